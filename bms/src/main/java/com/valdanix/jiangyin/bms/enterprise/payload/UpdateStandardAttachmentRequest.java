/*
 * Request body naming an enterprise and, for each category of standardization document, a list of
 * attachment IDs to update it with; Lombok generates the accessors and equality.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotNull;

@Data
public class UpdateStandardAttachmentRequest {
    @NotNull
    @ApiModelProperty("企业ID")
    private Long enterpriseId;
    /**
     * Each list holds attachment IDs and has no constraint annotation, so null or empty lists pass
     * validation.
     */
    @ApiModelProperty("安全生产许可证复印件")
    private List<Long> fjAnquanshengchanxuke;
    @ApiModelProperty("企业组织机构图及各机构的工作职责")
    private List<Long> fjQiyeZuzhiJigoutu;
    @ApiModelProperty("工商营业执照复印件")
    private List<Long> fjGongshangZhizhao;
    @ApiModelProperty("重大风险清单")
    private List<Long> fjZhogndaFenxianQingdan;
    @ApiModelProperty("自评报告")
    private List<Long> fjZipingBaogao;
    @ApiModelProperty("主要化学品清单")
    private List<Long> fjZhuyaoHuaxuepinQingdan;
    @ApiModelProperty("主要生产设备和检测设备清单")
    private List<Long> fjZhuyaoShengchanshebei;
    @ApiModelProperty("过程流程图")
    private List<Long> fjGuochengLiuchegntu;
    @ApiModelProperty("重大危险源清单")
    private List<Long> fjZhongdaWeixianyuanQingdan;
    @ApiModelProperty("关键装置和重点部位清单")
    private List<Long> fjGuanjianZhuangzhiQingdan;
}
