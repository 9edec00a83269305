package com.valdanix.jiangyin.bms.reliefmaterials.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsStorehouse;

import java.util.List;

/**
 * <p>
 * 库房表 服务类
 * </p>
 *
 */
public interface BmsStorehouseService extends IService<BmsStorehouse> {

    /**
     * 批量删除
     *
     * @param ids
     * @return
     */
    boolean delete(List<Long> ids);

    /**
     * 更新
     *
     * @param entity
     * @return
     */
    boolean update(BmsStorehouse entity);
}
