/*
 * Maintains user-organization links, writes a user's organization type and enterprise onto the
 * user row, and counts members per organization.
 */
package com.valdanix.jiangyin.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.commons.payload.IdCount;
import com.valdanix.jiangyin.user.entity.UserOrganization;
import com.valdanix.jiangyin.user.payload.OrganizationType;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

public interface UserOrganizationMapper extends BaseMapper<UserOrganization> {

    /**
     * Writes to base_user, not the link table, denormalizing the user's organization type and
     * enterprise id.
     */
    @Update("update base_user set organization_type=#{type},enterprise_id=#{enterpriseId} where id=#{userId}")
    void updateUserOrganizationType(@Param("userId") Long userId,@Param("type") OrganizationType type,@Param("enterpriseId") Long enterpriseId);

    /**
     * Organizations with no live memberships are absent rather than zero: ids [3,4] with two
     * members in 3 only return one IdCount (3, 2).
     */
    @Select(
            "<script>" + "SELECT organization_id id,COUNT(user_id) count FROM `base_user_organization` WHERE is_deleted=0 AND organization_id IN " +
            "<foreach collection='ids' item='id' separator=',' open='(' close=')'>#{id}</foreach> GROUP BY organization_id" + "</script>"
    )
    List<IdCount> organizationUserCount(@Param("ids") Collection<Long> ids);
}
