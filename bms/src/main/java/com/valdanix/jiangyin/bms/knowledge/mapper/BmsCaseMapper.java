package com.valdanix.jiangyin.bms.knowledge.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCase;
import com.valdanix.jiangyin.bms.knowledge.payload.CaseDetailResp;
import com.valdanix.jiangyin.bms.knowledge.payload.CaseListResp;

import java.util.List;

import org.apache.ibatis.annotations.Many;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.type.JdbcType;

/**
 * <p>
 * 事故案例 Mapper 接口
 * </p>
 */
public interface BmsCaseMapper extends BaseMapper<BmsCase> {
    /**
     * 分页查询
     *
     * @param page         分页信息
     * @param queryWrapper 查询条件
     * @return list
     */
    @Select("select t.id,t.create_time,t.update_time,t.name,t.address,t.type_code,t.happened_date,t.model , t1.name typeName  from bms_case t left join  base_dictionary t1 on t.type_code = t1.code  ${ew.customSqlSegment} ")
    List<CaseListResp> pageQuery(Page<CaseListResp> page, @Param(Constants.WRAPPER) QueryWrapper<CaseListResp> queryWrapper);

    /**
     * 案例详情
     *
     * @param id 案例id
     * @return 案例详情及附件
     */
	@Results({@Result(property = "files", column = "id", many = @Many(select = "com.valdanix.jiangyin.bms.knowledge.mapper.BmsCaseFileMapper.filesOfCaseId")),
            @Result(column = "id", property = "id", jdbcType = JdbcType.BIGINT, id = true),})
    @Select("select * from bms_case where id=#{id}")
    CaseDetailResp detail(Long id);
}
