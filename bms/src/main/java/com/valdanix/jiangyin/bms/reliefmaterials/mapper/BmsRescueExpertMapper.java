package com.valdanix.jiangyin.bms.reliefmaterials.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueExpert;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueExpertVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 救援专家表 Mapper 接口
 * </p>
 *
 */
public interface BmsRescueExpertMapper extends BaseMapper<BmsRescueExpert> {

    /**
     * 分页查询
     *
     * @param page
     * @param wrapper
     * @return
     */
    List<BmsRescueExpertVO> getExpertVoPage(Page<BmsRescueExpertVO> page, @Param(Constants.WRAPPER) QueryWrapper<BmsRescueExpertVO> wrapper);

    /**
     * 根据ID获取
     *
     * @param id
     * @return
     */
    BmsRescueExpertVO getVOById(@Param("id") long id);
}
