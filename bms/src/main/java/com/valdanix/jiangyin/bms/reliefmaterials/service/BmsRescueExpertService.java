package com.valdanix.jiangyin.bms.reliefmaterials.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueExpert;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueExpertVO;

import java.util.List;

/**
 * <p>
 * 救援专家表 服务类
 * </p>
 *
 */
public interface BmsRescueExpertService extends IService<BmsRescueExpert> {

    /**
     * 更新
     *
     * @param entity
     * @return
     */
    boolean update(BmsRescueExpert entity);

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    boolean delete(List<Long> ids);

    /**
     * 分页查询
     *
     * @param page
     * @param wrapper
     * @return
     */
    Page<BmsRescueExpertVO> getExpertVoPage(Page<BmsRescueExpertVO> page, QueryWrapper<BmsRescueExpertVO> wrapper);

    /**
     * 根据ID获取
     *
     * @param id
     * @return
     */
    BmsRescueExpertVO getVOById(long id);
}
