package com.valdanix.jiangyin.bms.reliefmaterials.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsShelter;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsShelterVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 避难所表 Mapper 接口
 * </p>
 *
 */
public interface BmsShelterMapper extends BaseMapper<BmsShelter> {

    /**
     * 分页查询
     *
     * @param page
     * @param wrapper
     * @return
     */
    List<BmsShelterVO> getShelterVoPage(Page<BmsShelterVO> page, @Param(Constants.WRAPPER) QueryWrapper<BmsShelterVO> wrapper);

    /**
     * 根据ID获取
     *
     * @param id
     * @return
     */
    BmsShelterVO getVOById(@Param("id") long id);
}
