package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.Organization;
import com.valdanix.jiangyin.user.payload.CreateOrganizationRequest;
import com.valdanix.jiangyin.user.payload.DeleteOrganizationRequest;
import com.valdanix.jiangyin.user.payload.OrganizationResponse;
import com.valdanix.jiangyin.user.payload.OrganizationStatus;
import com.valdanix.jiangyin.user.payload.OrganizationType;
import com.valdanix.jiangyin.user.payload.UpdateOrganizationRequest;

import java.util.List;
import java.util.Set;

/**
 * Organizations form a tree with one root per OrganizationType. Each root is found by its name,
 * type.rootName(). Organization names must be unique across the whole tree, not just among
 * siblings. getRoot(type) creates a missing root on demand. validateAndGet throws
 * IllegalArgumentException for an unknown id instead of returning null. getEnterpriseOrganization
 * rejects an id list that matches more than one enterprise organization.
 */
public interface OrganizationService extends IService<Organization> {
    /**
     * 获取机构根节点
     *
     * @param type 机构类型
     * @return Organization
     */
    Organization getRoot(OrganizationType type);

    /**
     * Get organization organization.
     *
     * @param targetId the target id
     * @param type     the type
     * @return the organization
     */
    Organization getOrganization(Long targetId, OrganizationType type);

    /**
     * 创建组织机构
     *
     * @param request createRequest
     * @return the boolean
     */
    boolean create(CreateOrganizationRequest request);

    /**
     * Update boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean update(UpdateOrganizationRequest request);

    /**
     * Delete boolean.
     *
     * @param request the request
     * @return the boolean
     */
    boolean delete(DeleteOrganizationRequest request);

    /**
     * Toggle status boolean.
     *
     * @param id     the id
     * @param status the status
     * @return the boolean
     */
    boolean toggleStatus(Long id, OrganizationStatus status);

    /**
     * 组织结构树
     *
     * @param name   the name
     * @param status the status
     * @return the list
     */
    List<OrganizationResponse> organizationTree(String name, OrganizationStatus status);

    /**
     * 根据机构ID获取根机构
     *
     * @param organizationId 机构ID
     * @return 根机构
     */
    Organization getRoot(Long organizationId);

    /**
     * 根据机构ID列表获取一组根机构
     *
     * @param organizationIds the organization ids
     * @return the roots
     */
    List<Organization> getRoots(List<Long> organizationIds);

    /**
     * 根据组织机构ID集合获取对应的根组织机构类型集合
     *
     * @param organizationIds 组织机构ID集合
     * @return 根组织机构类型集合
     */
    Set<OrganizationType> getRootTypes(List<Long> organizationIds);

    /**
     * 获取组织企业机构
     *
     * @param organizationIds 组织机构ID集合
     * @return 企业机构
     */
    Organization getEnterpriseOrganization(List<Long> organizationIds);

    /**
     * 验证并获取组织机构
     *
     * @param id the id
     * @return the organization
     */
    Organization validateAndGet(Long id);

    /**
     * 获取路径下的全部下级机构：上级路径等于该路径或位于其下
     *
     * @param path 机构自身路径，如 "/12/34"
     * @return 下级机构
     */
    List<Organization> listDescendants(String path);
}
