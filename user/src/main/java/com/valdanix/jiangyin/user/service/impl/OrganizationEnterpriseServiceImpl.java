/*
 * Creates and renames enterprise records. Before each insert it counts the rows with an equal
 * name, so names stay unique on create. createEnterprise calls nameCount first and throws on a
 * match. updateEnterprise loads the row by id, throws if it is absent, and writes only when the
 * name differs.
 */
package com.valdanix.jiangyin.user.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.user.entity.OrganizationEnterprise;
import com.valdanix.jiangyin.user.mapper.OrganizationEnterpriseMapper;
import com.valdanix.jiangyin.user.service.OrganizationEnterpriseService;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 企业机构相关服务.
 *
 **/
@Slf4j
@Service
public class OrganizationEnterpriseServiceImpl extends ServiceImpl<OrganizationEnterpriseMapper, OrganizationEnterprise> implements OrganizationEnterpriseService {

    @Override
    public int nameCount(String name) {
        LambdaQueryWrapper<OrganizationEnterprise> query = new LambdaQueryWrapper<>();
        query.eq(OrganizationEnterprise::getName, name);
        // count returns a long, and the cast narrows it to fit the int contract.
        return (int) count(query);
    }

    @Override
    public OrganizationEnterprise createEnterprise(String name) {
        // 校验是否已存在
        int nameCount = nameCount(name);
        if (nameCount > 0) {
            throw new IllegalArgumentException("企业名称已存在");
        }
        OrganizationEnterprise enterprise = new OrganizationEnterprise().setName(name);
        boolean saved = save(enterprise);
        // A failed save only logs. The entity is still returned, and callers such as the
        // organization service read its id.
        if (!saved) {
            log.warn("enterprise {} not saved!", name);
        }
        return enterprise;
    }

    @Override
    public void updateEnterprise(Long id, String name) {
        OrganizationEnterprise enterprise = getById(id);
        if (enterprise == null) {
            throw new IllegalArgumentException("企业不存在，ID：" + id);
        }
        // Objects.equals lets a null name compare without error, and it skips the write when
        // nothing changed.
        if (!Objects.equals(name, enterprise.getName())) {
            saveOrUpdate(enterprise.setName(name));
        }
    }
}
