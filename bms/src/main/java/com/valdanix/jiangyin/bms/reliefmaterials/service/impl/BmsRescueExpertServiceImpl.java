/*
 * Wraps rescue expert CRUD with existence checks and reads of the expert view object. Update and
 * delete first load the target rows and throw IllegalArgumentException when any are absent. The
 * paged read fills the caller's Page with the mapper's list result. The by-ID read confirms the
 * base row exists before asking the mapper for the view.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueExpert;
import com.valdanix.jiangyin.bms.reliefmaterials.mapper.BmsRescueExpertMapper;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsRescueExpertService;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueExpertVO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 救援专家表 服务实现类
 * </p>
 *
 */
@Service
public class BmsRescueExpertServiceImpl extends ServiceImpl<BmsRescueExpertMapper, BmsRescueExpert> implements BmsRescueExpertService {

    @Override
    public boolean update(BmsRescueExpert entity) {
        // Only checks that the row exists; the argument itself is what gets passed to
        // saveOrUpdate.
        BmsRescueExpert expert = getById(entity.getId());
        if (expert == null) {
            throw new IllegalArgumentException(String.format("救援专家不存在，ID：%s", entity.getId()));
        }

        return saveOrUpdate(entity);
    }

    @Override
    public boolean delete(List<Long> ids) {
        if (ids == null || ids.size() == 0) {
            return false;
        }

        List<BmsRescueExpert> experts = listByIds(ids);
        // IDs missing from the loaded rows are found by set difference and listed comma-separated
        // in the message; nothing is removed in that case.
        if (experts.size() != ids.size()) {
            Set<Long> existsIds = experts.stream().map(BmsRescueExpert::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的救援专家，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }

        return removeByIds(ids);
    }

    @Override
    public Page<BmsRescueExpertVO> getExpertVoPage(Page<BmsRescueExpertVO> page, QueryWrapper<BmsRescueExpertVO> wrapper) {
        // The same Page instance the caller passed is returned, with its records set to the
        // mapper's list.
        return page.setRecords(baseMapper.getExpertVoPage(page, wrapper));
    }

    @Override
    public BmsRescueExpertVO getVOById(long id) {
        // Throws for an unknown ID rather than returning a null view.
        BmsRescueExpert expert = getById(id);
        if (expert == null) {
            throw new IllegalArgumentException(String.format("救援专家不存在，ID：%s", id));
        }

        return baseMapper.getVOById(id);
    }
}
