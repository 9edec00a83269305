package com.valdanix.jiangyin.bms.knowledge.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsKnowledgeFile;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 法律法规文件 Mapper 接口
 * </p>
 */
public interface BmsKnowledgeFileMapper extends BaseMapper<BmsKnowledgeFile> {

    /**
     * 查询法律法规的文件
     *
     * @param knowledgeId 法律法规的ID
     * @return 附件
     */
    @Select("select f.* from bms_knowledge_file cf left join base_file f on  cf.file_id=f.id where cf.is_deleted=0 and f.is_deleted=0 and cf.knowledge_id=#{knowledgeId}")
    List<FileEntity> filesOfKnowledgeId(@Param(value = "knowledgeId") Long knowledgeId);
}
