/*
 * Serves relief materials with existence checks on update and delete, and with list and detail
 * reads that join the dictionary and storehouse tables for category and storehouse names. Delete
 * and update load the target rows first and throw IllegalArgumentException if any are absent. The
 * page and detail reads go through the injected mapper's custom SELECTs.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsReliefMaterials;
import com.valdanix.jiangyin.bms.reliefmaterials.mapper.BmsReliefMaterialsMapper;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsReliefMaterialsService;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsReliefMaterialsVO;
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
 * 救援物资表 服务实现类
 * </p>
 *
 */
@Service
public class BmsReliefMaterialsServiceImpl extends ServiceImpl<BmsReliefMaterialsMapper, BmsReliefMaterials> implements BmsReliefMaterialsService {

    /**
     * Used for the two join queries; plain CRUD goes through the inherited service methods.
     */
    @Autowired
    BmsReliefMaterialsMapper bmsReliefMaterialsMapper;

    @Override
    public boolean delete(List<Long> ids) {
        if (ids == null || ids.size() == 0) {
            return false;
        }
        List<BmsReliefMaterials> lists = listByIds(ids);
        // Duplicate IDs also make the sizes differ: [5,5] with row 5 present throws, and the
        // reported difference is empty.
        if (lists.size() != ids.size()) {
            Set<Long> existsIds = lists.stream().map(BaseModel::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的救援物资，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }

        return removeByIds(ids);
    }

    @Override
    public boolean update(BmsReliefMaterials bmsReliefMaterials) {
        // Unboxing the ID means a null ID fails here with NullPointerException before any query
        // runs.
        long id = bmsReliefMaterials.getId();
        BmsReliefMaterials bmsReliefMaterialsDB = getById(id);
        if (bmsReliefMaterialsDB == null) {
            throw new IllegalArgumentException(String.format("救援物资不存在，ID：%s", id));
        }

        // The loaded row, not the argument, is what gets saved, after BeanMapperUtils.objectCopy
        // has been given both objects.
        BeanMapperUtils.objectCopy(bmsReliefMaterials, bmsReliefMaterialsDB);
        return saveOrUpdate(bmsReliefMaterialsDB);
    }

    @Override
    public IPage<BmsReliefMaterialsVO> getPageResp(int current, int size,
                                                   QueryWrapper<BmsReliefMaterialsVO> queryWrapper) {

        // current and size go into a new Page; the wrapper's conditions are spliced into the SQL
        // through ${ew.customSqlSegment}.
        Page<BmsReliefMaterialsVO> page = new Page<>(current, size);
        return bmsReliefMaterialsMapper.getPageResp(page, queryWrapper);
    }

    @Override
    public BmsReliefMaterialsVO getDetailById(long id) {
        // Missing rows throw here instead of letting the join query return null.
        BmsReliefMaterials bmsReliefMaterialsDB = getById(id);
        if (bmsReliefMaterialsDB == null) {
            throw new IllegalArgumentException(String.format("救援物资不存在，ID：%s", id));
        }

        return bmsReliefMaterialsMapper.getDetailById(id);
    }
}
