package com.valdanix.jiangyin.bms.factor.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.factor.entity.BmsMonitoringFactor;

/**
 * <p>
 * 监测因子表 Mapper 接口
 * </p>
 */
public interface BmsMonitoringFactorMapper extends BaseMapper<BmsMonitoringFactor> {

}
