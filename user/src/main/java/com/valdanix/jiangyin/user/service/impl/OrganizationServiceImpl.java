/*
 * Maintains a tree of organizations. Each row stores a parent path (the string "/" at top level,
 * otherwise the parent's own path) and a root id, and every name must be unique. After injection,
 * afterPropertiesSet makes sure a named root exists for ENTERPRISE and GOVERNMENT. Creating an
 * organization directly under the enterprise root also inserts an enterprise record and stores its
 * id as targetId. Updating such an organization renames that record, and deleting removes the
 * linked records. An update that changes the parent rewrites the parent path, root id and type of
 * every descendant. Tree reads, root lookups and descendant queries work from the stored rootId
 * and parentPath values.
 */
package com.valdanix.jiangyin.user.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.extension.toolkit.SqlHelper;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.commons.utils.ResourcePaths;
import com.valdanix.jiangyin.commons.utils.TreeUtils;
import com.valdanix.jiangyin.user.entity.Organization;
import com.valdanix.jiangyin.user.entity.OrganizationEnterprise;
import com.valdanix.jiangyin.user.mapper.OrganizationMapper;
import com.valdanix.jiangyin.user.payload.AbstractOrganizationRequest;
import com.valdanix.jiangyin.user.payload.CreateOrganizationRequest;
import com.valdanix.jiangyin.user.payload.DeleteOrganizationRequest;
import com.valdanix.jiangyin.user.payload.OrganizationResponse;
import com.valdanix.jiangyin.user.payload.OrganizationStatus;
import com.valdanix.jiangyin.user.payload.OrganizationType;
import com.valdanix.jiangyin.user.payload.UpdateOrganizationRequest;
import com.valdanix.jiangyin.user.service.OrganizationEnterpriseService;
import com.valdanix.jiangyin.user.service.OrganizationService;
import com.valdanix.jiangyin.user.service.UserOrganizationService;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.sql.init.dependency.DependsOnDatabaseInitialization;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 组织机构相关服务.
 *
 **/
@Slf4j
@Service
@DependsOnDatabaseInitialization
public class OrganizationServiceImpl extends ServiceImpl<OrganizationMapper, Organization> implements OrganizationService, InitializingBean {

    /**
     * Used to create, rename and remove the enterprise records linked through targetId.
     */
    @Autowired
    private OrganizationEnterpriseService organizationEnterpriseService;
    /**
     * Used only by delete, to refuse organizations that still have users.
     */
    @Autowired
    private UserOrganizationService userOrganizationService;

    /**
     * createDefaultRoot does nothing when the root name already exists, so repeated startups do
     * not duplicate roots.
     */
    private void initialize() {
        // 创建根机构
        List<OrganizationType> organizationTypes = Arrays.asList(OrganizationType.ENTERPRISE, OrganizationType.GOVERNMENT);
        for (OrganizationType organizationType : organizationTypes) {
            createDefaultRoot(organizationType);
        }

    }

    @Override
    public Organization getRoot(OrganizationType type) {
        // A missing root is created on demand and then read again. getOne throws if several rows
        // match, and the unique-name check keeps this to one row.
        LambdaQueryWrapper<Organization> nameQuery = new LambdaQueryWrapper<Organization>().eq(Organization::getName, type.rootName());
        Organization one = getOne(nameQuery);
        if (one == null) {
            createDefaultRoot(type);
        }
        return getOne(nameQuery);
    }

    private void createDefaultRoot(OrganizationType type) {
        int nameCount = nameCount(type.rootName());
        // 不存在则创建默认根组织机构
        if (nameCount == 0) {
            CreateOrganizationRequest request = new CreateOrganizationRequest();
            // A root has no parent id, so internalCreate gives it the parent path "/". Its type
            // comes from the argument, and its order index is the enum ordinal.
            request.setName(type.rootName()).setOrderIndex(type.ordinal());
            this.internalCreate(request, type);
        }
    }

