/*
 * Request body listing the ids to delete. Where it is validated, @NotEmpty rejects a null or empty
 * list but not duplicate ids.
 */
package com.valdanix.jiangyin.commons.payload;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * 按ID删除请求
 */
@Data
@ApiModel("删除请求")
public class DeleteRequest {

    @ApiModelProperty("ID")
    @NotEmpty
    private List<Long> ids;
}
