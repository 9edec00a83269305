/*
 * Declares the service for hazardous chemicals records: create, update and delete through
 * dedicated request types, an existence check by id, a paged search by enterprise and chemical
 * name, and a detail view returning a response object.
 */
package com.valdanix.jiangyin.bms.enterprise.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicals;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateChemicalsRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DeleteChemicalsRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.HazardousChemicalsResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateChemicalsRequest;

/**
 * <p>危险化学品 服务类</p>
 */
public interface HazardousChemicalsService extends IService<HazardousChemicals> {

    boolean create(CreateChemicalsRequest request);

    /**
     * Plays the role that validateAndGet plays in the danger unit services, taking an id and
     * returning the chemicals entity.
     */
    HazardousChemicals validChemicalExists(Long id);

    boolean update(UpdateChemicalsRequest request);

    boolean delete(DeleteChemicalsRequest request);

    /**
     * enterprise and chemicals filter by part of the enterprise and chemical names. page is
     * 1-based, as in MyBatis-Plus.
     */
    IPage<HazardousChemicalsResponse> pageQuery(String enterprise, String chemicals, int page, int pageSize);

    HazardousChemicalsResponse detail(Long id);
}
