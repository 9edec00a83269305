package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlanType;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsSpecialPlanTypeMapper;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsSpecialPlanTypeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 专项预案类型表 服务实现类
 * </p>
 */
@Service
public class BmsSpecialPlanTypeServiceImpl extends ServiceImpl<BmsSpecialPlanTypeMapper, BmsSpecialPlanType> implements BmsSpecialPlanTypeService {

}
