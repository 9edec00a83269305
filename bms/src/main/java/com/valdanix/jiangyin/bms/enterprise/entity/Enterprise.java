/*
 * Holds one row of the bms_enterprise table as a MyBatis-Plus entity that extends BaseModel, with
 * each field bound to its column by the name given in @TableField rather than by a name derived
 * from the Java field. Lombok's @Data supplies getters, equals, hashCode and toString, while
 * @Setter(NONE) stops Lombok from generating setters, so the hand-written setters below are the
 * only way to change a field. Each of those setters assigns exactly one field and returns the same
 * instance, which lets callers build or update a record in one chained expression. The fields fall
 * into three groups: basic details and contacts as Strings and Floats, yes/no-style answers as
 * Strings, and attachment references, all Long except one String.
 */
package com.valdanix.jiangyin.bms.enterprise.entity;

import static lombok.AccessLevel.NONE;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

/**
 * With callSuper = true, equals and hashCode combine BaseModel's own result with every field
 * declared here, so two instances are equal only when the inherited part and all of these fields
 * match. The class is mutable and its hashCode depends on every field, so changing any field after
 * an instance is placed in a HashSet, or used as a HashMap key, leaves it in the wrong bucket and
 * later lookups miss it.
 */
@EqualsAndHashCode(callSuper = true)
@TableName("bms_enterprise")
@ApiModel(value = "Enterprise对象", description = "企业基本信息")
@Data
@Setter(NONE)
public class Enterprise extends BaseModel {

    // ==================基本信息=======================

    /**
     * 企业名称
     */
    @ApiModelProperty(value = "企业名称")
    @TableField("name")
    private String name;

    /**
     * 统一社会信用代码
     */
    @ApiModelProperty(value = "统一社会信用代码")
    @TableField("credit_code")
    private String creditCode;

    /**
     * 生产经营地址
     */
    @ApiModelProperty(value = "生产经营地址")
    @TableField("manufacturing_address")
    private String manufacturingAddress;

    /**
     * 注册地址
     */
    @ApiModelProperty(value = "注册地址")
    @TableField("registration_address")
    private String registrationAddress;

    /**
     * 监管分类大类
     */
    @ApiModelProperty(value = "监管分类大类")
    @TableField("supervision_main_category")
    private String supervisionMainCategory;

    /**
     * 监管分类门类
     */
    @ApiModelProperty(value = "监管分类门类")
    @TableField("supervision_category")
    private String supervisionCategory;

    /**
     * 占地面积（平方米）
     */
    @ApiModelProperty(value = "占地面积（平方米）")
    @TableField("area")
    private Float area;

    /**
     * 企业经营状态
     */
    @ApiModelProperty(value = "企业经营状态")
    @TableField("operation_status")
    private String operationStatus;

    /**
     * 行业类别
     */
    @ApiModelProperty(value = "行业类别")
    @TableField("industry_category")
    private String industryCategory;

    /**
     * 安全管理部门负责人
     */
    @ApiModelProperty(value = "安全管理部门负责人")
    @TableField("safety_manager")
    private String safetyManager;

    /**
     * 联系方式
     */
    @ApiModelProperty(value = "联系方式")
    @TableField("safety_manager_contact")
    private String safetyManagerContact;

    /**
     * 规模情况
     */
    @ApiModelProperty(value = "规模情况")
    @TableField("scale_status")
    private String scaleStatus;

    /**
     * 企业规模
     */
    @ApiModelProperty(value = "企业规模")
    @TableField("scale")
    private String scale;

    /**
     * 维度
     */
    @ApiModelProperty(value = "维度")
    @TableField("latitude")
    private Float latitude;

    /**
     * 经度
     */
    @ApiModelProperty(value = "经度")
    @TableField("longitude")
    private Float longitude;

    /**
     * 高度
     */
    @ApiModelProperty(value = "高度")
    @TableField("altitude")
    private Float altitude;

    /**
     * 经营范围
     */
    @ApiModelProperty(value = "经营范围")
    @TableField("business_scope")
    private String businessScope;

