package com.valdanix.jiangyin.bms.emergencyplan.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlanType;

/**
 * <p>
 * 专项预案和事故预案的关系表 服务类
 * </p>
 *
 */
public interface BmsSpecialPlanTypeService extends IService<BmsSpecialPlanType> {

}
