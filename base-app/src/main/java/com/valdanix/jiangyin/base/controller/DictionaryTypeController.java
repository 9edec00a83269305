/*
 * Serves dictionary types, called groups in the comments, over HTTP under /commons/dictionaryType.
 * Create, update and delete take validated JSON bodies and return the service's boolean wrapped in
 * Result.success. List returns the groups the service reports as DictionaryTypeResponse items.
 * groupedQuery adds paging: Spring binds a Pageable and a GroupedTypeQueryRequest from query
 * parameters, and the controller unpacks the page number and size for the service, which returns a
 * MyBatis-Plus IPage. The controller itself holds no checks or state.
 */
package com.valdanix.jiangyin.base.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.base.payload.CreateDictionaryTypeRequest;
import com.valdanix.jiangyin.base.payload.DeleteDictionaryGroupRequest;
import com.valdanix.jiangyin.base.payload.DictionaryTypeResponse;
import com.valdanix.jiangyin.base.payload.GroupedDictionaryResponse;
import com.valdanix.jiangyin.base.payload.GroupedTypeQueryRequest;
import com.valdanix.jiangyin.base.payload.UpdateDictionaryTypeRequest;
import com.valdanix.jiangyin.base.service.DictionaryTypeService;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.data.domain.Pageable;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/commons/dictionaryType")
public class DictionaryTypeController {

    private DictionaryTypeService service;

    public DictionaryTypeController(DictionaryTypeService service) {
        this.service = service;
    }

    /**
     * 创建分组
     */
    @ApiOperation("创建字典分组")
    @PostMapping("/create")
    public Result<?> create(@RequestBody @Valid CreateDictionaryTypeRequest request) {
        boolean created = service.create(request);
        return Result.success(created);
    }

    /**
     * 更新分组
     */
    @ApiOperation("更新字典分组")
    @PostMapping("/update")
    public Result<?> update(@RequestBody @Valid UpdateDictionaryTypeRequest request) {
        boolean update = service.update(request);
        return Result.success(update);
    }

    /**
     * 删除组
     */
    @ApiOperation("批量删除")
    @PostMapping("/delete")
    public Result<?> delete(@RequestBody @Valid DeleteDictionaryGroupRequest request) {
        // The operation label marks this as a batch delete, and the whole request yields a single
        // boolean.
        boolean deleted = service.delete(request);
        return Result.success(deleted);
    }

    /**
     * 获取分组列表
     */
    @ApiOperation("获取字典分组列表")
    @GetMapping("/list")
    public Result<?> list() {
        List<DictionaryTypeResponse> groups = service.groupList();
        return Result.success(groups);
    }

    @ApiModelProperty(value = "字段分组查找")
    @GetMapping("/groupedQuery")
    public Result<?> groupedQuery(Pageable pageRequest, GroupedTypeQueryRequest request) {

        // The Pageable's page number and size are passed on without adjustment, so page=2&size=10
        // reaches the service as 2 and 10.
        IPage<GroupedDictionaryResponse> page = service.groupedQuery(request, pageRequest.getPageNumber(), pageRequest.getPageSize());
        return Result.success(page);
    }

}
