/*
 * Manages dictionary types and keeps their entries, which refer to a type only by its code, in
 * step with them. update renames the entries' type through DictionaryMapper.updateType before
 * saving the type row. delete removes each type row and then its entries. Both run in a
 * transaction, so a runtime exception rolls back both changes. groupedQuery pages the types, loads
 * the entries of every type on the page in one mapper call, and attaches each type's list to its
 * response.
 */
package com.valdanix.jiangyin.base.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.base.entity.Dictionary;
import com.valdanix.jiangyin.base.entity.DictionaryType;
import com.valdanix.jiangyin.base.mapper.DictionaryMapper;
import com.valdanix.jiangyin.base.mapper.DictionaryTypeMapper;
import com.valdanix.jiangyin.base.payload.CreateDictionaryTypeRequest;
import com.valdanix.jiangyin.base.payload.DeleteDictionaryGroupRequest;
import com.valdanix.jiangyin.base.payload.DictionaryResponse;
import com.valdanix.jiangyin.base.payload.DictionaryTypeResponse;
import com.valdanix.jiangyin.base.payload.GroupedDictionaryResponse;
import com.valdanix.jiangyin.base.payload.GroupedTypeQueryRequest;
import com.valdanix.jiangyin.base.payload.UpdateDictionaryTypeRequest;
import com.valdanix.jiangyin.base.service.DictionaryTypeService;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class DictionaryTypeServiceImpl extends ServiceImpl<DictionaryTypeMapper, DictionaryType> implements DictionaryTypeService {

    /**
     * Keeps entries in step with type codes: it renames them, deletes them and loads them by type.
     */
    @Autowired
    private DictionaryMapper dictionaryMapper;

    @Override
    public boolean create(CreateDictionaryTypeRequest request) {
        String code = request.getCode();
        long codeCount = this.count(new LambdaQueryWrapper<DictionaryType>()
                .eq(DictionaryType::getCode, code));
        // Codes must be unique across all types, since entries point to their type only by code.
        if (codeCount > 0) {
            throw new IllegalArgumentException("字典类型编码已存在，code：" + request.getCode());
        }
        DictionaryType dictionaryType = BeanMapperUtils.objectMap(request, DictionaryType.class);
        return this.save(dictionaryType);
    }

    @Override
    @Transactional
    public boolean update(UpdateDictionaryTypeRequest request) {
        Long id = request.getId();
        DictionaryType dictionaryType = this.getById(id);
        if (dictionaryType == null) {
            throw new IllegalArgumentException("字典类型不存在，ID：" + id);
        }
        // The uniqueness check runs only when the code changes, so saving a type under its own
        // code does not collide with itself.
        if (!Objects.equals(request.getCode(), dictionaryType.getCode())) {
            long codeCount = this
                    .count(new LambdaQueryWrapper<DictionaryType>().eq(DictionaryType::getCode, request.getCode()));
            if (codeCount > 0) {
                throw new IllegalArgumentException("字典类型编码已存在，code：" + request.getCode());
            }
        }
        // The old code is read from the entity before the request's fields are copied onto it,
        // because it is needed to find the entries to rename; this call also runs when the code is
        // unchanged.
        dictionaryMapper.updateType(dictionaryType.getCode(), request.getCode());
        BeanMapperUtils.objectCopy(request, dictionaryType);
        return this.saveOrUpdate(dictionaryType);
    }

    @Override
    @Transactional
    public boolean delete(DeleteDictionaryGroupRequest request) {
        List<Long> ids = request.getIds();
        List<DictionaryType> dictionaryTypes = this.listByIds(ids);
        // As in dictionary deletion, a size mismatch is reported through the requested ids that
        // have no row, and a repeated id also causes a mismatch.
        if (ids.size() != dictionaryTypes.size()) {
            Set<Long> existsIds = dictionaryTypes.stream().map(BaseModel::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            String msg = String.format("字典类型不存在，ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference));
            throw new IllegalArgumentException(msg);
        }
        // Each type row is removed, then every entry whose type equals its code; the method
        // returns true whatever removeById and delete report.
        for (DictionaryType dictionaryType : dictionaryTypes) {
            String typeCode = dictionaryType.getCode();
            this.removeById(dictionaryType.getId());
            dictionaryMapper.delete(new LambdaQueryWrapper<Dictionary>().eq(Dictionary::getType, typeCode));
        }
        return true;
    }

    @Override
    public DictionaryType codeQuery(String code) {
        LambdaQueryWrapper<DictionaryType> query = new LambdaQueryWrapper<DictionaryType>()
                .eq(DictionaryType::getCode, code);
        // With false, getOne returns the first of several matches instead of throwing, and null
        // when the code is unknown.
        return this.getOne(query, false);
    }

    @Override
    public List<DictionaryTypeResponse> groupList() {
        // Lists every type with no paging or filtering.
        List<DictionaryType> dictionaryTypes = this.list();
        return BeanMapperUtils.batchObjectMap(dictionaryTypes, DictionaryTypeResponse.class);
    }

    @Override
    public IPage<GroupedDictionaryResponse> groupedQuery(GroupedTypeQueryRequest request, int page, int size) {
        LambdaQueryWrapper<DictionaryType> query = new LambdaQueryWrapper<>();
        // A null or blank name applies no filter; otherwise the name is matched with LIKE. The
        // highest ids come first.
        if (StringUtils.hasText(request.getName())) {
            query.like(DictionaryType::getName, request.getName());
        }
        query.orderByDesc(BaseModel::getId);
        Page<DictionaryType> typePage = new Page<>(page, size);
        // page and size go straight into Page, and this.page fills in the records and totals for
        // that slice.
        Page<DictionaryType> pageResponse = this.page(typePage, query);

        // The entry lookup runs only for a non-empty page, so typesOfDictionaries never receives
        // an empty code list.
        if(pageResponse.getRecords().size() > 0) {

            // 所有的字典类型编码list
            List<DictionaryType> records = pageResponse.getRecords();
            List<String> types = records.stream().map(DictionaryType::getCode).collect(Collectors.toList());
            // 查询所有的字典项目
            List<DictionaryResponse> dictionaries = dictionaryMapper.typesOfDictionaries(types);
            // 把字典项目按类型分组
            Map<String, List<DictionaryResponse>> typedDictionary = dictionaries.stream().collect(Collectors.groupingBy(DictionaryResponse::getType));

            // groupingBy keys on each entry's type; a type with no entries has no key, so its
            // dictionaries are set to null rather than an empty list.
            return pageResponse.convert(type -> {
                GroupedDictionaryResponse grouped = new GroupedDictionaryResponse();
                // 字典类型模型
                DictionaryTypeResponse group = BeanMapperUtils.objectMap(type, DictionaryTypeResponse.class);
                grouped.setGroup(group);
                // 字典类型下面的字典列表
                grouped.setDictionaries(typedDictionary.get(group.getCode()));
                return grouped;
            });
        }else{
            // With no records the lambda never runs, and convert returns an empty page of the
            // response type.
            return pageResponse.convert(type -> new GroupedDictionaryResponse());
        }
    }

}
