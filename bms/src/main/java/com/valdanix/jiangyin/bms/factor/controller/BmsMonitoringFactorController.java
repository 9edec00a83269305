/*
 * REST endpoints under /factor/bms-monitoring-factor for monitoring factors and their thresholds.
 * Factor create, update, detail and threshold creation delegate to BmsMonitoringFactorService.
 * Deletion, paging and threshold update and delete are done here with the generic MyBatis-Plus
 * service methods. Every endpoint wraps its outcome in Result.success. Both delete endpoints
 * reject a request naming any unknown ID by throwing IllegalArgumentException before removing
 * anything.
 */
package com.valdanix.jiangyin.bms.factor.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactor;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactorThreshold;
import com.valdanix.jiangyin.bms.factor.payload.CreateMonitoringFactorRequest;
import com.valdanix.jiangyin.bms.factor.payload.CreateMonitoringFactorThresholdRequest;
import com.valdanix.jiangyin.bms.factor.payload.UpdateMonitoringFactorRequest;
import com.valdanix.jiangyin.bms.factor.service.BmsMonitoringFactorService;
import com.valdanix.jiangyin.bms.factor.service.BmsMonitoringFactorThresholdService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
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
@RequestMapping("/factor/bms-monitoring-factor")
@Api(value = "监测因子管理", tags = "监测因子管理")

public class BmsMonitoringFactorController {

    @Autowired
    private BmsMonitoringFactorService bmsMonitoringFactorService;

    @Autowired
    private BmsMonitoringFactorThresholdService bmsMonitoringFactorThresholdService;

    @PostMapping("/create")
    public Result<Boolean> create(@RequestBody @Valid CreateMonitoringFactorRequest request) {
        boolean save = bmsMonitoringFactorService.saveInfo(request);
        return Result.success(save);
    }


    @PostMapping("/update")
    public Result<?> update(@RequestBody UpdateMonitoringFactorRequest request) {
        boolean updated = bmsMonitoringFactorService.update(request);
        return Result.success(updated);
    }

    @PostMapping("/delete")
    public Result<?> delete(@RequestBody DeleteRequest request) {
        // listByIds returns only existing rows, so a shorter result signals unknown IDs. For
        // example, ids [4, 7] with only 4 found yields a message naming 7, and no factor is
        // removed.
        List<Long> ids = request.getIds();
        List<BmsMonitoringFactor> factors = bmsMonitoringFactorService.listByIds(ids);
        if (ids.size() != factors.size()) {
            List<Long> foundIds = factors.stream().map(BaseModel::getId).collect(Collectors.toList());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), new HashSet<>(foundIds));
            throw new IllegalArgumentException(String.format("找不到ID为%s的内容", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        // The existence check above means removal is attempted only when every requested ID was
        // found.
        boolean delete = bmsMonitoringFactorService.removeByIds(ids);
        return Result.success(delete);
    }

    @GetMapping("/findPage")
    public Result<?> findByPage(@RequestParam(value = "size", defaultValue = "10") int size,
                                          @RequestParam(value = "current", defaultValue = "1") int current,
                                          @RequestParam(value = "search", required = false) String search) {
        // current is one-based; with no parameters the first 10 factors are returned.
        Page<BmsMonitoringFactor> page = new Page<>(current, size);
        QueryWrapper<BmsMonitoringFactor> wrapper = new QueryWrapper<>();
        // With no search parameter, all factors are paged unfiltered. Given "pH", MyBatis-Plus
        // wraps the term in % on both sides, matching rows whose name or factor_code contains it.
        if (search != null) {
            wrapper.like("name", search).or().like("factor_code", search);
        }
        // Raw entity rows are returned here, not a response view.
        Page<BmsMonitoringFactor> pagedFactors = bmsMonitoringFactorService.page(page, wrapper);
        return Result.success(pagedFactors);
    }

    @GetMapping("/detail/{id}")
    public Result<?> detail(@PathVariable("id") long id) {
        BmsMonitoringFactor monitoringFactorResp = bmsMonitoringFactorService.getDetailById(id);
        return Result.success(monitoringFactorResp);
    }

    @PostMapping("/createThreshold/{id}")
    public Result<Boolean> createThreshold(@PathVariable("id") long factorId,
                                           @RequestBody @Valid List<CreateMonitoringFactorThresholdRequest> request) {
        boolean save = bmsMonitoringFactorService.saveThreshold(factorId, request);
        return Result.success(save);
    }


    @PostMapping("/updateThreshold/{id}")
    public Result<Boolean> updateThreshold(@PathVariable("id") long thresholdId,
                                           @RequestBody @Valid CreateMonitoringFactorThresholdRequest request) {
        BmsMonitoringFactorThreshold bmsMonitoringFactorThreshold = bmsMonitoringFactorThresholdService.getById(thresholdId);
        // The request's values are copied over the stored threshold so that updateById writes them
        // under the loaded row's ID.
        BeanMapperUtils.objectCopy(request, bmsMonitoringFactorThreshold);
        boolean update = bmsMonitoringFactorThresholdService.updateById(bmsMonitoringFactorThreshold);
        return Result.success(update);
    }

    @PostMapping("/deleteThreshold")
    public Result<?> deleteThreshold(@RequestBody DeleteRequest request) {
        List<Long> ids = request.getIds();
        // Uses the same existence check as factor deletion, so a single unknown threshold ID
        // blocks the removal of all the others in the request.
        List<BmsMonitoringFactorThreshold> thresholds = bmsMonitoringFactorThresholdService.listByIds(ids);
        if (ids.size() != thresholds.size()) {
            List<Long> foundIds = thresholds.stream().map(BaseModel::getId).collect(Collectors.toList());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), new HashSet<>(foundIds));
            throw new IllegalArgumentException(String.format("找不到ID为%s的内容", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        boolean delete = bmsMonitoringFactorThresholdService.removeByIds(ids);
        return Result.success(delete);
    }


}
