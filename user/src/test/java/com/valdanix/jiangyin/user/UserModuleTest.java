/*
 * Spring Boot integration tests for the user module, run with the full application context and its
 * database. Each test instance builds a nanoTime suffix into names, so the rows it makes cannot
 * clash with earlier runs under the unique-name rule. Helpers create an organization under a
 * type's root or under a given parent, or a user placed in one organization, then read the row
 * back by its suffixed name. The tests cover root setup, name uniqueness, user reads, enterprise
 * organizations, disabled logins, user counts, tree moves, role group renames and tokens.
 */
package com.valdanix.jiangyin.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.jiangyin.commons.token.JwtTokenProvider;
import com.valdanix.jiangyin.user.entity.Organization;
import com.valdanix.jiangyin.user.entity.Role;
import com.valdanix.jiangyin.user.entity.User;
import com.valdanix.jiangyin.user.mapper.RoleMapper;
import com.valdanix.jiangyin.user.payload.CreateOrganizationRequest;
import com.valdanix.jiangyin.user.payload.CreateUserRequest;
import com.valdanix.jiangyin.user.payload.DeleteOrganizationRequest;
import com.valdanix.jiangyin.user.payload.LoginRequest;
import com.valdanix.jiangyin.user.payload.OrganizationType;
import com.valdanix.jiangyin.user.payload.UpdateOrganizationRequest;
import com.valdanix.jiangyin.user.payload.UserResponse;
import com.valdanix.jiangyin.user.payload.UserStatus;
import com.valdanix.jiangyin.user.service.OrganizationEnterpriseService;
import com.valdanix.jiangyin.user.service.OrganizationService;
import com.valdanix.jiangyin.user.service.RoleService;
import com.valdanix.jiangyin.user.service.UserOrganizationService;
import com.valdanix.jiangyin.user.service.UserService;

