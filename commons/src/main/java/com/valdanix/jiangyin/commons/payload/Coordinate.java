/*
 * Longitude and latitude are primitives, so the no-argument constructor leaves both at 0.0, and
 * the full constructor takes longitude first.
 */
package com.valdanix.jiangyin.commons.payload;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 经纬度坐标（度）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Coordinate {

    @ApiModelProperty("经度")
    private double longitude;

    @ApiModelProperty("纬度")
    private double latitude;
}