    /**
     * 法人代表
     */
    @ApiModelProperty(value = "法人代表")
    @TableField("xg_fading_daibiaoren")
    private String xgFadingDaibiaoren;

    /**
     * 法人代表联系方式
     */
    @ApiModelProperty(value = "法人代表联系方式")
    @TableField("xg_fading_daibiaoren_contact")
    private String xgFadingDaibiaorenContact;

    /**
     * 分管安全领导（政府发送短息）
     */
    @ApiModelProperty(value = "分管安全领导（政府发送短息）")
    @TableField("xg_fenguan_anquan_lingdao")
    private String xgFenguanAnquanLingdao;

    /**
     * 接受短信联系方式
     */
    @ApiModelProperty(value = "接受短信联系方式")
    @TableField("xg_fenguan_anquan_lingdao_contact")
    private String xgFenguanAnquanLingdaoContact;

    /**
     * 安全经办领导
     */
    @ApiModelProperty(value = "安全经办领导")
    @TableField("xg_anquan_fuzeren")
    private String xgAnquanFuzeren;

    /**
     * 安全经办领导联系方式
     */
    @ApiModelProperty(value = "安全经办领导联系方式")
    @TableField("xg_anquan_fuzeren_contact")
    private String xgAnquanFuzerenContact;

    /**
     * 消防负责人
     */
    @ApiModelProperty(value = "消防负责人")
    @TableField("xg_anquan_jingban_lingdao")
    private String xgAnquanJingbanLingdao;

    /**
     * 消防负责人联系方式
     */
    @ApiModelProperty(value = "消防负责人联系方式")
    @TableField("xg_anquan_jingban_lingdao_contact")
    private String xgAnquanJingbanLingdaoContact;

    /**
     * 环保负责人
     */
    @ApiModelProperty(value = "环保负责人")
    @TableField("xg_xiaofang_fuzeren")
    private String xgXiaofangFuzeren;

    /**
     * 环保负责人联系方式
     */
    @ApiModelProperty(value = "环保负责人联系方式")
    @TableField("xg_xiaofang_fuzeren_contact")
    private String xgXiaofangFuzerenContact;


    // ====================== 三同时 ===========================

    /**
     * 是否存在重点危化品
     */
    @ApiModelProperty(value = "是否存在重点危化品")
    @TableField("sf_cunzai_zhongdian_weihuapin")
    private String sfCunzaiZhongdianWeihuapin;

    /**
     * 是否存在重点危化工艺
     */
    @ApiModelProperty(value = "是否存在重点危化工艺")
    @TableField("sf_cunzai_zhongdian_weihuagongyi")
    private String sfCunzaiZhongdianWeihuagongyi;

    /**
     * 是否有专门安全机构
     */
    @ApiModelProperty(value = "是否有专门安全机构")
    @TableField("sf_zhuanmen_anquan_jigou")
    private String sfZhuanmenAnquanJigou;

    /**
     * 标准化等级
     */
    @ApiModelProperty(value = "标准化等级")
    @TableField("sf_biaozhunhua_dengji")
    private String sfBiaozhunhuaDengji;

    /**
     * 是否有专职安全人员
     */
    @ApiModelProperty(value = "是否有专职安全人员")
    @TableField("sf_zhuanzhi_anquan_renyuan")
    private String sfZhuanzhiAnquanRenyuan;

    /**
     * 是否存在重点危险源
     */
    @ApiModelProperty(value = "是否存在重点危险源")
    @TableField("sf_cunzai_zhongdian_weixianyuan")
    private String sfCunzaiZhongdianWeixianyuan;

    /**
     * 是否有隐患排查治理计划
     */
    @ApiModelProperty(value = "是否有隐患排查治理计划")
    @TableField("sf_yinhuan_paichazhili_jihua")
    private String sfYinhuanPaichazhiliJihua;

