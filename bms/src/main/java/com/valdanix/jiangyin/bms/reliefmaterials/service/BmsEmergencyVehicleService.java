package com.valdanix.jiangyin.bms.reliefmaterials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsEmergencyVehicle;

import java.util.List;

/**
 * <p>
 * 应急车辆表 服务类
 * </p>
 *
 */
public interface BmsEmergencyVehicleService extends IService<BmsEmergencyVehicle> {

    /**
     * 更新
     *
     * @param entity
     * @return
     */
    boolean update(BmsEmergencyVehicle entity);

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    boolean delete(List<Long> ids);
}
