package com.valdanix.jiangyin.bms.factor.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactor;
import com.valdanix.jiangyin.bms.factor.payload.CreateMonitoringFactorRequest;
import com.valdanix.jiangyin.bms.factor.payload.CreateMonitoringFactorThresholdRequest;
import com.valdanix.jiangyin.bms.factor.payload.MonitoringFactorOneResp;
import com.valdanix.jiangyin.bms.factor.payload.UpdateMonitoringFactorRequest;

import java.util.List;

/**
 * <p>
 * 监测因子表 服务类
 * </p>
 */
public interface BmsMonitoringFactorService extends IService<BmsMonitoringFactor> {

    /**
     * 新增监测因子
     */
    boolean saveInfo(CreateMonitoringFactorRequest request);

    /**
     * 修改因子
     */
    boolean update(UpdateMonitoringFactorRequest request);

    /**
     * 获取监测因子详情
     */
    MonitoringFactorOneResp getDetailById(long id);

    /**
     * 保存阈值
     */
    boolean saveThreshold(long factorId ,List<CreateMonitoringFactorThresholdRequest> request);
}
