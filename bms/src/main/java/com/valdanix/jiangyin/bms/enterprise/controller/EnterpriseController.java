/*
 * Exposes the enterprise endpoints under /enterprise, each passing a request body, path id or
 * built query to EnterpriseService and wrapping what comes back in Result.success. Only the create
 * and standard-attachment bodies carry @Valid, so those are the only ones checked by bean
 * validation before the service call. The paged listing is the one endpoint that shapes its own
 * query: it builds the filter conditions here and hands both page and wrapper to the service, so
 * the column names here must match the aliases the mapper's SQL uses. No handler catches
 * exceptions, so any failure thrown by the service leaves the handler unwrapped. The injected
 * service is the only state the controller keeps.
 */
package com.valdanix.jiangyin.bms.enterprise.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateEnterpriseRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseListResp;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseResp;
import com.valdanix.jiangyin.bms.enterprise.payload.OptionalEnterpriseResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateEnterpriseRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateRelationStaffRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateSafetySituationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateStandardAttachmentRequest;
import com.valdanix.jiangyin.bms.enterprise.service.EnterpriseService;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 企业信息表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/enterprise")
@Api(value = "企业信息管理",tags = "企业信息管理")
public class EnterpriseController {
    
    private EnterpriseService enterpriseService;
    
    /**
     * Constructor injection sets the single service field once, when Spring builds the controller.
     */
    @Autowired
    public EnterpriseController(EnterpriseService enterpriseService) {
        this.enterpriseService = enterpriseService;
    }
    
    @PostMapping("/create")
    public Result<Boolean> createEnterprise(@RequestBody @Valid CreateEnterpriseRequest request){
        // With @Valid, a body that breaks its declared constraints is rejected by Spring before
        // this line runs.
        boolean save = enterpriseService.saveInfo(request);
        // The service's boolean is wrapped as it is, so a false result still goes out through
        // Result.success with false as its data.
        return Result.success(save);
    }
    
    @PostMapping("/update")
    public Result<?> updateEnterprise(@RequestBody UpdateEnterpriseRequest request) {
        boolean updated = enterpriseService.updateEnterprise(request);
        return Result.success(updated);
    }
    
    @PostMapping("/delete")
    public Result<?> deleteEnterprise(@RequestBody DeleteRequest request) {
        // The whole DeleteRequest is passed through, so how its contents are read is left to the
        // service.
        boolean deleted = enterpriseService.deleteEnterprise(request);
        return Result.success(deleted);
    }
    
    @GetMapping("/findPage")
    public Result<?> findEnterpriseByPage(
            @RequestParam(value = "size", defaultValue = "10") int size,
            @RequestParam(value = "current", defaultValue = "1") int current,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "supervisionMainCategory", required = false) String supervisionMainCategory,
            @RequestParam(value = "xgFadingDaibiaoren", required = false) String xgFadingDaibiaoren,
            @RequestHeader(name = "X-UserId", required = false) Long userId) {
        // MyBatis-Plus pages start at 1, so current=1 and size=10 return the first ten rows.
        Page<EnterpriseListResp> page = new Page<>(current, size);
        QueryWrapper<EnterpriseListResp> wrapper = new QueryWrapper();
        
        // Soft-deleted enterprises are always excluded. Columns carry the "e." prefix, so the
        // mapper's query must alias the enterprise table as e.
        wrapper.eq("e.is_deleted", 0);
        // isEmpty only rejects null and "". A blank name such as "  " trims to "" and becomes LIKE
        // '%%', which matches every non-null name.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("e.name", name.trim());
        }
        if (!StringUtils.isEmpty(supervisionMainCategory)) {
            // This is an exact match on the raw value, not trimmed like the two LIKE filters.
            wrapper.eq("e.supervision_main_category", supervisionMainCategory);
        }
        if (!StringUtils.isEmpty(xgFadingDaibiaoren)) {
            // A partial, trimmed match on the legal representative field, with the same
            // blank-input rule as name.
            wrapper.like("e.xg_fading_daibiaoren", xgFadingDaibiaoren.trim());
        }
        
        // Both the page and the wrapper built above go to the service, and the returned page, with
        // its records, is sent back unchanged.
        Page<EnterpriseListResp> pagedEnterprise = enterpriseService.getEnterprisePage(page, wrapper);
        return Result.success(pagedEnterprise);
    }
    
    @ApiOperation("获取企业详情")
    @GetMapping("/detail/{id}")
    public Result<?> enterpriseDetail(@PathVariable("id") long id) {
        // The id is bound as a primitive long, so a path segment that is not a number fails
        // binding before this method is entered.
        EnterpriseResp enterpriseResp = enterpriseService.getDetailById(id);
        return Result.success(enterpriseResp);
    }
    
    @ApiOperation("更新相关人员信息")
    @PostMapping("/relationStaff/update")
    public Result<?> updateRelationStaff(@RequestBody UpdateRelationStaffRequest request) {
        boolean success = enterpriseService.updateRelationStaff(request);
        return Result.success(success);
    }
    
    @ApiOperation("企业安全生产情况修改")
    @PostMapping("/safetySituation/update")
    public Result<?> safetySituation(@RequestBody UpdateSafetySituationRequest request) {
        // Same pass-through shape as the other update endpoints: the body is not validated here
        // and the service result is returned as is.
        boolean success = enterpriseService.updateSafetySituation(request);
        return Result.success(success);
    }
    
    @ApiOperation("标准化相关附件")
    @PostMapping("/standardAttachment/update")
    public Result<?> updateStandardAttachment(@RequestBody @Valid UpdateStandardAttachmentRequest request) {
        // This body is annotated @Valid, unlike the relation-staff and safety-situation updates
        // above.
        boolean updated = enterpriseService.updateStandardAttachment(request);
        return Result.success(updated);
    }
    
    @ApiOperation(value = "企业及园区列表", notes = "用于下拉选项，当id为null时，改选项为江阴园区")
    @GetMapping("/governmentAndEnterprises")
    public Result<?> governmentAndEnterpriseList(){
        // The option list is fetched with no paging or filter parameters and returned whole.
        List<OptionalEnterpriseResponse> enterpriseList = enterpriseService.optionalEnterpriseList();
        return Result.success(enterpriseList);
    }
}
