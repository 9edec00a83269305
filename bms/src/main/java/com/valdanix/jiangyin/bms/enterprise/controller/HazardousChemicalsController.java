/*
 * Handles create, update, delete, paged search and single-record lookup for hazardous chemicals by
 * forwarding each request to the service set in the constructor and wrapping its result in
 * Result.success. No handler catches exceptions, so a failing service call surfaces to the client
 * as a thrown exception.
 */
package com.valdanix.jiangyin.bms.enterprise.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateChemicalsRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DeleteChemicalsRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.HazardousChemicalsResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateChemicalsRequest;
import com.valdanix.jiangyin.bms.enterprise.service.HazardousChemicalsService;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.Api;

import javax.validation.Valid;

import org.springframework.data.domain.Pageable;
import org.springframework.data.web.PageableDefault;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "危险化学品")
@RestController
@RequestMapping("/enterprise/hazardous-chemicals")
public class HazardousChemicalsController {

    /**
     * Spring injects this through the sole constructor, and nothing else assigns it.
     */
    private HazardousChemicalsService service;

    public HazardousChemicalsController(HazardousChemicalsService service) {
        this.service = service;
    }

    @PostMapping("/create")
    public Result<?> create(@RequestBody CreateChemicalsRequest request) {
        boolean create = service.create(request);
        return Result.success(create);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateChemicalsRequest request) {
        boolean update = service.update(request);
        return Result.success(update);
    }

    @PostMapping("/delete")
    public Result<?> delete(@Valid @RequestBody DeleteChemicalsRequest request) {
        boolean delete = service.delete(request);
        return Result.success(delete);
    }

    /**
     * Both filters are optional and reach the service as null when omitted, while the Pageable
     * falls back to page 0 and size 10.
     */
    @GetMapping("/pageQuery")
    public Result<?> pageQuery(@PageableDefault Pageable pageable,
                               @RequestParam(value = "enterprise", required = false) String enterprise,
                               @RequestParam(value = "chemicals", required = false) String chemicals) {
        // The service takes enterprise before chemicals and then the zero-based page number. For
        // ?page=1&size=20, it receives 1 and 20, which is the second page in Spring's numbering.
        IPage<HazardousChemicalsResponse> page = service.pageQuery(enterprise, chemicals, pageable.getPageNumber(), pageable.getPageSize());
        return Result.success(page);
    }

    @GetMapping("/detail")
    public Result<?> detail(@RequestParam("id") Long id) {
        // The id comes from a required query parameter, so a request without one never reaches the
        // service.
        HazardousChemicalsResponse response = service.detail(id);
        return Result.success(response);
    }
}
