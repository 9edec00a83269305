/*
 * Queries enterprises in three ways: a paged list with danger unit counts; a single detail row
 * with attachment URLs, dictionary names and floor-plan files; and an unpaged id and name list.
 * getDetailById is also the nested select that EnterpriseDangerUnitMapper and
 * HazardousChemicalsMapper use to fill each row's enterprise. Any change to its columns therefore
 * reaches those results too.
 */
package com.valdanix.jiangyin.bms.enterprise.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.enterprise.entity.Enterprise;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseListResp;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseResp;
import com.valdanix.jiangyin.bms.enterprise.payload.OptionalEnterpriseResponse;

import java.util.List;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.type.JdbcType;

/**
 * 企业 Mapper 接口
 * </p>
 *
 */
public interface EnterpriseMapper extends BaseMapper<Enterprise> {

    /**
     * The Page argument lets the MyBatis-Plus pagination interceptor add the limit and the count
     * query. The wrapper's customSqlSegment supplies the WHERE clause, so deleted enterprises are
     * excluded only if the wrapper adds that condition. unitCount comes from a subquery that
     * counts non-deleted danger units per enterprise. An enterprise with three such units gets 3;
     * one with none has no subquery row, and IFNULL turns the null into 0. supervisionMainCategory
     * holds the dictionary name, not the stored code, and is null when the code has no dictionary
     * entry.
     */
    @Select("SELECT e.id,e.`name`,d.`name`,IFNULL(u.count,0) as unitCount, d.`name` as supervisionMainCategory ,e.update_time,e.manufacturing_address from bms_enterprise e LEFT JOIN base_dictionary d on e.supervision_main_category=d.`code` LEFT JOIN (SELECT enterprise_id,count(*) as count from bms_enterprise_danger_unit where is_deleted=0 group by enterprise_id) u ON e.id=u.enterprise_id ${ew.customSqlSegment}")
    List<EnterpriseListResp> getEnterprisePage(Page<EnterpriseListResp> page, @Param("ew") Wrapper<EnterpriseListResp> wrapper);

    /**
     * id is mapped explicitly so it still fills the result while also being passed to
     * listFloorPlanFileById for the floor-plan files. All file and dictionary joins are LEFT JOINs,
     * so a missing file or unknown code gives a null URL or name instead of dropping the
     * enterprise. The aliases must match EnterpriseResp property names exactly, spelling included.
     */
    @Results({@Result(column = "id", property = "id", jdbcType = JdbcType.BIGINT, id = true),
            // 一对多
            @Result(property = "enterpriseFileResps", column = "id",
                    many = @Many(select = "com.valdanix.jiangyin.bms.enterprise.mapper.BmsEnterpriseFileMapper.listFloorPlanFileById"))})
    @Select( "SELECT e.*,\n" +
            "b1.url AS anquanshengchanxukeUrl,\n" +
            "b2.url AS qiyeZuzhiJigoutuUrl,\n" +
            "b3.url AS gongshangZhizhaoUrl,\n" +
            "b4.url AS zhogndaFenxianQingdanUrl,\n" +
            "b5.url AS zipingBaogaoUrl,\n" +
            "b6.url AS zhuyaoHuaxuepinQingdanUrl,\n" +
            "b7.url AS zhuyaoShengchanshebeiUrl,\n" +
            "b8.url AS guochengLiuchegntuUrl,\n" +
            "b9.url AS zhongdaWeixianyuanQingdanUrl,\n" +
            "b10.url AS guanjianZhuangzhiQingdanUrl,\n" +
            "d1.`name` AS supervisionMainCategoryName,\n" +
            "d2.`name` AS supervisionCategoryName,\n" +
            "d3.`name` AS industryCategoryName,\n" +
            "d4.`name` AS scaleName,\n" +
            "d5.`name` AS operationStatusName,\n" +
            "d6.`name` AS scaleStatusName\n" +
            "from bms_enterprise e \n" +
            "LEFT JOIN base_file b1 on e.fj_anquanshengchanxuke=b1.id\n" +
            "LEFT JOIN base_file b2 on e.fj_qiye_zuzhi_jigoutu=b2.id\n" +
            "LEFT JOIN base_file b3 on e.fj_gongshang_zhizhao=b3.id\n" +
            "LEFT JOIN base_file b4 on e.fj_zhognda_fenxian_qingdan=b4.id\n" +
            "LEFT JOIN base_file b5 on e.fj_ziping_baogao=b5.id\n" +
            "LEFT JOIN base_file b6 on e.fj_zhuyao_huaxuepin_qingdan=b6.id\n" +
            "LEFT JOIN base_file b7 on e.fj_zhuyao_shengchanshebei=b7.id\n" +
            "LEFT JOIN base_file b8 on e.fj_guocheng_liuchegntu=b8.id\n" +
            "LEFT JOIN base_file b9 on e.fj_zhongda_weixianyuan_qingdan=b9.id\n" +
            "LEFT JOIN base_file b10 on e.fj_guanjian_zhuangzhi_qingdan=b10.id\n" +
            "LEFT JOIN base_dictionary d1 ON e.supervision_main_category=d1.`code`\n" +
            "LEFT JOIN base_dictionary d2 ON e.supervision_category=d2.`code`\n" +
            "LEFT JOIN base_dictionary d3 ON e.industry_category=d3.`code`\n" +
            "LEFT JOIN base_dictionary d4 ON e.scale=d4.`code`\n" +
            "LEFT JOIN base_dictionary d5 ON e.operation_status=d5.`code` " +
            "LEFT JOIN base_dictionary d6 ON e.scale_status=d6.`code` " +
            "where e.id=#{id}")
    EnterpriseResp getDetailById(long id);

    /**
     * Returns every non-deleted enterprise as id and name only, with no paging or ordering, so the
     * result grows with the table.
     */
    @Select("select id,name from bms_enterprise where is_deleted=0")
    List<OptionalEnterpriseResponse> optionalEnterprises();

}
