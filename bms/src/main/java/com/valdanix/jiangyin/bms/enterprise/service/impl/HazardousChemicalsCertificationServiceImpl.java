/*
 * Manages hazardous-chemicals certifications and their links to uploaded files. create and update
 * first check that every referenced file id exists, then write the certification, then write link
 * rows through the file-link service; update deletes the old links first. delete checks that every
 * id exists before removing anything. findByPage and detail build responses by joining each
 * certification with its enterprise and with the file entities linked to it, copying each file's
 * name into originalFilename.
 */
package com.valdanix.jiangyin.bms.enterprise.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.enterprise.entity.Enterprise;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsCertification;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsCertificationFile;
import com.valdanix.jiangyin.bms.enterprise.mapper.HazardousChemicalsCertificationMapper;
import com.valdanix.jiangyin.bms.enterprise.payload.AbstractCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DeleteCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.HazardousChemicalsCertificationResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateCertificationRequest;
import com.valdanix.jiangyin.bms.enterprise.service.EnterpriseService;
import com.valdanix.jiangyin.bms.enterprise.service.HazardousChemicalsCertificationFileService;
import com.valdanix.jiangyin.bms.enterprise.service.HazardousChemicalsCertificationService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;
import com.valdanix.jiangyin.file.service.FileService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 危险化学品许可 服务实现类
 * </p>
 *
 */
@Service
public class HazardousChemicalsCertificationServiceImpl extends ServiceImpl<HazardousChemicalsCertificationMapper, HazardousChemicalsCertification> implements HazardousChemicalsCertificationService {

    private static final Logger log = LoggerFactory.getLogger(HazardousChemicalsCertificationServiceImpl.class);
    @Autowired
    private FileService fileService;
    @Autowired
    private HazardousChemicalsCertificationFileService certificationFileService;
    @Autowired
    private EnterpriseService enterpriseService;

    @Override
    @Transactional
    public boolean create(CreateCertificationRequest request) {
        HazardousChemicalsCertification certification = BeanMapperUtils.objectMap(request, HazardousChemicalsCertification.class);
        certification.setId(null); // ModelMapper's STANDARD matching maps enterpriseId onto id
        List<Long> fileIds = request.getFileIds();
        // Runs before save, so a missing file throws before the certification row is inserted.
        this.validFileExists(request);
        boolean saved = this.save(certification);
        // removeExists is false because a newly inserted certification has no links yet.
        if (saved && !CollectionUtils.isEmpty(fileIds)) {
            //saved files
            this.saveCertificationFiles(certification.getId(), fileIds, false);
        }
        // A false result from save is only logged; the caller receives false and no exception.
        if (!saved) {
            log.info("Save certification returned false, save failed? See detail in database");
        }
        return saved;
    }

    @Override
    @Transactional
    public boolean update(UpdateCertificationRequest request) {
        long id = request.getId();
        HazardousChemicalsCertification certification = getById(id);
        if (certification == null) {
            throw new IllegalArgumentException(String.format("危险化学品许可证不存在（ID：%s）", id));
        }
        // Checked before the copy, so a bad file id leaves both the entity and the row untouched.
        this.validFileExists(request);
        List<Long> fileIds = request.getFileIds();
        BeanMapperUtils.objectCopy(request, certification);
        boolean saved = this.saveOrUpdate(certification);
        if (saved) {
            //saved files
            this.saveCertificationFiles(id, fileIds, true);
        }
        if (!saved) {
            log.info("Save certification returned false, save failed? See detail in database, certification id: {}", id);
        }
        return saved;
    }

    /**
     * Takes the shared request base type so create and update use the same check. For file ids [7,
     * 8] where only 7 is stored, one row comes back, 2 ≠ 1, and an IllegalArgumentException is
     * thrown; null or empty lists pass.
     */
    private void validFileExists(AbstractCertificationRequest request) {
        List<Long> fileIds = request.getFileIds();
        if (!CollectionUtils.isEmpty(fileIds)) {
            List<FileEntity> files = fileService.listByIds(fileIds);
            if (fileIds.size() != files.size()) {
                String msg = CommonsUtils.notExistsIdsMessage("文件未找到，可能上传失败，请重新上传，文件ID：%s", fileIds, files);
                throw new IllegalArgumentException(msg);
            }
        }
    }

    /**
     * With removeExists, all links of the certification are deleted before the new ones are
     * inserted, so a null or empty list clears them. A failed batch insert is only logged.
     */
    private void saveCertificationFiles(Long certificationId, List<Long> fileIds, boolean removeExists) {
        if (removeExists) {
            // Deletes by certification id alone, so the links are removed whatever file they point
            // to.
            boolean removed = certificationFileService.remove(new LambdaQueryWrapper<HazardousChemicalsCertificationFile>().eq(HazardousChemicalsCertificationFile::getCertificationId, certificationId));
            log.debug("certification file removed: {}", removed);
        }
        if (!CollectionUtils.isEmpty(fileIds)) {
            List<HazardousChemicalsCertificationFile> certificationFiles = fileIds.stream().map(fileId ->
                    new HazardousChemicalsCertificationFile()
                            .setCertificationId(certificationId)
                            .setFileId(fileId)
            ).collect(Collectors.toList());
            boolean fileSaved = certificationFileService.saveBatch(certificationFiles);
            if (!fileSaved) {
                log.info("files not saved? See detail in database, file ids: {}, certification id: {}", StringUtils.collectionToCommaDelimitedString(fileIds), certificationId);
            }
        }
    }

