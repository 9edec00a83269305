package com.valdanix.jiangyin.bms.enterprise.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsFile;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>危险化学品 - 文件 表 服务类</p>
 */
public interface HazardousChemicalsFileService extends IService<HazardousChemicalsFile> {

    /**
     * 保存
     * @param chemicalsId 危险化学品ID
     * @param fileIds 文件ID集合
     * @param removeExists true 表示如果存在，则先删除
     * @return
     */
    @Transactional
    boolean saveChemicalsFiles(Long chemicalsId, List<Long> fileIds, boolean removeExists);
}
