/*
 * Serves the hazardous-chemicals characteristics library. Create, update and delete pass their
 * bodies to the service and return its boolean inside a success Result, detail returns one record
 * by id, and pageQuery filters by name, UN number and number. The service is injected through the
 * constructor and held in a field that every handler shares. Only delete validates its body with
 * @Valid. Unlike the case and knowledge queries, the column names here carry no table alias, so
 * each must be unambiguous in the SQL the service runs.
 */
package com.valdanix.jiangyin.bms.knowledge.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.knowledge.payload.CharacteristicsDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CharacteristicsListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateCharacteristicsRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteCharacteristicsRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateCharacteristicsRequest;
import com.valdanix.jiangyin.bms.knowledge.service.BmsHazardousChemicalsCharacteristicsService;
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
 * 危险化学品特征库 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/knowledge/bms-hazardous-chemicals-characteristics")
@Api(value = "危化品特征库", tags = "危化品特征库")
public class BmsHazardousChemicalsCharacteristicsController {

    /**
     * Set once by the constructor; Spring supplies it because this is the only constructor.
     */
    private BmsHazardousChemicalsCharacteristicsService service;

    public BmsHazardousChemicalsCharacteristicsController(BmsHazardousChemicalsCharacteristicsService service) {
        this.service = service;
    }

    @PostMapping("/create")
    public Result<?> create(@RequestBody CreateCharacteristicsRequest request) {
        boolean create = service.create(request);
        return Result.success(create);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateCharacteristicsRequest request) {
        boolean update = service.update(request);
        return Result.success(update);
    }

    @PostMapping("/delete")
    public Result<?> delete(@Valid @RequestBody DeleteCharacteristicsRequest request) {
        boolean delete = service.delete(request);
        return Result.success(delete);
    }

    @GetMapping("/pageQuery")
    public Result<?> pageQuery(@RequestParam(value = "size", defaultValue = "10") int size,
                               @RequestParam(value = "current", defaultValue = "1") int current,
                               @RequestParam(value = "number", required = false) String number,
                               @RequestParam(value = "unNumber", required = false) String unNumber,
                               @RequestParam(value = "name", required = false) String name) {
        // current is 1-based; with the defaults the caller gets the first page of 10 rows.
        Page<CharacteristicsListResp> page = new Page<>(current, size);
        QueryWrapper<CharacteristicsListResp> wrapper = new QueryWrapper<>();
        // Soft-deleted rows are always excluded.
        wrapper.eq("is_deleted", 0);
        if (!StringUtils.isEmpty(name)) {
            // The OR is nested inside and(...) so the SQL reads is_deleted = 0 AND (chinese_name
            // LIKE ... OR english_name LIKE ...); a bare or() would let an english_name match
            // bypass the deletion filter. The name is not trimmed, so surrounding spaces become
            // part of the pattern.
            wrapper.and(w -> w.like("chinese_name", name).or().like("english_name", name));
        }
        if (!StringUtils.isEmpty(unNumber)) {
            // UN number and number are both partial matches, e.g. 1203 also matches 11203; both
            // are trimmed first.
            wrapper.like("un_number", unNumber.trim());
        }
        if (!StringUtils.isEmpty(number)) {
            wrapper.like("number", number.trim());
        }

        IPage<CharacteristicsListResp> pagedResp = service.pageQuery(page, wrapper);
        return Result.success(pagedResp);
    }

    /**
     * id is required; Spring rejects a request without it before the service is called.
     */
    @GetMapping("/detail")
    public Result<?> detail(@RequestParam("id") Long id) {
        CharacteristicsDetailResp response = service.detail(id);
        return Result.success(response);

    }


}
