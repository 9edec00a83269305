/*
 * Writes knowledge-to-file link rows: optionally deletes every link of a knowledge entry, then
 * inserts one row per given file ID, so existsRemoved set to true replaces the entry's link set.
 */
package com.valdanix.jiangyin.bms.knowledge.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsKnowledgeFile;
import com.valdanix.jiangyin.bms.knowledge.mapper.BmsKnowledgeFileMapper;
import com.valdanix.jiangyin.bms.knowledge.service.BmsKnowledgeFileService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 知识库文件关联表 服务实现类
 * </p>
 */
@Service
public class BmsKnowledgeFileServiceImpl extends ServiceImpl<BmsKnowledgeFileMapper, BmsKnowledgeFile> implements BmsKnowledgeFileService {

    @Override
    public boolean saveKnowledgeFiles(long knowledgeId, List<Long> fileIds, boolean existsRemoved) {
        if (existsRemoved) {
            // The delete's outcome is not checked; only the insert decides the return value.
            remove(new LambdaQueryWrapper<BmsKnowledgeFile>().eq(BmsKnowledgeFile::getKnowledgeId, knowledgeId));
        }
        // Null or empty fileIds skips the insert and returns true, leaving no links when
        // existsRemoved was set.
        if (!CollectionUtils.isEmpty(fileIds)) {
            List<BmsKnowledgeFile> knowledgeFiles = fileIds.stream().map(
                    fileId -> new BmsKnowledgeFile().setKnowledgeId(knowledgeId).setFileId(fileId)
            ).collect(Collectors.toList());
            return saveBatch(knowledgeFiles);
        }
        return true;
    }
}
