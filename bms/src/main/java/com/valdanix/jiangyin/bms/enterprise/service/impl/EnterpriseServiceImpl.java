/*
 * Manages enterprise records and the links from each enterprise to uploaded files, on top of the
 * MyBatis-Plus generic service for Enterprise. saveInfo and updateEnterprise check that every
 * referenced file id exists, write the enterprise row, then replace its links of the affected file
 * type through the enterprise-file service. deleteEnterprise removes the enterprises and then the
 * organizations registered for them with type ENTERPRISE. getDetailById builds a detail response
 * by grouping the enterprise's standardization file links by type and handing each group to its
 * EnterpriseFileType. Methods marked @Transactional roll back every write they made when a later
 * step throws.
 */
package com.valdanix.jiangyin.bms.enterprise.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.enterprise.entity.BmsEnterpriseFile;
import com.valdanix.jiangyin.bms.enterprise.entity.Enterprise;
import com.valdanix.jiangyin.bms.enterprise.mapper.EnterpriseMapper;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateEnterpriseRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseFileResp;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseFileType;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseListResp;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseResp;
import com.valdanix.jiangyin.bms.enterprise.payload.OptionalEnterpriseResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateEnterpriseRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateRelationStaffRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateSafetySituationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateStandardAttachmentRequest;
import com.valdanix.jiangyin.bms.enterprise.service.EnterpriseFileService;
import com.valdanix.jiangyin.bms.enterprise.service.EnterpriseService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.service.FileService;
import com.valdanix.jiangyin.user.payload.DeleteOrganizationRequest;
import com.valdanix.jiangyin.user.payload.OrganizationType;
import com.valdanix.jiangyin.user.service.OrganizationService;

import io.jsonwebtoken.lang.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 企业表 服务实现类
 * </p>
 *
 */
@Service
public class EnterpriseServiceImpl extends ServiceImpl<EnterpriseMapper, Enterprise> implements EnterpriseService {

    private static final Logger log = LoggerFactory.getLogger(EnterpriseServiceImpl.class);
    @Autowired
    private FileService fileService;
    @Autowired
    private EnterpriseFileService bmsEnterpriseFileService;
    @Autowired
    private OrganizationService organizationService;

    @Override
    public Enterprise validateAndGet(Long id) {
        Enterprise enterprise = getById(id);
        if (enterprise == null) {
            throw new IllegalArgumentException("企业不存在，ID：" + id);
        }
        return enterprise;
    }

    @Override
    @Transactional
    public boolean updateRelationStaff(UpdateRelationStaffRequest request) {
        long enterpriseId = request.getEnterpriseId();
        Enterprise enterprise = validateAndGet(enterpriseId);
        // The request's fields are copied onto the loaded entity and the whole row is written
        // back; loading first makes an unknown id fail with a message instead of silently updating
        // nothing.
        BeanMapperUtils.objectCopy(request, enterprise);
        return updateById(enterprise);
    }

    @Override
    public boolean updateSafetySituation(UpdateSafetySituationRequest request) {
        long enterpriseId = request.getEnterpriseId();
        Enterprise enterprise = validateAndGet(enterpriseId);
        BeanMapperUtils.objectCopy(request, enterprise);
        return updateById(enterprise);
    }

    @Transactional
    @Override
    public boolean updateStandardAttachment(UpdateStandardAttachmentRequest request) {
        Long enterpriseId = request.getEnterpriseId();
        Enterprise enterprise = validateAndGet(enterpriseId);
        // Each standardization type extracts its own id list from the request, and the links are
        // saved per type under the enterprise's id.
        for (EnterpriseFileType type : EnterpriseFileType.STANDARDIZATION_TYPES) {
            List<Long> fileIds = type.getFileIds(request);
            bmsEnterpriseFileService.saveEnterpriseFile(enterprise.getId(), fileIds, type.type(), true);
        }
        // Always true; problems surface only as exceptions from the lookup or the file service.
        return true;
    }

