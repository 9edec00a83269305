/*
 * Serves enterprise file records under /enterprise/file with two operations: a listing filtered by
 * enterprise, type and deletion flag, and a batch delete. The listing builds a QueryWrapper whose
 * columns carry an "e." prefix and hands it to the service's listByType. The service's query must
 * therefore give the file table that alias. The delete first loads the requested ids and rejects
 * the whole batch if any id is missing, and only then calls removeByIds.
 */
package com.valdanix.jiangyin.bms.enterprise.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.google.common.collect.Sets;
import com.valdanix.jiangyin.commons.basemodel.BaseModel;
import com.valdanix.jiangyin.bms.enterprise.entity.BmsEnterpriseFile;
import com.valdanix.jiangyin.bms.enterprise.payload.DeleteEnterpriseRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.EnterpriseFileResp;
import com.valdanix.jiangyin.bms.enterprise.service.EnterpriseFileService;
import com.valdanix.jiangyin.commons.api.Result;

import io.swagger.annotations.Api;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/enterprise/file")
@Api(tags = "企业信息文件管理")
public class EnterpriseFileController {

    @Autowired
    private EnterpriseFileService bmsEnterpriseFileService;

    /**
     * 根据企业id和类型查询企业文件
     *
     * @param id   企业id
     * @param type 类型
     * @return 企业文件列表
     */
    @GetMapping("/getFilsByType/{id}")
    public Result<?> getFilsByType(@PathVariable("id") long id, @RequestParam("type") String type) {
        // The e. prefix ties each condition to the table alias in the service's query. The
        // is_deleted = 0 condition keeps soft-deleted rows out of the list.
        QueryWrapper<EnterpriseFileResp> wrapper = new QueryWrapper<>();
        wrapper.eq("e.is_deleted", 0)
                .eq("e.type", type)
                .eq("e.enterprise_id", id);
        List<EnterpriseFileResp> bmsEnterpriseFiles = bmsEnterpriseFileService.listByType(wrapper);
        return Result.success(bmsEnterpriseFiles);
    }

    @PostMapping("/delete")
    public Result<?> deleteEnterpriseFile(@RequestBody DeleteEnterpriseRequest request) {
        List<Long> ids = request.getIds();
        List<BmsEnterpriseFile> enterprisesFiles = bmsEnterpriseFileService.listByIds(ids);
        // Existence is checked by count. Duplicate ids also make the sizes differ: [5,5] matching
        // one record gives 2 against 1 with an empty difference.
        if (ids.size() != enterprisesFiles.size()) {
            List<Long> foundIds = enterprisesFiles.stream().map(BaseModel::getId).collect(Collectors.toList());
            // Sets.difference gives the ids that were requested but not found. For example, ids
            // [1,2,3] with records 1 and 3 yields {2}, and the message reads 找不到ID为2的内容.
            Sets.SetView<Long> difference = Sets.difference(new HashSet<>(ids), new HashSet<>(foundIds));
            throw new IllegalArgumentException(String.format("找不到ID为%s的内容", StringUtils.collectionToCommaDelimitedString(difference)));
        }

        // The removal is reached only after every requested id has been found, so a batch
        // containing an unknown id deletes nothing.
        boolean delete = bmsEnterpriseFileService.removeByIds(ids);
        return Result.success(delete);
    }
}
