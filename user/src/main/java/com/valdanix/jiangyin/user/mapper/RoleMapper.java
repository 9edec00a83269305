/*
 * MyBatis-Plus mapper for base_role that adds two bulk updates on the role_group column: one moves
 * roles from one group code to another, the other clears it for a list of codes.
 */
package com.valdanix.jiangyin.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.user.entity.Role;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface RoleMapper extends BaseMapper<Role> {
    /**
     * Has no is_deleted filter, so soft-deleted roles move too; a null oldGroupCode matches no
     * row, since SQL equality with null is never true.
     */
    @Update("update base_role set role_group=#{groupCode} where role_group=#{oldGroupCode}")
    void updateRoleGroup(@Param("oldGroupCode") String oldGroupCode, @Param("groupCode") String groupCode);

    /**
     * Detaches every role in the given groups by nulling role_group, deleted rows included; codes
     * must not be empty.
     */
    @Update("<script>" +
            "update base_role set role_group=null where role_group in <foreach item='code' collection='codes' separator=',' open='(' close=')'>#{code}</foreach>" +
            "</script>")
    void unsetRoleGroup(@Param("codes") List<String> codes);

    class SqlProvider{

        public String unsetRoleGroup() {
            return null;
        }
    }

}
