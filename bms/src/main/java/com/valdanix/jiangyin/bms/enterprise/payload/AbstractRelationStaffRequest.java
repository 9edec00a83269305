package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @desc 涉及的人员信息
 */
@Data
public abstract class AbstractRelationStaffRequest {

    //=================法人代表信息=================

    /**
     * 法人代表
     */
    @ApiModelProperty("法人代表")
    private String xgFadingDaibiaoren;
    /**
     * 法人代表联系方式
     */
    @ApiModelProperty("法人代表联系方式")
    private String xgFadingDaibiaorenContact;

    //=================分管安全领导信息=================

    /**
     * 分管安全领导（政府发送短信）
     */
    @ApiModelProperty("分管安全领导（政府发送短息）")
    private String xgFenguanAnquanLingdao;
    /**
     * 接受短信联系方式
     */
    @ApiModelProperty("接受短信联系方式")
    private String xgFenguanAnquanLingdaoContact;

    //===================安全经办领导信息=================

    /**
     * 安全经办领导
     */
    @ApiModelProperty("安全经办领导")
    private String xgAnquanFuzeren;
    /**
     * 安全经办领导联系方式
     */
    @ApiModelProperty("安全经办领导联系方式")
    private String xgAnquanFuzerenContact;

    //===================消防负责人信息=================

    /**
     * 消防负责人
     */
    @ApiModelProperty("消防负责人")
    private String xgAnquanJingbanLingdao;
    /**
     * 消防负责人联系方式
     */
    @ApiModelProperty("消防负责人联系方式")
    private String xgAnquanJingbanLingdaoContact;

    //===================环保负责人信息=================

    /**
     * 环保负责人
     */
    @ApiModelProperty("环保负责人")
    private String xgXiaofangFuzeren;
    /**
     * 环保负责人联系方式
     */
    @ApiModelProperty("环保负责人联系方式")
    private String xgXiaofangFuzerenContact;
}
