package com.valdanix.jiangyin.bms.reliefmaterials.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsStorehouse;

/**
 * <p>
 * 库房表 Mapper 接口
 * </p>
 *
 */
public interface BmsStorehouseMapper extends BaseMapper<BmsStorehouse> {

}
