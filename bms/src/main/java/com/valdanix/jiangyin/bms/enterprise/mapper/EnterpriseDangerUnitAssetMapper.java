package com.valdanix.jiangyin.bms.enterprise.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnitAsset;

/**
 * 危险单元绑定资产Mapper
 *
 */
public interface EnterpriseDangerUnitAssetMapper extends BaseMapper<DangerUnitAsset> {
}
