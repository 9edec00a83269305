/*
 * Maps one row of table bms_emergency_vehicle. The licence plate, stored in column license_plate,
 * is the only field declared here; every other column comes from BaseModel, whose fields equals
 * and hashCode also compare because of callSuper = true. Setters return the object so they can be
 * chained.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * @功能描述: BmsEmergencyVehicle对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_emergency_vehicle")
@ApiModel(value = "BmsEmergencyVehicle对象", description = "应急车辆")
public class BmsEmergencyVehicle extends BaseModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "车牌号")
    @TableField(value = "license_plate")
    private String licensePlate;
}
