/*
 * Service for storehouse records on MyBatis-Plus ServiceImpl, with no injected fields. Delete
 * refuses the whole batch when any id has no row. Update loads the stored record, runs
 * BeanMapperUtils.objectCopy with the incoming entity and that record, then saves the stored
 * instance.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsStorehouse;
import com.valdanix.jiangyin.bms.reliefmaterials.mapper.BmsStorehouseMapper;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsStorehouseService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class BmsStorehouseServiceImpl extends ServiceImpl<BmsStorehouseMapper, BmsStorehouse> implements BmsStorehouseService {

    @Override
    public boolean delete(List<Long> ids) {
        List<BmsStorehouse> lists = this.listByIds(ids);
        // Comparing the row count with the id count catches missing ids, and the difference lists
        // them: ids [4,6] with only 4 stored reports 6.
        if (lists.size() != ids.size()) {
            Set<Long> existsIds = lists.stream().map(BaseModel::getId)
                    .collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的物资仓库，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        return this.removeByIds(ids);
    }

    @Override
    public boolean update(BmsStorehouse bmsStorehouse) {
        long id = bmsStorehouse.getId();
        BmsStorehouse bmsStorehouseDB = this.getById(id);
        if (bmsStorehouseDB == null) {
            throw new IllegalArgumentException(String.format("救援物资不存在，ID：%s", id));
        }
        BeanMapperUtils.objectCopy(bmsStorehouse, bmsStorehouseDB);
        // The stored instance is saved, not the argument, so what gets written is whatever
        // objectCopy has left in it.
        return this.saveOrUpdate(bmsStorehouseDB);
    }


}
