/*
 * Holds one coordinate array as its only state; Lombok supplies the accessors plus an empty and a
 * full constructor.
 */
package com.valdanix.jiangyin.commons.payload;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 边界：闭合的坐标序列
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Boundary {

    @ApiModelProperty("坐标")
    private Coordinate[] coordinates;
}
