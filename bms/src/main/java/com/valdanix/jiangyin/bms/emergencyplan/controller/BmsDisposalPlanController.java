/*
 * Exposes HTTP endpoints to create, update, delete, page through and view on-site disposal plans,
 * each delegating to BmsDisposalPlanService and returning its value through Result.success.
 * Deletion checks that every requested ID exists before removing any. The paging endpoint composes
 * optional name, accident code and plan level filters into a QueryWrapper whose c. and p. prefixes
 * must line up with aliases in the service's getPlanPage query.
 */
package com.valdanix.jiangyin.bms.emergencyplan.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateDisposalPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.DisposalPlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.DisposalPlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateDisposalPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsDisposalPlanService;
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
@RequestMapping("/emergencyplan/bms-disposal-plan")
@Api(value = "现场处置方案管理", tags = {"现场处置方案管理"})
public class BmsDisposalPlanController {

    @Autowired
    private BmsDisposalPlanService bmsDisposalPlanService;


    // The body is validated before saveInfo runs; a constraint failure stops the request without
    // touching the service.
    @PostMapping("/create")
    public Result<Boolean> create(@RequestBody @Valid CreateDisposalPlanRequest request) {
        boolean save = bmsDisposalPlanService.saveInfo(request);
        return Result.success(save);
    }

    // No @Valid here, so update bodies reach the service without bean validation, unlike create.
    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateDisposalPlanRequest request) {
        boolean updated = bmsDisposalPlanService.update(request);
        return Result.success(updated);
    }

    @PostMapping("/delete")
    public Result<?> delete(@RequestBody DeleteRequest request) {
        List<Long> ids = request.getIds();
        // Looking the IDs up first lets a batch with any unknown ID fail as a whole instead of
        // deleting only the existing rows.
        List<BmsDisposalPlan> plans = bmsDisposalPlanService.listByIds(ids);
        if (ids.size() != plans.size()) {
            // The set difference lists the IDs not found: asking for [4, 5] when only 5 exists
            // reports 4 in the message.
            List<Long> foundIds = plans.stream().map(BaseModel::getId).collect(Collectors.toList());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), new HashSet<>(foundIds));
            throw new IllegalArgumentException(String.format("找不到ID为%s的内容", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        boolean delete = bmsDisposalPlanService.removeByIds(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(@RequestParam(value = "size", defaultValue = "10") int size,
                                          @RequestParam(value = "current", defaultValue = "1") int current,
                                          @RequestParam(value = "name", required = false) String name,
                                          @RequestParam(value = "accidentPlanCode", required = false) String accidentPlanCode,
                                          @RequestParam(value = "planLevel", required = false) String planLevel) {
        // The page number is 1-based; with defaults current=1 and size=10 the first ten rows come
        // back.
        Page<DisposalPlanResp> page = new Page<>(current, size);
        QueryWrapper<DisposalPlanResp> wrapper = new QueryWrapper<>();
        // Soft-deleted disposal plans are excluded in every query, whichever optional filters
        // follow.
        wrapper.eq("c.is_deleted", 0);
        // Only null or empty names are skipped; a blank name trims to empty and its LIKE then
        // matches all names.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("c.name", name.trim());
        }
        if (!StringUtils.isEmpty(accidentPlanCode)) {
            // This filter uses p.accident_code, while the comprehensive plan query uses
            // p.accident_plan_code; each must match its own service SQL.
            wrapper.eq("p.accident_code", accidentPlanCode).eq("p.is_deleted", 0);
        }
        // Plan level is matched exactly, not with LIKE, and is ignored when absent or empty.
        if (!StringUtils.isEmpty(planLevel)) {
            wrapper.eq("c.plan_level", planLevel);
        }
        Page<DisposalPlanResp> pagedPlans = bmsDisposalPlanService.getPlanPage(page, wrapper);
        return Result.success(pagedPlans);
    }

    @GetMapping("/detail/{id}")
    public Result<?> detail(@PathVariable("id") long id) {
        DisposalPlanOneResp disposalPlanResp = bmsDisposalPlanService.getDetailById(id);
        return Result.success(disposalPlanResp);
    }



}
