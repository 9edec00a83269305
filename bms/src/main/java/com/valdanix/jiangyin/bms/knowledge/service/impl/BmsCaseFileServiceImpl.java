/*
 * Writes case-to-file link rows: optionally deletes all links of the case, then inserts one row
 * per given file ID, so a call with existsRemoved set replaces the case's link set.
 */
package com.valdanix.jiangyin.bms.knowledge.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCaseFile;
import com.valdanix.jiangyin.bms.knowledge.mapper.BmsCaseFileMapper;
import com.valdanix.jiangyin.bms.knowledge.service.BmsCaseFileService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 案例文件关联表 服务实现类
 * </p>
 */
@Service
public class BmsCaseFileServiceImpl extends ServiceImpl<BmsCaseFileMapper, BmsCaseFile> implements BmsCaseFileService {

    @Override
    public boolean saveCaseFiles(long caseId, List<Long> fileIds, boolean existsRemoved) {
        // The delete's result is ignored; with existsRemoved true and an empty list the case ends
        // with no links.
        if (existsRemoved) {
            remove(new LambdaQueryWrapper<BmsCaseFile>().eq(BmsCaseFile::getCaseId, caseId));
        }
        if (!CollectionUtils.isEmpty(fileIds)) {
            // Duplicate IDs are not collapsed; [7, 7] yields two rows.
            List<BmsCaseFile> caseFiles = fileIds.stream().map(
                    fileId -> new BmsCaseFile().setCaseId(caseId).setFileId(fileId)
            ).collect(Collectors.toList());
            return saveBatch(caseFiles);
        }
        return true;
    }
}
