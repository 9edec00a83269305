/*
 * Service for hazardous-chemical characteristics-to-file link rows.
 */
package com.valdanix.jiangyin.bms.knowledge.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCharacteristicsFile;

import java.util.List;

/**
 * <p>
 * 危险品物理化学文件关联表 服务类
 * </p>
 */
public interface BmsCharacteristicsFileService extends IService<BmsCharacteristicsFile> {

    /**
     * Writes links for one record; existsRemoved first deletes its current links.
     */
    boolean saveCharacteristicsFiles(Long characteristicsId, List<Long> fileIds, boolean existsRemoved);
}
