/*
 * Exposes create, update, delete, paged search and single-record lookup for hazardous chemicals
 * permits, each handler passing its input straight to the service and wrapping the return value in
 * Result.success. The service is the only state and is set once through the constructor, and no
 * handler catches anything, so a failure reaches the client only as a thrown exception.
 */
package com.valdanix.jiangyin.bms.enterprise.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DeleteCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.HazardousChemicalsCertificationResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.service.HazardousChemicalsCertificationService;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiParam;

import org.springframework.data.domain.Pageable;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/enterprise/certification")
@Api(tags = "危险化学品许可证")
public class HazardousChemicalsCertificationController {

    /**
     * Set only by the constructor; Spring supplies it because this is the class's sole
     * constructor.
     */
    private HazardousChemicalsCertificationService service;

    public HazardousChemicalsCertificationController(HazardousChemicalsCertificationService service) {
        this.service = service;
    }

    @PostMapping("/create")
    public Result<?> create(@RequestBody CreateCertificationRequest request) {
        boolean success = service.create(request);
        return Result.success(success);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateCertificationRequest request) {
        boolean update = service.update(request);
        return Result.success(update);
    }

    @PostMapping("/delete")
    public Result<?> delete(@RequestBody DeleteCertificationRequest request) {
        // The boolean from the service is returned as is, so a false result still arrives wrapped
        // in a success Result.
        boolean delete = service.delete(request);
        return Result.success(delete);
    }

    @GetMapping("/pageQuery")
    @ApiImplicitParams({
            // These entries only document size and page for Swagger; Spring binds the real values
            // into the Pageable, which falls back to page 0 and size 10 when they are absent.
            @ApiImplicitParam(name = "size"),
            @ApiImplicitParam(name = "page")
    })
    public Result<?> findByPage(@RequestParam(value = "enterpriseName", required = false) String enterpriseName,
                                @ApiParam("是否过期，0：不指定，1：否，2：是") @RequestParam(value = "expired", defaultValue = "0") int expiredFlag,
                                @PageableDefault Pageable pageable) {
        // The page number is Spring's zero-based value, passed through unchanged. For
        // ?page=0&size=10, the service gets 0 and 10.
        IPage<HazardousChemicalsCertificationResponse> responsePage = service.findByPage(enterpriseName, expiredFlag, pageable.getPageNumber(), pageable.getPageSize());
        return Result.success(responsePage);
    }

    @GetMapping("/detail")
    public Result<?> detail(@RequestParam("id") Long id) {
        // The id parameter is required, so a request without it is rejected by Spring before this
        // call.
        HazardousChemicalsCertificationResponse response = service.detail(id);
        return Result.success(response);
    }
}