    /**
     * 是否有隐患排查治理制度
     */
    @ApiModelProperty(value = "是否有隐患排查治理制度")
    @TableField("sf_yinhuan_paichazhili_zhidu")
    private String sfYinhuanPaichazhiliZhidu;

    /**
     * 是否有应急物资
     */
    @ApiModelProperty(value = "是否有应急物资")
    @TableField("sf_yingjiwuzi")
    private String sfYingjiwuzi;

    /**
     * 职业卫生三同时
     */
    @ApiModelProperty(value = "职业卫生三同时")
    @TableField("sf_zhiye_weisheng_santongshi")
    private String sfZhiyeWeishengSantongshi;

    /**
     * 安全设施三同时
     */
    @ApiModelProperty(value = "安全设施三同时")
    @TableField("sf_anquan_sheshi_santongshi")
    private String sfAnquanSheshiSantongshi;


    // ==================附件=======================

    /**
     * 安全生产许可证复印件
     */
    @ApiModelProperty(value = "安全生产许可证复印件")
    @TableField("fj_anquanshengchanxuke")
    private Long fjAnquanshengchanxuke;

    /**
     * 企业组织机构图及各机构的工作职责
     */
    @ApiModelProperty(value = "企业组织机构图及各机构的工作职责")
    @TableField("fj_qiye_zuzhi_jigoutu")
    private Long fjQiyeZuzhiJigoutu;

    /**
     * 工商营业执照复印件
     */
    @ApiModelProperty(value = "工商营业执照复印件")
    @TableField("fj_gongshang_zhizhao")
    private Long fjGongshangZhizhao;

    /**
     * 重大风险清单
     */
    @ApiModelProperty(value = "重大风险清单")
    @TableField("fj_zhognda_fenxian_qingdan")
    private Long fjZhogndaFenxianQingdan;

    /**
     * 自评报告
     */
    @ApiModelProperty(value = "自评报告")
    @TableField("fj_ziping_baogao")
    private Long fjZipingBaogao;

    /**
     * 主要化学品清单
     */
    @ApiModelProperty(value = "主要化学品清单")
    @TableField("fj_zhuyao_huaxuepin_qingdan")
    private Long fjZhuyaoHuaxuepinQingdan;

    /**
     * 主要生产设备和检测设备清单
     */
    @ApiModelProperty(value = "主要生产设备和检测设备清单")
    @TableField("fj_zhuyao_shengchanshebei")
    private Long fjZhuyaoShengchanshebei;

    /**
     * 过程流程图
     */
    @ApiModelProperty(value = "过程流程图")
    @TableField("fj_guocheng_liuchegntu")
    private String fjGuochengLiuchegntu;

    /**
     * 重大危险源清单
     */
    @ApiModelProperty(value = "重大危险源清单")
    @TableField("fj_zhongda_weixianyuan_qingdan")
    private Long fjZhongdaWeixianyuanQingdan;

    /**
     * 关键装置和重点部位清单
     */
    @ApiModelProperty(value = "关键装置和重点部位清单")
    @TableField("fj_guanjian_zhuangzhi_qingdan")
    private Long fjGuanjianZhuangzhiQingdan;

    /**
     * Each setter returns this, so calls can be chained, e.g. new
     * Enterprise().setName(n).setCreditCode(c). No setter validates, trims or copies its argument.
     * Passing null simply stores null, and an empty string is stored as given.
     */
    public Enterprise setName(String name) {
        // The name takes part in equals exactly as stored, so a trailing space or a different
        // character width makes two otherwise identical records unequal.
        this.name = name;
        return this;
    }

    /**
     * The credit code is a plain String with no format check, so letter case and spacing are kept
     * as given and both affect equality.
     */
    public Enterprise setCreditCode(String creditCode) {
        this.creditCode = creditCode;
        return this;
    }

    /**
     * The manufacturing address and the registration address are separate columns. Setting one
     * never copies to or changes the other, even when a caller means them to be the same place.
     */
    public Enterprise setManufacturingAddress(String manufacturingAddress) {
        this.manufacturingAddress = manufacturingAddress;
        return this;
    }