    @Transactional
    @Override
    public boolean saveInfo(CreateEnterpriseRequest request) {
        String name = request.getName();
        // Name uniqueness is checked by counting rows with the same name, so a duplicate is
        // rejected before anything is inserted.
        long nameCount = this.count(new LambdaQueryWrapper<Enterprise>().eq(Enterprise::getName, name));
        if (nameCount > 0) {
            throw new IllegalArgumentException("企业名称已存在");
        }
        Enterprise enterprise = BeanMapperUtils.objectMap(request, Enterprise.class);
        // The insert comes first because the links below use the id that save fills into the
        // entity.
        boolean save = this.save(enterprise);

        List<Long> floorPlanFileIds = request.getFloorPlanFileIds();
        List<Long> emergencyPlanIds = request.getEmergencyPlanIds();
        // Validation runs after the insert; a missing file throws, and the transaction rolls back
        // the new enterprise row.
        this.validFileExists(floorPlanFileIds);
        this.validFileExists(emergencyPlanIds);
        if (save) {
            // Empty lists are skipped here, so a new enterprise without files causes no delete
            // query in saveFiles.
            if (!Collections.isEmpty(floorPlanFileIds)) {
                this.saveFiles(enterprise.getId(), floorPlanFileIds, true, "floor_plan");
            }

            if (!Collections.isEmpty(emergencyPlanIds)) {
                this.saveFiles(enterprise.getId(), emergencyPlanIds, true, "emergency_plan");
            }
        }

        return save;
    }

    @Transactional
    @Override
    public boolean updateEnterprise(UpdateEnterpriseRequest request) {
        long id = request.getId();
        Enterprise enterprise = this.getById(id);
        if (enterprise == null) {
            throw new IllegalArgumentException(String.format("企业不存在（ID：%s）", id));
        }
        List<Long> floorPlanFileIds = request.getFloorPlanFileIds();
        // Only floor plan links are checked and rewritten on update; emergency plan links stay as
        // they are.
        this.validFileExists(floorPlanFileIds);
        BeanMapperUtils.objectCopy(request, enterprise);
        boolean saved = this.saveOrUpdate(enterprise);
        if (saved) {
            // Called even when the list is null or empty, in which case saveFiles deletes all
            // floor_plan links, so an update without floor plan ids clears them.
            this.saveFiles(enterprise.getId(), floorPlanFileIds, true, "floor_plan");
        }
        return saved;
    }

    @Override
    public List<OptionalEnterpriseResponse> optionalEnterpriseList() {
        List<OptionalEnterpriseResponse> enterprises = baseMapper.optionalEnterprises();
        // 加入园区这个“企业”
        List<OptionalEnterpriseResponse> all = new ArrayList<>(enterprises.size() + 1);
        // The park entry always comes first, ahead of the mapper's rows.
        all.add(OptionalEnterpriseResponse.JIANGYIN_PARK);
        all.addAll(enterprises);
        return all;
    }

    @Override
    @Transactional
    public boolean deleteEnterprise(DeleteRequest request) {
        List<Long> ids = request.getIds();
        List<Enterprise> enterprises = listByIds(ids);
        // listByIds returns only existing rows, so any missing id makes the sizes differ; a
        // repeated id does too, e.g. [5, 5] finds one row and is rejected.
        if (ids.size() != enterprises.size()) {
            String message = CommonsUtils.notExistsIdsMessage("企业不存在，ID：%s", ids, enterprises, BaseModel::getId);
            throw new IllegalArgumentException(message);
        }

        // 删除企业
        boolean removed = removeByIds(ids);
        // Each enterprise's organization, if it has one, is looked up by the enterprise id with type
        // ENTERPRISE. It is deleted in the same transaction, so a failure here also restores the
        // enterprises.
        if (removed) {
            // 删除企业对应的组织
            List<Long> organizationIds = ids.stream()
                    .map(id -> organizationService.getOrganization(id, OrganizationType.ENTERPRISE))
                    .filter(Objects::nonNull)
                    .map(BaseModel::getId)
                    .collect(Collectors.toList());
            DeleteOrganizationRequest delete = new DeleteOrganizationRequest();
            delete.setIds(organizationIds);
            // The organization delete is skipped when none of the enterprises had an organization.
            if (!organizationIds.isEmpty()) {
                organizationService.delete(delete);
            }
        }
        // Returns true even when removeByIds reported false.
        return true;
    }

