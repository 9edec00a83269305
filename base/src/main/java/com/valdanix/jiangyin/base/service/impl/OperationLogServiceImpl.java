/*
 * Spring service for OperationLogService that declares no members of its own, so every call runs
 * through ServiceImpl's generic methods on the injected OperationLogMapper.
 */
package com.valdanix.jiangyin.base.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.base.entity.OperationLog;
import com.valdanix.jiangyin.base.mapper.OperationLogMapper;
import com.valdanix.jiangyin.base.service.OperationLogService;

import org.springframework.stereotype.Service;

@Service
public class OperationLogServiceImpl extends ServiceImpl<OperationLogMapper, OperationLog>
        implements OperationLogService {
}
