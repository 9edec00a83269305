/*
 * Gives MyBatis-Plus base CRUD for RoleResource rows only.
 */
package com.valdanix.jiangyin.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.user.entity.RoleResource;

public interface RoleResourceMapper extends BaseMapper<RoleResource> {

}
