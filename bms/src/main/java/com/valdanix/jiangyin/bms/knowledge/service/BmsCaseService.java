/*
 * Case records service adding request-driven create, update and delete, a paged list query and a
 * detail lookup to the generic MyBatis-Plus service.
 */
package com.valdanix.jiangyin.bms.knowledge.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCase;
import com.valdanix.jiangyin.bms.knowledge.payload.CaseDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CaseListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateCaseRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteCaseRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateCaseRequest;

/**
 * <p>
 * 案例表 服务类
 * </p>
 */
public interface BmsCaseService extends IService<BmsCase> {

    /**
     * Saves a new case and its file links; true when the case row was saved.
     */
    boolean create(CreateCaseRequest request);

    boolean update(UpdateCaseRequest request);

    /**
     * Removes every case whose ID is in the request, failing if any is missing.
     */
    boolean delete(DeleteCaseRequest request);

    IPage<CaseListResp> pageQuery(Page<CaseListResp> page, QueryWrapper<CaseListResp> wrapper);

    CaseDetailResp detail(Long id);
}
