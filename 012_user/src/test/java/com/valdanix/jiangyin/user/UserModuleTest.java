package com.valdanix.jiangyin.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.jiangyin.commons.token.JwtTokenProvider;
import com.valdanix.jiangyin.user.entity.Organization;
import com.valdanix.jiangyin.user.entity.User;
import com.valdanix.jiangyin.user.payload.CreateOrganizationRequest;
import com.valdanix.jiangyin.user.payload.CreateUserRequest;
import com.valdanix.jiangyin.user.payload.DeleteOrganizationRequest;
import com.valdanix.jiangyin.user.payload.OrganizationType;
import com.valdanix.jiangyin.user.service.OrganizationEnterpriseService;
import com.valdanix.jiangyin.user.service.OrganizationService;
import com.valdanix.jiangyin.user.service.UserService;

import io.jsonwebtoken.JwtException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class UserModuleTest {
    private final String suffix = Long.toString(System.nanoTime());
    @Autowired
    private OrganizationService organizationService;
    @Autowired
    private OrganizationEnterpriseService enterpriseService;
    @Autowired
    private UserService userService;
    @Autowired
    private JwtTokenProvider tokenProvider;

    private Organization createOrganization(String name, OrganizationType rootType) {
        CreateOrganizationRequest request = new CreateOrganizationRequest();
        request.setName(name + suffix).setParentId(organizationService.getRoot(rootType).getId());
        organizationService.create(request);
        return organizationService.getOne(new LambdaQueryWrapper<Organization>().eq(Organization::getName, name + suffix));
    }

    @Test
    void rootsAreCreatedOnce() throws Exception {
        ((InitializingBean) organizationService).afterPropertiesSet();
        for (OrganizationType type : OrganizationType.values()) {
            assertEquals(1, organizationService.count(new LambdaQueryWrapper<Organization>().eq(Organization::getName, type.rootName())));
            assertEquals(type, organizationService.getRoot(type).getType());
        }
    }

    @Test
    void organizationNameIsUnique() {
        createOrganization("dept", OrganizationType.GOVERNMENT);
        assertThrows(IllegalArgumentException.class, () -> createOrganization("dept", OrganizationType.ENTERPRISE));
    }

    @Test
    void usersAreReadById() {
        Organization dept = createOrganization("users", OrganizationType.GOVERNMENT);
        CreateUserRequest request = new CreateUserRequest();
        request.setUsername("u" + suffix);
        request.setPassword("secret");
        request.setRealname("张三");
        request.setOrganizationIds(Collections.singletonList(dept.getId()));
        userService.create(request);
        User user = userService.getOne(new LambdaQueryWrapper<User>().eq(User::getUsername, "u" + suffix));
        List<User> users = userService.listByIds(Arrays.asList(user.getId(), -1L));
        assertEquals(1, users.size());
        assertEquals("张三", users.get(0).getRealname());
        assertEquals(OrganizationType.GOVERNMENT, userService.getById(user.getId()).getOrganizationType());
        assertEquals(dept.getId(), userService.getUserById(user.getId()).getOrganizations().get(0).getId());
    }

    @Test
    void enterpriseOrganizationIsFoundByTargetAndDeletedWithItsEnterprise() {
        Organization organization = createOrganization("ent", OrganizationType.ENTERPRISE);
        Long enterpriseId = organization.getTargetId();
        assertEquals(organization.getId(), organizationService.getOrganization(enterpriseId, OrganizationType.ENTERPRISE).getId());
        DeleteOrganizationRequest delete = new DeleteOrganizationRequest();
        delete.setIds(Collections.singletonList(organization.getId()));
        organizationService.delete(delete);
        assertNull(organizationService.getById(organization.getId()));
        assertNull(enterpriseService.getById(enterpriseId));
    }

    @Test
    void tokenCarriesUserId() {
        assertEquals(42L, tokenProvider.getUserIdFromJWT(tokenProvider.generateToken(42L)));
        assertThrows(JwtException.class, () -> tokenProvider.getUserIdFromJWT("not.a.token"));
    }
}
