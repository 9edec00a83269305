/*
 * Stores API records only when their code is unused: save counts live rows with that code through
 * the mapper, then maps the request onto an Api entity and inserts it.
 */
package com.valdanix.jiangyin.base.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.jiangyin.base.entity.Api;
import com.valdanix.jiangyin.base.mapper.ApiMapper;
import com.valdanix.jiangyin.base.payload.CreateApiRequest;
import com.valdanix.jiangyin.base.service.ApiService;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class ApiServiceImpl extends ServiceImpl<ApiMapper, Api> implements ApiService {


    @Override
    public int codeCount(String code) {
        return this.getBaseMapper().codeCount(code);
    }

    @Override
    public Api save(CreateApiRequest request) {
        String code = request.getCode();
        int codeCount = this.codeCount(code);
        // Any count above zero rejects the request before anything is written; the mapper counts
        // only rows with is_deleted=0, so a deleted row's code does not block a new record.
        if (codeCount > 0) {
            throw new IllegalArgumentException(String.format("编码【%s】已存在", code));
        }
        Api api = BeanMapperUtils.objectMap(request, Api.class);
        // The argument is an Api, so this resolves to the inherited IService save(Api), not to
        // this method; the instance returned is the one that was inserted.
        this.save(api);
        return api;
    }

}
