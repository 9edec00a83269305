package com.valdanix.jiangyin.bms.factor.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactorThreshold;

/**
 * <p>
 * 监测因子阈值表 服务类
 * </p>
 */
public interface BmsMonitoringFactorThresholdService extends IService<BmsMonitoringFactorThreshold> {

}
