/*
 * Writes characteristics-to-file link rows: optionally deletes a record's existing links, then
 * inserts one row per given file ID, all inside one transaction.
 */
package com.valdanix.jiangyin.bms.knowledge.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCharacteristicsFile;
import com.valdanix.jiangyin.bms.knowledge.mapper.BmsCharacteristicsFileMapper;
import com.valdanix.jiangyin.bms.knowledge.service.BmsCharacteristicsFileService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 危险品物理化学文件关联表 服务实现类
 * </p>
 */
@Service
public class BmsCharacteristicsFileServiceImpl extends ServiceImpl<BmsCharacteristicsFileMapper, BmsCharacteristicsFile> implements BmsCharacteristicsFileService {

    @Override
    @Transactional
    public boolean saveCharacteristicsFiles(Long characteristicsId, List<Long> fileIds, boolean existsRemoved) {
        if (existsRemoved) {
            remove(new LambdaQueryWrapper<BmsCharacteristicsFile>()
                    .eq(BmsCharacteristicsFile::getCharacteristicsId, characteristicsId));
        }
        // Null or empty fileIds inserts nothing and returns true; with existsRemoved set this
        // leaves the record with no links.
        if (!CollectionUtils.isEmpty(fileIds)) {
            // Each file ID becomes its own row, duplicates included.
            List<BmsCharacteristicsFile> chemicalsFiles = fileIds.stream().map(
                    fileId -> new BmsCharacteristicsFile().setCharacteristicsId(characteristicsId).setFileId(fileId)
            ).collect(Collectors.toList());
            return saveBatch(chemicalsFiles);
        }
        return true;
    }
}
