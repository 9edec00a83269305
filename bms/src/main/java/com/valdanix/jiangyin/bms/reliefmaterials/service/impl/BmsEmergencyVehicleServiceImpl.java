/*
 * Guards emergency vehicle changes with existence checks on top of the generic MyBatis-Plus
 * service. Update loads the row by the entity's ID and only then saves the given entity. Delete
 * loads all requested IDs in one query and removes them only when every one was found, otherwise
 * it throws naming the missing ones.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsEmergencyVehicle;
import com.valdanix.jiangyin.bms.reliefmaterials.mapper.BmsEmergencyVehicleMapper;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsEmergencyVehicleService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 应急车辆表 服务实现类
 * </p>
 *
 */
@Service
public class BmsEmergencyVehicleServiceImpl extends ServiceImpl<BmsEmergencyVehicleMapper, BmsEmergencyVehicle> implements BmsEmergencyVehicleService {

    @Override
    public boolean update(BmsEmergencyVehicle entity) {
        // Existence check only: the loaded row is discarded and the caller's entity is what gets
        // saved.
        BmsEmergencyVehicle vehicle = getById(entity.getId());
        if (vehicle == null) {
            throw new IllegalArgumentException(String.format("应急车辆不存在，ID：%s", entity.getId()));
        }

        return saveOrUpdate(entity);
    }

    @Override
    public boolean delete(List<Long> ids) {
        // Null or empty input returns false without touching the database.
        if (ids == null || ids.size() == 0) {
            return false;
        }

        List<BmsEmergencyVehicle> vehicles = listByIds(ids);
        // A count mismatch means some IDs have no row; e.g. [1,2,3] with only 1 and 3 stored
        // reports 2.
        if (vehicles.size() != ids.size()) {
            Set<Long> existsIds = vehicles.stream().map(BmsEmergencyVehicle::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的应急车辆，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }

        return removeByIds(ids);
    }
}
