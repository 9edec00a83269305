/*
 * Pages hazardous chemicals certifications whose enterprise is not deleted. The nested SqlProvider
 * builds the SQL on each call, and MyBatis-Plus adds paging from the IPage argument.
 */
package com.valdanix.jiangyin.bms.enterprise.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.valdanix.jiangyin.bms.enterprise.entity.HazardousChemicalsCertification;
import com.valdanix.jiangyin.bms.utils.DateTimeFormatterUtils;
import com.valdanix.jiangyin.commons.utils.SqlLangUtils;

import java.time.Instant;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.jdbc.SQL;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 危化品证照 Mapper 接口
 * </p>
 *
 */
public interface HazardousChemicalsCertificationMapper extends BaseMapper<HazardousChemicalsCertification> {

    String ID = "hazardousChemicalsCertification";

    @SelectProvider(type = SqlProvider.class, method = "pageQuery")
    IPage<HazardousChemicalsCertification> pageQuery(IPage<HazardousChemicalsCertification> page,
                                                     @Param("name") String name, @Param("expiredFlag") int expiredFlag);

    class SqlProvider {
        public String pageQuery(@Param("name") String name, @Param("expiredFlag") int expiredFlag) {
            // This double-brace anonymous SQL subclass runs the builder calls in its initializer.
            // Each WHERE call is joined to the earlier ones with AND.
            return new SQL() {{
                SELECT("ce.*");
                FROM("bms_hazardous_chemicals_certification ce");
                JOIN("bms_enterprise e on e.id=ce.enterprise_id");
                WHERE("ce.is_deleted=0 and e.is_deleted=0");
                // A blank or null name skips the filter. The match is on the enterprise name, not
                // on the certificate.
                if (StringUtils.hasText(name)) WHERE("e.name like concat('%',#{name},'%')");

                // 1: 未过期, 2: 已过期（与当前时间比较）
                if (expiredFlag == 1) {
                    // The current time is read when the SQL is built and written into it as a
                    // quoted literal, so each call compares against its own moment.
                    String instant = DateTimeFormatterUtils.format(Instant.now());
                    WHERE("ce.expiry_time > " + SqlLangUtils.quoteString(instant));
                }
                // Any flag other than 1 or 2, such as 0, adds no expiry filter. A certificate that
                // expires exactly now matches neither 1 nor 2.
                if (expiredFlag == 2) {
                    String instant = DateTimeFormatterUtils.format(Instant.now());
                    WHERE("ce.expiry_time < " + SqlLangUtils.quoteString(instant));
                }
            }}.toString();
        }
    }
}
