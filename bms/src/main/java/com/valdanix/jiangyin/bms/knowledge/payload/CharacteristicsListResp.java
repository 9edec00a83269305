/*
 * Response body for one row of a substance characteristics list. It carries identifying numbers,
 * names and molecular weight mapped to columns by @TableField, and gets Lombok accessors and
 * superclass-aware equality.
 */
package com.valdanix.jiangyin.bms.knowledge.payload;

import com.baomidou.mybatisplus.annotation.TableField;
import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 物性返回体
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CharacteristicsListResp extends AbstractDateAuditResponse {

    @ApiModelProperty(value = "物质编号")
    @TableField(value = "number")
    private String number;
    @ApiModelProperty(value = "UN编号")
    @TableField(value = "un_number")
    private String unNumber;
    @ApiModelProperty(value = "中文名称")
    @TableField(value = "chinese_name")
    private String chineseName;
    @ApiModelProperty(value = "英文名称")
    @TableField(value = "english_name")
    private String englishName;
    /**
     * Molecular weight is kept as a String, so it is returned as stored text rather than as a
     * number.
     */
    @ApiModelProperty(value = "分子量")
    @TableField(value = "formula_weight")
    private String formulaWeight;
}
