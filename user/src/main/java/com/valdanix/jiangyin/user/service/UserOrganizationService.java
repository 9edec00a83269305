package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.UserOrganization;
import com.valdanix.jiangyin.user.payload.OrganizationType;

import java.util.Collection;
import java.util.Map;

/**
 * Links users to organizations. Deleting organizations uses organizationUserCount: any id mapped
 * to a count above zero blocks the whole delete.
 */
public interface UserOrganizationService extends IService<UserOrganization> {
    /**
     * Update user organization type.
     *
     * @param userId         the user id
     * @param type           the organization type
     * @param organizationId the organization id
     */
    void updateUserOrganizationType(Long userId, OrganizationType type, Long organizationId);

    /**
     * the organization user count stat
     *
     * @param ids the ids
     * @return 机构ID和用户数量的对应Map
     */
    Map<Long, Long> organizationUserCount(Collection<Long> ids);
}
