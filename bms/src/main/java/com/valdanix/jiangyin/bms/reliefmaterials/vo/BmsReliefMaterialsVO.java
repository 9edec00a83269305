/*
 * Relief-material record extended with the display names of its category and storehouse; Lombok
 * @Data generates the accessors.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.vo;

import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsReliefMaterials;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class BmsReliefMaterialsVO extends BmsReliefMaterials {

    @ApiModelProperty(value = "类型名称")
    private String categoryName;

    @ApiModelProperty(value = "仓库名称")
    private String storehouseName;

}