    /**
     * 保存企业平面图和应急预案
     *
     * @param enterpriseId 企业ID
     * @param fileIds      文件ID
     * @param removeExists 是否删除该类型已经存在的文件
     * @param type         文件类型，如 "floor_plan"、"emergency_plan"
     */
    private void saveFiles(Long enterpriseId, List<Long> fileIds, boolean removeExists, String type) {
        // With a non-empty list, optionally delete this type's links, then insert one row per id;
        // e.g. [3, 4] with "floor_plan" and removeExists true replaces all floor plan links with
        // two rows. With a null or empty list, this type's links are deleted whatever removeExists
        // says.
        if (!CollectionUtils.isEmpty(fileIds)) {

            if (removeExists) {
                bmsEnterpriseFileService.remove(new LambdaQueryWrapper<BmsEnterpriseFile>().eq(BmsEnterpriseFile::getEnterpriseId, enterpriseId)
                        .eq(BmsEnterpriseFile::getType, type));
            }
            List<BmsEnterpriseFile> files = fileIds.stream().map(fileId ->
                    new BmsEnterpriseFile().setEnterpriseId(enterpriseId).setFileId(fileId).setType(type)
            ).collect(Collectors.toList());
            bmsEnterpriseFileService.saveBatch(files);
        } else {
            bmsEnterpriseFileService.remove(new LambdaQueryWrapper<BmsEnterpriseFile>().eq(BmsEnterpriseFile::getEnterpriseId, enterpriseId)
                    .eq(BmsEnterpriseFile::getType, type));
        }
    }

    /**
     * Null or empty lists pass. Otherwise every id must match a stored file: for [1, 2, 9] with 9
     * unknown, two rows come back, 3 ≠ 2, and the method throws.
     */
    private void validFileExists(List<Long> fileIds) {
        if (!CollectionUtils.isEmpty(fileIds)) {
            List<FileEntity> files = fileService.listByIds(fileIds);
            if (fileIds.size() != files.size()) {
                String msg = CommonsUtils.notExistsIdsMessage("文件未找到，可能上传失败，请重新上传，文件ID：%s", fileIds, files);
                throw new IllegalArgumentException(msg);
            }
        }
    }

    @Override
    public Page<EnterpriseListResp> getEnterprisePage(Page<EnterpriseListResp> page, QueryWrapper<EnterpriseListResp> wrapper) {
        // The mapper reads the rows for the given page and conditions, and they are set as the
        // records of the same page object, which is returned.
        return page.setRecords(baseMapper.getEnterprisePage(page, wrapper));
    }

    @Override
    public EnterpriseResp getDetailById(long id) {
        EnterpriseResp enterpriseResp = baseMapper.getDetailById(id);

        List<String> types = EnterpriseFileType.STANDARDIZATION_TYPES
                .stream()
                .map(EnterpriseFileType::type)
                .collect(Collectors.toList());
        // One query loads the links of all standardization types at once; they are then split by
        // type.
        List<EnterpriseFileResp> enterpriseFileResponses = bmsEnterpriseFileService.listByTypesAndEnterprise(id, types);
        // 根据资料分类 整理资质文件
        Map<String, List<EnterpriseFileResp>> typed = enterpriseFileResponses.stream()
                .collect(Collectors.groupingBy(EnterpriseFileResp::getType));
        for (EnterpriseFileType fileType : EnterpriseFileType.STANDARDIZATION_TYPES) {
            String type = fileType.type();
            // A type with no files is absent from the grouping, so setFiles receives null for it.
            List<EnterpriseFileResp> files = typed.get(type);
            fileType.setFiles(enterpriseResp, files);
        }
        return enterpriseResp;
    }
}
