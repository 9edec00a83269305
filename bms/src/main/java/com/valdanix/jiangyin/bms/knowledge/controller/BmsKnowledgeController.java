/*
 * Serves knowledge records through create, update, delete, paged-list and detail endpoints. Each
 * endpoint hands its input to the constructor-injected BmsKnowledgeService and wraps the outcome
 * in a success Result. The paged list must be narrowed by type and can also be filtered by name
 * and number (partial matches) or by regulatory-industry and law-type codes (exact matches).
 * Columns use the t. prefix, so the service's SQL must alias its table as t. Only delete validates
 * its body with @Valid.
 */
package com.valdanix.jiangyin.bms.knowledge.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateKnowledgeRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteKnowledgeRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.KnowledgeDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.KnowledgeListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateKnowledgeRequest;
import com.valdanix.jiangyin.bms.knowledge.service.BmsKnowledgeService;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.Api;

import javax.validation.Valid;

import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 环境风险法规库 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/knowledge/bms-knowledge")
@Api(value = "环境风险法规/安全生产标准", tags = "环境风险法规/安全生产标准")
public class BmsKnowledgeController {

    /**
     * Assigned once in the constructor and shared by every handler.
     */
    private BmsKnowledgeService service;

    public BmsKnowledgeController(BmsKnowledgeService service) {
        this.service = service;
    }

    @PostMapping("/create")
    public Result<?> create(@RequestBody CreateKnowledgeRequest request) {
        boolean create = service.create(request);
        return Result.success(create);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateKnowledgeRequest request) {
        boolean update = service.update(request);
        return Result.success(update);
    }

    @PostMapping("/delete")
    public Result<?> delete(@Valid @RequestBody DeleteKnowledgeRequest request) {
        boolean delete = service.delete(request);
        return Result.success(delete);
    }

    /**
     * type is the one mandatory filter, so a request without it is rejected before any query is
     * built; all other filters are optional.
     */
    @GetMapping("/pageQuery")
    public Result<?> pageQuery(@RequestParam(value = "size", defaultValue = "10") int size,
                               @RequestParam(value = "current", defaultValue = "1") int current,
                               @RequestParam(value = "regulatoryIndustryCode", required = false) String regulatoryIndustryCode,
                               @RequestParam(value = "lawTypeCode", required = false) String lawTypeCode,
                               @RequestParam(value = "name", required = false) String name,
                               @RequestParam(value = "number", required = false) String number,
                               @RequestParam(value = "type", required = true) String type) {
        // With the defaults the caller gets page 1 with 10 rows.
        Page<KnowledgeListResp> page = new Page<>(current, size);
        QueryWrapper<KnowledgeListResp> wrapper = new QueryWrapper<>();
        wrapper.eq("t.is_deleted", 0);
        // Unlike the optional filters, type is neither trimmed nor checked for emptiness before it
        // is matched exactly.
        wrapper.eq("t.type", type);
        if (!StringUtils.isEmpty(name)) {
            // Name and number use LIKE, so any substring matches, e.g. number 2021 finds "GB
            // 2021-01".
            wrapper.like("t.name", name.trim());
        }
        if (!StringUtils.isEmpty(number)) {
            wrapper.like("t.number", number.trim());
        }
        // The codes are exact matches after trimming; a value made only of spaces passes the
        // emptiness test, trims to an empty string and then matches only rows with an empty code.
        if(!StringUtils.isEmpty(regulatoryIndustryCode)) {
            wrapper.eq("t.regulatory_industry_code", regulatoryIndustryCode.trim());
        }
        if(!StringUtils.isEmpty(lawTypeCode)) {
            wrapper.eq("t.law_type_code", lawTypeCode.trim());
        }

        IPage<KnowledgeListResp> pagedResp = service.pageQuery(page, wrapper);
        return Result.success(pagedResp);
    }

    @GetMapping("/detail")
    public Result<?> detail(@RequestParam("id") Long id) {
        KnowledgeDetailResp response = service.detail(id);
        return Result.success(response);

    }


}
