/*
 * Links a hazardous chemical to uploaded files through join rows, one per file ID.
 * saveChemicalsFiles writes those rows, optionally after clearing the chemical's existing ones.
 * filesOfChemical reads the linked files back through a custom mapper query that returns upload
 * descriptors.
 */
package com.valdanix.jiangyin.bms.enterprise.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsFile;
import com.valdanix.jiangyin.bms.enterprise.mapper.HazardousChemicalsFileMapper;
import com.valdanix.jiangyin.bms.enterprise.service.HazardousChemicalsFileService;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class HazardousChemicalsFileServiceImpl extends ServiceImpl<HazardousChemicalsFileMapper, HazardousChemicalsFile>
        implements HazardousChemicalsFileService {
    @Override
    @Transactional
    public boolean saveChemicalsFiles(Long chemicalsId, List<Long> fileIds, boolean existsRemoved) {
        // When existsRemoved is true, every link row for chemicalsId is deleted first, so the
        // given list replaces the old set instead of adding to it. The delete and insert share one
        // transaction.
        if (existsRemoved)
            remove(new LambdaQueryWrapper<HazardousChemicalsFile>().eq(HazardousChemicalsFile::getChemicalsId,
                    chemicalsId));
        // A null or empty fileIds inserts nothing and returns true, so with existsRemoved this
        // call just clears all links. For example, fileIds [5, 9] produces rows (chemicalsId, 5)
        // and (chemicalsId, 9).
        if (!CollectionUtils.isEmpty(fileIds)) {
            List<HazardousChemicalsFile> chemicalsFiles =
                    fileIds.stream().map(fileId ->
                            new HazardousChemicalsFile().setChemicalsId(chemicalsId).setFileId(fileId)
                    ).collect(Collectors.toList());
            return saveBatch(chemicalsFiles);
        }
        return true;
    }

    public List<UploadedFileResponse> filesOfChemical(Long chemicalsId) {
        return baseMapper.filesOfChemicalsId(chemicalsId);
    }
}
