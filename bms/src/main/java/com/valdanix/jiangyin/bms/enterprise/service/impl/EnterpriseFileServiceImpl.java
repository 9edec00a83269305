/*
 * Stores and reads links between an enterprise and file ids, each tagged with a type string.
 * Saving checks the type against EnterpriseFileType, optionally deletes the enterprise's existing
 * links of that type, then inserts one row per file id; listing delegates to two custom mapper
 * queries.
 */
package com.valdanix.jiangyin.bms.enterprise.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.enterprise.entity.BmsEnterpriseFile;
import com.valdanix.jiangyin.bms.enterprise.mapper.BmsEnterpriseFileMapper;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseFileResp;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseFileType;
import com.valdanix.jiangyin.bms.enterprise.service.EnterpriseFileService;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
* @description 企业-文件数量表(bms_enterprise_file)service层实现
*/
@Service
public class EnterpriseFileServiceImpl extends ServiceImpl<BmsEnterpriseFileMapper, BmsEnterpriseFile>
    implements EnterpriseFileService {
    /**
     * Used for the two custom list queries; remove and saveBatch go through the inherited
     * ServiceImpl methods.
     */
    @Autowired
    private BmsEnterpriseFileMapper bmsEnterpriseFileMapper;

    @Override
    public List<EnterpriseFileResp> listByType(QueryWrapper<EnterpriseFileResp> queryWrapper) {
        return bmsEnterpriseFileMapper.listByType(queryWrapper);
    }

    @Override
    public boolean saveEnterpriseFile(Long enterpriseId, List<Long> fileIds, String type, boolean removeExists) {
        EnterpriseFileType enterpriseFileType = EnterpriseFileType.safeValueOf(type);
        // An unknown type string throws before any row is removed or inserted.
        if (enterpriseFileType == null) {
            throw new IllegalArgumentException("\u6587\u4ef6\u7c7b\u578b\u4e0d\u652f\u6301\uff1a" + type);
        }
        // With removeExists true and fileIds null or empty, the call only clears the enterprise's
        // links of that type and returns true.
        if (removeExists) {
            LambdaQueryWrapper<BmsEnterpriseFile> query = new LambdaQueryWrapper<BmsEnterpriseFile>()
                    .eq(BmsEnterpriseFile::getEnterpriseId, enterpriseId)
                    .eq(BmsEnterpriseFile::getType, type);
            remove(query);
        }
        // Duplicate file ids are not merged, so [4, 4] inserts two link rows.
        if (!CollectionUtils.isEmpty(fileIds)) {
            List<BmsEnterpriseFile> enterpriseFiles = fileIds.stream()
                    .map(fileId -> new BmsEnterpriseFile().setEnterpriseId(enterpriseId).setFileId(fileId).setType(type))
                    .collect(Collectors.toList());
            return saveBatch(enterpriseFiles);
        }
        return true;
    }

    @Override
    public List<EnterpriseFileResp> listByTypesAndEnterprise(Long enterpriseId, Collection<String> types) {
        return bmsEnterpriseFileMapper.listByTypesAndEnterprise(enterpriseId, types);
    }
}
