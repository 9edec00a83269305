/*
 * Reads organizations with hand-written SQL on top of MyBatis-Plus CRUD. Several queries resolve
 * an organization's root, treating a null root_id as meaning the row is its own root. The batch
 * queries expand the ids collection with a foreach into an IN list, so they expect a non-empty
 * collection.
 */
package com.valdanix.jiangyin.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.user.entity.Organization;
import com.valdanix.jiangyin.user.payload.OrganizationResponse;
import com.valdanix.jiangyin.user.payload.OrganizationType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface OrganizationMapper extends BaseMapper<Organization> {
    /**
     * Used as a nested select by UserMapper; skips soft-deleted organizations and soft-deleted
     * memberships.
     */
    @Select("select org.* from base_organization org join base_user_organization uo on uo.organization_id=org.id where org.is_deleted=0 and uo.is_deleted=0 and uo.user_id=#{userId}")
    List<OrganizationResponse> selectByUserId(@Param("userId") Long userId);

    /**
     * 找到根组织的ID，独立与自己本身的ID无关
     */
    @Select("select root_id from base_organization where id=#{id}")
    Long getRootId(@Param("id") Long id);

    /**
     * Example: ids [5,7] where 5 has root_id 1 and 7 has none give [1,7]; distinct merges shared
     * roots.
     */
    @Select("<script>select distinct(ifnull(root_id,id)) from base_organization where id in <foreach collection='ids' item='id' open='(' close=')' separator=','>#{id}</foreach></script>")
    List<Long> getRootIds(@Param("ids") List<Long> ids);

    /**
     * Returns the types of the root organizations; null types are dropped and the Set removes
     * duplicates.
     */
    @Select("<script>SELECT DISTINCT(`type`) FROM `base_organization`\n" +
            "WHERE id IN (SELECT IFNULL(root_id,id) FROM base_organization WHERE id in \n" +
            "<foreach collection='ids' item='id' open='(' close=')' separator=','>#{id}</foreach>)\n" +
            "AND `type` IS NOT NULL</script>")
    Set<OrganizationType> getRootTypes(@Param("ids") List<Long> ids);

    /**
     * Keeps only ENTERPRISE organizations that have a target_id.
     */
    @Select("<script>SELECT * FROM `base_organization`\n" +
            "WHERE id IN \n" +
            "<foreach collection='ids' item='id' open='(' close=')' separator=','>#{id}</foreach>\n" +
            "AND `target_id` IS NOT NULL AND `type`='ENTERPRISE'</script>")
    List<Organization> getEnterpriseOrganization(@Param("ids") Collection<Long> ids);
}
