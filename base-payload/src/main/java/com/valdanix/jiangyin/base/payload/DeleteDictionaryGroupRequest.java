/*
 * Request body for deleting dictionary types by id; the id list must contain at least one element.
 */
package com.valdanix.jiangyin.base.payload;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 删除字典类型请求
 */
@Data
@ApiModel("删除字典类型请求")
public class DeleteDictionaryGroupRequest {

    @ApiModelProperty("字典类型ID")
    @NotEmpty
    private List<Long> ids;
}
