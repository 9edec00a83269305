/*
 * Mapper for OperationLog entities, with only BaseMapper's inherited CRUD methods.
 */
package com.valdanix.jiangyin.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.base.entity.OperationLog;

public interface OperationLogMapper extends BaseMapper<OperationLog> {
}
