/*
 * Manages substance rows inside danger units on top of MyBatis-Plus ServiceImpl, whose save,
 * updateById, removeByIds, getById, listByIds and page do the database work. Every write first
 * validates the ids it touches: create and update check the parent unit through the danger unit
 * service, while update and delete check the substance ids themselves, so a missing id surfaces as
 * IllegalArgumentException before anything is written. Requests are mapped onto entities through
 * BeanMapperUtils.
 */
package com.valdanix.jiangyin.bms.enterprise.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnitAsset;
import com.valdanix.jiangyin.bms.enterprise.mapper.EnterpriseDangerUnitAssetMapper;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateDangerUnitAssetRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateDangerUnitAssetRequest;
import com.valdanix.jiangyin.bms.enterprise.service.DangerUnitAssetService;
import com.valdanix.jiangyin.bms.enterprise.service.DangerUnitService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>企业-危险单元-物质 服务实现类</p>
 */
@Service
public class DangerUnitAssetServiceImpl extends ServiceImpl<EnterpriseDangerUnitAssetMapper, DangerUnitAsset>
        implements DangerUnitAssetService {
    /**
     * Used only to confirm that a referenced danger unit exists; its validateAndGet throws
     * IllegalArgumentException for an unknown id.
     */
    @Autowired
    private DangerUnitService unitService;

    @Override
    public boolean create(CreateDangerUnitAssetRequest request) {
        Long unitId = request.getUnitId();
        unitService.validateAndGet(unitId);
        DangerUnitAsset asset = BeanMapperUtils.objectMap(request, DangerUnitAsset.class);
        asset.setId(null); // ModelMapper's STANDARD matching maps unitId onto id
        return save(asset);
    }

    @Override
    public boolean update(UpdateDangerUnitAssetRequest request) {
        Long id = request.getId();
        DangerUnitAsset asset = validateAndGet(id);
        // The target unit is checked on every update, even when it is unchanged, before the
        // request is copied over the loaded entity.
        unitService.validateAndGet(request.getUnitId());
        BeanMapperUtils.objectCopy(request, asset);
        return updateById(asset);
    }

    @Override
    public boolean delete(DeleteRequest request) {
        List<Long> ids = request.getIds();
        // All ids must exist or nothing is removed: with ids [1, 2, 3] and only 1 and 3 stored,
        // the check throws and removeByIds never runs.
        validateAndGets(ids);
        return removeByIds(ids);
    }

    @Override
    public DangerUnitAsset validateAndGet(Long id) {
        DangerUnitAsset asset = getById(id);
        if (asset == null) {
            throw new IllegalArgumentException("\u5371\u9669\u5355\u5143\u7269\u8d28\u4e0d\u5b58\u5728\uff0cID\uff1a" + id);
        }
        return asset;
    }

    @Override
    public List<DangerUnitAsset> validateAndGets(List<Long> ids) {
        List<DangerUnitAsset> assets = listByIds(ids);
        // Only counts are compared, so duplicate ids make the sizes differ: [5, 5] returns one row
        // and fails even though 5 exists.
        if (assets.size() != ids.size()) {
            String message = CommonsUtils.notExistsIdsMessage("\u5371\u9669\u5355\u5143\u7269\u8d28\u4e0d\u5b58\u5728\uff0cID\uff1a%s", ids, assets, DangerUnitAsset::getId);
            throw new IllegalArgumentException(message);
        }
        return assets;
    }

    @Override
    public IPage<DangerUnitAsset> pageQuery(int page, int pageSize, String name, Long unitId) {
        Page<DangerUnitAsset> pageRequest = new Page<>(page, pageSize);
        LambdaQueryWrapper<DangerUnitAsset> query = new LambdaQueryWrapper<>();
        if (unitId != null) {
            query.eq(DangerUnitAsset::getUnitId, unitId);
        }
        // hasText skips null, empty and whitespace-only names, so a blank search returns every
        // substance of the unit; like matches the name anywhere in the column.
        if (StringUtils.hasText(name)) {
            query.like(DangerUnitAsset::getName, name);
        }
        return page(pageRequest, query);
    }
}
