/*
 * Service for hazardous-chemical characteristics records, adding request-driven create, update and
 * delete, a detail lookup and a paged list query to the generic MyBatis-Plus service.
 */
package com.valdanix.jiangyin.bms.knowledge.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsHazardousChemicalsCharacteristics;
import com.valdanix.jiangyin.bms.knowledge.payload.CharacteristicsDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CharacteristicsListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateCharacteristicsRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteCharacteristicsRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateCharacteristicsRequest;

/**
 * <p>
 * 危险品物理化学表 服务类
 * </p>
 */
public interface BmsHazardousChemicalsCharacteristicsService extends IService<BmsHazardousChemicalsCharacteristics> {

    /**
     * Saves the record, then its file links when the save succeeded.
     */
    boolean create(CreateCharacteristicsRequest request);

    /**
     * Replaces the record's fields and file links; the record must already exist.
     */
    boolean update(UpdateCharacteristicsRequest request);

    /**
     * Deletes all listed records, or none if any ID is missing.
     */
    boolean delete(DeleteCharacteristicsRequest request);

    CharacteristicsDetailResp detail(Long id);

    IPage<CharacteristicsListResp> pageQuery(Page<CharacteristicsListResp> page, QueryWrapper<CharacteristicsListResp> wrapper);
}
