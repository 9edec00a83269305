/*
 * Creates, edits and reads disposal plans, each with accident-code link rows and file link rows
 * split by a type column: attachment_file for the files list and accident_file for the accident
 * files list. saveInfo and update copy the request onto a plan entity, write it, check requested
 * file ids against the file service, then rebuild links through saveFiles and saveTypes. saveFiles
 * deletes by plan and type together, so each file kind is replaced on its own.
 */
package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlan;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlanFile;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlanType;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsDisposalPlanMapper;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateDisposalPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.DisposalPlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.DisposalPlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateDisposalPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsDisposalPlanFileService;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsDisposalPlanService;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsDisposalPlanTypeService;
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
 * 处置方案（bms_disposal_plan） 服务实现类
 * </p>
 *
 */
@Service
public class BmsDisposalPlanServiceImpl extends ServiceImpl<BmsDisposalPlanMapper, BmsDisposalPlan> implements BmsDisposalPlanService {

    /**
     * Holds the plan-to-accident-code link rows.
     */
    @Autowired
    private BmsDisposalPlanTypeService bmsDisposalPlanTypeService;

    /**
     * Used only to confirm that requested file ids exist.
     */
    @Autowired
    private FileService fileService;

    /**
     * Holds the file link rows of both kinds, told apart by their type.
     */
    @Autowired
    private BmsDisposalPlanFileService bmsDisposalPlanFileService;

    @Override
    @Transactional
    public boolean saveInfo(CreateDisposalPlanRequest request) {
        BmsDisposalPlan bmsDisposal = BeanMapperUtils.objectMap(request, BmsDisposalPlan.class);
        // save fills the generated id into bmsDisposal; the code and file rows below carry it.
        boolean save = save(bmsDisposal);
        // 保存
        List<String> accidentCodes = request.getAccidentCodes();
        // One link row per accident code, so codes [A, B] give two rows for the new plan.
        List<BmsDisposalPlanType> types = accidentCodes.stream()
                .map(accidentCode -> new BmsDisposalPlanType()
                        .setAccidentCode(accidentCode)
                        .setDisposalId(bmsDisposal.getId())).collect(Collectors.toList());
        bmsDisposalPlanTypeService.saveBatch(types);

        // 保存预案关联文件数据
        List<Long> accidentFileIds = request.getAccidentFiles();
        List<Long> fileIds = request.getFiles();
        // Both lists are checked before any file link is written; a missing id throws
        // IllegalArgumentException, and @Transactional then rolls back the plan and code rows
        // already inserted.
        this.validFileExists(fileIds);
        this.validFileExists(accidentFileIds);
        // Each kind is written only when the plan saved and its list is non-empty; the type string
        // keeps the kinds apart in one table.
        if (save) {
            if (!Collections.isEmpty(fileIds)) {
                saveFiles(bmsDisposal.getId(), fileIds, true, "attachment_file");
            }
            if (!Collections.isEmpty(accidentFileIds)) {
                // 保存文件数据
                saveFiles(bmsDisposal.getId(), accidentFileIds, true, "accident_file");
            }
        }
        return save;
    }

    @Override
    public boolean update(UpdateDisposalPlanRequest request) {
        long id = request.getId();
        BmsDisposalPlan bmsDisposalPlan = this.getById(id);
        if (bmsDisposalPlan == null) {
            throw new IllegalArgumentException(String.format("预案不存在（ID：%s）", id));
        }
        List<Long> accidentFileIds = request.getAccidentFiles();
        List<Long> fileIds = request.getFiles();
        List<String> typeCodes = request.getAccidentCodes();
        // Both lists are checked before the plan row is touched, so a bad id leaves all stored
        // data as it was.
        this.validFileExists(fileIds);
        this.validFileExists(accidentFileIds);

        // Request fields overwrite the loaded entity; with its id set, saveOrUpdate updates the
        // existing row.
        BeanMapperUtils.objectCopy(request, bmsDisposalPlan);
        boolean saved = this.saveOrUpdate(bmsDisposalPlan);
        // Each link set is replaced only when its list is non-empty: files [2] with empty accident
        // files makes the attachment links [2] and leaves the accident links as stored.
        if (saved) {
            if (!Collections.isEmpty(fileIds)) {
                // 保存文件数据
                saveFiles(bmsDisposalPlan.getId(), fileIds, true, "attachment_file");
            }
            if (!Collections.isEmpty(accidentFileIds)) {
                // 保存文件数据
                saveFiles(bmsDisposalPlan.getId(), accidentFileIds, true, "accident_file");
            }
            if (!Collections.isEmpty(typeCodes)) {
                // 保存关联的预案数据
                saveTypes(bmsDisposalPlan.getId(), typeCodes, true);
            }

        }
        return saved;
    }

    @Override
    public DisposalPlanOneResp getDetailById(long id) {
        return baseMapper.getDetailById(id);
    }

    @Override
    public Page<DisposalPlanResp> getPlanPage(Page<DisposalPlanResp> page, QueryWrapper<DisposalPlanResp> wrapper) {
        // The mapper receives the page so its paging bounds apply; setRecords stores the rows on
        // that same page and returns it.
        List<DisposalPlanResp> list = baseMapper.getDisposalPlanPage(page, wrapper);
        return page.setRecords(list);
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
            // with a message built from the requested ids and the files found.
            if (fileIds.size() != files.size()) {
                String msg = CommonsUtils.notExistsIdsMessage("文件未找到，可能上传失败，请重新上传，文件ID：%s", fileIds, files);
                throw new IllegalArgumentException(msg);
            }
        }
    }

    private void saveFiles(Long planId, List<Long> fileIds, boolean removeExists, String type) {
        if (!CollectionUtils.isEmpty(fileIds)) {
            if (removeExists) {
                // Matching both plan id and type means replacing plan 9's attachment_file rows
                // leaves its accident_file rows in place.
                bmsDisposalPlanFileService.remove(new LambdaQueryWrapper<BmsDisposalPlanFile>()
                        .eq(BmsDisposalPlanFile::getDisposalId, planId)
                        .eq(BmsDisposalPlanFile::getType, type));
            }

            // One new row per file id, each with the same plan id and type.
            List<BmsDisposalPlanFile> files = fileIds.stream().map(fileId -> new BmsDisposalPlanFile()
                    .setDisposalId(planId)
                    .setFileId(fileId)
                    .setType(type))
                    .collect(Collectors.toList());
            bmsDisposalPlanFileService.saveBatch(files);
        }
    }

    private void saveTypes(Long planId, List<String> typeCodes, boolean removeExists) {
        // All code rows of the plan are deleted first, so the given codes replace the stored ones;
        // an empty list changes nothing.
        if (!CollectionUtils.isEmpty(typeCodes)) {
            if (removeExists) {
                bmsDisposalPlanTypeService.remove(new LambdaQueryWrapper<BmsDisposalPlanType>()
                        .eq(BmsDisposalPlanType::getDisposalId, planId));
            }

            List<BmsDisposalPlanType> types = typeCodes.stream().map(typeCode -> new BmsDisposalPlanType()
                    .setDisposalId(planId)
                    .setAccidentCode(typeCode))
                    .collect(Collectors.toList());
            bmsDisposalPlanTypeService.saveBatch(types);
        }
    }

}
