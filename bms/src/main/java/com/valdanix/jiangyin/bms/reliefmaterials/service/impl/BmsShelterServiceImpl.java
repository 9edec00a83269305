/*
 * Service for shelter records. Update and delete check through the inherited MyBatis-Plus helpers
 * that the rows exist before changing anything. Page and detail reads go through mapper queries
 * that return the VO with its type name. Upload imports shelters from a spreadsheet: it opens the
 * user's workbook and a template workbook from the classpath, hands both to the shared
 * UploadProcessor, and saves each row through a callback.
 */
package com.valdanix.jiangyin.bms.reliefmaterials.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsShelter;
import com.valdanix.jiangyin.bms.reliefmaterials.mapper.BmsShelterMapper;
import com.valdanix.jiangyin.bms.reliefmaterials.service.BmsShelterService;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsShelterVO;
import com.valdanix.tool.excel.upload.UploadProcessor;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 避难场所 服务实现类
 * </p>
 */
@Service
public class BmsShelterServiceImpl extends ServiceImpl<BmsShelterMapper, BmsShelter> implements BmsShelterService {

    @Autowired
    private UploadProcessor uploadProcessor;

    @Override
    public boolean update(BmsShelter entity) {
        BmsShelter shelter = this.getById(entity.getId());
        if (shelter == null) {
            throw new IllegalArgumentException(String.format("避难场所不存在，ID：%s", entity.getId()));
        }

        return saveOrUpdate(entity);
    }

    @Override
    public boolean delete(List<Long> ids) {
        // Null or empty input returns false before any query runs, so nothing is looked up or
        // removed.
        if (ids == null || ids.size() == 0) {
            return false;
        }

        List<BmsShelter> shelters = this.listByIds(ids);
        // Uses the same missing-id check as the other services: ids [7,8] with only row 7 found
        // throws an error naming 8.
        if (shelters.size() != ids.size()) {
            Set<Long> existsIds = shelters.stream().map(BaseModel::getId)
                .collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的避难场所，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        return this.removeByIds(ids);
    }

    @Override
    public Page<BmsShelterVO> getShelterVoPage(Page<BmsShelterVO> page, QueryWrapper<BmsShelterVO> wrapper) {
        // The mapper's row list becomes the records of the caller's page, and that same page
        // object is returned.
        return page.setRecords(baseMapper.getShelterVoPage(page, wrapper));
    }

    @Override
    public BmsShelterVO getVOById(long id) {
        BmsShelter shelter = this.getById(id);
        if (shelter == null) {
            throw new IllegalArgumentException(String.format("避难场所不存在，ID：%s", id));
        }
        return baseMapper.getVOById(id);
    }

    /**
     * A runtime exception from a row's save propagates and rolls back every row of this upload. An
     * IOException is caught below, so the transaction never sees it and commits the rows already
     * saved.
     */
    @Override
    @Transactional
    public boolean upload(MultipartFile file) {
        try {
            Workbook dataWorkbook= WorkbookFactory.create(file.getInputStream());
            // The template is read from the classpath resource template/template.xlsx and passed
            // alongside the data workbook.
            Workbook templateWorkbook = WorkbookFactory.create(ClassUtils.getDefaultClassLoader().getResourceAsStream("template/template.xlsx"));
            // every parsed row is saved as it is read
            uploadProcessor.upload(dataWorkbook, templateWorkbook, new BmsShelter(), false, true, (item, rowIndex, row, uploadResult) -> {
                // saveOrUpdate inserts the row when it has no id or no matching stored record, and
                // otherwise updates it.
                saveOrUpdate((BmsShelter) item);
                return null;
            });
            dataWorkbook.close();
            templateWorkbook.close();
        } catch (IOException e) {
            // A read failure prints a stack trace, and the method returns false instead of
            // throwing.
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
