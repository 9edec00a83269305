/*
 * Mapper for DictionaryType entities, with only the CRUD methods inherited from BaseMapper.
 */
package com.valdanix.jiangyin.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.base.entity.DictionaryType;

public interface DictionaryTypeMapper extends BaseMapper<DictionaryType> {
}
