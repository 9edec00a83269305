/*
 * Exposes create, update, delete, paged-list and detail endpoints for typical cases; each one
 * delegates to BmsCaseService and wraps the result with Result.success. Only delete validates its
 * body with @Valid, so constraint failures there go through the exception handler's field-message
 * path, while create and update bodies are passed on unchecked here. The paged query builds its
 * filter as a QueryWrapper whose columns carry the t. prefix, so they only match SQL that names
 * the table t.
 */
package com.valdanix.jiangyin.bms.knowledge.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.knowledge.payload.CaseDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CaseListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateCaseRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteCaseRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateCaseRequest;
import com.valdanix.jiangyin.bms.knowledge.service.BmsCaseService;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.Api;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 典型案例 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/knowledge/bms-case")
@Api(value = "典型案例", tags = "典型案例")
public class BmsCaseController {

    /**
     * Field-injected, unlike the other two controllers, which take their service through the
     * constructor.
     */
    @Autowired
    private BmsCaseService bmsCaseService;

    @PostMapping("/create")
    public Result<?> create(@RequestBody CreateCaseRequest request) {
        // The service's boolean goes back as data inside a success Result, so a false outcome
        // still arrives as a success at the envelope level.
        boolean create = bmsCaseService.create(request);
        return Result.success(create);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateCaseRequest request) {
        boolean update = bmsCaseService.update(request);
        return Result.success(update);
    }

    @PostMapping("/delete")
    public Result<?> delete(@Valid @RequestBody DeleteCaseRequest request) {
        boolean delete = bmsCaseService.delete(request);
        return Result.success(delete);
    }

    @GetMapping("/pageQuery")
    public Result<?> pageQuery(@RequestParam(value = "size", defaultValue = "10") int size,
                               @RequestParam(value = "current", defaultValue = "1") int current,
                               @RequestParam(value = "typeCode", required = false) String typeCode,
                               @RequestParam(value = "name", required = false) String name) {
        // MyBatis-Plus pages start at 1, which matches the default current=1; a request with no
        // paging parameters gets the first 10 rows.
        Page<CaseListResp> page = new Page<>(current, size);
        QueryWrapper<CaseListResp> wrapper = new QueryWrapper<>();
        // Soft-deleted rows are always excluded.
        wrapper.eq("t.is_deleted", 0);
        // Emptiness is tested before trimming, so a name made only of spaces passes the test, is
        // trimmed to an empty string and becomes LIKE '%%', which filters nothing.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("t.name", name.trim());
        }
        if (!StringUtils.isEmpty(typeCode)) {
            // The type code must match exactly, unlike the fuzzy name match.
            wrapper.eq("t.type_code", typeCode.trim());
        }

        IPage<CaseListResp> pagedResp = bmsCaseService.pageQuery(page, wrapper);
        return Result.success(pagedResp);
    }

    /**
     * id is required; Spring rejects a request without it before the service is called.
     */
    @GetMapping("/detail")
    public Result<?> detail(@RequestParam("id") Long id) {
        CaseDetailResp response = bmsCaseService.detail(id);
        return Result.success(response);

    }


}
