package com.valdanix.jiangyin.user.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.user.entity.OrganizationEnterprise;

/**
 * Enterprise records identified by name. OrganizationServiceImpl creates and renames them for
 * organizations placed directly under the enterprise root.
 */
public interface OrganizationEnterpriseService extends IService<OrganizationEnterprise> {
    /**
     * 企业名称存在的数量
     *
     * @param name the name
     * @return the int
     */
    int nameCount(String name);

    /**
     * 创建企业
     *
     * @param name the name
     * @return the organization enterprise
     */
    OrganizationEnterprise createEnterprise(String name);

    /**
     * 更新企业
     *
     * @param id   the id
     * @param name the name
     */
    void updateEnterprise(Long id, String name);
}
