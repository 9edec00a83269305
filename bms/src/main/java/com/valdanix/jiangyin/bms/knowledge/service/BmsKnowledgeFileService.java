/*
 * Service for knowledge-to-file link rows.
 */
package com.valdanix.jiangyin.bms.knowledge.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsKnowledgeFile;

import java.util.List;

/**
 * <p>
 * 知识库文件关联表 服务类
 * </p>
 */
public interface BmsKnowledgeFileService extends IService<BmsKnowledgeFile> {

    /**
     * Writes links for one knowledge entry; existsRemoved drops its current links first.
     */
    boolean saveKnowledgeFiles(long knowledgeId, List<Long> fileIds, boolean existsRemoved);
}
