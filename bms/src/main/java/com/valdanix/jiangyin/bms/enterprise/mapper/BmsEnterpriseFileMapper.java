/*
 * Reads the links between enterprises and files, joined with the base_file table, and returns file
 * rows with name and URL as EnterpriseFileResp. EnterpriseMapper.getDetailById uses the floor-plan
 * query to load its files.
 */
package com.valdanix.jiangyin.bms.enterprise.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.enterprise.entity.BmsEnterpriseFile;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseFileResp;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 企业关联资料 Mapper 接口
 * </p>
 *
 */
@Repository
public interface BmsEnterpriseFileMapper extends BaseMapper<BmsEnterpriseFile> {


    /**
     * Returns the link id, not the file id. The filter, including any WHERE keyword and any
     * deletion check, comes only from the wrapper's customSqlSegment.
     */
    @Select("SELECT e.id,b.`name`,b.url from bms_enterprise_file e LEFT JOIN base_file b on e.file_id=b.id ${ew.customSqlSegment}")
    List<EnterpriseFileResp> listByType(@Param("ew") Wrapper<EnterpriseFileResp> wrapper);


    /**
     * Returns the file id. The LEFT JOIN keeps a link whose file row is missing, so that row has a
     * null name and url.
     */
    @Select("SELECT b.id,b.`name`,b.url from bms_enterprise_file e LEFT JOIN base_file b on e.file_id=b.id where e.type='floor_plan' and e.is_deleted=0 and e.enterprise_id=#{id}")
    List<EnterpriseFileResp> listFloorPlanFileById(@Param("id") Long id);

    /**
     * The inner join drops links whose file row is missing. types must be non-empty, because the
     * foreach would otherwise render an empty IN list.
     */
    @Select("<script>" +
            "select f.*,ef.enterprise_id,ef.type from bms_enterprise_file ef join base_file f on f.id=ef.file_id where ef.enterprise_id=#{enterpriseId} and ef.is_deleted=0 and type in " +
            "<foreach collection='types' item='type' separator=',' open='(' close=')'>" +
            "#{type}" +
            "</foreach>" +
            "</script>")
    List<EnterpriseFileResp> listByTypesAndEnterprise(Long enterpriseId, Collection<String> types);
}
