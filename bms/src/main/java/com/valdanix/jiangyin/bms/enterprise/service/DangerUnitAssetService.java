/*
 * Declares the service contract for substances held in a danger unit, adding create, update,
 * delete, id validation and a page query filtered by unit and name to the generic MyBatis-Plus
 * IService operations.
 */
package com.valdanix.jiangyin.bms.enterprise.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnitAsset;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateDangerUnitAssetRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateDangerUnitAssetRequest;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;

import java.util.List;

/**
 * <p>企业-危险单元-物质 服务类</p>
 */
public interface DangerUnitAssetService extends IService<DangerUnitAsset> {

    boolean create(CreateDangerUnitAssetRequest request);

    boolean update(UpdateDangerUnitAssetRequest request);

    boolean delete(DeleteRequest request);

    DangerUnitAsset validateAndGet(Long id);

    /**
     * The implementation throws IllegalArgumentException naming the missing ids when fewer rows
     * come back than ids were given.
     */
    List<DangerUnitAsset> validateAndGets(List<Long> ids);

    IPage<DangerUnitAsset> pageQuery(int page, int pageSize, String name, Long unitId);
}
