/*
 * Pages danger units joined to their enterprise. The nested SqlProvider builds the filters as SQL
 * text, and a second query through EnterpriseMapper.getDetailById fills each row's enterprise.
 * MyBatis-Plus applies paging to the provider's SQL from the IPage argument.
 */
package com.valdanix.jiangyin.bms.enterprise.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnit;
import com.valdanix.jiangyin.bms.enterprise.payload.DangerUnitResponse;

import org.apache.ibatis.annotations.One;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.jdbc.SQL;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 企业关联危险单元 Mapper 接口
 * </p>
 *
 */
public interface EnterpriseDangerUnitMapper extends BaseMapper<DangerUnit> {

    @SelectProvider(
            type = SqlProvider.class,
            method = "pageQuery"
    )
    @Results(
            {
                    // enterprise_id is mapped explicitly so that enterpriseId is still filled
                    // while the same column feeds the nested select. That select runs once for
                    // each returned row.
                    @Result(
                            column = "enterprise_id",
                            property = "enterpriseId"
                    ),
                    @Result(
                            column = "enterprise_id",
                            property = "enterprise",
                            one = @One(
                                    select = "com.valdanix.jiangyin.bms.enterprise.mapper.EnterpriseMapper.getDetailById"
                            )
                    )
            }
    )
    IPage<DangerUnitResponse> pageQuery(IPage<DangerUnitResponse> page, @Param("name") String name, @Param("riskLevel") String riskLevel, @Param("enterpriseId") Long enterpriseId, @Param("enterpriseName") String enterpriseName);

    class SqlProvider {

        public String pageQuery(@Param("name") String name, @Param("riskLevel") String riskLevel, @Param("enterpriseId") Long enterpriseId, @Param("enterpriseName") String enterpriseName) {
            // The join is a left join, but requiring e.is_deleted=0 still drops units whose
            // enterprise row is missing or deleted. Each later WHERE call is joined to this one
            // with AND.
            SQL sql = new SQL().SELECT("u.*").FROM("bms_enterprise_danger_unit u").LEFT_OUTER_JOIN("bms_enterprise e on e.id=u.enterprise_id").WHERE("u.is_deleted=0 and e.is_deleted=0");
            // hasText skips the filter for null, empty or blank input. A % or _ in the input still
            // acts as a LIKE wildcard.
            if (StringUtils.hasText(name)) {
                sql.WHERE("u.name like concat('%',#{name},'%')");
            }

            if (StringUtils.hasText(riskLevel)) {
                sql.WHERE("u.risk_level=#{riskLevel}");
            }

            // A null or non-positive id means no enterprise filter. For example, 0 returns the
            // units of all enterprises.
            if (enterpriseId != null && enterpriseId > 0L) {
                sql.WHERE("e.id=#{enterpriseId}");
            }

            if (StringUtils.hasText(enterpriseName)) {
                sql.WHERE("e.name like concat('%',#{enterpriseName},'%')");
            }

            return sql.toString();
        }
    }
}
