/*
 * Service for the rows that link hazardous-chemicals certifications to uploaded files, built on
 * the MyBatis-Plus generic service; its one added read asks the mapper for the file entities
 * attached to a certification, which the certification service uses when building list and detail
 * responses.
 */
package com.valdanix.jiangyin.bms.enterprise.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsCertificationFile;
import com.valdanix.jiangyin.bms.enterprise.mapper.HazardousChemicalsCertificationFileMapper;
import com.valdanix.jiangyin.bms.enterprise.service.HazardousChemicalsCertificationFileService;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 危险化学品许可证资料 服务实现类
 * </p>
 *
 */
@Service
public class HazardousChemicalsCertificationFileServiceImpl extends ServiceImpl<HazardousChemicalsCertificationFileMapper, HazardousChemicalsCertificationFile> implements HazardousChemicalsCertificationFileService {

    @Override
    public List<FileEntity> listByCertificationId(Long certificationId) {
        return baseMapper.certificationFilesByCertificationId(certificationId);
    }
}
