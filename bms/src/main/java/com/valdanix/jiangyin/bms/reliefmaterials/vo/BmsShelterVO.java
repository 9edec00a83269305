/*
 * Shelter record extended with the shelter type's display name; it is serializable, and Lombok
 * generates the accessors.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.vo;

import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsShelter;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class BmsShelterVO extends BmsShelter implements Serializable {
    @ApiModelProperty(value = "场所类型")
    private String typeName;
}
