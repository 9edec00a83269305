/*
 * Serves emergency vehicle records over REST under /materials/bms-emergency-vehicle. Create,
 * update, delete and detail pass their input straight to BmsEmergencyVehicleService and wrap what
 * it returns in Result.success. Result.success is called even when a write returns false, so
 * callers must read the boolean. Only the paging handler builds its own query, from a MyBatis-Plus
 * Page and a QueryWrapper on the entity.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsEmergencyVehicle;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsEmergencyVehicleService;
import com.valdanix.jiangyin.commons.api.Result;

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
 * 应急车辆(BmsEmergencyVehicle)前端控制器
 */
@RestController
@RequestMapping("/materials/bms-emergency-vehicle")
public class BmsEmergencyVehicleController {

    @Autowired
    private BmsEmergencyVehicleService bmsEmergencyVehicleService;

    @PostMapping("/create")
    public Result<?> create(@RequestBody BmsEmergencyVehicle bmsEmergencyVehicle) {
        boolean create = bmsEmergencyVehicleService.save(bmsEmergencyVehicle);
        return Result.success(create);
    }

    @PostMapping("/update")
    public Result<?> update(@RequestBody BmsEmergencyVehicle bmsEmergencyVehicle) {
        boolean update = bmsEmergencyVehicleService.update(bmsEmergencyVehicle);
        return Result.success(update);
    }

    /**
     * The ids come from a request parameter, not the body, so Spring binds them from a
     * comma-separated value such as ids=3,7 or from repeated ids parameters. A request without ids
     * fails binding before the service is called.
     */
    @PostMapping("/delete")
    public Result<?> delete(@RequestParam("ids") List<Long> ids) {
        boolean delete = bmsEmergencyVehicleService.delete(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(
                                          @RequestParam(value = "size", defaultValue = "10") int size,
                                          @RequestParam(value = "current", defaultValue = "1") int current,
                                          @RequestParam(value = "licensePlate", required = false) String licensePlate) {
        // Page takes the 1-based page number first and the size second. The defaults give rows 1
        // to 10, and current=2 gives rows 11 to 20.
        Page<BmsEmergencyVehicle> page = new Page<>(current, size);
        QueryWrapper<BmsEmergencyVehicle> wrapper = new QueryWrapper<>();
        // Spring's isEmpty is true only for null and "". A plate made of spaces passes this check
        // and is trimmed to an empty LIKE pattern.
        if (!StringUtils.isEmpty(licensePlate)) {
            wrapper.like("license_plate", licensePlate.trim());
        }
        // This condition is ANDed with the optional plate filter, so rows whose is_deleted is not
        // 0 never appear in a page.
        wrapper.eq("is_deleted", 0);
        Page<BmsEmergencyVehicle> pagedVehicles = bmsEmergencyVehicleService.page(page, wrapper);
        return Result.success(pagedVehicles);
    }

    @GetMapping("/detail/{id}")
    public Result<?> BmsEmergencyVehicleDetail(@PathVariable("id") long id) {
        BmsEmergencyVehicle bmsEmergencyVehicle = bmsEmergencyVehicleService.getById(id);
        return Result.success(bmsEmergencyVehicle);
    }

}
