/*
 * Base request payload holding eleven String-valued safety-situation answers, each with a Swagger
 * description; Lombok's @Data generates the getters, setters, equals, hashCode and toString that
 * subclasses inherit.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public abstract class AbstractSafetySituationRequest {

    @ApiModelProperty(value = "是否存在重点危化品")
    private String sfCunzaiZhongdianWeihuapin;

    @ApiModelProperty(value = "是否存在重点危化工艺")
    private String sfCunzaiZhongdianWeihuagongyi;

    @ApiModelProperty(value = "是否有专门安全机构")
    private String sfZhuanmenAnquanJigou;

    /**
     * Like every field here it is a plain String, so no format or allowed values are enforced at
     * this level.
     */
    @ApiModelProperty(value = "标准化等级")
    private String sfBiaozhunhuaDengji;

    @ApiModelProperty(value = "是否有专职安全人员")
    private String sfZhuanzhiAnquanRenyuan;

    @ApiModelProperty(value = "是否存在重点危险源")
    private String sfCunzaiZhongdianWeixianyuan;

    @ApiModelProperty(value = "是否有隐患排查治理计划")
    private String sfYinhuanPaichazhiliJihua;

    @ApiModelProperty(value = "是否有隐患排查治理制度")
    private String sfYinhuanPaichazhiliZhidu;

    @ApiModelProperty(value = "是否有应急物资")
    private String sfYingjiwuzi;

    @ApiModelProperty(value = "职业卫生三同时")
    private String sfZhiyeWeishengSantongshi;

    @ApiModelProperty(value = "安全设施三同时")
    private String sfAnquanSheshiSantongshi;
  
}
