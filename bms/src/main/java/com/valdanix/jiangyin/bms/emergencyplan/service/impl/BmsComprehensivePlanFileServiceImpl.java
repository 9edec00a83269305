package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlanFile;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsComprehensivePlanFileMapper;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsComprehensivePlanFileService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 综合预案的文件表（预案的文件数据）（bms_comprehensive_plan_file） 服务实现类
 * </p>
 *
 */
@Service
public class BmsComprehensivePlanFileServiceImpl extends ServiceImpl<BmsComprehensivePlanFileMapper, BmsComprehensivePlanFile> implements BmsComprehensivePlanFileService {

}
