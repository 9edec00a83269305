package com.valdanix.jiangyin.bms.emergencyplan.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlanFile;

/**
 * <p>
 * 综合预案的文件表（预案的文件数据）（bms_comprehensive_plan_file） 服务类
 * </p>
 *
 */
public interface BmsComprehensivePlanFileService extends IService<BmsComprehensivePlanFile> {

}
