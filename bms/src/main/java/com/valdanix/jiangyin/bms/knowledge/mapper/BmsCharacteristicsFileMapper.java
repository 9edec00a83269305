package com.valdanix.jiangyin.bms.knowledge.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.valdanix.jiangyin.bms.knowledge.entity.BmsCharacteristicsFile;
import com.valdanix.jiangyin.file.entity.FileEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 危化品特性文件 Mapper 接口
 * </p>
 */
public interface BmsCharacteristicsFileMapper extends BaseMapper<BmsCharacteristicsFile> {

    /**
     * 查询危化品特性的文件
     *
     * @param characteristicsId 危化品特性的ID
     * @return 附件
     */
    @Select("select f.* from bms_characteristics_file cf left join base_file f on  cf.file_id=f.id where cf.is_deleted=0 and f.is_deleted=0 and cf.characteristics_id=#{characteristicsId}")
    List<FileEntity> filesOfCharacteristicsId(@Param(value = "characteristicsId") Long characteristicsId);

}
