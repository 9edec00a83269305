/*
 * Create and update check the given file IDs through the file service before writing, then store
 * the case row and its file links through the case-file service. Delete checks that every
 * requested ID exists before removing anything, and list and detail reads go straight to the
 * mapper's own queries.
 */
package com.valdanix.jiangyin.bms.knowledge.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCase;
import com.valdanix.jiangyin.bms.knowledge.mapper.BmsCaseMapper;
import com.valdanix.jiangyin.bms.knowledge.payload.CaseDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CaseListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateCaseRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteCaseRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateCaseRequest;
import com.valdanix.jiangyin.bms.knowledge.service.BmsCaseFileService;
import com.valdanix.jiangyin.bms.knowledge.service.BmsCaseService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
import com.valdanix.jiangyin.file.service.FileService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 案例表 服务实现类
 * </p>
 */
@Service
public class BmsCaseServiceImpl extends ServiceImpl<BmsCaseMapper, BmsCase> implements BmsCaseService {

    private static final Logger log = LoggerFactory.getLogger(BmsCaseServiceImpl.class);
    @Autowired
    private FileService fileService;
    @Autowired
    private BmsCaseFileService bmsCaseFileService;

    @Override
    public boolean create(CreateCaseRequest request) {
        List<Long> fileIds = request.getFileIds();
        // File IDs are checked before any write takes place.
        fileService.validateFilesExists(fileIds);

        BmsCase bmsCase = BeanMapperUtils.objectMap(request, BmsCase.class);
        boolean saved = save(bmsCase);
        if (!saved) {
            log.warn("bmsCase saved failed, see detail in database, name: {}", request.getName());
        }
        if (saved) {
            // Links are written only for a saved case, using the ID that save filled in, with
            // existsRemoved false since a new case has none; their result is not part of the
            // return value.
            bmsCaseFileService.saveCaseFiles(bmsCase.getId(), fileIds, false);
        }
        return saved;
    }

    @Override
    public boolean update(UpdateCaseRequest request) {
        long id = request.getId();
        // An unknown ID throws IllegalArgumentException before any file check or write.
        BmsCase bmsCase = validCaseExists(id);
        List<Long> fileIds = request.getFileIds();
        fileService.validateFilesExists(fileIds);

        // Request fields are copied onto the loaded entity, whose ID matches the request, so
        // saveOrUpdate updates that row.
        BeanMapperUtils.objectCopy(request, bmsCase);
        // The link set is replaced before the row is written, and the returned value reflects only
        // saveOrUpdate.
        bmsCaseFileService.saveCaseFiles(id, fileIds, true);
        return saveOrUpdate(bmsCase);
    }

    private BmsCase validCaseExists(long id) {
        BmsCase bmsCase = getById(id);
        if (bmsCase == null) {
            throw new IllegalArgumentException(String.format("案例不存在，ID：%s", id));
        }
        return bmsCase;
    }

    @Override
    public boolean delete(DeleteCaseRequest request) {
        List<Long> ids = request.getIds();
        List<BmsCase> cases = listByIds(ids);
        // Compares counts to spot missing IDs; e.g. ids [3, 5, 8] where only 3 and 8 exist gives 2
        // rows, so the set difference {5} is reported and nothing is deleted.
        if (cases.size() != ids.size()) {
            Set<Long> existsIds = cases.stream().map(BaseModel::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的案例，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        return removeByIds(ids);
    }

    @Override
    public IPage<CaseListResp> pageQuery(Page<CaseListResp> page, QueryWrapper<CaseListResp> wrapper) {
        // The mapper gets the page to apply paging, its rows become the page's records, and the
        // same page object is returned.
        return page.setRecords(baseMapper.pageQuery(page, wrapper));
    }

    @Override
    public CaseDetailResp detail(Long id) {
        return baseMapper.detail(id);
    }
}
