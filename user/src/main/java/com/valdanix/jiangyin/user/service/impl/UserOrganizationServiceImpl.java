/*
 * Works on user-organization links through UserOrganizationMapper, reached as the inherited
 * baseMapper. One method passes a user id, an organization type and an id straight to a custom
 * mapper update. The other turns the mapper's per-organization user counts into a map keyed by
 * organization id.
 */
package com.valdanix.jiangyin.user.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.commons.payload.IdCount;
import com.valdanix.jiangyin.user.entity.UserOrganization;
import com.valdanix.jiangyin.user.mapper.UserOrganizationMapper;
import com.valdanix.jiangyin.user.payload.OrganizationType;
import com.valdanix.jiangyin.user.service.UserOrganizationService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 用户组织机构关联服务.
 *
 **/
@Service
public class UserOrganizationServiceImpl extends ServiceImpl<UserOrganizationMapper, UserOrganization> implements UserOrganizationService {

    /**
     * The user row keeps the type and the enterprise id that UserServiceImpl hands in as the last
     * argument.
     */
    @Override
    public void updateUserOrganizationType(Long userId, OrganizationType type, Long organizationId) {
        baseMapper.updateUserOrganizationType(userId, type, organizationId);
    }

    @Override
    public Map<Long, Long> organizationUserCount(Collection<Long> ids) {
        // Only ids that come back from the mapper get an entry; any other id reads as null from
        // get, not zero.
        Map<Long, Long> counts = new HashMap<>();
        for (IdCount idCount : baseMapper.organizationUserCount(ids)) {
            // A repeated id in the mapper result overwrites the earlier entry, so the last count
            // wins.
            counts.put(idCount.getId(), idCount.getCount());
        }
        return counts;
    }
}
