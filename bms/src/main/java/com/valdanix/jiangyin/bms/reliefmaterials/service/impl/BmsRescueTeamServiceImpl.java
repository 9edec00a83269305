/*
 * Service for rescue-team records on MyBatis-Plus ServiceImpl. The inherited listByIds, getById,
 * removeByIds and saveOrUpdate do the single-table work, while the injected mapper runs the page
 * and detail queries that return VOs. Delete, update and detail lookup each load the referenced
 * rows first and throw IllegalArgumentException when any row is missing, so a caller gets an error
 * instead of a silent no-op or a null.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueTeam;
import com.valdanix.jiangyin.bms.reliefmaterials.mapper.BmsRescueTeamMapper;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsRescueTeamService;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueTeamDetailVO;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueTeamVO;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class BmsRescueTeamServiceImpl extends ServiceImpl<BmsRescueTeamMapper, BmsRescueTeam> implements BmsRescueTeamService {

    /**
     * Holds the same mapper type the base class already has, and is used here only for the custom
     * getPageResp and getDetailById queries.
     */
    @Autowired
    private BmsRescueTeamMapper bmsRescueTeamMapper;

    @Override
    public boolean delete(List<Long> ids) {
        List<BmsRescueTeam> lists = this.listByIds(ids);
        // A size mismatch means some ids have no row, and the set difference names them: ids
        // [1,2,3] with rows for 1 and 3 reports 2. A repeated id such as [5,5] also mismatches,
        // with one row for two ids, but it leaves an empty difference, so the message then lists
        // no id.
        if (lists.size() != ids.size()) {
            Set<Long> existsIds = lists.stream().map(BaseModel::getId)
                    .collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的救援队伍，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        return this.removeByIds(ids);
    }

    @Override
    public boolean update(BmsRescueTeam bmsRescueTeam) {
        long id = bmsRescueTeam.getId();
        // This load only checks that the row exists; the save below writes the passed entity.
        BmsRescueTeam bmsRescueTeamDB = this.getById(id);
        if (bmsRescueTeamDB == null) {
            throw new IllegalArgumentException(String.format("救援队伍不存在，ID：%s", id));
        }
        BeanMapperUtils.objectCopy(bmsRescueTeam, bmsRescueTeamDB);
        return this.saveOrUpdate(bmsRescueTeam);
    }

    @Override
    public IPage<BmsRescueTeamVO> getPageResp(int current, int size, QueryWrapper<BmsRescueTeamVO> wrapper) {
        // current is the page number and size is the number of rows per page; the mapper gets this
        // page together with the wrapper's conditions.
        Page< BmsRescueTeamVO> page = new Page<>(current, size);
        return bmsRescueTeamMapper.getPageResp(page, wrapper);
    }

    @Override
    public BmsRescueTeamDetailVO getDetailById(long id) {
        BmsRescueTeam bmsRescueTeamDB = this.getById(id);
        if (bmsRescueTeamDB == null) {
            throw new IllegalArgumentException(String.format("救援队伍不存在，ID：%s", id));
        }
        return bmsRescueTeamMapper.getDetailById(id);
    }
}