    @Override
    public boolean delete(DeleteCertificationRequest request) {
        List<Long> ids = request.getIds();
        List<HazardousChemicalsCertification> certifications = listByIds(ids);
        // Rejects the whole request if any id is unknown: for ids [1, 2, 3] with rows only for 1
        // and 3, the set difference is {2} and the message names it.
        if (ids.size() != certifications.size()) {
            Set<Long> existsIds = certifications.stream().map(BaseModel::getId).collect(Collectors.toSet());
            Set<Long> notExistsIds = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的ID：【%s】", StringUtils.collectionToCommaDelimitedString(notExistsIds)));
        }
        return removeByIds(ids);
    }

    @Override
    public IPage<HazardousChemicalsCertificationResponse> findByPage(String enterpriseName, int expiredFlag, int pageNumber, int pageSize) {
        Page<HazardousChemicalsCertification> pageRequest = new Page<>(pageNumber, pageSize);
        // The mapper applies the enterprise name and expired-flag filters while paging.
        IPage<HazardousChemicalsCertification> certPage = baseMapper.pageQuery(pageRequest, enterpriseName, expiredFlag);
        List<HazardousChemicalsCertification> certifications = certPage.getRecords();
        Map<Long, HazardousChemicalsCertificationResponse> certificationResponseMap = new HashMap<>();
        // For an empty page the map stays empty and the conversion below yields no records.
        if (certifications.size() > 0) {
            List<Long> enterpriseIds = certifications.stream().map(HazardousChemicalsCertification::getEnterpriseId).collect(Collectors.toList());
            // All enterprises on the page are loaded in one query, even when several
            // certifications share an enterprise.
            List<Enterprise> enterprises = enterpriseService.listByIds(enterpriseIds);
            List<EnterpriseResponse> enterpriseResponses = BeanMapperUtils.batchObjectMap(enterprises, EnterpriseResponse.class);
            // Keyed by enterprise id; each row from listByIds has its own id, so toMap sees no
            // duplicate keys.
            Map<Long, EnterpriseResponse> enterpriseMap = enterpriseResponses.stream().collect(Collectors.toMap(AbstractDateAuditResponse::getId, me -> me));

            List<HazardousChemicalsCertificationResponse> certResponse = BeanMapperUtils.batchObjectMap(certifications, HazardousChemicalsCertificationResponse.class);
            for (HazardousChemicalsCertificationResponse certification : certResponse) {
                long id = certification.getId();
                // One file query runs for each certification on the page.
                List<FileEntity> files = certificationFileService.listByCertificationId(id);
                if (files != null) {
                    List<UploadedFileResponse> fileResponses = new LinkedList<>();
                    for (FileEntity file : files) {
                        UploadedFileResponse fileResponse = BeanMapperUtils.objectMap(file, UploadedFileResponse.class);
                        fileResponse.setOriginalFilename(file.getName());
                        fileResponses.add(fileResponse);
                    }
                    certification.setFiles(fileResponses);
                }
                // A certification whose enterprise was not found gets a null enterprise.
                EnterpriseResponse enterprise = enterpriseMap.get(certification.getEnterpriseId());
                certification.setEnterprise(enterprise);
                certificationResponseMap.put(certification.getId(), certification);
            }
        }
        // Each stored record is replaced by the prepared response with the same id, and the page's
        // paging figures are kept.
        return certPage.convert(ce -> certificationResponseMap.get(ce.getId()));
    }

    @Override
    public HazardousChemicalsCertificationResponse detail(Long id) {
        HazardousChemicalsCertification certification = getById(id);
        if (certification == null) {
            // An unknown id yields null rather than an exception, unlike update.
            return null;
        }
        HazardousChemicalsCertificationResponse certificationResponse = BeanMapperUtils.objectMap(certification, HazardousChemicalsCertificationResponse.class);
        // 设置企业信息
        Enterprise enterprise = enterpriseService.getById(certificationResponse.getEnterpriseId());
        EnterpriseResponse enterpriseResponse = BeanMapperUtils.objectMap(enterprise, EnterpriseResponse.class);

        // 设置文件
        List<FileEntity> files = certificationFileService.listByCertificationId(id);
        List<UploadedFileResponse> fileResponses = new LinkedList<>();
        for (FileEntity file : files) {
            UploadedFileResponse fileResponse = BeanMapperUtils.objectMap(file, UploadedFileResponse.class);
            fileResponse.setOriginalFilename(file.getName());
            fileResponses.add(fileResponse);
        }
        certificationResponse.setEnterprise(enterpriseResponse);
        certificationResponse.setFiles(fileResponses);
        return certificationResponse;

    }
}
