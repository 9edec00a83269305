package com.valdanix.jiangyin.bms.emergencyplan.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlanFile;

/**
 * <p>
 * 处置方案表关联的文件（预案的文件数据）（bms_disposal_plan_file） 服务类
 * </p>
 *
 */
public interface BmsDisposalPlanFileService extends IService<BmsDisposalPlanFile> {

}
