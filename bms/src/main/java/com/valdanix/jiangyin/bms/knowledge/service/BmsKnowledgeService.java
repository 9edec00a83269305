/*
 * Knowledge-base entry service, adding request-driven create, update and delete, a paged list
 * query and a detail lookup by ID to the generic MyBatis-Plus service for BmsKnowledge.
 */
package com.valdanix.jiangyin.bms.knowledge.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsKnowledge;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateKnowledgeRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteKnowledgeRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.KnowledgeDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.KnowledgeListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateKnowledgeRequest;

/**
 * <p>
 * 知识库表 服务类
 * </p>
 */
public interface BmsKnowledgeService extends IService<BmsKnowledge> {

    /**
     * Each of create, update and delete reports its outcome as a boolean rather than returning the
     * entity.
     */
    boolean create(CreateKnowledgeRequest request);

    boolean update(UpdateKnowledgeRequest request);

    boolean delete(DeleteKnowledgeRequest request);

    IPage<KnowledgeListResp> pageQuery(Page<KnowledgeListResp> page, QueryWrapper<KnowledgeListResp> wrapper);

    /**
     * Takes a boxed Long, so the ID may be null.
     */
    KnowledgeDetailResp detail(Long id);
}
