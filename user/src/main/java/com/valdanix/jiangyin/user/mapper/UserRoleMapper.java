/*
 * Reads a user's role assignments joined with role details.
 */
package com.valdanix.jiangyin.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.user.entity.UserRole;
import com.valdanix.jiangyin.user.payload.UserRoleResponse;

import java.util.List;

import org.apache.ibatis.annotations.Select;

public interface UserRoleMapper extends BaseMapper<UserRole> {
    /**
     * Nested select for UserMapper; excludes soft-deleted assignments and roles, and its single
     * parameter binds as userId.
     */
    @Select("select ur.user_id,ur.role_id,r.name role_name,r.group_code,r.description from base_user_role ur join base_role r on r.id=ur.role_id where ur.user_id=#{userId} and ur.is_deleted=0 and r.is_deleted=0")
    List<UserRoleResponse> selectByUserId(Long userId);
}
