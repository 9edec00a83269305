package com.valdanix.jiangyin.bms.emergencyplan.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlanFile;

/**
 * <p>
 * 专项预案的附件表（专项预案的附件数据）bms_special_plan_file 服务类
 * </p>
 *
 */
public interface BmsSpecialPlanFileService extends IService<BmsSpecialPlanFile> {

}
