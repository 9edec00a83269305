package com.valdanix.jiangyin.bms.knowledge.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCaseFile;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 案例文件 Mapper 接口
 * </p>
 */
public interface BmsCaseFileMapper extends BaseMapper<BmsCaseFile> {
    /**
     * 查询事故案例的文件
     *
     * @param caseId 事故案例的ID
     * @return 附件
     */
    @Select("select f.* from bms_case_file cf left join base_file f on  cf.file_id=f.id where cf.is_deleted=0 and f.is_deleted=0 and cf.case_id=#{caseId}")
    List<FileEntity> filesOfCaseId(@Param(value = "caseId") Long caseId);
}