    /**
     * The type argument is null when called through create. In that case the type is set only when
     * a parent is given, and then it comes from the parent's root.
     */
    protected boolean internalCreate(CreateOrganizationRequest request, OrganizationType type) {
        // 检查机构名称是否存在
        String name = request.getName();
        int nameCount = nameCount(name);
        if (nameCount > 0) {
            throw new IllegalArgumentException("组织机构名称已存在：" + name);
        }
        // 创建如果是子机构，则重新设置type
        Organization organization = BeanMapperUtils.objectMap(request, Organization.class);
        // The mapper also fills id from parentId (the only source ending in "id"); the id is new.
        organization.setId(null);
        organization.setType(type);
        Long parentId = request.getParentId();
        // A parent id of 0 is treated like null, meaning a top-level organization.
        if (parentId != null && parentId != 0) {
            Organization parentOrganization = validateAndGet(parentId);
            // 创建组织时如果上级节点是根组织，则自动创建对应的其他信息
            // 如果上级是企业根组织
            boolean enterpriseRoot = parentOrganization.isOrganizationTypeRoot(OrganizationType.ENTERPRISE);
            // The enterprise row is inserted before the organization. createEnterprise throws on a
            // duplicate enterprise name, and under the transactional create that exception also
            // undoes this method's work.
            if (enterpriseRoot) {
                OrganizationEnterprise enterprise = organizationEnterpriseService.createEnterprise(name);
                log.info("Enterprise created,id: {}, name: {}", enterprise.getId(), enterprise.getName());
                organization.setTargetId(enterprise.getId());
            }
            // getRoot returns the parent itself when the mapper finds no root id for it. For
            // example, a child of the GOVERNMENT root gets type GOVERNMENT.
            Organization root = getRoot(parentId);
            if (root != null) {
                organization.setType(root.getType());
            }
        }
        OrganizationStatus status = organization.getStatus();
        if (status == null) {
            organization.setStatus(OrganizationStatus.ENABLE);
        }
        // The path is resolved last because it needs the parent row. That method throws again if
        // the parent is missing.
        parentPathResolve(request, organization);
        return save(organization);
    }

    /**
     * The count covers all organizations, not only siblings, so names are unique across the whole
     * tree.
     */
    private int nameCount(String name) {
        return (int) count(new LambdaQueryWrapper<Organization>().eq(Organization::getName, name));
    }

    @Override
    public Organization getOrganization(Long targetId, OrganizationType type) {
        // getOne throws if more than one row matches the target id and type.
        return getOne(new LambdaQueryWrapper<Organization>().eq(Organization::getTargetId, targetId).eq(Organization::getType, type));
    }

    @Override
    @Transactional
    public boolean create(CreateOrganizationRequest request) {
        // Passing a null type makes the new organization take its root's type when it has a
        // parent.
        return internalCreate(request, null);
    }

    /**
     * Sets parentPath to the parent's own path, built from the grandparent path and the parent id.
     * For example, a parent 34 stored under "/12" gives the child "/12/34", the form
     * listDescendants expects.
     */
    private void parentPathResolve(AbstractOrganizationRequest request, Organization organization) {
        Long parentId = request.getParentId();
        if (parentId == null || parentId == 0) {
            organization.setParentPath("/");
        } else {
            Organization parent = getById(parentId);
            if (parent == null) {
                throw new IllegalArgumentException("上一层组织架构不存在，ID：" + parentId);
            }
            // A parent with no rootId is itself a root, so its id becomes the root. The top-level
            // branch leaves rootId as mapped.
            if (parent.getRootId() != null) {
                organization.setRootId(parent.getRootId());
            } else {
                organization.setRootId(parentId);
            }
            String grandparentPath = parent.getParentPath();
            String parentPath = ResourcePaths.buildPath(grandparentPath, Long.toString(parentId));
            organization.setParentPath(parentPath);
        }
    }

