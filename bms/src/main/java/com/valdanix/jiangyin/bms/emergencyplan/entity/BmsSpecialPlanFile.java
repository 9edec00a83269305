/*
 * Maps one row of table bms_special_plan_file, pairing a plan ID with a file ID. Lombok generates
 * accessors, and its setters return the object so calls can be chained.
 */
package com.valdanix.jiangyin.bms.emergencyplan.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_special_plan_file")
@ApiModel(value = "BmsSpecialPlanFile对象", description = "")
public class BmsSpecialPlanFile extends BaseModel {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "现场处置方案ID")
    @TableField("special_id")
    private Long specialId;

    @ApiModelProperty(value = "文件ID")
    @TableField("file_id")
    private Long fileId;

    /**
     * Lombok skips its own toString because this one exists, so this prints only the two link IDs
     * and omits inherited BaseModel fields, though equality still compares them.
     */
    @Override
    public String toString() {
        return "BmsSpecialPlanFile(" +
                "specialId=" + specialId +
                ", fileId=" + fileId +
                ")";
    }
}
