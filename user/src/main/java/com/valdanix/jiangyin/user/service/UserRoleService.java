package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.UserRole;

/**
 * The interface User role service.
 */
public interface UserRoleService extends IService<UserRole> {
}
