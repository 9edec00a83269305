/*
 * Declares the service contract for danger units that belong to an enterprise: single and batch id
 * validation, create, update and delete, a filtered list, a paged query returning response rows,
 * and bulk import from an Excel upload. The substance service calls validateAndGet here before it
 * writes a substance under a unit.
 */
package com.valdanix.jiangyin.bms.enterprise.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnit;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateDangerUnitRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DangerUnitResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.ExcelDangerUnitData;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateDangerUnitRequest;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.tool.excel.upload.UploadResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * <p>企业-危险单元 服务类</p>
 */
public interface DangerUnitService extends IService<DangerUnit> {

    boolean create(CreateDangerUnitRequest request);

    boolean update(UpdateDangerUnitRequest request);

    boolean delete(DeleteRequest request);

    DangerUnit validateAndGet(Long id);

    List<DangerUnit> validateAndGets(List<Long> ids);

    List<DangerUnit> listQuery(Long enterpriseId, String name);

    /**
     * Unlike listQuery, this returns DangerUnitResponse rows and passes risk level and enterprise
     * name to the mapper as extra criteria.
     */
    IPage<DangerUnitResponse> pageQuery(int page, int size, String name, String riskLevel, Long enterpriseId, String enterpriseName);

    /**
     * EXCEL导入数据
     * @param enterpriseId 企业ID
     * @param is 传输流
     */
    UploadResult<ExcelDangerUnitData> excelImport(Long enterpriseId, InputStream is) throws IOException;
}
