package com.valdanix.jiangyin.bms.emergencyplan.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.emergencyplan.entity.BmsComprehensivePlan;
import com.valdanix.jiangyin.bms.emergencyplan.payload.ComprehensivePlanOneResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.ComprehensivePlanResp;
import com.valdanix.jiangyin.bms.emergencyplan.payload.CreateComprehensivePlanRequest;
import com.valdanix.jiangyin.bms.emergencyplan.payload.UpdateComprehensivePlanRequest;

/**
 * <p>
 * 综合预案（bms_comprehensive_plan） 服务类
 * </p>
 *
 */
public interface BmsComprehensivePlanService extends IService<BmsComprehensivePlan> {

    /**
     * 保存
     *
     * @param request
     * @return
     */
    boolean saveInfo(CreateComprehensivePlanRequest request);

    /**
     * 编辑
     *
     * @param request
     * @return
     */
    boolean update(UpdateComprehensivePlanRequest request);

    /**
     * 分页查询
     *
     * @param page
     * @param wrapper
     * @return
     */
    Page<ComprehensivePlanResp> getComprehensivePlanPage(Page<ComprehensivePlanResp> page, QueryWrapper<ComprehensivePlanResp> wrapper);

    /**
     * Returns one comprehensive plan's detail from the mapper's own query, or null when no plan
     * has this id.
     */
    ComprehensivePlanOneResp getDetailById(long id);
}
