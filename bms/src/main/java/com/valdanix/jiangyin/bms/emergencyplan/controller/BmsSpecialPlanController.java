/*
 * Exposes HTTP endpoints to create, update, delete, page through and view special plans,
 * forwarding each to BmsSpecialPlanService and returning its value through Result.success. A
 * delete first confirms all requested IDs exist and otherwise throws without removing any. The
 * paging endpoint always hides soft-deleted plans and adds name, accident code and plan level
 * filters only when they are supplied, using c. and p. prefixes that must match aliases in the
 * service's getPlanPage SQL.
 */
package com.valdanix.jiangyin.bms.emergencyplan.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateSpecialPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.SpecialPlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.SpecialPlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateSpecialPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsSpecialPlanService;
import com.valdanix.jiangyin.commons.api.Result;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import io.swagger.annotations.Api;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/emergencyplan/bms-special-plan")
@Api(value = "专项预案管理", tags = {"专项预案管理"})
public class BmsSpecialPlanController {

    @Autowired
    private BmsSpecialPlanService bmsSpecialPlanService;


    // Bean validation on the body runs before saveInfo, so a request failing its constraints never
    // reaches the service.
    @PostMapping("/create")
    public Result<Boolean> create(@RequestBody @Valid CreateSpecialPlanRequest request) {
        boolean save = bmsSpecialPlanService.saveInfo(request);
        return Result.success(save);
    }

    // Update bodies carry no @Valid, so bean validation is not applied to them here.
    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateSpecialPlanRequest request) {
        boolean updated = bmsSpecialPlanService.update(request);
        return Result.success(updated);
    }

    @PostMapping("/delete")
    public Result<?> delete(@RequestBody DeleteRequest request) {
        List<Long> ids = request.getIds();
        // Rows are fetched before removal so the endpoint can tell which requested IDs do not
        // exist.
        List<BmsSpecialPlan> plans = bmsSpecialPlanService.listByIds(ids);
        if (ids.size() != plans.size()) {
            // With IDs [7, 8, 9] and rows found for 7 and 9, the difference is {8}; the exception
            // names 8 and removeByIds is never called.
            List<Long> foundIds = plans.stream().map(BaseModel::getId).collect(Collectors.toList());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), new HashSet<>(foundIds));
            throw new IllegalArgumentException(String.format("找不到ID为%s的内容", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        boolean delete = bmsSpecialPlanService.removeByIds(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(@RequestParam(value = "size", defaultValue = "10") int size,
                                          @RequestParam(value = "current", defaultValue = "1") int current,
                                          @RequestParam(value = "name", required = false) String name,
                                          @RequestParam(value = "accidentPlanCode", required = false) String accidentPlanCode,
                                          @RequestParam(value = "planLevel", required = false) String planLevel) {
        // Pages count from 1: current=2 with size=10 asks MyBatis-Plus for rows 11 to 20.
        Page<SpecialPlanResp> page = new Page<>(current, size);
        QueryWrapper<SpecialPlanResp> wrapper = new QueryWrapper<>();
        // Soft-deleted special plans are filtered out in every query before optional conditions
        // are added.
        wrapper.eq("c.is_deleted", 0);
        // An empty or null name adds no condition; a blank name trims to empty and its LIKE then
        // matches all names.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("c.name", name.trim());
        }
        if (!StringUtils.isEmpty(accidentPlanCode)) {
            // Adding the accident code also requires the p. row to be not soft-deleted, so a plan
            // linked only to deleted rows drops out.
            wrapper.eq("p.accident_code", accidentPlanCode).eq("p.is_deleted", 0);
        }
        // The plan level is compared exactly and added only when a non-empty value is sent.
        if (!StringUtils.isEmpty(planLevel)) {
            wrapper.eq("c.plan_level", planLevel);
        }
        Page<SpecialPlanResp> pagedPlans = bmsSpecialPlanService.getPlanPage(page, wrapper);
        return Result.success(pagedPlans);
    }

    @GetMapping("/detail/{id}")
    public Result<?> detail(@PathVariable("id") long id) {
        SpecialPlanOneResp specialPlanResp = bmsSpecialPlanService.getDetailById(id);
        return Result.success(specialPlanResp);
    }



}
