package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.User;
import com.valdanix.jiangyin.user.payload.AssignUserOrganizationRequest;
import com.valdanix.jiangyin.user.payload.CreateUserRequest;
import com.valdanix.jiangyin.user.payload.DeleteUserRequest;
import com.valdanix.jiangyin.user.payload.ResetPasswordRequest;
import com.valdanix.jiangyin.user.payload.UpdateUserRequest;
import com.valdanix.jiangyin.user.payload.UserResponse;
import com.valdanix.jiangyin.user.payload.UserStatus;

import java.util.List;

/**
 * User management service. It also extends LoginService, so the bean implementing this interface
 * handles login and token parsing too. Write methods report success as a boolean rather than
 * returning the saved entity. The paged queries return an IPage of some UserResponse subtype, so
 * callers can rely only on UserResponse members.
 */
public interface UserService extends IService<User>, LoginService {

    /**
     * 创建用户
     *
     * @param request createUserRequest
     * @return the boolean
     */
    boolean create(CreateUserRequest request);

    /**
     * 更新用户
     *
     * @param request updateUserRequest
     * @return the boolean
     */
    boolean update(UpdateUserRequest request);

    /**
     * 删除用户
     *
     * @param request deleteUserRequest
     * @return the boolean
     */
    boolean delete(DeleteUserRequest request);

    /**
     * 分页获取用户信息
     *
     * @param pageNo   the page no
     * @param pageSize the page size
     * @return the page
     */
    IPage<? extends UserResponse> findByPage(int pageNo, int pageSize);

    /**
     * Assign user organization boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean assignUserOrganization(AssignUserOrganizationRequest request);

    /**
     * Find organization user page i page.
     *
     * @param organizationId  the organization id
     * @param keyword         the keyword
     * @param organizationIds the organization ids
     * @param status          the status
     * @param pageNo          the page no
     * @param pageSize        the page size
     * @return the i page
     */
    IPage<? extends UserResponse> findOrganizationUserPage(Long organizationId, String keyword, List<Long> organizationIds,
                                                           UserStatus status, int pageNo, int pageSize);

    /**
     * Toggle user status boolean.
     *
     * @param id     the id
     * @param status the status
     * @return the boolean
     */
    boolean toggleUserStatus(Long id, UserStatus status);

    /**
     * Reset password boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean resetPassword(ResetPasswordRequest request);

    /**
     * 根据ID获取用户
     *
     * @param id the id
     * @return the user by id
     */
    UserResponse getUserById(Long id);
}
