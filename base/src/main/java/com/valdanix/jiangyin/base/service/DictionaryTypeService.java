package com.valdanix.jiangyin.base.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.jiangyin.base.entity.DictionaryType;
import com.valdanix.jiangyin.base.payload.CreateDictionaryTypeRequest;
import com.valdanix.jiangyin.base.payload.DeleteDictionaryGroupRequest;
import com.valdanix.jiangyin.base.payload.DictionaryTypeResponse;
import com.valdanix.jiangyin.base.payload.GroupedDictionaryResponse;
import com.valdanix.jiangyin.base.payload.GroupedTypeQueryRequest;
import com.valdanix.jiangyin.base.payload.UpdateDictionaryTypeRequest;

import java.util.List;

/**
 * A type code must be unique across all types. delete also removes every dictionary of each
 * deleted type.
 */
public interface DictionaryTypeService extends IService<DictionaryType> {

    /**
     * 新增
     *
     * @param request 请求
     * @return 保存结果
     */
    boolean create(CreateDictionaryTypeRequest request);

    /**
     * 更新
     *
     * @param request 请求
     * @return 更新结果
     */
    boolean update(UpdateDictionaryTypeRequest request);

    /**
     * 删除
     *
     * @param request 请求
     * @return 删除结果
     */
    boolean delete(DeleteDictionaryGroupRequest request);

    /**
     * 根据Code获取分组信息
     *
     * @param code 分组编码
     * @return 分组信息
     */
    DictionaryType codeQuery(String code);

    /**
     * 查询所有的分组名称
     *
     * @return 分组信息集合
     */
    List<DictionaryTypeResponse> groupList();

    /**
     * 查看分组下的所有字典
     */
    IPage<GroupedDictionaryResponse> groupedQuery(GroupedTypeQueryRequest request, int page, int size);
}
