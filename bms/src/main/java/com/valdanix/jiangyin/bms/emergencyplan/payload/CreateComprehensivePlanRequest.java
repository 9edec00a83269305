/*
 * Request body for creating a comprehensive emergency plan: accident-plan codes, attachment ids, a
 * name, and free-text plan sections grouped by field prefix. @NotNull on the codes and name takes
 * effect only when the caller validates the object, such as through @Valid.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, which JSON
 * binding and validation rely on.
 */
@Data
public class CreateComprehensivePlanRequest {
	@ApiModelProperty("事故类型")
	@NotNull
	private List<String> accidentPlanCodes;

	/**
	 * Has no constraint, so it may be null when no attachments are sent.
	 */
	@ApiModelProperty("附件")
	private List<Long> fileIds;

	@ApiModelProperty("预案名称")
	@NotNull
	private String name;
	/**
	 * With no rename annotation, clients must send the key enterpiseName exactly as spelled.
	 */
	@ApiModelProperty("企业(园区)名称")
	private String enterpiseName;
	@ApiModelProperty("预案类型")
	private String planType;
	@ApiModelProperty("预案等级")
	private String planLevel;
	/**
	 * 总则
	 */
	@ApiModelProperty("编制目的")
	private String zzBianzhiMudi;
	@ApiModelProperty("编制依据")
	private String zzBianzhiYiju;
	@ApiModelProperty("适应范围")
	private String zzShiyingFanwei;
	@ApiModelProperty("应急预案体系")
	private String zzYingjiTixi;
	@ApiModelProperty("应急工作原则")
	private String zzYingjiYuanze;
	/**
	 * 风险分析
	 */
	@ApiModelProperty("生产经营单位概况")
	private String fxDanweiGaikuang;

	@TableField("fx_fengxian_fenxi")
	@ApiModelProperty("危险源与风险分析")
	private String fxFengxianFenxi;
	/**
	 * 组织机构及其职责
	 */
	@ApiModelProperty("应急组织体系")
	@TableField("zhize_zuzhi_tixi")
	private String zhizeZuzhiTixi;
	@ApiModelProperty("指挥机构及职责")
	private String zhizeZhihuiZhize;
	/**
	 * 预防与预警
	 */
	@ApiModelProperty("危险源监控")
	private String yfWeixianyuanJiankong;
	@ApiModelProperty("预警行动")
	private String yfYujinXingdong;
	@ApiModelProperty("信息报告与处置")
	private String yfBaogaoWeizhi;
	/**
	 * 应急响应
	 */
	@ApiModelProperty("响应分级")
	private String xyXiangyinFenji;
	@ApiModelProperty("响应程序")
	private String xyXiangyinChengxu;
	@ApiModelProperty("应急结束")
	private String xyYingjiJieshu;

	@ApiModelProperty("信息发布")
	private String xxFabu;
	@ApiModelProperty("后期处置")
	private String czHouqiChuzhi;
	/**
	 * 保障措施
	 */
	@ApiModelProperty("通信与信息保障")
	private String bzXinxiBaozhang;
	@ApiModelProperty("预案内容培训")
	private String ylNeirongPeixun;
	@ApiModelProperty("演练")
	private String bzYanlian;
	@ApiModelProperty("奖惩")
	private String jiangCheng;
	/**
	 * 附则
	 */
	@ApiModelProperty("术语和定义")
	private String fzShuyuDingyi;
	@ApiModelProperty("应急预案备案")
	private String fzYuanBeian;
	@ApiModelProperty("维护和更新")
	private String fzWeihuGenxin;
	@ApiModelProperty("制定和解释")
	private String fzZhidingJieshi;
}
