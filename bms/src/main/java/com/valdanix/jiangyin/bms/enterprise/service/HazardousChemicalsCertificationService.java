/*
 * Declares the service for certificates held by hazardous chemicals management staff: create,
 * update and delete through dedicated request types, a paged search by enterprise name and expiry
 * state, and a detail view that returns a response object rather than the entity.
 */
package com.valdanix.jiangyin.bms.enterprise.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsCertification;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DeleteCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.HazardousChemicalsCertificationResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateCertificationRequest;

/**
 * <p>危化品管理人员证书 服务类</p>
 */
public interface HazardousChemicalsCertificationService extends IService<HazardousChemicalsCertification> {
    boolean create(CreateCertificationRequest request);

    boolean update(UpdateCertificationRequest request);

    /**
     * Deletion takes its own DeleteCertificationRequest rather than the shared DeleteRequest used
     * by the danger unit services.
     */
    boolean delete(DeleteCertificationRequest request);

    /**
     * expiredFlag 1 keeps unexpired certifications, 2 expired ones; any other value adds no expiry
     * filter.
     */
    IPage<HazardousChemicalsCertificationResponse> findByPage(String enterpriseName, int expiredFlag,int pageNumber,int pageSize);
    
    HazardousChemicalsCertificationResponse detail(Long id);
}
