/*
 * Manages hazardous-chemical characteristics records and their attached files. Create and update
 * check the given file IDs through the file service before writing, then store the record and its
 * file links through the characteristics-file service, whose link writing is @Transactional.
 * Delete removes records only when every requested ID exists, and the detail and paged list reads
 * are served by the mapper's own queries.
 */
package com.valdanix.jiangyin.bms.knowledge.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsHazardousChemicalsCharacteristics;
import com.valdanix.jiangyin.bms.knowledge.mapper.BmsHazardousChemicalsCharacteristicsMapper;
import com.valdanix.jiangyin.bms.knowledge.payload.CharacteristicsDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CharacteristicsListResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CreateCharacteristicsRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.DeleteCharacteristicsRequest;
import com.valdanix.jiangyin.bms.knowledge.payload.UpdateCharacteristicsRequest;
import com.valdanix.jiangyin.bms.knowledge.service.BmsCharacteristicsFileService;
import com.valdanix.jiangyin.bms.knowledge.service.BmsHazardousChemicalsCharacteristicsService;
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
 * 危险品物理化学表 服务实现类
 * </p>
 */
@Service
public class BmsHazardousChemicalsCharacteristicsServiceImpl
        extends ServiceImpl<BmsHazardousChemicalsCharacteristicsMapper, BmsHazardousChemicalsCharacteristics>
        implements BmsHazardousChemicalsCharacteristicsService {

    private static final Logger log = LoggerFactory.getLogger(BmsHazardousChemicalsCharacteristicsServiceImpl.class);
    @Autowired
    private FileService fileService;
    @Autowired
    private BmsCharacteristicsFileService bmsCharacteristicsFileService;

    @Override
    public boolean create(CreateCharacteristicsRequest request) {
        List<Long> fileIds = request.getFileIds();
        // File IDs are checked before any write takes place.
        fileService.validateFilesExists(fileIds);

        BmsHazardousChemicalsCharacteristics characteristics = BeanMapperUtils.objectMap(
                request, BmsHazardousChemicalsCharacteristics.class);
        boolean saved = save(characteristics);
        if (!saved) {
            log.warn("chemicals saved failed, see detail in database, chineseName: {}", request.getChineseName());
        }
        if (saved) {
            // Links are written only after a successful save, using the ID save filled into
            // characteristics, with existsRemoved false as a new record has none; their result is
            // not part of the returned value.
            bmsCharacteristicsFileService.saveCharacteristicsFiles(characteristics.getId(), fileIds, false);
        }
        return saved;
    }

    @Override
    public boolean update(UpdateCharacteristicsRequest request) {
        long id = request.getId();
        // An unknown ID throws IllegalArgumentException before the file IDs are checked or
        // anything is written.
        BmsHazardousChemicalsCharacteristics characteristics = validCharacteristicsExists(id);

        List<Long> fileIds = request.getFileIds();
        fileService.validateFilesExists(fileIds);

        // Request fields are copied onto the loaded entity, whose ID matches the request, so
        // saveOrUpdate updates that row.
        BeanMapperUtils.objectCopy(request, characteristics);
        // Replaces the link set inside the @Transactional boundary of the injected service, before
        // the record row is written; the return value reflects only saveOrUpdate.
        bmsCharacteristicsFileService.saveCharacteristicsFiles(id, fileIds, true);
        return saveOrUpdate(characteristics);
    }

    /**
     * Loads the record by ID or throws IllegalArgumentException naming the missing ID.
     */
    private BmsHazardousChemicalsCharacteristics validCharacteristicsExists(Long id) {
        BmsHazardousChemicalsCharacteristics characteristics = getById(id);
        if (characteristics == null) {
            throw new IllegalArgumentException(String.format("危化品不存在，ID：%s", id));
        }
        return characteristics;
    }

    @Override
    public boolean delete(DeleteCharacteristicsRequest request) {
        List<Long> ids = request.getIds();
        List<BmsHazardousChemicalsCharacteristics> characteristics = listByIds(ids);
        // Counts are compared to detect missing IDs: for ids [4, 9] where only 4 exists, one row
        // comes back, the difference {9} goes into the message and nothing is deleted.
        if (characteristics.size() != ids.size()) {
            Set<Long> existsIds = characteristics.stream().map(BaseModel::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的危化品，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        return removeByIds(ids);
    }

    @Override
    public CharacteristicsDetailResp detail(Long id) {
        return baseMapper.detail(id);
    }

    @Override
    public IPage<CharacteristicsListResp> pageQuery(Page<CharacteristicsListResp> page, QueryWrapper<CharacteristicsListResp> wrapper) {
        // The page is passed to the mapper for paging, its rows are set as the page's records and
        // the same page is returned.
        return page.setRecords(baseMapper.pageQuery(page, wrapper));
    }
}
