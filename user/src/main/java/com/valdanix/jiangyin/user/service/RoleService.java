package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.Role;
import com.valdanix.jiangyin.user.payload.AddUserRoleRequest;
import com.valdanix.jiangyin.user.payload.AssignUserRoleRequest;
import com.valdanix.jiangyin.user.payload.CreateRoleRequest;
import com.valdanix.jiangyin.user.payload.DeleteRoleRequest;
import com.valdanix.jiangyin.user.payload.RemoveUserRoleRequest;
import com.valdanix.jiangyin.user.payload.UpdateRoleRequest;

/**
 * The interface Role service.
 */
public interface RoleService extends IService<Role> {

    /**
     * Create role boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean createRole(CreateRoleRequest request);

    /**
     * Update role boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean updateRole(UpdateRoleRequest request);

    /**
     * Delete role boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean deleteRole(DeleteRoleRequest request);

    /**
     * Add user role boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean addUserRole(AddUserRoleRequest request);

    /**
     * Assign user role boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean assignUserRole(AssignUserRoleRequest request);

    /**
     * Remove user role boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean removeUserRole(RemoveUserRoleRequest request);
}
