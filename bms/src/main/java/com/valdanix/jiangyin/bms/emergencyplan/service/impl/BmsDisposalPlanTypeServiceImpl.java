package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlanType;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsDisposalPlanTypeMapper;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsDisposalPlanTypeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 应急预案类型表 服务实现类
 * </p>
 */
@Service
public class BmsDisposalPlanTypeServiceImpl extends ServiceImpl<BmsDisposalPlanTypeMapper, BmsDisposalPlanType> implements BmsDisposalPlanTypeService {

}
