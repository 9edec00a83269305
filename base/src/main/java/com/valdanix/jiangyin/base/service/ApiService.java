package com.valdanix.jiangyin.base.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.base.entity.Api;
import com.valdanix.jiangyin.base.payload.CreateApiRequest;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface ApiService extends IService<Api> {


    /**
     * 查询记录条数
     *
     * @param code
     * @return
     */
    int codeCount(String code);

    /**
     * 存储API
     *
     * @param request
     * @return
     */
    Api save(CreateApiRequest request);
}