    public Enterprise setRegistrationAddress(String registrationAddress) {
        this.registrationAddress = registrationAddress;
        return this;
    }

    /**
     * The main category and the category are independent Strings. Nothing here checks that the
     * second belongs to the first, so the caller has to keep the pair consistent.
     */
    public Enterprise setSupervisionMainCategory(String supervisionMainCategory) {
        this.supervisionMainCategory = supervisionMainCategory;
        return this;
    }

    public Enterprise setSupervisionCategory(String supervisionCategory) {
        this.supervisionCategory = supervisionCategory;
        return this;
    }

    /**
     * Area is a Float in square metres. It is stored as given, with no check for zero or negative
     * values.
     */
    public Enterprise setArea(Float area) {
        // The argument is already a Float, so any rounding happened when the caller produced it.
        // For example, near 12345 adjacent floats are 2^-10, about 0.00098, apart, so 12345.6789
        // arrives as roughly 12345.679 and is stored that way.
        this.area = area;
        return this;
    }

    /**
     * The operation status is free text. Any vocabulary of statuses is kept by callers, not by
     * this setter.
     */
    public Enterprise setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
        return this;
    }

    public Enterprise setIndustryCategory(String industryCategory) {
        this.industryCategory = industryCategory;
        return this;
    }

    /**
     * The safety manager and their contact are separate columns with separate setters. Updating
     * the person without also calling setSafetyManagerContact leaves the previous number in place.
     */
    public Enterprise setSafetyManager(String safetyManager) {
        this.safetyManager = safetyManager;
        return this;
    }

    public Enterprise setSafetyManagerContact(String safetyManagerContact) {
        this.safetyManagerContact = safetyManagerContact;
        return this;
    }

    /**
     * The scale status and the scale are stored independently. Setting one neither derives nor
     * clears the other.
     */
    public Enterprise setScaleStatus(String scaleStatus) {
        this.scaleStatus = scaleStatus;
        return this;
    }

    public Enterprise setScale(String scale) {
        this.scale = scale;
        return this;
    }

    /**
     * Latitude is a Float, so it keeps only about seven significant digits. Near 31 the gap
     * between adjacent float values is 2^-19, about 0.0000019, so digits finer than that are lost
     * when the value is set.
     */
    public Enterprise setLatitude(Float latitude) {
        // Latitude and longitude are set by separate calls, so an instance can hold one coordinate
        // without the other. Code that reads them as a pair should expect either one to be null.
        this.latitude = latitude;
        return this;
    }

    /**
     * Longitude is a Float. Near 120 the gap between adjacent float values is 2^-17, about
     * 0.0000076, so a value like 120.1234567 cannot be held exactly. This precision loss happens
     * before the value reaches the database.
     */
    public Enterprise setLongitude(Float longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * Altitude is a nullable Float like the other coordinates. No unit or range is enforced here.
     */
    public Enterprise setAltitude(Float altitude) {
        // Altitude values are usually much smaller than the coordinates. Near 1000 the float step
        // is 2^-14, about 0.00006, so for such values rounding is finer than for longitude.
        this.altitude = altitude;
        return this;
    }

    /**
     * The business scope is stored whole. Nothing here trims, splits or shortens it.
     */
    public Enterprise setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
        return this;
    }

    /**
     * Each xg person field has a matching Contact field with its own setter, and the pairs are not
     * linked. Clearing a person with null keeps their contact unless that contact is cleared as
     * well.
     */
    public Enterprise setXgFadingDaibiaoren(String xgFadingDaibiaoren) {
        this.xgFadingDaibiaoren = xgFadingDaibiaoren;
        return this;
    }

    public Enterprise setXgFadingDaibiaorenContact(String xgFadingDaibiaorenContact) {
        this.xgFadingDaibiaorenContact = xgFadingDaibiaorenContact;
        return this;
    }

    public Enterprise setXgFenguanAnquanLingdao(String xgFenguanAnquanLingdao) {
        this.xgFenguanAnquanLingdao = xgFenguanAnquanLingdao;
        return this;
    }

    /**
     * Although its label marks it as the number that receives text messages, it is stored as any
     * String with no format or length check.
     */
    public Enterprise setXgFenguanAnquanLingdaoContact(String xgFenguanAnquanLingdaoContact) {
        this.xgFenguanAnquanLingdaoContact = xgFenguanAnquanLingdaoContact;
        return this;
    }

    public Enterprise setXgAnquanFuzeren(String xgAnquanFuzeren) {
        this.xgAnquanFuzeren = xgAnquanFuzeren;
        return this;
    }

    public Enterprise setXgAnquanFuzerenContact(String xgAnquanFuzerenContact) {
        this.xgAnquanFuzerenContact = xgAnquanFuzerenContact;
        return this;
    }

    public Enterprise setXgAnquanJingbanLingdao(String xgAnquanJingbanLingdao) {
        this.xgAnquanJingbanLingdao = xgAnquanJingbanLingdao;
        return this;
    }

    public Enterprise setXgAnquanJingbanLingdaoContact(String xgAnquanJingbanLingdaoContact) {
        this.xgAnquanJingbanLingdaoContact = xgAnquanJingbanLingdaoContact;
        return this;
    }

    public Enterprise setXgXiaofangFuzeren(String xgXiaofangFuzeren) {
        this.xgXiaofangFuzeren = xgXiaofangFuzeren;
        return this;
    }

    public Enterprise setXgXiaofangFuzerenContact(String xgXiaofangFuzerenContact) {
        this.xgXiaofangFuzerenContact = xgXiaofangFuzerenContact;
        return this;
    }

    /**
     * The sf fields are Strings, not Booleans, even where the label reads as a yes/no question.
     * Whatever encoding callers use is stored unchanged, and null stays distinct from any answer.
     */
    public Enterprise setSfCunzaiZhongdianWeihuapin(String sfCunzaiZhongdianWeihuapin) {
        this.sfCunzaiZhongdianWeihuapin = sfCunzaiZhongdianWeihuapin;
        return this;
    }

    /**
     * Each sf setter is independent. An answer set on one never implies anything for another; for
     * example, the hazardous process answer does not follow the hazardous chemical answer.
     */
    public Enterprise setSfCunzaiZhongdianWeihuagongyi(String sfCunzaiZhongdianWeihuagongyi) {
        this.sfCunzaiZhongdianWeihuagongyi = sfCunzaiZhongdianWeihuagongyi;
        return this;
    }

    public Enterprise setSfZhuanmenAnquanJigou(String sfZhuanmenAnquanJigou) {
        this.sfZhuanmenAnquanJigou = sfZhuanmenAnquanJigou;
        return this;
    }

    /**
     * Although it sits among the sf fields, this one is described as a level rather than a yes/no
     * answer. It is still a free-form String.
     */
    public Enterprise setSfBiaozhunhuaDengji(String sfBiaozhunhuaDengji) {
        this.sfBiaozhunhuaDengji = sfBiaozhunhuaDengji;
        return this;
    }

    public Enterprise setSfZhuanzhiAnquanRenyuan(String sfZhuanzhiAnquanRenyuan) {
        // Like the other sf fields, this answer is compared with exact String equality, so "Y" and
        // "y" count as different values.
        this.sfZhuanzhiAnquanRenyuan = sfZhuanzhiAnquanRenyuan;
        return this;
    }

    public Enterprise setSfCunzaiZhongdianWeixianyuan(String sfCunzaiZhongdianWeixianyuan) {
        this.sfCunzaiZhongdianWeixianyuan = sfCunzaiZhongdianWeixianyuan;
        return this;
    }

    public Enterprise setSfYinhuanPaichazhiliJihua(String sfYinhuanPaichazhiliJihua) {
        this.sfYinhuanPaichazhiliJihua = sfYinhuanPaichazhiliJihua;
        return this;
    }

    public Enterprise setSfYinhuanPaichazhiliZhidu(String sfYinhuanPaichazhiliZhidu) {
        this.sfYinhuanPaichazhiliZhidu = sfYinhuanPaichazhiliZhidu;
        return this;
    }

    public Enterprise setSfYingjiwuzi(String sfYingjiwuzi) {
        this.sfYingjiwuzi = sfYingjiwuzi;
        return this;
    }

    /**
     * The two fields for the three-simultaneous requirement, occupational health and safety
     * facilities, are separate columns and are set independently of each other.
     */
    public Enterprise setSfZhiyeWeishengSantongshi(String sfZhiyeWeishengSantongshi) {
        this.sfZhiyeWeishengSantongshi = sfZhiyeWeishengSantongshi;
        return this;
    }

    public Enterprise setSfAnquanSheshiSantongshi(String sfAnquanSheshiSantongshi) {
        this.sfAnquanSheshiSantongshi = sfAnquanSheshiSantongshi;
        return this;
    }

    /**
     * The fj fields hold Long values, not file contents. Setting one to null clears only this
     * reference and touches nothing else.
     */
    public Enterprise setFjAnquanshengchanxuke(Long fjAnquanshengchanxuke) {
        this.fjAnquanshengchanxuke = fjAnquanshengchanxuke;
        return this;
    }

    /**
     * Because the value is a boxed Long, null means no reference, while 0L is a real stored value.
     * equals treats these two as different.
     */
    public Enterprise setFjQiyeZuzhiJigoutu(Long fjQiyeZuzhiJigoutu) {
        this.fjQiyeZuzhiJigoutu = fjQiyeZuzhiJigoutu;
        return this;
    }

    public Enterprise setFjGongshangZhizhao(Long fjGongshangZhizhao) {
        this.fjGongshangZhizhao = fjGongshangZhizhao;
        return this;
    }

    public Enterprise setFjZhogndaFenxianQingdan(Long fjZhogndaFenxianQingdan) {
        this.fjZhogndaFenxianQingdan = fjZhogndaFenxianQingdan;
        return this;
    }

    /**
     * A primitive long argument is auto-boxed to Long when passed here. Only an explicit null
     * leaves the field empty.
     */
    public Enterprise setFjZipingBaogao(Long fjZipingBaogao) {
        this.fjZipingBaogao = fjZipingBaogao;
        return this;
    }

    public Enterprise setFjZhuyaoHuaxuepinQingdan(Long fjZhuyaoHuaxuepinQingdan) {
        this.fjZhuyaoHuaxuepinQingdan = fjZhuyaoHuaxuepinQingdan;
        return this;
    }

    public Enterprise setFjZhuyaoShengchanshebei(Long fjZhuyaoShengchanshebei) {
        this.fjZhuyaoShengchanshebei = fjZhuyaoShengchanshebei;
        return this;
    }

    /**
     * This attachment field is a String, unlike the other fj fields, which are Long. Code that
     * treats all fj fields alike must handle this type separately.
     */
    public Enterprise setFjGuochengLiuchegntu(String fjGuochengLiuchegntu) {
        // A Long id cannot be passed here without converting it first, for example with
        // String.valueOf(id), because this signature accepts only a String.
        this.fjGuochengLiuchegntu = fjGuochengLiuchegntu;
        return this;
    }

    public Enterprise setFjZhongdaWeixianyuanQingdan(Long fjZhongdaWeixianyuanQingdan) {
        this.fjZhongdaWeixianyuanQingdan = fjZhongdaWeixianyuanQingdan;
        return this;
    }

    /**
     * The value a chain returns is this same object, not a copy. A reference kept from earlier in
     * the chain therefore sees every later change, including this one.
     */
    public Enterprise setFjGuanjianZhuangzhiQingdan(Long fjGuanjianZhuangzhiQingdan) {
        this.fjGuanjianZhuangzhiQingdan = fjGuanjianZhuangzhiQingdan;
        return this;
    }

}
