package com.valdanix.jiangyin.bms.reliefmaterials.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsReliefMaterials;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsReliefMaterialsVO;

import java.util.List;

/**
 * <p>
 * 救援物资表 服务类
 * </p>
 *
 */
public interface BmsReliefMaterialsService extends IService<BmsReliefMaterials> {

    /**
     *  批量删除
     *
     * @param ids
     * @return
     */
    boolean delete(List<Long> ids);

    /**
     * 更新
     *
     * @param bmsReliefMaterials
     * @return
     */
    boolean update(BmsReliefMaterials bmsReliefMaterials);

    /**
     * 分页列表
     *
     * @param current
     * @param size
     * @param queryWrapper
     * @return
     */
    IPage<BmsReliefMaterialsVO> getPageResp(int current, int size, QueryWrapper<BmsReliefMaterialsVO> queryWrapper);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BmsReliefMaterialsVO getDetailById(long id);
}
