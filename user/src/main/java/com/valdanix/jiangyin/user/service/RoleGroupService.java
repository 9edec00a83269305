package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.RoleGroup;
import com.valdanix.jiangyin.user.payload.CreateRoleGroupRequest;
import com.valdanix.jiangyin.user.payload.DeleteRoleGroupRequest;
import com.valdanix.jiangyin.user.payload.GroupedRolesResponse;
import com.valdanix.jiangyin.user.payload.UpdateRoleGroupRequest;

import java.util.List;

/**
 * The interface Role group service.
 */
public interface RoleGroupService extends IService<RoleGroup> {

    /**
     * Create boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean create(CreateRoleGroupRequest request);

    /**
     * Update boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean update(UpdateRoleGroupRequest request);

    /**
     * Delete boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean delete(DeleteRoleGroupRequest request);

    /**
     * Grouped role list list.
     *
     * @param name the name
     * @return the list
     */
    List<GroupedRolesResponse> groupedRoleList(String name);

}
