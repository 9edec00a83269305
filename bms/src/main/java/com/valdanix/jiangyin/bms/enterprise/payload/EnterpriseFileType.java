/*
 * Lists the kinds of enterprise document, each with a Chinese description and, for the
 * standardization attachments, the group "Standardization". Each grouped constant links one id
 * list in an UpdateStandardAttachmentRequest to one file list on an EnterpriseResp; the two
 * ungrouped constants keep the base methods, which throw. STORED, which EnumHelper builds from
 * type(), backs safeValueOf, and STANDARDIZATION_TYPES gives the grouped constants in declaration
 * order, so callers can read ids with getFileIds and later fill the response with setFiles.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.commons.utils.EnumHelper;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 企业资料.
 */
public enum EnterpriseFileType {

	/***************************** 其它附件.********************************/
	/**
	 * 平面图.
	 */
	FLOOR_PLAN("平面图"),

	/**
	 * 应急预案.
	 */
	EMERGENCY_PLAN("应急预案"),
	
	
	/***************************** 标准化附件.********************************/
	/**
	 * 安全生产许可证复印件.
	 */
	ANQUANSHENGCHANXUKE("安全生产许可证复印件", "Standardization") {
		// Every grouped constant overrides both methods; a new grouped constant without these
		// overrides would throw UnsupportedOperationException when a caller loops over
		// STANDARDIZATION_TYPES.
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjAnquanshengchanxuke();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setAnquanshengchanxuke(files);;
		}
	},
	
	/**
	 * 企业组织机构图及各机构的工作职责.
	 */
	QIYE_ZUZHI_JIGOUTU("企业组织机构图及各机构的工作职责", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjQiyeZuzhiJigoutu();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setQiyeZuzhiJigoutu(files);;
		}
	},
	
	/**
	 * 工商营业执照复印件.
	 */
	GONGSHANG_ZHIZHAO("工商营业执照复印件", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjGongshangZhizhao();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setGongshangZhizhao(files);
		}
	},
	
	/**
	 * 重大风险清单.
	 */
	ZHOGNDA_FENXIAN_QINGDAN("重大风险清单", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjZhogndaFenxianQingdan();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setZhogndaFenxianQingdan(files);
		}
	},

	/**
	 * 自评报告.
	 */
	ZIPING_BAOGAO("自评报告", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjZipingBaogao();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setZipingBaogao(files);
		}
	},
	
	/**
	 * 主要化学品清单.
	 */
	ZHUYAO_HUAXUEPIN_QINGDAN("主要化学品清单", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjZhuyaoHuaxuepinQingdan();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setZhuyaoHuaxuepinQingdan(files);
		}
	},
	
	/**
	 * 主要生产设备和检测设备清单.
	 */
	ZHUYAO_SHENGCHANSHEBEI("主要生产设备和检测设备清单", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjZhuyaoShengchanshebei();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setZhuyaoShengchanshebei(files);
		}
	},

	/**
	 * 过程流程图.
	 */
	GUOCHENG_LIUCHEGNTU("过程流程图", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjGuochengLiuchegntu();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setGuochengLiuchegntu(files);
		}
	},
	
	
	/**
	 * 重大危险源清单.
	 */
	ZHONGDA_WEIXIANYUAN_QINGDAN("重大危险源清单", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjZhongdaWeixianyuanQingdan();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setZhongdaWeixianyuanQingdan(files);
		}
	},
	
	/**
	 * 关键装置和重点部位清单.
	 */
	GUANJIAN_ZHUANGZHI_QINGDAN("关键装置和重点部位清单", "Standardization") {
		@Override
		public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
			return request.getFjGuanjianZhuangzhiQingdan();
		}
		@Override
		public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
			enterprise.setGuanjianZhuangzhiQingdan(files);
		}
	};
	
	
	/**
	 * Built after all constants exist, using type() as the key function, so keys are lowercase
	 * constant names.
	 */
	private final static Map<String, EnterpriseFileType> STORED = EnumHelper.getEnumMap(EnterpriseFileType.class, EnterpriseFileType::type);

	private final String description;
	/**
	 * Not final because the one-argument constructor leaves it null, as it is for FLOOR_PLAN and
	 * EMERGENCY_PLAN.
	 */
	private String group;

	EnterpriseFileType(final String description) {
		this.description = description;
	}
	
	EnterpriseFileType(final String description, String group) {
		this.description = description;
		this.group = group;
	}

	public String description() {
		return description;
	}

	/**
	 * Derived from the constant name, for example GONGSHANG_ZHIZHAO gives gongshang_zhizhao;
	 * renaming a constant changes the string that safeValueOf accepts.
	 */
	public String type() {
		return name().toLowerCase();
	}
	
	public String group() {
		return group;
	}
	
	/**
	 * Base behaviour for constants without an attachment field in the request.
	 */
	public List<Long> getFileIds(UpdateStandardAttachmentRequest request) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Base behaviour for constants without a file list on the response.
	 */
	public void setFiles(EnterpriseResp enterprise, List<EnterpriseFileResp> files) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Expects the lowercase type() form, such as floor_plan, because that is how STORED was built.
	 */
	public static EnterpriseFileType safeValueOf(final String value) {
		// Returns null at once for null, so STORED.get is never called with a null key.
		if (value == null) {
			return null;
		}
		return STORED.get(value);
	}
	
	/**
	 * Public and not final, assigned once in the static block, which runs after the constants and
	 * STORED are set up.
	 */
	public static List<EnterpriseFileType> STANDARDIZATION_TYPES;
	static {
		// Objects.equals tolerates the null group of ungrouped constants, leaving the ten grouped
		// constants in declaration order.
		STANDARDIZATION_TYPES = Stream.of(values())
			.filter(type -> Objects.equals(type.group(), "Standardization"))
			.collect(Collectors.toList());
	}
}
