package com.valdanix.jiangyin.bms.factor.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactorThreshold;
import com.valdanix.jiangyin.bms.factor.mapper.BmsMonitoringFactorThresholdMapper;
import com.valdanix.jiangyin.bms.factor.service.BmsMonitoringFactorThresholdService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 监测因子阈值表 服务实现类
 * </p>
 */
@Service
public class BmsMonitoringFactorThresholdServiceImpl extends ServiceImpl<BmsMonitoringFactorThresholdMapper, BmsMonitoringFactorThreshold> implements BmsMonitoringFactorThresholdService {

}
