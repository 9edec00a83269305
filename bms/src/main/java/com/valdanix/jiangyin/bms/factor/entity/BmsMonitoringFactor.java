/*
 * Entity for one monitoring factor: a display name and a factor code, plus the inherited base
 * fields. Chained setters return the entity, and equality includes the base fields.
 */
package com.valdanix.jiangyin.bms.factor.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 监测因子表
 * </p>
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("bms_monitoring_factor")
@ApiModel(value = "BmsMonitoringFactor对象", description = "监测因子表")
public class BmsMonitoringFactor extends BaseModel {

    /**
     * A fixed serial version keeps serialized forms readable while the class changes compatibly.
     */
    private static final long serialVersionUID=1L;

    /**
     * 因子名称
     */
    @ApiModelProperty(value = "因子名称")
    @TableField("name")
    private String name;

    /**
     * 因子编码
     */
    @ApiModelProperty(value = "因子编码")
    @TableField("factor_code")
    private String factorCode;

}
