package com.valdanix.jiangyin.bms.reliefmaterials.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsEmergencyVehicle;

/**
 * <p>
 * 应急车辆表 Mapper 接口
 * </p>
 *
 */
public interface BmsEmergencyVehicleMapper extends BaseMapper<BmsEmergencyVehicle> {

}
