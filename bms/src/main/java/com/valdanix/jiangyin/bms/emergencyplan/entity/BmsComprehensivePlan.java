/*
 * A MyBatis-Plus entity for one row of the bms_comprehensive_plan table, holding a plan's name,
 * owner, enterprise, type, level and its text sections. Lombok generates the accessors, and its
 * chained setters return the instance, so calls like setName(..).setPlanType(..) can be strung
 * together. Equality and hash codes cover the fields inherited from BaseModel as well as those
 * declared here, so two plans differing only in an inherited field are not equal.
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

/**
 * <p>
 * 综合预案表
 * </p>
 *
 */
@TableName("bms_comprehensive_plan")
@ApiModel(value="BmsComprehensivePlan对象", description="综合预案表")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class BmsComprehensivePlan extends BaseModel {

    /**
     * Fixed so serialized instances stay compatible when fields are added to or removed from this
     * class.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Has no ApiModelProperty, so Swagger lists this field without a description. Persistence is
     * driven only by the column mapping.
     */
    @TableField("user_id")
    private Long userId;

    /**
     * The plan's title, read and written through the name column.
     */
    @ApiModelProperty(value = "预案名称")
    @TableField("name")
    private String name;

    /**
     * The field and its column share this spelling. Renaming the field alone changes the generated
     * accessors and the property name in the API model, while the column string keeps the SQL
     * mapping.
     */
    @ApiModelProperty(value = "企业(园区)名称")
    @TableField("enterpise_name")
    private String enterpiseName;

    /**
     * Stored as free text. This class places no limit on which type values are accepted.
     */
    @ApiModelProperty(value = "预案类型")
    @TableField("plan_type")
    private String planType;

    /**
     * Also free text. Any ordering or allowed set of levels is not enforced here.
     */
    @ApiModelProperty(value = "预案等级")
    @TableField("plan_level")
    private String planLevel;

    /**
     * Each plan section below is stored as text in its own column, with a prefix in the column
     * name. These column strings, not the Java names, are what the SQL uses. Changing one here
     * therefore needs a matching schema change.
     */
    @ApiModelProperty(value = "编制目的")
    @TableField("zz_bianzhi_mudi")
    private String zzBianzhiMudi;


    /**
     * This is the first of the plan's body sections, each a nullable string. A null field is
     * simply absent from the row's value for that column.
     */
    @ApiModelProperty(value = "编制依据")
    @TableField("zz_bianzhi_yiju")
    private String zzBianzhiYiju;

    @ApiModelProperty(value = "适应范围")
    @TableField("zz_shiying_fanwei")
    private String zzShiyingFanwei;

    @ApiModelProperty(value = "应急预案体系")
    @TableField("zz_yingji_tixi")
    private String zzYingjiTixi;

    @ApiModelProperty(value = "应急工作原则")
    @TableField("zz_yingji_yuanze")
    private String zzYingjiYuanze;

    @ApiModelProperty(value = "生产经营单位概况")
    @TableField("fx_danwei_gaikuang")
    private String fxDanweiGaikuang;

    @ApiModelProperty(value = "危险源与风险分析")
    @TableField("fx_fengxian_fenxi")
    private String fxFengxianFenxi;

    @ApiModelProperty(value = "应急组织体系")
    @TableField("zhize_zuzhi_tixi")
    private String zhizeZuzhiTixi;

    @ApiModelProperty(value = "指挥机构及职责")
    @TableField("zhize_zhihui_zhize")
    private String zhizeZhihuiZhize;

    /**
     * The yf-prefixed columns in this group hold monitoring, warning and reporting text.
     */
    @ApiModelProperty(value = "危险源监控")
    @TableField("yf_weixianyuan_jiankong")
    private String yfWeixianyuanJiankong;

    @ApiModelProperty(value = "预警行动")
    @TableField("yf_yujin_xingdong")
    private String yfYujinXingdong;

    @ApiModelProperty(value = "信息报告与处置")
    @TableField("yf_baogao_weizhi")
    private String yfBaogaoWeizhi;

    /**
     * The xy-prefixed columns cover response grading, procedure and closing.
     */
    @ApiModelProperty(value = "响应分级")
    @TableField("xy_xiangyin_fenji")
    private String xyXiangyinFenji;

    @ApiModelProperty(value = "响应程序")
    @TableField("xy_xiangyin_chengxu")
    private String xyXiangyinChengxu;

    @ApiModelProperty(value = "应急结束")
    @TableField("xy_yingji_jieshu")
    private String xyYingjiJieshu;

    @ApiModelProperty(value = "信息发布")
    @TableField("xx_fabu")
    private String xxFabu;

    @ApiModelProperty(value = "后期处置")
    @TableField("cz_houqi_chuzhi")
    private String czHouqiChuzhi;

    @ApiModelProperty(value = "通信与信息保障")
    @TableField("bz_xinxi_baozhang")
    private String bzXinxiBaozhang;

    @ApiModelProperty(value = "预案内容培训")
    @TableField("yl_neirong_peixun")
    private String ylNeirongPeixun;

    @ApiModelProperty(value = "演练")
    @TableField("bz_yanlian")
    private String bzYanlian;

    /**
     * This column name has no section prefix, unlike its neighbours, so it cannot be grouped with
     * them by its prefix.
     */
    @ApiModelProperty(value = "奖惩")
    @TableField("jiang_cheng")
    private String jiangCheng;

    @ApiModelProperty(value = "术语和定义")
    @TableField("fz_shuyu_dingyi")
    private String fzShuyuDingyi;

    @ApiModelProperty(value = "应急预案备案")
    @TableField("fz_yuan_beian")
    private String fzYuanBeian;

    @ApiModelProperty(value = "维护和更新")
    @TableField("fz_weihu_genxin")
    private String fzWeihuGenxin;

    /**
     * This is the last mapped section. A new section needs both a field with its TableField and a
     * matching column.
     */
    @ApiModelProperty(value = "制定和解释")
    @TableField("fz_zhiding_jieshi")
    private String fzZhidingJieshi;

}
