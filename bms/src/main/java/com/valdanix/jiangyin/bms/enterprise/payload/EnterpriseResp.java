/*
 * Response object for the enterprise detail view. It extends the Enterprise entity with display
 * names and attachment lists: one general list, plus one list per document type. Lombok generates
 * the accessors, and equals and hashCode also compare the inherited entity fields.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.bms.enterprise.entity.Enterprise;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 返回给前端的企业详情对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EnterpriseResp extends Enterprise {

    /**
     * Readable names for the frontend to show, kept beside the inherited entity data.
     */
    private String supervisionMainCategoryName; //监管大类别名称
    private String supervisionCategoryName; //监管类别名称
    private String industryCategoryName; //行业类别名称
    private String scaleName; //规模名称
    private String scaleStatusName; //规模状态名称
    private String operationStatusName; //经营状态名称

    /**
     * All attachments in one list; the fields below group attachments by document type.
     */
    private List<EnterpriseFileResp> enterpriseFileResps;  //企业附件

    /**
     * Each list below holds the files for the one document type named in its Swagger description.
     */
    @ApiModelProperty("安全生产许可证复印件")
    private List<EnterpriseFileResp> Anquanshengchanxuke;

    @ApiModelProperty("企业组织机构图及各机构的工作职责")
    private List<EnterpriseFileResp> QiyeZuzhiJigoutu;

    @ApiModelProperty("工商营业执照复印件")
    private List<EnterpriseFileResp> GongshangZhizhao;

    @ApiModelProperty("重大风险清单")
    private List<EnterpriseFileResp> ZhogndaFenxianQingdan;

    @ApiModelProperty("自评报告")
    private List<EnterpriseFileResp> ZipingBaogao;

    @ApiModelProperty("主要化学品清单")
    private List<EnterpriseFileResp> ZhuyaoHuaxuepinQingdan;

    @ApiModelProperty("主要生产设备和检测设备清单")
    private List<EnterpriseFileResp> ZhuyaoShengchanshebei;

    @ApiModelProperty("过程流程图")
    private List<EnterpriseFileResp> GuochengLiuchegntu;

    @ApiModelProperty("重大危险源清单")
    private List<EnterpriseFileResp> ZhongdaWeixianyuanQingdan;

    @ApiModelProperty("关键装置和重点部位清单")
    private List<EnterpriseFileResp> GuanjianZhuangzhiQingdan;
}