import io.jsonwebtoken.JwtException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class UserModuleTest {
    /**
     * JUnit makes a new instance for each test method by default, so every test gets its own
     * suffix.
     */
    private final String suffix = Long.toString(System.nanoTime());
    @Autowired
    private OrganizationService organizationService;
    @Autowired
    private OrganizationEnterpriseService enterpriseService;
    @Autowired
    private UserService userService;
    /**
     * Decodes login tokens back to user ids, and makes a token directly in the last test.
     */
    @Autowired
    private JwtTokenProvider tokenProvider;
    @Autowired
    private UserOrganizationService userOrganizationService;
    @Autowired
    private RoleService roleService;
    @Autowired
    private RoleMapper roleMapper;

    /**
     * Resolves the root of the given type, so the new organization sits directly under that root.
     */
    private Organization createOrganization(String name, OrganizationType rootType) {
        return createOrganization(name, organizationService.getRoot(rootType).getId());
    }

    /**
     * Takes an explicit parent, which the tree test uses to build three levels.
     */
    private Organization createOrganization(String name, Long parentId) {
        CreateOrganizationRequest request = new CreateOrganizationRequest();
        request.setName(name + suffix).setParentId(parentId);
        organizationService.create(request);
        // Reads the row back by its suffixed name; since names are unique, getOne finds exactly
        // one row.
        return organizationService.getOne(new LambdaQueryWrapper<Organization>().eq(Organization::getName, name + suffix));
    }

    private User createUser(String username, Long organizationId) {
        CreateUserRequest request = new CreateUserRequest();
        request.setUsername(username + suffix);
        // disabledUserCannotLogIn logs in with this same password.
        request.setPassword("secret");
        request.setRealname("张三");
        // Places the user in exactly one organization; the read and count tests rely on this.
        request.setOrganizationIds(Collections.singletonList(organizationId));
        userService.create(request);
        return userService.getOne(new LambdaQueryWrapper<User>().eq(User::getUsername, username + suffix));
    }

    @Test
    void rootsAreCreatedOnce() throws Exception {
        ((InitializingBean) organizationService).afterPropertiesSet();
        for (OrganizationType type : OrganizationType.values()) {
            // Root names carry no suffix, so this count spans every row ever written with that
            // name.
            assertEquals(1, organizationService.count(new LambdaQueryWrapper<Organization>().eq(Organization::getName, type.rootName())));
            assertEquals(type, organizationService.getRoot(type).getType());
        }
    }

    @Test
    void organizationNameIsUnique() {
        createOrganization("dept", OrganizationType.GOVERNMENT);
        // The same suffixed name under the other type's root still fails, so names are unique
        // across types, not only among siblings.
        assertThrows(IllegalArgumentException.class, () -> createOrganization("dept", OrganizationType.ENTERPRISE));
    }

    @Test
    void usersAreReadById() {
        Organization dept = createOrganization("users", OrganizationType.GOVERNMENT);
        User user = createUser("u", dept.getId());
        // -1 matches no user, so only the real user comes back.
        List<User> users = userService.listByIds(Arrays.asList(user.getId(), -1L));
        assertEquals(1, users.size());
        assertEquals("张三", users.get(0).getRealname());
        // The user's organization type comes from the government organization it was placed in.
        assertEquals(OrganizationType.GOVERNMENT, userService.getById(user.getId()).getOrganizationType());
        // getUserById fills the organizations list; its first entry is the one given at creation.
        assertEquals(dept.getId(), userService.getUserById(user.getId()).getOrganizations().get(0).getId());
    }

    @Test
    void enterpriseOrganizationIsFoundByTargetAndDeletedWithItsEnterprise() {
        Organization organization = createOrganization("ent", OrganizationType.ENTERPRISE);
        // An organization made under the enterprise root carries a target id, which the test then
        // treats as the enterprise id.
        Long enterpriseId = organization.getTargetId();
        assertEquals(organization.getId(), organizationService.getOrganization(enterpriseId, OrganizationType.ENTERPRISE).getId());
        DeleteOrganizationRequest delete = new DeleteOrganizationRequest();
        delete.setIds(Collections.singletonList(organization.getId()));
        organizationService.delete(delete);
        assertNull(organizationService.getById(organization.getId()));
        // Deleting the organization also removed the enterprise row its target id pointed to.
        assertNull(enterpriseService.getById(enterpriseId));
    }

    @Test
    void disabledUserCannotLogIn() {
        // Creates a fresh government organization and a user inside it in one step.
        User user = createUser("login", createOrganization("login", OrganizationType.GOVERNMENT).getId());
        LoginRequest login = new LoginRequest();
        login.setUsername("login" + suffix);
        login.setPassword("secret");
        // A successful login returns a token that decodes back to the user's id.
        assertEquals(user.getId(), tokenProvider.getUserIdFromJWT(userService.login(login).getToken()));
        userService.toggleUserStatus(user.getId(), UserStatus.DISABLE);
        // Once the user is disabled, the same credentials fail with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> userService.login(login));
    }

    @Test
    void usersAreCountedPerOrganization() {
        Organization first = createOrganization("count1", OrganizationType.GOVERNMENT);
        Organization second = createOrganization("count2", OrganizationType.GOVERNMENT);
        createUser("count1", first.getId());
        createUser("count2", second.getId());
        // Counts come back keyed by organization id as Long values, hence the 1L literals below.
        Map<Long, Long> counts = userOrganizationService.organizationUserCount(Arrays.asList(first.getId(), second.getId()));
        assertEquals(1L, counts.get(first.getId()));
        assertEquals(1L, counts.get(second.getId()));
    }

    @Test
    void descendantsBelongToTheirAncestors() {
        Organization top = createOrganization("top", OrganizationType.GOVERNMENT);
        Organization middle = createOrganization("middle", top.getId());
        Organization bottom = createOrganization("bottom", middle.getId());
        User user = createUser("bottom", bottom.getId());
        // The user sits two levels below top yet is listed for top, so the lookup covers
        // descendants.
        List<? extends UserResponse> users = userService.findOrganizationUserPage(top.getId(), null, null, null, 10, 1).getRecords();
        assertTrue(users.stream().anyMatch(response -> response.getId().equals(user.getId())));

        DeleteOrganizationRequest delete = new DeleteOrganizationRequest();
        delete.setIds(Collections.singletonList(middle.getId()));
        // Deleting middle, which still has bottom and a user beneath it, is refused, and the row
        // is still there afterwards.
        assertThrows(IllegalArgumentException.class, () -> organizationService.delete(delete));
        assertTrue(organizationService.getById(middle.getId()) != null);

        Organization root = organizationService.getRoot(OrganizationType.ENTERPRISE);
        UpdateOrganizationRequest move = new UpdateOrganizationRequest();
        move.setId(top.getId());
        // Resends the name because the request requires it to be non-blank, and moves top under
        // the enterprise root.
        move.setName(top.getName()).setParentId(root.getId());
        organizationService.update(move);
        Organization moved = organizationService.getById(bottom.getId());
        // The move rewrites descendants too: bottom's path lists root, top and middle, so ids 1, 7
        // and 8 give /1/7/8.
        assertEquals("/" + root.getId() + "/" + top.getId() + "/" + middle.getId(), moved.getParentPath());
        assertEquals(root.getId(), moved.getRootId());
        // Root id and type follow the new root, switching bottom from GOVERNMENT to ENTERPRISE.
        assertEquals(OrganizationType.ENTERPRISE, moved.getType());
    }

    @Test
    void rolesMoveToTheNewGroupCode() {
        roleService.save(new Role().setName("role" + suffix).setRoleGroup("old" + suffix));
        // Renames the group code through the mapper, which moves the role saved above to the new
        // code.
        roleMapper.updateRoleGroup("old" + suffix, "new" + suffix);
        assertEquals(1, roleService.count(new LambdaQueryWrapper<Role>().eq(Role::getRoleGroup, "new" + suffix)));
    }

    @Test
    void tokenCarriesUserId() {
        // Round trip: a token made for 42 decodes back to 42.
        assertEquals(42L, tokenProvider.getUserIdFromJWT(tokenProvider.generateToken(42L)));
        // A malformed token throws JwtException and does not yield an id.
        assertThrows(JwtException.class, () -> tokenProvider.getUserIdFromJWT("not.a.token"));
    }
}
