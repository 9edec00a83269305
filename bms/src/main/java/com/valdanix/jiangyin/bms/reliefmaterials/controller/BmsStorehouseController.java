/*
 * Serves storehouse records under /materials/bmsStorehouse. Every handler passes its input to
 * BmsStorehouseService and wraps the outcome in Result.success. Paging and detail work on the
 * BmsStorehouse entity itself through the service's page and getById, with no view object
 * involved. For that reason the filter columns carry no table alias.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsStorehouse;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsStorehouseService;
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
 * 物资仓库(BmsStorehouse)前端控制器
 */
@RestController
@RequestMapping("/materials/bmsStorehouse")
@Api("物资仓库管理")
public class BmsStorehouseController {
    @Autowired
    private BmsStorehouseService bmsStorehouseService;

    @PostMapping("/create")
    public Result<Boolean> create(@RequestBody BmsStorehouse bmsStorehouse) {
        boolean save = bmsStorehouseService.save(bmsStorehouse);
        return Result.success(save);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody BmsStorehouse bmsStorehouse) {
        boolean update = bmsStorehouseService.update(bmsStorehouse);
        return Result.success(update);
    }

    /**
     * The ids must arrive as a JSON array in the request body, for example [2, 6].
     */
    @PostMapping("/delete")
    public Result<?> delete(@RequestBody List<Long> ids) {
        boolean delete = bmsStorehouseService.delete(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(@RequestParam(value = "size", defaultValue = "10") int size,
                                @RequestParam(value = "current", defaultValue = "1") int current,
                                @RequestParam(value = "name", required = false) String name,
                                @RequestParam(value = "type", defaultValue = "3") int type) {
        // The Page is built with the 1-based page number first and the size second, so the
        // defaults return rows 1 to 10.
        Page<BmsStorehouse> page = new Page<>(current, size);
        QueryWrapper<BmsStorehouse> wrapper = new QueryWrapper<>();
        wrapper.eq("is_deleted", 0);
        // Spring's isEmpty skips only null and "". A non-empty name is trimmed and matched with
        // LIKE, ANDed with the is_deleted = 0 condition.
        if (!StringUtils.isEmpty(name)) {
            wrapper.like("name", name.trim());
        }
        // The default type of 3 disables the type filter, so omitting type lists every type, while
        // type=1 adds type = 1.
        if (type != 3) {
            wrapper.eq("type", type);
        }
        Page<BmsStorehouse> pagedStorehouses = bmsStorehouseService.page(page, wrapper);
        return Result.success(pagedStorehouses);
    }

    @GetMapping("/detail/{id}")
    public Result<?>getDetail(@PathVariable("id") long id) {
        BmsStorehouse bmsStorehouse = bmsStorehouseService.getById(id);
        return Result.success(bmsStorehouse);
    }


}
