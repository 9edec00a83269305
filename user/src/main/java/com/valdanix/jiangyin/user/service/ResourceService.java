package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.Resource;
import com.valdanix.jiangyin.user.payload.AssignRoleResourceRequest;
import com.valdanix.jiangyin.user.payload.CreateResourceRequest;
import com.valdanix.jiangyin.user.payload.DeleteResourceRequest;
import com.valdanix.jiangyin.user.payload.ResourceResponse;
import com.valdanix.jiangyin.user.payload.UpdateResourceRequest;

import java.util.List;

/**
 * The interface Resource service.
 */
public interface ResourceService extends IService<Resource> {

    /**
     * Create resource boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean createResource(CreateResourceRequest request);

    /**
     * Update resource boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean updateResource(UpdateResourceRequest request);

    /**
     * All resource tree list.
     *
     * @return the list
     */
    List<ResourceResponse> allResourceTree();

    /**
     * Delete resource boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean deleteResource(DeleteResourceRequest request);

    /**
     * Assign role resource boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean assignRoleResource(AssignRoleResourceRequest request);

    /**
     * Role resource tree list.
     *
     * @param roleId the role id
     * @return the list
     */
    List<ResourceResponse> roleResourceTree(Long roleId);

    /**
     * 用户资源对应的树
     *
     * @param userId the user id
     * @return the list
     */
    List<ResourceResponse> userResourceTree(Long userId);
}
