package com.valdanix.jiangyin.bms.reliefmaterials.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsReliefMaterials;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsReliefMaterialsVO;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 救援物资表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface BmsReliefMaterialsMapper extends BaseMapper<BmsReliefMaterials> {

    /**
     * 根据wrapper动态查询
     *
     * @param page    page
     * @param wrapper queryWrapper
     * @return
     */
    @Select("select b.*,d.name as categoryName,s.`name` as storehouseName" +
        " from bms_relief_materials b left join base_dictionary d on b.materials_category=d.code" +
        " LEFT JOIN bms_storehouse s on b.storehouse_id=s.id " +
        "${ew.customSqlSegment}")
    IPage<BmsReliefMaterialsVO> getPageResp(IPage<BmsReliefMaterialsVO> page, @Param(Constants.WRAPPER) Wrapper<BmsReliefMaterialsVO> wrapper);

    /**
     * 根据id查询详情
     *
     * @param id id
     * @return
     */
    @Select("select b.*,d.name as categoryName,s.`name` as storehouseName" +
        " from bms_relief_materials b left join base_dictionary d on b.materials_category=d.code" +
        " LEFT JOIN bms_storehouse s on b.storehouse_id=s.id " +
        "where b.id=#{id}")
    BmsReliefMaterialsVO getDetailById(long id);
}
