/*
 * One row of the case list: name, place, type code with its name, date and model, with audit dates
 * from the base.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;

/**
 * 案例列表返回体
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CaseListResp extends AbstractDateAuditResponse {

    @ApiModelProperty(value = "事故名称")
    @TableField(value = "name")
    private String name;
    @ApiModelProperty(value = "事故地点")
    @TableField(value = "address")
    private String address;
    /**
     * Only the type code is kept here. Its readable name is carried apart in typeName.
     */
    @ApiModelProperty(value = "事故类型")
    @TableField(value = "type_code")
    private String typeCode;
    /**
     * Unlike the fields around it, this one names no column.
     */
    @ApiModelProperty(value = "事故类型名称")
    private String typeName;
    /**
     * LocalDate, a date with no time part.
     */
    @ApiModelProperty(value = "发生日期")
    @TableField(value = "happened_date")
    private LocalDate happenedDate;
    /**
     * Kept as a plain string.
     */
    @ApiModelProperty(value = "事故模型")
    @TableField(value = "model")
    private String model;
}
