/*
 * Declares the service for an enterprise's base record and related data: creating, updating and
 * deleting enterprises, updating responsible staff, safety situation and certificate attachments,
 * a paged list driven by a caller-built query, a detail view and a list of enterprises for
 * selection. The danger unit service calls validateAndGet before attaching a unit to an enterprise
 * and reads the returned entity's id when importing units.
 */
package com.valdanix.jiangyin.bms.enterprise.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.enterprise.entity.Enterprise;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateEnterpriseRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseListResp;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseResp;
import com.valdanix.jiangyin.bms.enterprise.payload.OptionalEnterpriseResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateEnterpriseRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateRelationStaffRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateSafetySituationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateStandardAttachmentRequest;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import java.util.List;

/**
 * <p>企业基础信息 服务类</p>
 */
public interface EnterpriseService extends IService<Enterprise> {

    /**
     * In the danger unit service, create and update call this only with a non-null id, while
     * excelImport passes its enterpriseId argument as given and stamps the returned enterprise's
     * id on every imported row.
     */
    Enterprise validateAndGet(Long id);

    /**
     * 更新企业负责人及负责事项，包括环保、安全
     *
     * @param request
     * @return
     */
    boolean updateRelationStaff(UpdateRelationStaffRequest request);

    /**
     * 更新企业安全情况信息，包括事故、行政处罚、举报投诉、检查
     *
     * @param request
     * @return
     */
    boolean updateSafetySituation(UpdateSafetySituationRequest request);

    /**
     * 更新企业主要负责人相关证件信息
     *
     * @param request
     * @return
     */
    boolean updateStandardAttachment(UpdateStandardAttachmentRequest request);

    /**
     * 新增保存企业 基本信息
     *
     * @param createRequest
     * @return 是否成功
     */
    boolean saveInfo(CreateEnterpriseRequest createRequest);

    /**
     * 删除企业
     *
     * @param deleteRequest
     * @return
     */
    boolean deleteEnterprise(DeleteRequest deleteRequest);


    /**
     * 企业列表查询
     *
     * @param pageRequest
     * @param queryWrapper
     * @return
     */
    Page<EnterpriseListResp> getEnterprisePage(Page<EnterpriseListResp> pageRequest, QueryWrapper<EnterpriseListResp> queryWrapper);


    /**
     * @param id
     * @return
     */
    EnterpriseResp getDetailById(long id);

    /**
     * 更新企业基本信息
     *
     * @param updateEnterpriseRequest
     * @return
     */
    boolean updateEnterprise(UpdateEnterpriseRequest updateEnterpriseRequest);

    /**
     * 查询所有企业可用于选的
     *
     * @return
     */
    List<OptionalEnterpriseResponse> optionalEnterpriseList();

}
