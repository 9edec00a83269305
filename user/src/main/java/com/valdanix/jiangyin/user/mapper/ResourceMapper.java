/*
 * Gives MyBatis-Plus base CRUD for Resource rows only.
 */
package com.valdanix.jiangyin.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.user.entity.Resource;

public interface ResourceMapper extends BaseMapper<Resource> {
}