    @Override
    @Transactional
    public boolean update(UpdateOrganizationRequest request) {
        Long id = request.getId();
        Organization organization = getById(id);
        if (organization == null) {
            throw new IllegalArgumentException("组织机构不存在，ID：" + id);
        }
        Long enterpriseId = organization.getTargetId();
        String name = request.getName();
        // 检查名字是否修改
        if (!Objects.equals(name, organization.getName())) {
            // 检查机构名称是否存在
            int nameCount = nameCount(name);
            if (nameCount > 0) {
                throw new IllegalArgumentException("组织机构名称已存在：" + name);
            }
        }
        BeanMapperUtils.objectCopy(request, organization);
        Long parentId = request.getParentId();
        if (parentId != null && parentId != 0) {
            // 不存在会抛出异常
            Organization parentOrganization = validateAndGet(parentId);
            // 如果上级是企业根组织，则同步更新对应企业的名称
            boolean enterpriseRoot = parentOrganization.isOrganizationTypeRoot(OrganizationType.ENTERPRISE);
            // Only an existing link is renamed. Moving an organization without a targetId under
            // the enterprise root does not create an enterprise.
            if (enterpriseRoot && enterpriseId != null) {
                // updateEnterprise throws if that enterprise row is gone, and the transaction then
                // rolls back the whole update.
                organizationEnterpriseService.updateEnterprise(enterpriseId, name);
                organization.setTargetId(enterpriseId);
            }
            Organization root = getRoot(parentId);
            if (root != null) {
                organization.setType(root.getType());
            }
        }
        OrganizationStatus status = organization.getStatus();
        if (status == null) {
            organization.setStatus(OrganizationStatus.ENABLE);
        }
        // This must be computed before parentPathResolve overwrites parentPath. Otherwise the old
        // prefix is lost, and descendants could not be found or rewritten.
        String oldPath = ResourcePaths.buildPath(organization.getParentPath(), Long.toString(id));
        // A null or 0 parent id moves the organization to the top level with the path "/".
        parentPathResolve(request, organization);
        // Descendants follow the move: their parent paths take the new prefix, and they take the
        // new root and type.
        String path = ResourcePaths.buildPath(organization.getParentPath(), Long.toString(id));
        // A null rootId means this organization is a root, so its own id becomes the descendants'
        // root.
        Long rootId = organization.getRootId() == null ? id : organization.getRootId();
        // Descendants are read by the old path while the stored rows still hold it. For example, a
        // descendant with "/12/34/78" moved from "/12/34" to "/56/34" becomes "/56/34" + "/78".
        List<Organization> descendants = listDescendants(oldPath);
        descendants.forEach(descendant -> descendant.setRootId(rootId).setType(organization.getType())
                .setParentPath(path + descendant.getParentPath().substring(oldPath.length())));
        updateBatchById(descendants);
        return saveOrUpdate(organization);
    }

    /**
     * The request is rejected unless every id exists, no id is a root, no organization has children
     * outside the request, and no organization has users. Only then are the linked enterprises and
     * the organizations removed, all in one transaction.
     */
    @Override
    @Transactional
    public boolean delete(DeleteOrganizationRequest request) {
        List<Long> ids = request.getIds();
        List<Organization> organizations = listByIds(ids);
        // listByIds returns one row per existing id, so a missing id or a duplicate id in the
        // request makes the sizes differ and fails here.
        if (organizations.size() != ids.size()) {
            String message = CommonsUtils.notExistsIdsMessage("组织机构不存在，ID：%s", ids, organizations);
            throw new IllegalArgumentException(message);
        }
        for (Organization organization : organizations) {
            if (organization.isOrganizationTypeRoot(OrganizationType.ENTERPRISE)
                    || organization.isOrganizationTypeRoot(OrganizationType.GOVERNMENT)) {
                throw new IllegalArgumentException("园区组织或企业组织不能删除");
            }
        }
        // Only children outside the request count. A parent deleted together with all its direct
        // children passes this check.
        long childCount = count(new LambdaQueryWrapper<Organization>()
                .in(Organization::getParentId, ids).notIn(Organization::getId, ids));
        if (childCount > 0) {
            throw new IllegalArgumentException("组织机构包含下级机构，不能删除");
        }
        // 检查是否有用户
        Map<Long, Long> organizationUserCount = userOrganizationService.organizationUserCount(ids);
        Set<Map.Entry<Long, Long>> entries = organizationUserCount.entrySet();
        for (Map.Entry<Long, Long> entry : entries) {
            if (entry.getValue() > 0) {
                throw new IllegalArgumentException("组织机构包含用户，机构ID：" + entry.getKey());
            }
        }
        // 处理关联属性
        List<Long> enterpriseIds = organizations.stream().map(Organization::getTargetId).filter(Objects::nonNull).collect(Collectors.toList());
        if (enterpriseIds.size() > 0) {
            organizationEnterpriseService.removeByIds(enterpriseIds);
        }
        return removeByIds(ids);
    }


