/*
 * Entity for a hazardous chemicals licence, tied to its enterprise by id and holding only the
 * expiry time. Its attachments are linked through a separate file table keyed by this row's id.
 */
package com.valdanix.jiangyin.bms.enterprise.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import java.time.LocalDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 危险化学品许可证 实体类
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("bms_hazardous_chemicals_certification")
@ApiModel(value = "危险化学品许可证对象", description = "危险化学品许可证")
public class HazardousChemicalsCertification extends BaseModel {

    @ApiModelProperty(value = "所属企业ID")
    @TableField("enterprise_id")
    private Long enterpriseId;

    /**
     * LocalDateTime carries no time zone, so the value is read back exactly as stored.
     */
    @ApiModelProperty(value = "有效期至")
    @TableField("expiry_time")
    private LocalDateTime expiryTime;
}
