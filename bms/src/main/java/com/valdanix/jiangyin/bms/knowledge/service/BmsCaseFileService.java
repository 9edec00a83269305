/*
 * Service for case-to-file link rows, with one call that writes a case's file links.
 */
package com.valdanix.jiangyin.bms.knowledge.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCaseFile;

import java.util.List;

/**
 * <p>
 * 案例文件关联表 服务类
 * </p>
 */
public interface BmsCaseFileService extends IService<BmsCaseFile> {

    /**
     * existsRemoved clears the case's current links first.
     */
    boolean saveCaseFiles(long caseId, List<Long> fileIds, boolean existsRemoved);
}
