package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.RoleResource;

/**
 * The interface Role resource service.
 */
public interface RoleResourceService extends IService<RoleResource> {
}
