package com.valdanix.jiangyin.bms.knowledge.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsKnowledge;
import com.valdanix.jiangyin.bms.knowledge.payload.KnowledgeDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.KnowledgeListResp;

import java.util.List;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.type.JdbcType;

/**
 * <p>
 * 法律法规知识库 Mapper 接口
 * </p>
 */
public interface BmsKnowledgeMapper extends BaseMapper<BmsKnowledge> {

    /**
     * 知识详情
     *
     * @param id 知识id
     * @return 详情及附件
     */
	@Results({@Result(property = "files", column = "id", many = @Many(select = "com.valdanix.jiangyin.bms.knowledge.mapper.BmsKnowledgeFileMapper.filesOfKnowledgeId")),
            @Result(column = "id", property = "id", jdbcType = JdbcType.BIGINT, id = true),})
    @Select("select * from bms_knowledge where id=#{id}")
    KnowledgeDetailResp detail(Long id);

	/**
     * 知识库列表
     *
     * @param page  分页
     * @param queryWrapper  查询参数
     * @return  list
     */
    @Select("select t.id,t.create_time,t.update_time, t.number,t.name,t.regulatory_industry_code,t.law_type_code,t.issue_date,t.issue_department ,t.effective_date ,t.address, t1.name regulatoryIndustryName ,t2.name lawTypeName from bms_knowledge t left join  base_dictionary t1 on t.regulatory_industry_code = t1.code  left join base_dictionary t2 on t.law_type_code = t2.code  ${ew.customSqlSegment} ")
    List<KnowledgeListResp> pageQuery(Page<KnowledgeListResp> page, @Param(Constants.WRAPPER) QueryWrapper<KnowledgeListResp> queryWrapper);
}
