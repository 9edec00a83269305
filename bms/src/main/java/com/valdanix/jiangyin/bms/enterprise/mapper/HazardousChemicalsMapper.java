/*
 * Reads hazardous chemicals, with their enterprise and attached files filled by nested selects.
 * pageQuery filters through the nested SqlProvider and embeds the full enterprise detail from
 * EnterpriseMapper.getDetailById. detail loads one row by id and fills the plain enterprise entity
 * through BaseMapper.selectById. Both fill files through
 * HazardousChemicalsFileMapper.filesOfChemicalsId, so each returned row costs extra queries.
 */
package com.valdanix.jiangyin.bms.enterprise.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicals;
import com.valdanix.jiangyin.bms.enterprise.payload.HazardousChemicalsResponse;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.One;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.jdbc.SQL;
import org.apache.ibatis.mapping.FetchType;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 企业关联危险化学品 Mapper 接口
 * </p>
 *
 */
public interface HazardousChemicalsMapper extends BaseMapper<HazardousChemicals> {

    /**
     * The method returns the caller's own IPage subtype, with paging applied by MyBatis-Plus.
     */
    @SelectProvider(type = SqlProvider.class, method = "pageQuery")
    @Results({
            // id and enterprise_id are mapped explicitly so their own properties stay filled while
            // the same columns feed the nested selects. EAGER loads the enterprise at once, even
            // when lazy loading is on.
            @Result(property = "id", column = "id"),
            @Result(property = "enterpriseId", column = "enterprise_id"),
            @Result(property = "enterprise", column = "enterprise_id", one = @One(select = "com.valdanix.jiangyin.bms.enterprise.mapper.EnterpriseMapper.getDetailById", fetchType = FetchType.EAGER)),
            @Result(property = "files", column = "id", many = @Many(select = "com.valdanix.jiangyin.bms.enterprise.mapper.HazardousChemicalsFileMapper.filesOfChemicalsId")),
    })
    <E extends IPage<HazardousChemicalsResponse>> E pageQuery(E page,
                                                              @Param("enterprise") String enterprise,
                                                              @Param("chemicals") String chemicals);

    /**
     * This query has no is_deleted check, so a deleted row is still returned by its id. An unknown
     * id gives null.
     */
    @Select("select * from bms_hazardous_chemicals where id=#{id}")
    @Results({
            @Result(property = "id", column = "id"),
            @Result(property = "enterpriseId", column = "enterprise_id"),
            @Result(property = "enterprise", column = "enterprise_id", one = @One(select = "com.valdanix.jiangyin.bms.enterprise.mapper.EnterpriseMapper.selectById", fetchType = FetchType.EAGER)),
            @Result(property = "files", column = "id", many = @Many(select = "com.valdanix.jiangyin.bms.enterprise.mapper.HazardousChemicalsFileMapper.filesOfChemicalsId")),
    })
    HazardousChemicalsResponse detail(@Param("id") Long id);

    class SqlProvider {
        public String pageQuery(@Param("enterprise") String enterprise, @Param("chemicals") String chemicals) {
            // The inner join and both is_deleted checks limit results to non-deleted chemicals of
            // non-deleted enterprises. Blank or null filters are skipped, and the others are
            // joined with AND.
            return new SQL() {{
                SELECT("c.*");
                FROM("bms_hazardous_chemicals c");
                JOIN("bms_enterprise e on e.id=c.enterprise_id");
                WHERE("c.is_deleted=0 and e.is_deleted=0");
                if (StringUtils.hasText(enterprise)) WHERE("e.name like concat('%',#{enterprise},'%')");
                if (StringUtils.hasText(chemicals)) WHERE("c.name like concat('%',#{chemicals},'%')");
            }}.toString();
        }
    }
}
