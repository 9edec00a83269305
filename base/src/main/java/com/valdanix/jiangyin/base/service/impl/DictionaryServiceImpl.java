/*
 * Manages dictionary entries that belong to a type code and keeps each type's rank order in step.
 * create and update check codes and the type through DictionaryTypeMapper, save the row at a rank
 * it already holds, and then pass the requested position to the mapper's updateRank. delete
 * removes rows by id and calls the mapper's reranking once per affected type. The other methods
 * build LambdaQueryWrapper filters on type, code or name for listing, single lookups and bulk
 * removal.
 */
package com.valdanix.jiangyin.base.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.base.entity.Dictionary;
import com.valdanix.jiangyin.base.entity.DictionaryType;
import com.valdanix.jiangyin.base.mapper.DictionaryMapper;
import com.valdanix.jiangyin.base.mapper.DictionaryTypeMapper;
import com.valdanix.jiangyin.base.payload.CreateDictionaryRequest;
import com.valdanix.jiangyin.base.payload.DeleteDictionaryRequest;
import com.valdanix.jiangyin.base.payload.UpdateDictionaryRequest;
import com.valdanix.jiangyin.base.service.DictionaryService;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class DictionaryServiceImpl extends ServiceImpl<DictionaryMapper, Dictionary> implements DictionaryService {

    /**
     * Used only to check that a type code exists before entries are written or listed under it.
     */
    @Autowired
    private DictionaryTypeMapper dictionaryTypeMapper;

    @Override
    @Transactional
    public boolean create(CreateDictionaryRequest request) {
        String code = request.getCode();
        String type = request.getType();

        // 查询是否存在编码
        Dictionary dictionary = this.getOne(new LambdaQueryWrapper<Dictionary>()
                .eq(Dictionary::getType, type).eq(Dictionary::getCode, code));
        // Codes are unique only within a type, so the same code under another type passes this
        // check.
        if (dictionary != null) {
            throw new IllegalArgumentException("已存在的字典编码：" + code);
        }
        // 查询类型是否存在
        Long typeCount = dictionaryTypeMapper.selectCount(new LambdaQueryWrapper<DictionaryType>()
                .eq(DictionaryType::getCode, type));
        // A missing type gives a count of 0 and is rejected before any mapping or insert happens.
        if (typeCount <= 0) {
            throw new IllegalArgumentException("字典类型不存在：" + type);
        }
        dictionary = BeanMapperUtils.objectMap(request, Dictionary.class);
        // total counts the type's entries before the insert, so the new row gets rank total+1, the
        // slot after the last one.
        int total = (int) this.count(new LambdaQueryWrapper<Dictionary>().eq(Dictionary::getType, type));
        int rank = total + 1;
        // 排序大于总记录数时按总记录数加1处理，为0时排在最后
        int max = Math.min(rank, request.getRank());
        // Only a requested rank of 0 becomes total+1. A value from Math.min is 0 only when the
        // request is 0.
        // The row is saved last and then moved to max, shifting the rows in between.
        dictionary.setRank(rank);
        // Example with 5 existing entries: rank is 6; a request of 3 gives max 3, a request of 10
        // gives max 6, and a request of 0 gives 0 from Math.min and then 6 here.
        if (max == 0) {
            max = rank;
        }
        boolean save = this.save(dictionary);
        // 排序位于已有记录之间时需要调整排序
        if (save && max <= total) {

            // A move is needed only when the target lies inside 1..total, because total+1 is where
            // the row was saved. The row is read again by type and code to get its id for
            // updateRank, and Assert.notNull throws IllegalArgumentException if it is not found.
            Dictionary dict = this.getOne(new LambdaQueryWrapper<Dictionary>()
                    .eq(Dictionary::getType, type).eq(Dictionary::getCode, code));
            Assert.notNull(dict, "dictionary should not be null");
            baseMapper.updateRank(dict.getId(), max);
        }
        // The result reports the insert only; updateRank's return value is not checked.
        return save;
    }

    @Override
    public boolean update(UpdateDictionaryRequest request) {
        long id = request.getId();
        Dictionary dictionary = this.getById(id);
        if (dictionary == null) {
            throw new IllegalArgumentException("不存在的字典，ID：" + id);
        }
        String code = request.getCode();
        // The duplicate check runs only when the code changes, and it looks under the row's stored
        // type, not under the type given in the request.
        if (!Objects.equals(dictionary.getCode(), code)) {
            Dictionary exists = this.getOne(new LambdaQueryWrapper<Dictionary>()
                    .eq(Dictionary::getType, dictionary.getType())
                    .eq(Dictionary::getCode, code));
            if (exists != null) {
                throw new IllegalArgumentException("已存在的字典编码：" + code);
            }
        }
        // 查询类型是否存在
        String type = request.getType();
        Long typeCount = dictionaryTypeMapper.selectCount(new LambdaQueryWrapper<DictionaryType>()
                .eq(DictionaryType::getCode, type));
        if (typeCount <= 0) {
            throw new IllegalArgumentException("不存在的字典类型：" + type);
        }
        // 排序小于等于0时沿用原排序
        if (request.getRank() <= 0) {
            // A rank of zero or below is replaced by the stored rank, so the later updateRank call
            // targets the row's current position.
            request.setRank(dictionary.getRank());
        }

        // The stored rank is read before objectCopy so it can be put back on the entity once the
        // request's fields have been copied onto it.
        Integer rank = dictionary.getRank();
        BeanMapperUtils.objectCopy(request, dictionary);
        // The row is saved with its stored rank, and updateRank moves it, shifting the rows in
        // between.
        dictionary.setRank(rank);
        boolean update = this.saveOrUpdate(dictionary);
        if (update) {
            // updateRank gets the requested position. For example, an entry at rank 4 with a
            // request of 2 is saved at 4 and then passed 2; with a request of 0 it is passed 4.
            baseMapper.updateRank(id, request.getRank());
        }
        return update;
    }

    @Override
    public boolean delete(DeleteDictionaryRequest request) {
        List<Long> ids = request.getIds();
        List<Dictionary> dictionaries = this.listByIds(ids);
        // A size mismatch is reported as missing ids, and Sets.difference lists the requested ids
        // that have no row. If the request repeats an existing id, the sizes also differ and the
        // message lists nothing.
        if (ids.size() != dictionaries.size()) {
            Set<Long> existsIds = dictionaries.stream().map(BaseModel::getId).collect(Collectors.toSet());
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), existsIds);
            throw new IllegalArgumentException(String.format("不存在的字典ID：【%s】", StringUtils.collectionToCommaDelimitedString(difference)));
        }
        boolean removeByIds = this.removeByIds(ids);
        // 需要重新排位置，同一类型下的项目全部排一遍
        if (removeByIds) {
            // Types are taken from rows read before the removal, and distinct makes reranking run
            // once per type even when several deleted entries shared it.
            List<String> types = dictionaries.stream().map(Dictionary::getType).distinct().collect(Collectors.toList());
            for (String type : types) {
                baseMapper.reranking(type);
            }
        }
        return removeByIds;
    }

    @Override
    public List<Dictionary> listByType(String type, List<String> excludeCodes) {
        DictionaryType dictionaryType = dictionaryTypeMapper
                .selectOne(new LambdaQueryWrapper<DictionaryType>().eq(DictionaryType::getCode, type));
        // An unknown type is an error here, whereas codeQuery and nameQuery just return null for
        // it.
        if (dictionaryType == null) {
            throw new IllegalArgumentException("不支持的字典类型：" + type);
        }
        LambdaQueryWrapper<Dictionary> query = new LambdaQueryWrapper<Dictionary>().eq(Dictionary::getType, type);
        // A null or empty excludeCodes adds no NOT IN clause, so every entry of the type is
        // returned.
        if (!CollectionUtils.isEmpty(excludeCodes)) {
            query.notIn(Dictionary::getCode, excludeCodes);
        }
        query.orderByAsc(Dictionary::getRank);
        return this.list(query);
    }

    @Override
    public Dictionary codeQuery(String typeCode, String code) {
        LambdaQueryWrapper<Dictionary> query = new LambdaQueryWrapper<Dictionary>()
                .eq(Dictionary::getType, typeCode)
                .eq(Dictionary::getCode, code);
        // Passing false makes getOne return the first match instead of throwing when several rows
        // match; no match yields null.
        return this.getOne(query, false);
    }

    @Override
    public Dictionary nameQuery(String typeCode, String name) {
        LambdaQueryWrapper<Dictionary> query = new LambdaQueryWrapper<Dictionary>()
                .eq(Dictionary::getType, typeCode)
                .eq(Dictionary::getName, name);
        // create and update never check names for uniqueness, so several rows can match; false
        // takes the first instead of throwing.
        return this.getOne(query, false);
    }

    @Override
    public boolean removeNotIn(Collection<String> codes, String typeCode) {
        LambdaQueryWrapper<Dictionary> query = new LambdaQueryWrapper<Dictionary>()
                .eq(Dictionary::getType, typeCode);
        // With a null or empty codes collection no NOT IN is added, and every entry of the type is
        // removed; remove reports whether any row was deleted.
        if(!CollectionUtils.isEmpty(codes)) {
            query.notIn(Dictionary::getCode, codes);
        }
        return this.remove(query);
    }

}