    @Override
    public boolean toggleStatus(Long id, OrganizationStatus status) {
        Organization organization = getById(id);
        if (organization == null) {
            throw new IllegalArgumentException("组织机构不存在，ID：" + id);
        }
        // Enum identity comparison. Asking for the current status writes nothing and returns
        // false.
        if (organization.getStatus() != status) {
            organization.setStatus(status);
            return saveOrUpdate(organization);
        }
        return false;
    }

    @Override
    public List<OrganizationResponse> organizationTree(String name, OrganizationStatus status) {
        LambdaQueryWrapper<Organization> query = new LambdaQueryWrapper<>();
        // Name is a substring match, status is an exact match, and each filter applies only when
        // given.
        if (StringUtils.hasText(name)) {
            query.like(Organization::getName, name);
        }
        if (status != null) {
            query.eq(Organization::getStatus, status);
        }
        List<Organization> organizations = list(query);
        if (CollectionUtils.isEmpty(organizations)) {
            // An empty result returns early without building the tree.
            return Collections.emptyList();
        }
        // getById is passed so TreeUtils can load organizations by id while it builds the tree.
        return TreeUtils.getTree(organizations, this::getById, org -> BeanMapperUtils.objectMap(org, OrganizationResponse.class));
    }

    @Override
    public Organization getRoot(Long organizationId) {
        // The mapper's root id comes first. If it is null, the organization itself is returned,
        // and an unknown id yields null.
        Long rootId = baseMapper.getRootId(organizationId);
        if (rootId == null) {
            return getById(organizationId);
        } else {
            return getById(rootId);
        }
    }

    @Override
    public List<Organization> getRoots(List<Long> organizationIds) {
        List<Long> rootIds = baseMapper.getRootIds(organizationIds);
        return listByIds(rootIds);
    }

    @Override
    public Set<OrganizationType> getRootTypes(List<Long> organizationIds) {
        return baseMapper.getRootTypes(organizationIds);
    }

    @Override
    public Organization getEnterpriseOrganization(List<Long> organizationIds) {
        List<Organization> organizations = baseMapper.getEnterpriseOrganization(organizationIds);
        // More than one enterprise organization among the ids is rejected. SqlHelper.getObject
        // then returns the single row, or null on an empty list.
        if (organizations.size() > 1) {
            throw new IllegalArgumentException("当前组织架构中指定了多个企业");
        }
        return SqlHelper.getObject(super.log, organizations);
    }

    @Override
    public Organization validateAndGet(Long id) {
        Organization organization = getById(id);
        if (organization == null) {
            throw new IllegalArgumentException("组织架构不存在，ID：" + id);
        }
        return organization;
    }

    @Override
    public List<Organization> listDescendants(String path) {
        // An equal parentPath matches direct children, and the prefix plus separator matches
        // deeper levels. The separator keeps "/12/3" from matching rows under "/12/34".
        return list(new LambdaQueryWrapper<Organization>()
                .eq(Organization::getParentPath, path).or()
                .likeRight(Organization::getParentPath, path + ResourcePaths.SEPARATOR));
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs once after injection. @DependsOnDatabaseInitialization makes this bean wait for
        // database initialization, so the queries in initialize find their tables.
        initialize();
    }
}
