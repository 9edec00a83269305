package com.valdanix.jiangyin.bms.reliefmaterials.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsRescueTeam;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueTeamDetailVO;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsRescueTeamVO;

import java.util.List;

/**
 * <p>
 * 救援队表 服务类
 * </p>
 *
 */
public interface BmsRescueTeamService extends IService<BmsRescueTeam> {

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
    boolean update(BmsRescueTeam entity);

    /**
     * 分页列表
     *
     * @param current
     * @param size
     * @param queryWrapper
     * @return
     */
    IPage<BmsRescueTeamVO> getPageResp(int current, int size, QueryWrapper<BmsRescueTeamVO> queryWrapper);

    /**
     * 获取详情
     *
     * @param id
     * @return
     */
    BmsRescueTeamDetailVO getDetailById(long id);
}
