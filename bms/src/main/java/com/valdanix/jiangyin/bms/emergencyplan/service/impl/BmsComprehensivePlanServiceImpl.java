/*
 * Creates, edits and reads comprehensive plans, each with two sets of link rows: attached file ids
 * and accident plan codes. saveInfo and update copy the request onto a plan entity, write it,
 * check requested file ids against the file service, then rebuild links through saveFiles and
 * saveTypes, which delete a plan's old links before inserting. Page and detail reads go straight
 * to custom mapper queries.
 */
package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlan;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlanFile;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlanType;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsComprehensivePlanMapper;
import com.valdanix.jiangyin.bms.emergencyplan.payload.ComprehensivePlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.ComprehensivePlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateComprehensivePlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateComprehensivePlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsComprehensivePlanFileService;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsComprehensivePlanService;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsComprehensivePlanTypeService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.service.FileService;

import io.jsonwebtoken.lang.Collections;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 综合预案（bms_comprehensive_plan） 服务实现类
 * </p>
 *
 */
@Service
public class BmsComprehensivePlanServiceImpl extends ServiceImpl<BmsComprehensivePlanMapper, BmsComprehensivePlan> implements BmsComprehensivePlanService {

    /**
     * Used only to confirm that requested file ids exist.
     */
    @Autowired
    private FileService fileService;

    /**
     * Holds the plan-to-file link rows.
     */
    @Autowired
    private BmsComprehensivePlanFileService bmsComprehensivePlanFileService;

    /**
     * Holds the plan-to-accident-code link rows.
     */
    @Autowired
    private BmsComprehensivePlanTypeService bmsComprehensivePlanTypeService;

    @Override
    @Transactional
    public boolean saveInfo(CreateComprehensivePlanRequest request) {
        BmsComprehensivePlan bmsComprehensivePlan = BeanMapperUtils.objectMap(request, BmsComprehensivePlan.class);
        // save fills the generated id into the entity, and the link rows below read it through
        // getId.
        boolean save = save(bmsComprehensivePlan);

        List<String> typeCodes = request.getAccidentPlanCodes();
        // One link row per code, so codes [A, B] give two rows carrying the new plan id.
        List<BmsComprehensivePlanType> types = typeCodes.stream().map(typeCode -> new BmsComprehensivePlanType()
                .setAccidentPlanCode(typeCode)
                .setComprehensiveId(bmsComprehensivePlan.getId())
        ).collect(Collectors.toList());
        bmsComprehensivePlanTypeService.saveBatch(types);

        // 保存预案关联文件数据
        List<Long> fileIds = request.getFileIds();
        // A missing file throws IllegalArgumentException, a runtime exception, so @Transactional
        // rolls back the plan and type rows inserted above.
        this.validFileExists(fileIds);
        // For a new plan the delete inside saveFiles finds nothing; links are written only when
        // the plan saved and ids were given.
        if (save && !Collections.isEmpty(fileIds)) {
            saveFiles(bmsComprehensivePlan.getId(), fileIds, true);
        }
        return save;
    }

    @Override
    public boolean update(UpdateComprehensivePlanRequest request) {
        long id = request.getId();
        BmsComprehensivePlan bmsComprehensivePlan = this.getById(id);
        if (bmsComprehensivePlan == null) {
            throw new IllegalArgumentException(String.format("预案不存在（ID：%s）", id));
        }

        List<Long> fileIds = request.getFileIds();
        // Checked before any write, so an unknown file id leaves the plan and its links unchanged.
        this.validFileExists(fileIds);
        List<String> typeCodes = request.getAccidentPlanCodes();

        // Request fields overwrite the loaded entity; with its id set, saveOrUpdate updates the
        // existing row.
        BeanMapperUtils.objectCopy(request, bmsComprehensivePlan);
        boolean saved = this.saveOrUpdate(bmsComprehensivePlan);
        if (saved) {
            // A null or empty list keeps the stored file links; a non-empty list replaces them
            // all.
            if (!Collections.isEmpty(fileIds)) {
                // 保存文件数据
                saveFiles(bmsComprehensivePlan.getId(), fileIds, true);
            }
            // Accident codes follow the same rule.
            if (!Collections.isEmpty(typeCodes)) {
                // 保存关联的预案数据
                saveTypes(bmsComprehensivePlan.getId(), typeCodes, true);
            }
        }
        return saved;
    }

    @Override
    public Page<ComprehensivePlanResp> getComprehensivePlanPage(Page<ComprehensivePlanResp> page, QueryWrapper<ComprehensivePlanResp> wrapper) {
        // The mapper receives the page so its paging bounds apply; setRecords stores the rows on
        // that same page and returns it.
        List<ComprehensivePlanResp> list = baseMapper.getComprehensivePlanPage(page, wrapper);
        return page.setRecords(list);
    }

    @Override
    public ComprehensivePlanOneResp getDetailById(long id) {
        return baseMapper.getDetailById(id);
    }

    /**
     * 校验文件是否存在
     *
     * @param fileIds 文件ID
     */
    private void validFileExists(List<Long> fileIds) {
        if (!CollectionUtils.isEmpty(fileIds)) {
            List<FileEntity> files = fileService.listByIds(fileIds);
            // Counts are compared: ids [1, 2, 3] with file 2 missing return two rows and throw,
            // and ids [5, 5] return one row for file 5 and throw too.
            if (fileIds.size() != files.size()) {
                String msg = CommonsUtils.notExistsIdsMessage("文件未找到，可能上传失败，请重新上传，文件ID：%s", fileIds, files);
                throw new IllegalArgumentException(msg);
            }
        }
    }

    private void saveFiles(Long planId, List<Long> fileIds, boolean removeExists) {
        if (!CollectionUtils.isEmpty(fileIds)) {
            if (removeExists) {
                // Replace, not merge: plan 7 linked to files [1, 2] and given [2, 3] loses both
                // rows, then gains (7, 2) and (7, 3).
                bmsComprehensivePlanFileService.remove(new LambdaQueryWrapper<BmsComprehensivePlanFile>()
                        .eq(BmsComprehensivePlanFile::getComprehensivePlanId, planId));
            }

            List<BmsComprehensivePlanFile> files = fileIds.stream().map(fileId -> new BmsComprehensivePlanFile()
                    .setComprehensivePlanId(planId)
                    .setFileId(fileId))
                    .collect(Collectors.toList());
            bmsComprehensivePlanFileService.saveBatch(files);
        }
    }

    private void saveTypes(Long planId, List<String> typeCodes, boolean removeExists) {
        if (!CollectionUtils.isEmpty(typeCodes)) {
            // All code rows of the plan go first, so the given codes replace the stored ones.
            if (removeExists) {
                bmsComprehensivePlanTypeService.remove(new LambdaQueryWrapper<BmsComprehensivePlanType>()
                        .eq(BmsComprehensivePlanType::getComprehensiveId, planId));
            }

            List<BmsComprehensivePlanType> types = typeCodes.stream().map(typeCode -> new BmsComprehensivePlanType()
                    .setComprehensiveId(planId)
                    .setAccidentPlanCode(typeCode)
            ).collect(Collectors.toList());
            bmsComprehensivePlanTypeService.saveBatch(types);
        }
    }

}
