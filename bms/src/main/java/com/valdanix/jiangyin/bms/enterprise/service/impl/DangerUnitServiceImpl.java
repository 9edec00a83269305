/*
 * Manages danger units belonging to enterprises on top of MyBatis-Plus ServiceImpl, and is the
 * validator the substance service calls for unit ids. Create and update check the enterprise id
 * through the enterprise service before writing, delete checks that every id exists, and reads go
 * through either a lambda query or the mapper's own pageQuery. excelImport parses an uploaded
 * workbook against a bundled template, turns each row passed to its callback into a unit of one
 * enterprise and saves them in one batch after parsing ends.
 */
package com.valdanix.jiangyin.bms.enterprise.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnit;
import com.valdanix.jiangyin.bms.enterprise.entity.Enterprise;
import com.valdanix.jiangyin.bms.enterprise.mapper.EnterpriseDangerUnitMapper;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateDangerUnitRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DangerUnitResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.ExcelDangerUnitData;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateDangerUnitRequest;
import com.valdanix.jiangyin.bms.enterprise.service.DangerUnitService;
import com.valdanix.jiangyin.bms.enterprise.service.EnterpriseService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.tool.excel.upload.UploadProcessor;
import com.valdanix.tool.excel.upload.UploadResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>企业-危险单元 服务实现类</p>
 */
@Service
public class DangerUnitServiceImpl extends ServiceImpl<EnterpriseDangerUnitMapper, DangerUnit>
        implements DangerUnitService {

    @Autowired
    private EnterpriseService enterpriseService;
    /**
     * Does the template-based row parsing for excelImport.
     */
    @Autowired
    private UploadProcessor uploadProcessor;

    @Override
    public boolean create(CreateDangerUnitRequest request) {
        Long enterpriseId = request.getEnterpriseId();
        // A null enterprise id is accepted and the unit is saved without any enterprise check.
        if (enterpriseId != null) {
            enterpriseService.validateAndGet(enterpriseId);
        }
        DangerUnit dangerUnit = BeanMapperUtils.objectMap(request, DangerUnit.class);
        dangerUnit.setId(null); // ModelMapper's STANDARD matching maps enterpriseId onto id
        return save(dangerUnit);
    }

    @Override
    public boolean update(UpdateDangerUnitRequest request) {
        Long id = request.getId();
        DangerUnit dangerUnit = validateAndGet(id);
        // The enterprise is checked only when the id both changes and is non-null, so moving a
        // unit to a null enterprise is not rejected here.
        if (!Objects.equals(request.getEnterpriseId(), dangerUnit.getEnterpriseId()) && request.getEnterpriseId() != null) {
            enterpriseService.validateAndGet(request.getEnterpriseId());
        }
        BeanMapperUtils.objectCopy(request, dangerUnit);
        return updateById(dangerUnit);
    }

    @Override
    public boolean delete(DeleteRequest request) {
        List<Long> ids = request.getIds();
        validateAndGets(ids);
        return removeByIds(ids);
    }

    @Override
    public DangerUnit validateAndGet(Long id) {
        DangerUnit unit = getById(id);
        if (unit == null) {
            throw new IllegalArgumentException("\u5371\u9669\u5355\u5143\u4e0d\u5b58\u5728\uff0cID\uff1a" + id);
        }
        return unit;
    }

    @Override
    public List<DangerUnit> validateAndGets(List<Long> ids) {
        List<DangerUnit> dangerUnits = listByIds(ids);
        // Duplicate ids shrink the result and fail this count check, e.g. [7, 7] yields one row
        // against two ids.
        if (dangerUnits.size() != ids.size()) {
            String message = CommonsUtils.notExistsIdsMessage("\u5371\u9669\u5355\u5143\u4e0d\u5b58\u5728\uff0cID\uff1a%s", ids, dangerUnits, DangerUnit::getId);
            throw new IllegalArgumentException(message);
        }
        return dangerUnits;
    }

    @Override
    public List<DangerUnit> listQuery(Long enterpriseId, String name) {
        LambdaQueryWrapper<DangerUnit> query = new LambdaQueryWrapper<>();
        if (enterpriseId != null) {
            query.eq(DangerUnit::getEnterpriseId, enterpriseId);
        }
        // A blank name adds no condition; with both filters absent the list holds every danger
        // unit.
        if (StringUtils.hasText(name)) {
            query.like(DangerUnit::getName, name);
        }
        return list(query);
    }

    @Override
    public IPage<DangerUnitResponse> pageQuery(int page, int size, String name, String riskLevel, Long enterpriseId, String enterpriseName) {
        Page<DangerUnitResponse> pageRequest = new Page<>(page, size);
        // All filtering and the mapping to DangerUnitResponse happen in the mapper's own
        // pageQuery; this method only builds the Page.
        return baseMapper.pageQuery(pageRequest, name, riskLevel, enterpriseId, enterpriseName);
    }

    @Override
    public UploadResult<ExcelDangerUnitData> excelImport(Long enterpriseId, InputStream is) throws IOException {
        // The enterprise is looked up before either workbook is opened, and its id is stamped on
        // every row below.
        Enterprise enterprise = enterpriseService.validateAndGet(enterpriseId);
        String templateFile = "/template/danger-units-template.xls";
        Workbook dataWorkbook = WorkbookFactory.create(is);
        // The template is read from the classpath on every import and handed with the data
        // workbook to the upload processor.
        Workbook templateWorkbook = WorkbookFactory.create(new ClassPathResource(templateFile).getInputStream());
        // Rows accumulate here and are written only after parsing returns, so an exception during
        // parsing leaves no units saved.
        List<DangerUnit> dangerUnits = new LinkedList<>();
        UploadResult<ExcelDangerUnitData> uploadedResult = uploadProcessor.upload(
                dataWorkbook,
                templateWorkbook,
                new ExcelDangerUnitData(),
                false,
                false,
                // 每行数据转换为危险单元并关联到企业
                (data, rowIndex, row, uploadResult) -> {
                    // The enterprise id is set after the copy, so a value carried in the row data
                    // cannot override it.
                    DangerUnit dangerUnit = new DangerUnit();
                    BeanMapperUtils.objectCopy(data, dangerUnit);
                    dangerUnit.setEnterpriseId(enterprise.getId());
                    dangerUnits.add(dangerUnit);
                    return null;
                });
        dataWorkbook.close();
        templateWorkbook.close();
        // saveBatch is skipped when the callback collected no rows, and the processor's result is
        // still returned.
        if (dangerUnits.size() > 0) {
            saveBatch(dangerUnits);
        }
        return uploadedResult;
    }

}
