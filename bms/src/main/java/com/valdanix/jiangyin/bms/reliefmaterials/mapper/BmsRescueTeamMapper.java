package com.valdanix.jiangyin.bms.reliefmaterials.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueTeam;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueTeamDetailVO;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueTeamVO;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 救援队表 Mapper 接口
 * </p>
 *
 */
@Repository
public interface BmsRescueTeamMapper extends BaseMapper<BmsRescueTeam> {

    /**
     * 根据wrapper动态查询
     *
     * @param page    page
     * @param wrapper queryWrapper
     * @return
     */
    @Select(" select b.*,d.name as categoryName from " +
        " bms_rescue_team b " +
        " left join base_dictionary d on b.team_type=d.code" +
        " ${ew.customSqlSegment}")
    IPage<BmsRescueTeamVO> getPageResp(Page<BmsRescueTeamVO> page, @Param(Constants.WRAPPER) Wrapper<BmsRescueTeamVO> wrapper);

    /**
     * 根据id查询详情
     *
     * @param id id
     * @return
     */
    @Select(" select b.*,d1.name as categoryName" +
        "\n, d2.`name` as majorName" +
        "\n, d3.`name` as applicableIndustriesName " +
        "\n, d4.`name` as teamAttributeName" +
        "\n from  bms_rescue_team b " +
        "\n LEFT join base_dictionary d1 on b.team_type=d1.code" +
        "\n LEFT JOIN base_dictionary d2 ON b.rescue_major=d2.code" +
        "\n LEFT JOIN base_dictionary d3 ON b.applicable_industries=d3.code" +
        "\n LEFT JOIN base_dictionary d4 ON b.team_attribute=d4.code" +
        " where b.id=#{id}")
    BmsRescueTeamDetailVO getDetailById(long id);
}
