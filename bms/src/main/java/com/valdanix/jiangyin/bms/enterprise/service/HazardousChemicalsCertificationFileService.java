/*
 * Declares the service for links between hazardous chemicals certificates and stored files;
 * listByCertificationId returns the file entities linked to one certificate.
 */
package com.valdanix.jiangyin.bms.enterprise.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsCertificationFile;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

public interface HazardousChemicalsCertificationFileService extends IService<HazardousChemicalsCertificationFile> {

    List<FileEntity> listByCertificationId(Long certificationId);
}
