/*
 * Creates, updates, deletes and looks up knowledge records through the MyBatis-Plus base service,
 * and keeps each record's attached file ids in step through BmsKnowledgeFileService. Create and
 * update both pass the requested file ids to FileService.validateFilesExists before any row is
 * written, then hand them to saveKnowledgeFiles; create passes false as its third argument and
 * update passes true. Delete first loads every requested id and refuses the whole batch if any is
 * missing. Paging and detail delegate straight to custom mapper queries.
 */
package com.valdanix.jiangyin.bms.knowledge.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsKnowledge;
import com.valdanix.jiangyin.bms.knowledge.mapper.BmsKnowledgeMapper;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateKnowledgeRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteKnowledgeRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.KnowledgeDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.KnowledgeListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateKnowledgeRequest;
import com.valdanix.jiangyin.bms.knowledge.service.BmsKnowledgeFileService;
import com.valdanix.jiangyin.bms.knowledge.service.BmsKnowledgeService;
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
 * 服务实现类
 * </p>
 *
 */
@Service
public class BmsKnowledgeServiceImpl extends ServiceImpl<BmsKnowledgeMapper, BmsKnowledge> implements BmsKnowledgeService {

    /**
     * Used only to log a warning when the insert in create returns false.
     */
    private static final Logger log = LoggerFactory.getLogger(BmsKnowledgeServiceImpl.class);

    /**
     * Checks the requested file ids in create and update before the knowledge row is touched.
     */
    @Autowired
    private FileService fileService;

    @Autowired
    private BmsKnowledgeFileService bmsKnowledgeFileService;

    @Override
    public boolean create(CreateKnowledgeRequest request) {
        List<Long> fileIds = request.getFileIds();
        this.fileService.validateFilesExists(fileIds);
        BmsKnowledge knowledge = BeanMapperUtils.objectMap(request, BmsKnowledge.class);
        // A successful MyBatis-Plus save writes the generated key back into knowledge, and the
        // file links below need that id.
        boolean saved = this.save(knowledge);
        if (!saved) {
            log.warn("knowledge saved failed, see detail in database, name: {}", request.getName());
        }
        // File links are written only after the row exists, so a failed insert leaves no link rows
        // behind.
        if (saved) {
            this.bmsKnowledgeFileService.saveKnowledgeFiles(knowledge.getId(), fileIds, false);
        }
        return saved;
    }

    @Override
    public boolean update(UpdateKnowledgeRequest request) {
        long id = request.getId();
        // Throws IllegalArgumentException for an unknown id before any file check or link change
        // runs.
        BmsKnowledge knowledge = this.validKnowledgeExists(id);
        List<Long> fileIds = request.getFileIds();
        this.fileService.validateFilesExists(fileIds);
        BeanMapperUtils.objectCopy(request, knowledge);
        // The links are saved before the row itself, so the returned value reports only the
        // saveOrUpdate of the knowledge row.
        this.bmsKnowledgeFileService.saveKnowledgeFiles(id, fileIds, true);
        return this.saveOrUpdate(knowledge);
    }

    private BmsKnowledge validKnowledgeExists(long id) {
        BmsKnowledge knowledge = getById(id);
        if (knowledge == null) {
            throw new IllegalArgumentException(String.format("规定不存在，ID：%s", id));
        }
        return knowledge;
    }

    @Override
    public boolean delete(DeleteKnowledgeRequest request) {
        List<Long> ids = request.getIds();
        List<BmsKnowledge> knowledgeList = this.listByIds(ids);
        // Any size mismatch aborts the whole batch and removes nothing. For ids [1,2,3] with only
        // rows 1 and 3 found, the difference is {2} and the message lists "2". Duplicate ids such
        // as [1,1] also trip this check, but the difference is then empty.
        if (knowledgeList.size() != ids.size()) {
            Set<Long> existsIds = knowledgeList.stream().map(BaseModel::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的规定，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        return removeByIds(ids);
    }

    @Override
    public IPage<KnowledgeListResp> pageQuery(Page<KnowledgeListResp> page, QueryWrapper<KnowledgeListResp> wrapper) {
        // The mapper's rows are stored into the caller's page object, which is returned as the
        // result.
        return page.setRecords(baseMapper.pageQuery(page, wrapper));
    }

    @Override
    public KnowledgeDetailResp detail(Long id) {
        // No existence check here, unlike update; whatever the mapper's detail query returns,
        // including null, is passed back.
        return baseMapper.detail(id);
    }
}
