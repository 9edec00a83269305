/*
 * Manages monitoring factors and their thresholds. A factor is inserted only if no row has its
 * factor_code, and an update copies request fields onto the stored row. A detail read returns the
 * factor together with its threshold rows. Thresholds are added in one batch only after each
 * requested level and rule pair is checked against the stored rows. Factor rows go through the
 * inherited baseMapper, and threshold rows go through the injected threshold service.
 */
package com.valdanix.jiangyin.bms.factor.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactor;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactorThreshold;
import com.valdanix.jiangyin.bms.factor.mapper.BmsMonitoringFactorMapper;
import com.valdanix.jiangyin.bms.factor.payload.CreateMonitoringFactorRequest;
import com.valdanix.jiangyin.bms.factor.payload.CreateMonitoringFactorThresholdRequest;
import com.valdanix.jiangyin.bms.factor.payload.MonitoringFactorOneResp;
import com.valdanix.jiangyin.bms.factor.payload.UpdateMonitoringFactorRequest;
import com.valdanix.jiangyin.bms.factor.service.BmsMonitoringFactorService;
import com.valdanix.jiangyin.bms.factor.service.BmsMonitoringFactorThresholdService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 监测因子表 服务实现类
 * </p>
 */
@Service
public class BmsMonitoringFactorServiceImpl extends ServiceImpl<BmsMonitoringFactorMapper, BmsMonitoringFactor> implements BmsMonitoringFactorService {

    /**
     * Reads and batch-saves threshold rows for getDetailById and saveThreshold.
     */
    @Autowired
    private BmsMonitoringFactorThresholdService bmsMonitoringFactorThresholdService;

    @Override
    public boolean saveInfo(CreateMonitoringFactorRequest request) {
        //判断重复
        QueryWrapper<BmsMonitoringFactor> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("factor_code", request.getFactorCode());
        // selectOne expects at most one match, so factor_code acts as a unique key.
        BmsMonitoringFactor bmsMonitoringFactor = baseMapper.selectOne(queryWrapper);
        if (bmsMonitoringFactor != null) {
            // The exception is thrown before the insert, so nothing is written for a taken code.
            throw new IllegalArgumentException("已经有该因子存在");
        }
        BmsMonitoringFactor factor = new BmsMonitoringFactor();
        BeanMapperUtils.objectCopy(request, factor);
        baseMapper.insert(factor);
        // Returns true whatever row count insert reports.
        return true;
    }

    @Override
    public boolean update(UpdateMonitoringFactorRequest request) {
        long id = request.getId();
        BmsMonitoringFactor bmsMonitoringFactor = this.getById(id);
        if (bmsMonitoringFactor == null) {
            // For example, id 5 gives the message "因子不存在（ID：5）".
            throw new IllegalArgumentException(String.format("因子不存在（ID：%s）", id));
        }
        // Request values overwrite the loaded row, and the row keeps its id, so saveOrUpdate
        // updates it rather than inserting.
        BeanMapperUtils.objectCopy(request, bmsMonitoringFactor);
        return this.saveOrUpdate(bmsMonitoringFactor);
    }

    @Override
    public MonitoringFactorOneResp getDetailById(long id) {
        BmsMonitoringFactor factor = this.getById(id);
        // A missing factor gives null here, while update throws for a missing id.
        if (factor == null) {
            return null;
        }
        MonitoringFactorOneResp resp = BeanMapperUtils.objectMap(factor, MonitoringFactorOneResp.class);
        // Thresholds are matched on factor_id equal to id, so a factor with none gets an empty
        // list.
        resp.setThresholds(bmsMonitoringFactorThresholdService.list(new QueryWrapper<BmsMonitoringFactorThreshold>().eq("factor_id", id)));
        return resp;
    }


    @Override
    public boolean saveThreshold(long factorId ,List<CreateMonitoringFactorThresholdRequest> request) {
        //校验重复，数据库已有该规则
        for (CreateMonitoringFactorThresholdRequest thresholdRequest : request) {
            // All pairs are checked before anything is inserted, so one duplicate stops the whole
            // batch.
            QueryWrapper<BmsMonitoringFactorThreshold> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("factor_id",factorId).eq("level_code",thresholdRequest.getLevelCode()).eq("rule_code",thresholdRequest.getRuleCode());
            BmsMonitoringFactorThreshold bmsMonitoringFactorThreshold = bmsMonitoringFactorThresholdService.getOne(queryWrapper);
            if (bmsMonitoringFactorThreshold != null) {
                // For example, if factor 7 already holds level "A" with rule "B", a request
                // containing that pair fails with nothing saved.
                throw new IllegalArgumentException("已有该规则，请勿重复添加");
            }
        }
        //添加

        List<BmsMonitoringFactorThreshold> list = request.stream().map(para -> {
            // Every row gets the factorId parameter.
            return new BmsMonitoringFactorThreshold().setFactorId(factorId).setLevelCode(para.getLevelCode())
                    .setRuleCode(para.getRuleCode()).setValue(para.getValue());
        }).collect(Collectors.toList());
        // The result is saveBatch's success flag for the mapped rows.
        return bmsMonitoringFactorThresholdService.saveBatch(list);

    }
}
