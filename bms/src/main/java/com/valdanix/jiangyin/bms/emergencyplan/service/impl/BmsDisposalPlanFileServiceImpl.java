package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlanFile;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsDisposalPlanFileMapper;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsDisposalPlanFileService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 处置方案表关联的文件（预案的文件数据）（bms_disposal_plan_file） 服务实现类
 * </p>
 *
 */
@Service
public class BmsDisposalPlanFileServiceImpl extends ServiceImpl<BmsDisposalPlanFileMapper, BmsDisposalPlanFile> implements BmsDisposalPlanFileService {

}
