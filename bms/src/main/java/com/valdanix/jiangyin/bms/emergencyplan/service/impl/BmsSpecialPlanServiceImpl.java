/*
 * Manages special emergency plans together with two link tables: one for accident-type codes and
 * one for attached file ids, each row keyed by the plan's id. Create and update both check that
 * every referenced file exists through the file service, write the plan row, and then write the
 * link rows. Replacing links means deleting the plan's existing rows and batch-inserting new ones.
 * Reads go straight to custom mapper queries that return response objects rather than entities.
 */
package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlan;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlanFile;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlanType;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsSpecialPlanMapper;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateSpecialPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.SpecialPlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.SpecialPlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateSpecialPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsSpecialPlanFileService;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsSpecialPlanService;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsSpecialPlanTypeService;
import com.valdanix.jiangyin.bms.utils.BeanMapperUtils;
import com.valdanix.jiangyin.commons.utils.CommonsUtils;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.service.FileService;

import io.jsonwebtoken.lang.Collections;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 * 专项预案表 服务实现类
 * </p>
 */
@Service
public class BmsSpecialPlanServiceImpl extends ServiceImpl<BmsSpecialPlanMapper, BmsSpecialPlan> implements BmsSpecialPlanService {
    
    @Autowired
    private BmsSpecialPlanTypeService bmsSpecialPlanTypeService;
    @Autowired
    private FileService fileService;
    @Autowired
    private BmsSpecialPlanFileService bmsSpecialPlanFileService;
    
    @Override
    @Transactional
    public boolean saveInfo(CreateSpecialPlanRequest request) {
        // 完成DTO到实体的转换
        BmsSpecialPlan bmsSpecialPlan = BeanMapperUtils.objectMap(request, BmsSpecialPlan.class);
        // MyBatis-Plus inserts the row and fills the generated id into the entity, and the type
        // and file rows below read that id through getId.
        boolean save = this.save(bmsSpecialPlan);
        
        // 处理预案事故类型信息
        List<String> accidentCodes = request.getAccidentCodes();
        // Each accident code becomes one link row, so codes [A, B] give two rows that both carry
        // the new plan id.
        List<BmsSpecialPlanType> types = accidentCodes.stream()
                                                      .map(accidentCode -> new BmsSpecialPlanType().setAccidentCode(accidentCode)
                                                                                                   .setSpecialId(bmsSpecialPlan.getId()))
                                                      .collect(Collectors.toList());
        bmsSpecialPlanTypeService.saveBatch(types);
        
        // 保存预案文件信息
        List<Long> fileIds = request.getFiles();
        // File ids are checked only after the plan and its types have been written, so a missing
        // file throws after those inserts and the transaction undoes them.
        this.validFileExists(fileIds);
        
        if (save && !Collections.isEmpty(fileIds)) {
            // The delete step inside saveFiles finds no rows for a plan inserted just now, so here
            // it only inserts.
            this.saveFiles(bmsSpecialPlan.getId(), fileIds, true);
        }
        return save;
    }
    
    @Override
    public boolean update(UpdateSpecialPlanRequest request) {
        long id = request.getId();
        // 查找信息是否存在
        BmsSpecialPlan bmsSpecialPlan = getById(id);
        // An unknown id stops here, before any validation or write.
        if (bmsSpecialPlan == null) {
            throw new IllegalArgumentException(String.format("预案不存在（ID：%s）", id));
        }
        
        // Files are validated before any write, so a missing file id leaves the stored plan and
        // its links as they were.
        List<Long> fileIds = request.getFiles();
        List<String> typeCodes = request.getAccidentCodes();
        
        // 验证 fileIds
        this.validFileExists(fileIds);
        
        // 实体转换
        BeanMapperUtils.objectCopy(request, bmsSpecialPlan);
        // objectCopy overlays the request onto the loaded entity, so fields the copy does not
        // touch keep their stored values. The entity keeps its id when saved.
        boolean saved = saveOrUpdate(bmsSpecialPlan);
        
        // An empty or null file or type list leaves the current links untouched rather than
        // clearing them. A non-empty list replaces every link of that kind.
        if (saved) {
            // 替换相关联的文件信息
            if (!Collections.isEmpty(fileIds)) {
                saveFiles(bmsSpecialPlan.getId(), fileIds, true);
            }
            // 替换类型信息
            if (!Collections.isEmpty(typeCodes)) {
                saveTypes(bmsSpecialPlan.getId(), typeCodes, true);
            }
        }
        
        return saved;
    }
    
    @Override
    public SpecialPlanOneResp getDetailById(long id) {
        // Returns whatever the mapper query builds for this id, with no existence check here.
        return baseMapper.getDetailById(id);
    }
    
    @Override
    public Page<SpecialPlanResp> getPlanPage(Page<SpecialPlanResp> page, QueryWrapper<SpecialPlanResp> wrapper) {
        // The mapper receives the page object together with the caller's conditions. The records
        // it returns are set on that same page instance, which is then returned.
        List<SpecialPlanResp> list = baseMapper.getSpecialPlanPage(page, wrapper);
        return page.setRecords(list);
    }
    
    /**
     * Passes when the list is null or empty; otherwise the number of rows found must equal the
     * number of ids. With [3, 7] and only 3 stored, 2 ids against 1 row throws with a message
     * built from the ids and the found rows. A repeated id such as [5, 5] also gives 2 against 1,
     * because the lookup yields one row per stored id.
     */
    private void validFileExists(List<Long> fileIds) {
        if (!CollectionUtils.isEmpty(fileIds)) {
            List<FileEntity> files = fileService.listByIds(fileIds);
            if (fileIds.size() != files.size()) {
                String msg = CommonsUtils.notExistsIdsMessage("文件未找到，可能上传失败，请重新上传，文件ID：%s", fileIds, files);
                throw new IllegalArgumentException(msg);
            }
        }
    }
    
    /**
     * With removeExists, every existing file link of planId is deleted first, then one row per
     * file id is batch-inserted. A null or empty list returns without deleting anything.
     */
    private void saveFiles(Long planId, List<Long> fileIds, boolean removeExists) {
        if (!CollectionUtils.isEmpty(fileIds)) {
            // 替换相关联的文件信息
            if (removeExists) {
                bmsSpecialPlanFileService.remove(new LambdaQueryWrapper<BmsSpecialPlanFile>()
                                                     .eq(BmsSpecialPlanFile::getSpecialId, planId));
            }
            List<BmsSpecialPlanFile> files = fileIds.stream()
                                                    .map(fileId -> new BmsSpecialPlanFile().setSpecialId(planId).setFileId(fileId))
                                                    .collect(Collectors.toList());
            bmsSpecialPlanFileService.saveBatch(files);
        }
    }
    
    /**
     * Follows the same replace pattern as saveFiles, applied to accident-type codes.
     */
    private void saveTypes(Long planId, List<String> typeCodes, boolean removeExists) {
        if (!CollectionUtils.isEmpty(typeCodes)) {
            // 删除原先的类型信息
            if (removeExists) {
                bmsSpecialPlanTypeService.remove(new LambdaQueryWrapper<BmsSpecialPlanType>().eq(BmsSpecialPlanType::getSpecialId, planId));
            }
            
            // 保存新的类型信息
            List<BmsSpecialPlanType> types = typeCodes.stream()
                                                      .map(typeCode -> new BmsSpecialPlanType().setSpecialId(planId).setAccidentCode(typeCode))
                                                      .collect(Collectors.toList());
            bmsSpecialPlanTypeService.saveBatch(types);
        }
    }
}
