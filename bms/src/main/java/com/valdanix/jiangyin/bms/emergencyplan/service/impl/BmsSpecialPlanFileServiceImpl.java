package com.valdanix.jiangyin.bms.emergencyplan.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlanFile;
import com.valdanix.jiangyin.bms.emergencyplan.mapper.BmsSpecialPlanFileMapper;
import com.valdanix.jiangyin.bms.emergencyplan.service.BmsSpecialPlanFileService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 专项预案文件表 服务实现类
 * </p>
 */
@Service
public class BmsSpecialPlanFileServiceImpl extends ServiceImpl<BmsSpecialPlanFileMapper, BmsSpecialPlanFile> implements BmsSpecialPlanFileService {

}
