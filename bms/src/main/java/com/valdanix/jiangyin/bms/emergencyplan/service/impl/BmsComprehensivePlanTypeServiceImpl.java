package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlanType;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsComprehensivePlanTypeMapper;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsComprehensivePlanTypeService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 综合预案和事故预案的关系表 服务实现类
 * </p>
 *
 */
@Service
public class BmsComprehensivePlanTypeServiceImpl extends ServiceImpl<BmsComprehensivePlanTypeMapper, BmsComprehensivePlanType> implements BmsComprehensivePlanTypeService {

}
