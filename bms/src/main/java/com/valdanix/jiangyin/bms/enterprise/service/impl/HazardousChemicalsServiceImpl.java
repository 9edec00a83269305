/*
 * Manages hazardous chemical records. Create and update first run the enterprise and file
 * existence checks, then map the request onto the entity and keep the chemical-file link rows in
 * step through HazardousChemicalsFileService. Delete confirms that every requested ID exists
 * before removing any row. Paging and detail go straight to custom mapper queries that return
 * response views rather than entities.
 */
package com.valdanix.jiangyin.bms.enterprise.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicals;
import com.valdanix.jiangyin.bms.enterprise.mapper.HazardousChemicalsMapper;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateChemicalsRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DeleteChemicalsRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.HazardousChemicalsResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateChemicalsRequest;
import com.valdanix.jiangyin.bms.enterprise.service.EnterpriseService;
import com.valdanix.jiangyin.bms.enterprise.service.HazardousChemicalsFileService;
import com.valdanix.jiangyin.bms.enterprise.service.HazardousChemicalsService;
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
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class HazardousChemicalsServiceImpl extends ServiceImpl<HazardousChemicalsMapper, HazardousChemicals>
        implements HazardousChemicalsService {
    private static final Logger log = LoggerFactory.getLogger(HazardousChemicalsServiceImpl.class);
    @Autowired
    private EnterpriseService enterpriseService;
    @Autowired
    private FileService fileService;
    @Autowired
    private HazardousChemicalsFileService chemicalsFileService;

    @Override
    @Transactional
    public boolean create(CreateChemicalsRequest request) {
        Long enterpriseId = request.getEnterpriseId();
        // Called only for its check on enterpriseId; the returned enterprise is not used.
        enterpriseService.validateAndGet(enterpriseId);
        List<Long> fileIds = request.getFileIds();
        fileService.validateFilesExists(fileIds);

        HazardousChemicals chemicals = BeanMapperUtils.objectMap(request, HazardousChemicals.class);
        chemicals.setId(null); // ModelMapper's STANDARD matching maps enterpriseId onto id
        // MyBatis-Plus writes the generated key back into chemicals on insert, which is why the
        // link rows can only be built after this call.
        boolean saved = save(chemicals);
        if (!saved) log.warn("chemicals saved failed, see detail in database, name: {}", request.getName());
        // Links are written only when the chemical row was stored, with existsRemoved false
        // because a new chemical has no prior links. The link result is ignored, so the return
        // value reflects the chemical insert alone.
        if (saved)
            chemicalsFileService.saveChemicalsFiles(chemicals.getId(), fileIds, false);

        return saved;
    }

    @Override
    public HazardousChemicals validChemicalExists(Long id) {
        HazardousChemicals chemicals = getById(id);
        // A missing row becomes an IllegalArgumentException whose message carries the requested
        // ID, and callers rely on this instead of a null check.
        if (chemicals == null) {
            throw new IllegalArgumentException(String.format("危险化学品不存在，ID：%s", id));
        }
        return chemicals;
    }

    @Override
    @Transactional
    public boolean update(UpdateChemicalsRequest request) {
        long id = request.getId();
        // Loading the stored row first means fields the request does not carry keep their database
        // values after the copy below.
        HazardousChemicals chemicals = validChemicalExists(id);
        Long enterpriseId = request.getEnterpriseId();
        enterpriseService.validateAndGet(enterpriseId);
        List<Long> fileIds = request.getFileIds();
        fileService.validateFilesExists(fileIds);

        BeanMapperUtils.objectCopy(request, chemicals);
        // With existsRemoved true, the request's fileIds fully replace the chemical's links, and
        // an empty or null list removes them all.
        chemicalsFileService.saveChemicalsFiles(id, fileIds, true);
        // The entity has its ID set from the loaded row, so saveOrUpdate performs an update here.
        return saveOrUpdate(chemicals);
    }

    @Override
    public boolean delete(DeleteChemicalsRequest request) {
        List<Long> ids = request.getIds();
        List<HazardousChemicals> chemicals = listByIds(ids);
        // A size mismatch means some IDs had no row. For example, ids [1, 2, 3] with rows 1 and 3
        // found gives the difference {2}, and the message lists "2" while nothing is removed.
        if (chemicals.size() != ids.size()) {
            Set<Long> existsIds = chemicals.stream().map(BaseModel::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的的危险化学品，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }

        return removeByIds(ids);
    }

    @Override
    public IPage<HazardousChemicalsResponse> pageQuery(String enterprise, String chemicals, int page, int size) {
        // page is the one-based page number and size the rows per page, and MyBatis-Plus fills
        // total and records into the returned page.
        Page<HazardousChemicalsResponse> pageRequest = new Page<>(page, size);
        return baseMapper.pageQuery(pageRequest, enterprise, chemicals);
    }

    @Override
    public HazardousChemicalsResponse detail(Long id) {
        // Unlike validChemicalExists, this does not check for a missing row; it returns whatever
        // the mapper query yields.
        return baseMapper.detail(id);
    }
}
