package com.valdanix.jiangyin.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.base.entity.Api;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * Mapper 接口
 * </p>
 */
public interface ApiMapper extends BaseMapper<Api> {

    /**
     * 查询记录条数
     *
     * @param code 编码
     * @return
     */
    @Select("select count(1) from base_api where code=#{code} and is_deleted=0")
    int codeCount(@Param("code") String code);

}
