/*
 * Exposes HTTP endpoints to create, update, delete, page through and view comprehensive plans,
 * passing each request to BmsComprehensivePlanService and wrapping its return value in
 * Result.success. Create bodies are bean-validated; update bodies are not. Deletion first loads
 * the requested IDs and rejects the whole batch if any is missing. Paging builds a MyBatis-Plus
 * QueryWrapper whose c. and p. column prefixes have to match table aliases in the service's query.
 */
package com.valdanix.jiangyin.bms.emergencyplan.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.ComprehensivePlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.ComprehensivePlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateComprehensivePlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateComprehensivePlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsComprehensivePlanService;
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
@RequestMapping("/emergencyplan/bms-comprehensive-plan")
@Api(value = "综合预案管理", tags = {"综合预案管理"})
public class BmsComprehensivePlanController {

    @Autowired
    private BmsComprehensivePlanService bmsComprehensivePlanService;


    // @Valid runs bean validation on the body first, so invalid input is rejected before saveInfo
    // is called.
    @PostMapping("/create")
    public Result<Boolean> create(@RequestBody @Valid CreateComprehensivePlanRequest request) {
        boolean save = bmsComprehensivePlanService.saveInfo(request);
        return Result.success(save);
    }

    // Unlike create, the body carries no @Valid, so it reaches the service's update without bean
    // validation.
    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateComprehensivePlanRequest request) {
        boolean updated = bmsComprehensivePlanService.update(request);
        return Result.success(updated);
    }

    @PostMapping("/delete")
    public Result<?> delete(@RequestBody DeleteRequest request) {
        List<Long> ids = request.getIds();
        // Existing rows are loaded first, so a delete naming any unknown ID fails before anything
        // is removed.
        List<BmsComprehensivePlan> plans = bmsComprehensivePlanService.listByIds(ids);
        if (ids.size() != plans.size()) {
            // For example, IDs [1, 2, 3] with only 1 and 3 found give a difference of {2}, so the
            // message names 2 and nothing is deleted.
            List<Long> foundIds = plans.stream().map(BaseModel::getId).collect(Collectors.toList());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), new HashSet<>(foundIds));
            throw new IllegalArgumentException(String.format("找不到ID为%s的内容", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        boolean delete = bmsComprehensivePlanService.removeByIds(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(@RequestParam(value = "size", defaultValue = "10") int size, @RequestParam(value = "current", defaultValue = "1") int current, @RequestParam(value = "name", required = false) String name, @RequestParam(value = "accidentPlanCode", required = false) String accidentPlanCode) {
        // MyBatis-Plus pages start at 1: the defaults current=1 and size=10 return the first ten
        // matching rows.
        Page<ComprehensivePlanResp> page = new Page<>(current, size);
        QueryWrapper<ComprehensivePlanResp> wrapper = new QueryWrapper<>();
        // Soft-deleted plans are always excluded; the c. and p. prefixes refer to aliases in the
        // service's SQL.
        wrapper.eq("c.is_deleted", 0);
        // isEmpty only skips null and the empty string; a whitespace-only name passes, trims to
        // empty, and the resulting LIKE matches every name.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("c.name", name.trim());
        }
        if (!StringUtils.isEmpty(accidentPlanCode)) {
            // The p. conditions are added only when a code is given, and then also require the
            // related row not to be soft-deleted.
            wrapper.eq("p.accident_plan_code", accidentPlanCode).eq("p.is_deleted", 0);
        }
        Page<ComprehensivePlanResp> pagedPlans = bmsComprehensivePlanService.getComprehensivePlanPage(page, wrapper);
        return Result.success(pagedPlans);
    }

    @GetMapping("/detail/{id}")
    public Result<?> detail(@PathVariable("id") long id) {
        ComprehensivePlanOneResp comprehensivePlanResp = bmsComprehensivePlanService.getDetailById(id);
        return Result.success(comprehensivePlanResp);
    }


}
