package com.valdanix.jiangyin.bms.reliefmaterials.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.bms.reliefmaterials.entity.BmsShelter;
import com.valdanix.jiangyin.bms.reliefmaterials.vo.BmsShelterVO;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 避难所表 服务类
 * </p>
 *
 */
public interface BmsShelterService extends IService<BmsShelter> {

    /**
     * 更新
     *
     * @param entity
     * @return
     */
    boolean update(BmsShelter entity);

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
    Page<BmsShelterVO> getShelterVoPage(Page<BmsShelterVO> page, QueryWrapper<BmsShelterVO> wrapper);

    /**
     * 根据ID获取
     *
     * @param id
     * @return
     */
    BmsShelterVO getVOById(long id);

    /**
     * Takes the file as a Spring multipart upload and returns a boolean, like update and delete.
     * What the file must contain and how it becomes shelter rows is left to the implementing
     * class.
     */
    boolean upload(MultipartFile file);

}
