/*
 * Implements the user account service on the MyBatis-Plus base service. Login checks a bcrypt hash
 * and the account status, then issues a JWT holding the user id; bearer headers are later turned
 * back into a user through that id. Create and update save the user row first, then hand any
 * non-empty role and organization id lists to a shared helper. Organization assignment validates
 * the ids and the root type, then replaces the user's link rows by deleting and re-inserting them.
 * Paged queries map or query users into response objects.
 */
package com.valdanix.jiangyin.user.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.token.JwtTokenProvider;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.commons.utils.ResourcePaths;
import com.valdanix.jiangyin.user.entity.Organization;
import com.valdanix.jiangyin.user.entity.User;
import com.valdanix.jiangyin.user.entity.UserOrganization;
import com.valdanix.jiangyin.user.exception.InvalidTokenException;
import com.valdanix.jiangyin.user.exception.PasswordNotMatchesException;
import com.valdanix.jiangyin.user.exception.UsernameNotFoundException;
import com.valdanix.jiangyin.user.mapper.UserMapper;
import com.valdanix.jiangyin.user.payload.AbstractUserRequest;
import com.valdanix.jiangyin.user.payload.AssignUserOrganizationRequest;
import com.valdanix.jiangyin.user.payload.AssignUserRoleRequest;
import com.valdanix.jiangyin.user.payload.CreateUserRequest;
import com.valdanix.jiangyin.user.payload.DeleteUserRequest;
import com.valdanix.jiangyin.user.payload.LoginRequest;
import com.valdanix.jiangyin.user.payload.LoginResponse;
import com.valdanix.jiangyin.user.payload.OrganizationType;
import com.valdanix.jiangyin.user.payload.ResetPasswordRequest;
import com.valdanix.jiangyin.user.payload.UpdateUserRequest;
import com.valdanix.jiangyin.user.payload.UserResponse;
import com.valdanix.jiangyin.user.payload.UserStatus;
import com.valdanix.jiangyin.user.service.OrganizationService;
import com.valdanix.jiangyin.user.service.RoleService;
import com.valdanix.jiangyin.user.service.UserOrganizationService;
import com.valdanix.jiangyin.user.service.UserService;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class UserServiceImpl extends ServiceImpl<UserMapper, User> implements UserService {

    private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);
    /**
     * Built here rather than injected. Login checks passwords against this encoder, and create,
     * update and resetPassword all hash with it, so a replacement must still verify the bcrypt
     * hashes already stored.
     */
    private PasswordEncoder passwordEncoder = new BCryptPasswordEncoder();
    private JwtTokenProvider jwtTokenProvider;
    private OrganizationService organizationService;
    private UserOrganizationService userOrganizationService;
    private RoleService roleService;
    /**
     * Scheme prefix that getUserFromAuthorization requires and strips, together with one following
     * space.
     */
    private static final String TOKEN_TYPE = "Bearer";

    @Autowired
    public UserServiceImpl(
            JwtTokenProvider jwtTokenProvider,
            OrganizationService organizationService,
            UserOrganizationService userOrganizationService,
            RoleService roleService) {
        this.jwtTokenProvider = jwtTokenProvider;
        this.organizationService = organizationService;
        this.userOrganizationService = userOrganizationService;
        this.roleService = roleService;
    }

    @Override
    public LoginResponse login(LoginRequest request) {
        String username = request.getUsername();
        User user = baseMapper.selectOne(
                new LambdaQueryWrapper<User>()
                        .eq(User::getUsername, username)
        );
        // An unknown username raises its own exception type, separate from a wrong password.
        if (user == null) {
            throw new UsernameNotFoundException(username);
        }
        boolean matches = passwordEncoder.matches(request.getPassword(), user.getPassword());
        if (!matches) {
            throw new PasswordNotMatchesException("密码不匹配");
        }
        // The status is compared only after the password matches, so a disabled account with a
        // wrong password reports the password mismatch, not the disabled state.
        if (UserStatus.DISABLE.name().equals(user.getStatus())) {
            throw new IllegalArgumentException("用户已禁用：" + username);
        }
        // The token carries only the user id.
        String token = jwtTokenProvider.generateToken(user.getId());
        LoginResponse response = new LoginResponse();
        response.setToken(token);
        return response;
    }

    @Override
    public UserResponse getUserFromAuthorization(String token) {
        // The header must start with "Bearer" and one separator; the next line drops those seven
        // characters. For example, "Bearer abc.def" becomes "abc.def".
        if (!token.startsWith(TOKEN_TYPE + " ")) {
            throw new InvalidTokenException("Not starts with " + TOKEN_TYPE);
        }
        token = token.substring(TOKEN_TYPE.length() + 1);
        Long uid = jwtTokenProvider.getUserIdFromJWT(token);
        UserResponse user = getUserById(uid);
        return user;
    }

    @Override
    @Transactional
    public boolean create(CreateUserRequest request) {
        String plainPassword = request.getPassword();
        // The password is hashed before the duplicate-name check, so a rejected duplicate still
        // pays the bcrypt cost.
        String password = passwordEncoder.encode(plainPassword);
        User one = this.getOne(new LambdaQueryWrapper<User>()
                .eq(User::getUsername, request.getUsername()));
        if (one != null) {
            throw new IllegalArgumentException("用户名已存在：" + request.getUsername());
        }
        // Whatever the mapping copies into the password field is overwritten on the next line, so
        // only the hash is stored.
        User user = BeanMapperUtils.objectMap(request, User.class);
        user.setPassword(password);
        // Every new user starts enabled; only toggleUserStatus changes this later.
        user.setStatus(UserStatus.ENABLE.name());
        this.save(user);

        // Runs after save so that user.getId() holds the generated key. Inside this transaction, a
        // runtime exception from role or organization assignment also rolls back the insert.
        this.roleAndOrganizationAssign(request, user.getId());


        return true;
    }

    @Override
    @Transactional
    public boolean update(UpdateUserRequest request) {
        long id = request.getId();
        String username = request.getUsername();
        User user = this.getById(id);
        if (user == null) {
            throw new IllegalArgumentException("用户不存在，ID：" + id);
        }
        // The uniqueness query runs only when the name changes, so keeping one's own name never
        // collides with one's own row.
        if (!Objects.equals(username, user.getUsername())) {
            User one = this.getOne(new LambdaQueryWrapper<User>()
                    .eq(User::getUsername, request.getUsername()));
            if (one != null) {
                throw new IllegalArgumentException("用户名已存在：" + request.getUsername());
            }
        }
        // The stored hash is kept before the copy, because objectCopy may overwrite the password
        // with the request's plain or empty value.
        String originalPassword = user.getPassword();
        BeanMapperUtils.objectCopy(request, user);
        String password = request.getPassword();
        // A null, empty or whitespace-only password such as "  " fails hasText, so the old hash is
        // restored; any other value is re-hashed.
        if (StringUtils.hasText(password)) {
            String encodedPassword = passwordEncoder.encode(password);
            user.setPassword(encodedPassword);
        } else {
            user.setPassword(originalPassword);
        }


        this.saveOrUpdate(user);
        // An empty role or organization list in the request skips that assignment, so existing
        // links stay as they are rather than being cleared.
        this.roleAndOrganizationAssign(request, user.getId());

        return true;

    }

    /**
     * Shared by create and update through the AbstractUserRequest base. Each list is forwarded
     * only when it is non-null and non-empty.
     */
    private void roleAndOrganizationAssign(AbstractUserRequest request, Long userId) {
        List<Long> roleIds = request.getRoleIds();
        if (!CollectionUtils.isEmpty(roleIds)) {
            AssignUserRoleRequest assignUserRoleRequest = new AssignUserRoleRequest();
            assignUserRoleRequest.setRoleIds(roleIds);
            assignUserRoleRequest.setUserId(userId);
            roleService.assignUserRole(assignUserRoleRequest);
        }
        List<Long> organizationIds = request.getOrganizationIds();
        if (!CollectionUtils.isEmpty(organizationIds)) {
            AssignUserOrganizationRequest assign = new AssignUserOrganizationRequest();
            assign.setOrganizationIds(organizationIds);
            assign.setUserId(userId);
            // A direct call on this, not through the Spring proxy, so the method's own
            // @Transactional adds nothing; it runs inside the caller's transaction.
            this.assignUserOrganization(assign);
        }
    }

    @Override
    public boolean delete(DeleteUserRequest request) {
        List<Long> ids = request.getIds();
        List<User> users = this.listByIds(ids);
        // Detects missing rows by count. Example: ids [1,2,3] with only 1 and 3 present gives the
        // difference {2}, so the message lists "2". A duplicated id such as [5,5] returns one row,
        // so the count differs while the difference is empty.
        if (users.size() != ids.size()) {
            Set<Long> existsIds = users.stream()
                    .map(User::getId)
                    .collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(Sets.newHashSet(ids), existsIds);
            throw new IllegalArgumentException(String.format("ID：【%s】不存在", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        return this.removeByIds(ids);
    }

    @Override
    public IPage<? extends UserResponse> findByPage(int size, int current) {
        // The Page constructor takes the current page first and the size second, the reverse of
        // this method's parameter order.
        Page<User> userPage = new Page<>(current, size);
        Page<User> page = this.page(userPage);
        return page.convert(user -> BeanMapperUtils.objectMap(user, UserResponse.class));
    }

    @Override
    @Transactional
    public boolean assignUserOrganization(AssignUserOrganizationRequest request) {
        Long userId = request.getUserId();
        User user = this.getById(userId);
        if (user == null) {
            throw new IllegalArgumentException("用户不存在，ID：" + userId);
        }
        List<Long> organizationIds = request.getOrganizationIds();
        List<Organization> organizations = organizationService.listByIds(organizationIds);
        // Same count comparison as delete. Duplicate ids in the request also make the counts
        // differ.
        if (organizationIds.size() != organizations.size()) {
            String message = CommonsUtils.notExistsIdsMessage("组织机构不存在，ID：%s", organizationIds, organizations);
            throw new IllegalArgumentException(message);
        }
        Set<OrganizationType> rootTypes = organizationService.getRootTypes(organizationIds);
        // A user's organizations must share one root type. Two or more distinct types are rejected
        // before any rows change.
        if (rootTypes.size() > 1) {
            throw new IllegalArgumentException("用户组织架构类型只能选择一个");
        }

        // Looked up before the old links are removed; its target id is stored as the enterprise id
        // below.
        Organization enterpriseOrganization = organizationService.getEnterpriseOrganization(organizationIds);

        // 先删后增
        boolean removed = userOrganizationService.remove(new LambdaQueryWrapper<UserOrganization>()
                .eq(UserOrganization::getUserId, user.getId())
        );
        log.info("user organization removed: {}", removed);

        List<UserOrganization> userOrganizations = organizationIds.stream()
                .map(organizationId -> new UserOrganization().setOrganizationId(organizationId).setUserId(userId))
                .collect(Collectors.toList());
        // The new rows are one per requested organization id, in request order.
        boolean saved = userOrganizationService.saveBatch(userOrganizations);

        OrganizationType type = null;
        // The type stays null when no root type was found. Likewise, enterpriseId is null when
        // there is no enterprise organization.
        if (rootTypes.size() > 0) {
            type = rootTypes.iterator().next();
        }
        Long enterpriseId = enterpriseOrganization == null ? null : enterpriseOrganization.getTargetId();
        // 更新组织架构类型
        userOrganizationService.updateUserOrganizationType(userId, type, enterpriseId);
        // Returns only the batch insert result; the outcome of the type update is not reflected.
        return saved;
    }

    @Override
    public IPage<? extends UserResponse> findOrganizationUserPage(
            Long organizationId,
            String realname,
            List<Long> roleId,
            UserStatus status,
            int size,
            int page) {
        Organization organization = organizationService.getById(organizationId);
        // An unknown organization id leaves this set empty, and an empty id list is then passed to
        // the user query.
        Set<Long> organizationIds = Collections.emptySet();
        if (organization != null) {
            String parentPath = organization.getParentPath();
            // Builds this organization's own path from its parent path and its id, which is the
            // prefix its descendants are looked up by.
            String path = ResourcePaths.buildPath(parentPath, Long.toString(organization.getId()));
            // Every descendant, however deep, not only the direct children.
            List<Organization> children = organizationService.listDescendants(path);
            // The organization itself is added, so users linked directly to it are included. This
            // needs listDescendants to return a mutable list.
            children.add(organization);
            organizationIds = children.stream()
                    .map(Organization::getId)
                    .collect(Collectors.toSet());
        }
        // As in findByPage, the page number comes before the size.
        return baseMapper.queryUsers(new Page<>(page, size), realname,roleId, new ArrayList<>(organizationIds), status);
    }

    @Override
    public boolean toggleUserStatus(Long userId, UserStatus status) {
        User user = this.getById(userId);
        if (user == null) {
            throw new IllegalArgumentException("用户不存在，ID：" + userId);
        }
        // Stores the enum name, the same string that login compares against UserStatus.DISABLE.
        user.setStatus(status.name());
        return this.saveOrUpdate(user);
    }

    @Override
    public boolean resetPassword(ResetPasswordRequest request) {
        Long userId = request.getUserId();
        User user = this.getById(userId);
        if (user == null) {
            throw new IllegalArgumentException("用户不存在，ID：" + userId);
        }
        // Unlike update, a blank password is not skipped here; whatever the request holds is
        // hashed and stored.
        String encodePassword = this.passwordEncoder.encode(request.getPassword());
        user.setPassword(encodePassword);

        return this.saveOrUpdate(user);
    }

    @Override
    public UserResponse getUserById(Long id) {
        // The mapper returns the response type directly instead of mapping a User entity;
        // getUserFromAuthorization resolves tokens through this method.
        return baseMapper.getUserById(id);
    }


}
