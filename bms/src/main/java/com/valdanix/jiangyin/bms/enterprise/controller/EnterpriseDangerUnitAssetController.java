/*
 * Exposes create, update, delete and paged query endpoints for danger unit assets under
 * /enterprise/danger-unit-asset. Each handler passes its input to the asset service and wraps the
 * result in a success Result. Request bodies are bean-validated by @Valid before the handler runs.
 */
package com.valdanix.jiangyin.bms.enterprise.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnitAsset;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateDangerUnitAssetRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateDangerUnitAssetRequest;
import com.valdanix.jiangyin.bms.enterprise.service.DangerUnitAssetService;
import com.valdanix.jiangyin.commons.api.Result;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 危险单元资产表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/enterprise/danger-unit-asset")
@Api(tags = "")
public class EnterpriseDangerUnitAssetController {

    @Autowired
    private DangerUnitAssetService dangerUnitAssetService;
    
    @PostMapping("/create")
    public Result<?> create(@RequestBody @Valid CreateDangerUnitAssetRequest request) {
        boolean created = dangerUnitAssetService.create(request);
        // The boolean is wrapped as success either way, so a false from the service still reaches
        // the caller as a successful response carrying false.
        return Result.success(created);
    }
    
    @PostMapping("/update")
    public Result<?> update(@RequestBody @Valid UpdateDangerUnitAssetRequest request) {
        boolean updated = dangerUnitAssetService.update(request);
        return Result.success(updated);
    }
    
    /**
     * Deletion also goes through POST and takes the shared DeleteRequest body; the service decides
     * what it removes.
     */
    @PostMapping("/delete")
    public Result<?> delete(@RequestBody @Valid DeleteRequest request) {
        boolean delete = dangerUnitAssetService.delete(request);
        return Result.success(delete);
    }
    
    @GetMapping("/pageQuery")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "page", value = "分页"),
            @ApiImplicitParam(name = "size", value = "分页大小")
    })
    public Result<?> pageQuery(
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "unitId", required = false) Long unitId,
            @PageableDefault  Pageable page) {
        // Spring Data binds the page and size query parameters into Pageable. With
        // @PageableDefault and no parameters that gives page 0 and size 10. The page number is
        // passed on unchanged, so ?page=2&size=20 calls pageQuery(2, 20, name, unitId). An omitted
        // name or unitId arrives as null.
        IPage<DangerUnitAsset> pageResponse = dangerUnitAssetService.pageQuery(
                page.getPageNumber(),
                page.getPageSize(),
                name,
                unitId
        );
        return Result.success(pageResponse);
    }
    
    
}
