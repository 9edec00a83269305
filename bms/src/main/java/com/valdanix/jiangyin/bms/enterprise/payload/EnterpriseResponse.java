/*
 * Carries an enterprise's profile out of the API as a plain data object: registration details,
 * location, responsible persons with contacts, safety-compliance answers and document references.
 * Lombok's @Data generates getters, setters, toString, equals and hashCode at compile time. Each
 * @ApiModelProperty text becomes that field's description in the generated Swagger model.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class EnterpriseResponse extends AbstractDateAuditResponse {
    @ApiModelProperty("企业名称")
    private String name;
    @ApiModelProperty("统一社会信用代码")
    private String creditCode;
    @ApiModelProperty("生产运营地址")
    private String manufacturingAddress;
    @ApiModelProperty("注册地址")
    private String registrationAddress;
    @ApiModelProperty("监管分类大类")
    private String supervisionMainCategory;
    @ApiModelProperty("监管分类门类")
    private String supervisionCategory;
    /**
     * Area is a boxed Float, so it can be null when unknown instead of defaulting to 0.
     */
    @ApiModelProperty("占地面积（平方米）")
    private Float area;
    @ApiModelProperty("企业经营状态")
    private String operationStatus;
    @ApiModelProperty("行业类别")
    private String industryCategory;
    @ApiModelProperty("安全管理部门负责人")
    private String safetyManager;
    @ApiModelProperty("联系方式")
    private String safetyManagerContact;
    @ApiModelProperty("规模情况")
    private String scaleStatus;
    @ApiModelProperty("企业规模")
    private String scale;
    /**
     * Coordinates are Float as well. Near a longitude of 120 the float step is 2^-17, about 7.6e-6
     * degrees, which keeps positions to under a meter.
     */
    @ApiModelProperty("维度")
    private Float latitude;
    @ApiModelProperty("经度")
    private Float longitude;
    @ApiModelProperty("高度")
    private Float altitude;
    @ApiModelProperty("经营范围")
    private String businessScope;
    /**
     * Each person field is followed by its contact field, and both are plain Strings with no
     * format check here.
     */
    @ApiModelProperty("法人代表")
    private String xgFadingDaibiaoren;
    @ApiModelProperty("法人代表联系方式")
    private String xgFadingDaibiaorenContact;
    @ApiModelProperty("分管安全领导（政府发送短息）")
    private String xgFenguanAnquanLingdao;
    @ApiModelProperty("接受短信联系方式")
    private String xgFenguanAnquanLingdaoContact;
    @ApiModelProperty("安全经办领导")
    private String xgAnquanFuzeren;
    @ApiModelProperty("安全经办领导联系方式")
    private String xgAnquanFuzerenContact;
    @ApiModelProperty("消防负责人")
    private String xgAnquanJingbanLingdao;
    @ApiModelProperty("消防负责人联系方式")
    private String xgAnquanJingbanLingdaoContact;
    @ApiModelProperty("环保负责人")
    private String xgXiaofangFuzeren;
    @ApiModelProperty("环保负责人联系方式")
    private String xgXiaofangFuzerenContact;
    /**
     * The yes/no items below, going by their descriptions, are held as String rather than Boolean.
     * This class fixes no allowed values for them, and null means no answer is set.
     */
    @ApiModelProperty("是否存在重点危化品")
    private String sfCunzaiZhongdianWeihuapin;
    @ApiModelProperty("是否存在重点危化工艺")
    private String sfCunzaiZhongdianWeihuagongyi;
    @ApiModelProperty("是否有专门安全机构")
    private String sfZhuanmenAnquanJigou;
    @ApiModelProperty("标准化等级")
    private String sfBiaozhunhuaDengji;
    @ApiModelProperty("是否有专职安全人员")
    private String sfZhuanzhiAnquanRenyuan;
    @ApiModelProperty("是否存在重点危险源")
    private String sfCunzaiZhongdianWeixianyuan;
    @ApiModelProperty("是否有隐患排查治理计划")
    private String sfYinhuanPaichazhiliJihua;
    @ApiModelProperty("是否有隐患排查治理制度")
    private String sfYinhuanPaichazhiliZhidu;
    @ApiModelProperty("是否有应急物资")
    private String sfYingjiwuzi;
    @ApiModelProperty("职业卫生三同时")
    private String sfZhiyeWeishengSantongshi;
    @ApiModelProperty("安全设施三同时")
    private String sfAnquanSheshiSantongshi;
    /**
     * Each document field below is a single String, and this class fixes neither its format nor
     * its length.
     */
    @ApiModelProperty("安全生产许可证复印件")
    private String fjAnquanshengchanxuke;
    @ApiModelProperty("企业组织机构图及各机构的工作职责")
    private String fjQiyeZuzhiJigoutu;
    @ApiModelProperty("工商营业执照复印件")
    private String fjGongshangZhizhao;
    @ApiModelProperty("重大风险清单")
    private String fjZhogndaFenxianQingdan;
    @ApiModelProperty("自评报告")
    private String fjZipingBaogao;
    @ApiModelProperty("主要化学品清单")
    private String fjZhuyaoHuaxuepinQingdan;
    @ApiModelProperty("主要生产设备和检测设备清单")
    private String fjZhuyaoShengchanshebei;
    @ApiModelProperty("过程流程图")
    private String fjGuochengLiuchegntu;

}
