/*
 * Loads users as UserResponse objects with their roles and organizations attached, either one by
 * id or as a filtered page. Both queries share a result mapping in which the user's id column is
 * passed to UserRoleMapper.selectByUserId and OrganizationMapper.selectByUserId. The paged query's
 * SQL is assembled at call time by the nested SqlProvider from whichever filters are present.
 * Soft-deleted users are always excluded.
 */
package com.valdanix.jiangyin.user.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.commons.utils.SqlLangUtils;
import com.valdanix.jiangyin.user.entity.User;
import com.valdanix.jiangyin.user.payload.UserResponse;
import com.valdanix.jiangyin.user.payload.UserStatus;

import java.util.Collection;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.jdbc.SQL;
import org.apache.ibatis.mapping.FetchType;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public interface UserMapper extends BaseMapper<User> {

    /**
     * Id is mapped explicitly because the same column feeds both nested selects; with eager fetch
     * each returned user runs two further queries.
     */
    @Results(
            {
                    @Result(property = "id", column = "id"),
                    @Result(property = "roles", column = "id", many = @Many(select = "com.valdanix.jiangyin.user.mapper.UserRoleMapper.selectByUserId", fetchType = FetchType.EAGER)),
                    @Result(property = "organizations", column = "id", many = @Many(select = "com.valdanix.jiangyin.user.mapper.OrganizationMapper.selectByUserId", fetchType = FetchType.EAGER))
            }
    )
    @Select("select * from base_user where id=#{id} and is_deleted=0")
    UserResponse getUserById(Long id);

    /**
     * The provider receives only the named filter parameters; the IPage argument carries the
     * paging for MyBatis-Plus.
     */
    @SelectProvider(type = SqlProvider.class, method = "queryUsers")
    @Results(
            {
                    @Result(property = "id", column = "id"),
                    @Result(property = "roles", column = "id", many = @Many(select = "com.valdanix.jiangyin.user.mapper.UserRoleMapper.selectByUserId", fetchType = FetchType.EAGER)),
                    @Result(property = "organizations", column = "id", many = @Many(select = "com.valdanix.jiangyin.user.mapper.OrganizationMapper.selectByUserId", fetchType = FetchType.EAGER))
            }
    )
    IPage<UserResponse> queryUsers(IPage<UserResponse> page,
                                   @Param("realname") String realname,
                                   @Param("roleIds") Collection<Long> roleIds,
                                   @Param("organizationIds") Collection<Long> organizationIds,
                                   @Param("status") UserStatus status);

    /**
     * Each WHERE call is joined to the previous ones with AND, and any filter that is null, blank
     * or empty is simply left out.
     */
    class SqlProvider {
        public String queryUsers(@Param("realname") String realname,
                                 @Param("roleIds") Collection<Long> roleIds,
                                 @Param("organizationIds") Collection<Long> organizationIds,
                                 @Param("status") UserStatus userStatus) {
            SQL sql = new SQL() {{
                SELECT("*");
                FROM("base_user u");
                WHERE("u.is_deleted=0");
                // The name stays a bound parameter wrapped in wildcards, so "li" matches any
                // realname containing li.
                if (StringUtils.hasText(realname)) {
                    WHERE("u.realname like concat('%',#{realname},'%')");
                }
                if (userStatus != null) {
                    WHERE("u.status=#{status}");
                }
                // EXISTS keeps one row per user even when several of their roles match. The
                // builder's output is appended as the IN list.
                if (!CollectionUtils.isEmpty(roleIds)) {
                    String whereInValues = SqlLangUtils.whereInBuilder("roleIds", roleIds, true);
                    WHERE("exists(select ur.id from base_user_role ur where ur.user_id=u.id AND ur.role_id in " + whereInValues + ")");
                }
                if (!CollectionUtils.isEmpty(organizationIds)) {
                    // Same pattern as the role filter: a user matches if any membership row points
                    // to one of the given organizations.
                    String whereInValues = SqlLangUtils.whereInBuilder("organizationIds", organizationIds, true);
                    WHERE("exists(select uo.id from base_user_organization uo where uo.user_id=u.id and uo.organization_id in " + whereInValues + ")");
                }
            }};
            // With only realname and status given, the SQL is a select from base_user u with three
            // conditions ANDed.
            return sql.toString();
        }
    }
}
