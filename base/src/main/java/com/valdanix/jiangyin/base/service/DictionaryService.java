/*
 * Declares the dictionary entry operations on top of the MyBatis-Plus IService methods. create,
 * update and batch delete take request payloads. One method lists a type's entries minus some
 * excluded codes, two look up a single entry by type plus code or name, and one removes a type's
 * entries outside a code set.
 */
package com.valdanix.jiangyin.base.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.base.entity.Dictionary;
import com.valdanix.jiangyin.base.payload.CreateDictionaryRequest;
import com.valdanix.jiangyin.base.payload.DeleteDictionaryRequest;
import com.valdanix.jiangyin.base.payload.UpdateDictionaryRequest;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface DictionaryService extends IService<Dictionary> {

    boolean create(CreateDictionaryRequest request);

    boolean update(UpdateDictionaryRequest request);

    boolean delete(DeleteDictionaryRequest request);

    List<Dictionary> listByType(String type, List<String> excludeCodes);

    Dictionary codeQuery(String typeCode, String code);

    Dictionary nameQuery(String typeCode, String name);

    boolean removeNotIn(Collection<String> codes, String typeCode);
}
