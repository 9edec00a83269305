package com.valdanix.jiangyin.bms.emergencyplan.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsSpecialPlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateSpecialPlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.SpecialPlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.SpecialPlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateSpecialPlanRequest;

/**
 * <p>
 * 专项预案 bms_special_plan 服务类
 * </p>
 *
 */
public interface BmsSpecialPlanService extends IService<BmsSpecialPlan> {

    /**
     * 保存专项方案
     *
     * @param request
     *
     * @return
     */
    boolean saveInfo(CreateSpecialPlanRequest request);

    /**
     * 更新专项方案
     *
     * @param request
     *
     * @return boolean
     */
    boolean update(UpdateSpecialPlanRequest request);

    /**
     * 根据id获取专项方案详情
     *
     * @param id
     * @return
     */
    SpecialPlanOneResp getDetailById(long id);

    /**
     * 分页查询
     *
     * @param page
     * @param wrapper
     * @return
     */
    Page<SpecialPlanResp> getPlanPage(Page<SpecialPlanResp> page, QueryWrapper<SpecialPlanResp> wrapper);
}
