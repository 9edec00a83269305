/*
 * Serves relief-material records under /materials/reliefmaterials. Writes and deletes go straight
 * to BmsReliefMaterialsService. Paging builds a QueryWrapper typed to BmsReliefMaterialsVO and
 * hands it to the service's getPageResp together with the page number and size. Detail returns a
 * VO from getDetailById rather than the bare entity. Every handler returns Result.success,
 * whatever the service reports.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsReliefMaterials;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsReliefMaterialsService;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsReliefMaterialsVO;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 救援物资表(BmsReliefMaterials)前端控制器
 */
@RestController
@RequestMapping("/materials/reliefmaterials")
@Api("救援物资管理")
public class BmsReliefMaterialsController {

    @Autowired
    private BmsReliefMaterialsService bmsReliefMaterialsService;

    @PostMapping("/create")
    public Result<Boolean> create(@RequestBody BmsReliefMaterials bmsReliefMaterials) {
        boolean save = bmsReliefMaterialsService.save(bmsReliefMaterials);
        return Result.success(save);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody BmsReliefMaterials bmsReliefMaterials) {
        boolean update = bmsReliefMaterialsService.update(bmsReliefMaterials);
        return Result.success(update);
    }

    /**
     * Unlike the parameter-bound ids in the vehicle controller, the ids arrive here as a JSON
     * array in the request body, for example [3, 7].
     */
    @PostMapping("/delete")
    public Result<?> delete(@RequestBody List<Long> ids) {
        boolean delete = bmsReliefMaterialsService.delete(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(@RequestParam(value = "size", defaultValue = "10") int size,
                                @RequestParam(value = "current", defaultValue = "1") int current,
                                @RequestParam(value = "name", required = false) String name,
                                @RequestParam(value = "type", defaultValue = "3") int type,
                                @RequestParam(value = "categoryCode", required = false) String categoryCode) {
        // Each column is qualified with the alias b, so this wrapper only fits a query in which
        // the materials table is aliased b. No Page is built here; current and size go to
        // getPageResp as plain numbers.
        QueryWrapper<BmsReliefMaterialsVO> wrapper = new QueryWrapper<>();
        wrapper.eq("b.is_deleted", 0);
        // Spring's isEmpty treats only null and "" as empty. The name is trimmed and matched with
        // LIKE, so name=tent finds any name that contains it.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("b.name", name.trim());
        }
        // A type of 3, which is also the default, turns the type filter off. Omitting type or
        // sending 3 returns every type, while type=1 adds b.type = 1.
        if (type != 3) {
            wrapper.eq("b.type", type);
        }
        // categoryCode is compared for exact equality with materials_category and, unlike name, is
        // not trimmed.
        if (!StringUtils.isEmpty(categoryCode)) {
            wrapper.eq("b.materials_category", categoryCode);
        }
        IPage<BmsReliefMaterialsVO> pagedMaterials = bmsReliefMaterialsService.getPageResp(current, size,wrapper);
        return Result.success(pagedMaterials);
    }

    @GetMapping("/detail/{id}")
    public Result<?> getDetail(@PathVariable("id") long id) {
        BmsReliefMaterialsVO bmsReliefMaterialsVO = bmsReliefMaterialsService.getDetailById(id);
        return Result.success(bmsReliefMaterialsVO);
    }


}
