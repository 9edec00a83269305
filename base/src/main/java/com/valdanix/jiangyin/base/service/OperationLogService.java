/*
 * Service contract for OperationLog that adds nothing to the generic IService operations.
 */
package com.valdanix.jiangyin.base.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.base.entity.OperationLog;

public interface OperationLogService extends IService<OperationLog> {
}
