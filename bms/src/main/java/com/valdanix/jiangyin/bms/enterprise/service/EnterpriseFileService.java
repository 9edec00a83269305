/*
 * Declares the service for links between an enterprise and uploaded files, each tagged with a
 * type, covering listing by a caller-built query or by enterprise and types, and saving file ids
 * under one type.
 */
package com.valdanix.jiangyin.bms.enterprise.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.enterprise.entity.BmsEnterpriseFile;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseFileResp;

import java.util.Collection;
import java.util.List;

/**
* @description 企业-文件数量表(bms_enterprise_file)service层接口
*/
public interface EnterpriseFileService extends IService<BmsEnterpriseFile> {
    /**
     * 查询文件根据类别
     * @param queryWrapper
     * @return 文件列表
     */
    List<EnterpriseFileResp> listByType(QueryWrapper<EnterpriseFileResp> queryWrapper);
    /**
     * With removeExists true the enterprise's existing links of that type are deleted first; an
     * unknown type is rejected.
     */
    boolean saveEnterpriseFile(Long enterpriseId, List<Long> fileIds, String type, boolean removeExists);
    List<EnterpriseFileResp> listByTypesAndEnterprise(Long enterpriseId, Collection<String> types);
}
