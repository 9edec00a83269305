/*
 * Manages role records and the user-role link table. Role rows go through the inherited
 * ServiceImpl helpers over RoleMapper, and link rows go through the injected UserRoleMapper.
 * Update and addUserRole first load the role through validateAndGet, so an unknown id fails before
 * any write. Delete and assign check several ids at once by comparing how many roles were found
 * with how many ids were sent.
 */
package com.valdanix.jiangyin.user.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.user.entity.Role;
import com.valdanix.jiangyin.user.entity.UserRole;
import com.valdanix.jiangyin.user.mapper.RoleMapper;
import com.valdanix.jiangyin.user.mapper.UserRoleMapper;
import com.valdanix.jiangyin.user.payload.AddUserRoleRequest;
import com.valdanix.jiangyin.user.payload.AssignUserRoleRequest;
import com.valdanix.jiangyin.user.payload.CreateRoleRequest;
import com.valdanix.jiangyin.user.payload.DeleteRoleRequest;
import com.valdanix.jiangyin.user.payload.RemoveUserRoleRequest;
import com.valdanix.jiangyin.user.payload.UpdateRoleRequest;
import com.valdanix.jiangyin.user.service.RoleService;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 角色相关服务.
 *
 **/
@Service
public class RoleServiceImpl extends ServiceImpl<RoleMapper, Role> implements RoleService {

    @Autowired
    private UserRoleMapper userRoleMapper;

    @Override
    public boolean createRole(CreateRoleRequest request) {
        // Maps the request onto a fresh Role by field name; save reports whether the insert
        // succeeded.
        return save(BeanMapperUtils.objectMap(request, Role.class));
    }

    @Override
    public boolean updateRole(UpdateRoleRequest request) {
        // An unknown id throws IllegalArgumentException before anything is copied.
        Role role = validateAndGet(request.getId());
        BeanMapperUtils.objectCopy(request, role);
        // The loaded role keeps its id, so saveOrUpdate updates that row and does not insert a new
        // one.
        return saveOrUpdate(role);
    }

    /**
     * Every id must exist; the roles' user links go with them in one transaction.
     */
    @Override
    @Transactional
    public boolean deleteRole(DeleteRoleRequest request) {
        List<Long> ids = request.getIds();
        List<Role> roles = listByIds(ids);
        // Counts differ when an id is unknown, and also when the list repeats an id: ids [3, 3]
        // find one role and fail.
        if (roles.size() != ids.size()) {
            throw new IllegalArgumentException(CommonsUtils.notExistsIdsMessage("角色不存在，ID：%s", ids, roles));
        }
        // Links are removed first, so no base_user_role row is left pointing at a removed role.
        userRoleMapper.delete(new LambdaQueryWrapper<UserRole>().in(UserRole::getRoleId, ids));
        return removeByIds(ids);
    }

    /**
     * Links the role to each given user that does not have it yet.
     */
    @Override
    @Transactional
    public boolean addUserRole(AddUserRoleRequest request) {
        // Loads the role only to prove it exists; its id is then reused for every insert.
        Long roleId = validateAndGet(request.getRoleId()).getId();
        // One query finds which of the requested users already hold this role.
        List<Long> linked = userRoleMapper.selectList(new LambdaQueryWrapper<UserRole>()
                        .eq(UserRole::getRoleId, roleId).in(UserRole::getUserId, request.getUserIds()))
                .stream().map(UserRole::getUserId).collect(Collectors.toList());
        // distinct() drops repeated ids and the filter skips users already linked: for users [5,
        // 5, 7] with 7 linked, one row is inserted, for 5.
        request.getUserIds().stream().distinct().filter(userId -> !linked.contains(userId))
                .forEach(userId -> userRoleMapper.insert(new UserRole().setUserId(userId).setRoleId(roleId)));
        // Returns true whenever nothing threw, even when every user was already linked and nothing
        // was inserted.
        return true;
    }

    /**
     * Replaces the user's roles with the given ones (先删后增).
     */
    @Override
    @Transactional
    public boolean assignUserRole(AssignUserRoleRequest request) {
        Long userId = request.getUserId();
        List<Long> roleIds = request.getRoleIds();
        // Same count check as deleteRole, so repeated role ids also fail, since the query returns
        // each role once.
        List<Role> roles = listByIds(roleIds);
        if (roles.size() != roleIds.size()) {
            throw new IllegalArgumentException(CommonsUtils.notExistsIdsMessage("角色不存在，ID：%s", roleIds, roles));
        }
        // Wipes all of the user's roles before inserting; a throw in either step rolls back both.
        userRoleMapper.delete(new LambdaQueryWrapper<UserRole>().eq(UserRole::getUserId, userId));
        // Ids go in as given; the count check has already ruled out repeats.
        roleIds.forEach(roleId -> userRoleMapper.insert(new UserRole().setUserId(userId).setRoleId(roleId)));
        return true;
    }

    @Override
    public boolean removeUserRole(RemoveUserRoleRequest request) {
        // True only if at least one link row was deleted, so users who never had the role give
        // false.
        return userRoleMapper.delete(new LambdaQueryWrapper<UserRole>()
                .eq(UserRole::getRoleId, request.getRoleId()).in(UserRole::getUserId, request.getUserIds())) > 0;
    }

    /**
     * Shared lookup for update and addUserRole; an unknown id raises IllegalArgumentException
     * naming that id.
     */
    private Role validateAndGet(Long id) {
        Role role = getById(id);
        if (role == null) {
            throw new IllegalArgumentException("角色不存在，ID：" + id);
        }
        return role;
    }
}
