/*
 * Link row that joins a knowledge case to one file, so a case with several files has one row for
 * each. Lombok builds getters, setters that return this, and equality that covers the base fields
 * too.
 */
package com.valdanix.jiangyin.bms.knowledge.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 〈案例与文件关联表〉
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
@TableName("bms_case_file")
@ApiModel(value="BmsCaseFile对象", description="")
public class BmsCaseFile extends BaseModel {

    /**
     * Id of the case row.
     */
    @ApiModelProperty(value = "案例ID")
    @TableField(value="case_id")
    private Long caseId;

    /**
     * Id of one file linked to that case.
     */
    @ApiModelProperty(value = "文件ID")
    @TableField(value="file_id")
    private Long fileId;

}
