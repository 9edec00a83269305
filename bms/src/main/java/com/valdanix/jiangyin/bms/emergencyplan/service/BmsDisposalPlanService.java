package com.valdanix.jiangyin.bms.emergencyplan.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsDisposalPlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateDisposalPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.DisposalPlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.DisposalPlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateDisposalPlanRequest;

/**
 * <p>
 * 处置方案（bms_disposal_plan） 服务类
 * </p>
 *
 */
public interface BmsDisposalPlanService extends IService<BmsDisposalPlan> {

    /**
     * 保存处置方案
     *
     * @param request
     *
     * @return
     */
    boolean saveInfo(CreateDisposalPlanRequest request);

    /**
     * 更新处置方案
     *
     * @param request
     *
     * @return boolean
     */
    boolean update(UpdateDisposalPlanRequest request);

    /**
     * 根据id获取处置方案详情
     *
     * @param id
     *
     * @return
     */
    DisposalPlanOneResp getDetailById(long id);

    /**
     * 分页查询
     *
     * @param page
     * @param wrapper
     * @return
     */
    Page<DisposalPlanResp> getPlanPage(Page<DisposalPlanResp> page, QueryWrapper<DisposalPlanResp> wrapper);
}
