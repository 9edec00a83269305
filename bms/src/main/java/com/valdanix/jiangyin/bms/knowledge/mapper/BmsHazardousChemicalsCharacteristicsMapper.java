package com.valdanix.jiangyin.bms.knowledge.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsHazardousChemicalsCharacteristics;
import com.valdanix.jiangyin.bms.knowledge.payload.CharacteristicsDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CharacteristicsListResp;

import java.util.List;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.type.JdbcType;

/**
 * <p>
 * 危化品特性 Mapper 接口
 * </p>
 */
public interface BmsHazardousChemicalsCharacteristicsMapper extends BaseMapper<BmsHazardousChemicalsCharacteristics> {
    /**
     * 危化品特性详情
     *
     * @param id 危化品特性id
     * @return 详情及附件
     */
    @Results({@Result(property = "files", column = "id", many = @Many(select = "com.valdanix.jiangyin.bms.knowledge.mapper.BmsCharacteristicsFileMapper.filesOfCharacteristicsId")),
            @Result(column = "id", property = "id", jdbcType = JdbcType.BIGINT, id = true),})
    @Select("select * from bms_hazardous_chemicals_characteristics where id=#{id}")
    CharacteristicsDetailResp detail(Long id);


    /**
     * 危化品特性列表
     *
     * @param page         分页
     * @param queryWrapper 查询参数
     * @return list
     */
    @Select("select id,create_time,update_time,number,un_number,chinese_name,english_name,formula_weight from bms_hazardous_chemicals_characteristics  ${ew.customSqlSegment}")
    List<CharacteristicsListResp> pageQuery(Page<CharacteristicsListResp> page, @Param(Constants.WRAPPER) QueryWrapper<CharacteristicsListResp> queryWrapper);

}
