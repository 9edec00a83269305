package com.valdanix.jiangyin.bms.factor.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactorThreshold;

/**
 * <p>
 * 监测因子阈值表 Mapper 接口
 * </p>
 */
public interface BmsMonitoringFactorThresholdMapper extends BaseMapper<BmsMonitoringFactorThreshold> {

}
