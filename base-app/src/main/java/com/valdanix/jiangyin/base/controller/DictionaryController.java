/*
 * Serves dictionary entries over HTTP under /commons/dictionary, with POST endpoints to create,
 * update and delete entries and a GET endpoint to list the entries of one type. Each handler
 * passes its bound request straight to DictionaryService and wraps the returned value in
 * Result.success, so all rules about entries live in the service. The POST bodies are JSON checked
 * by Bean Validation before the handler runs, and a body that fails validation never reaches the
 * service.
 */
package com.valdanix.jiangyin.base.controller;

import com.valdanix.jiangyin.base.entity.Dictionary;
import com.valdanix.jiangyin.base.payload.CreateDictionaryRequest;
import com.valdanix.jiangyin.base.payload.DeleteDictionaryRequest;
import com.valdanix.jiangyin.base.payload.UpdateDictionaryRequest;
import com.valdanix.jiangyin.base.service.DictionaryService;
import com.valdanix.jiangyin.commons.api.Result;

import java.util.List;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/commons/dictionary")
public class DictionaryController {

    private DictionaryService dictionaryService;

    /**
     * Spring supplies the service through this constructor, and the controller keeps no other
     * state.
     */
    public DictionaryController(DictionaryService dictionaryService) {
        this.dictionaryService = dictionaryService;
    }

    /**
     * 创建字典
     */
    @PostMapping("/create")
    public Result<?> create(@RequestBody @Valid CreateDictionaryRequest request) {
        boolean create = dictionaryService.create(request);
        return Result.success(create);
    }

    /**
     * 更新字典
     */
    @PostMapping("/update")
    public Result<?> update(@RequestBody @Valid UpdateDictionaryRequest request) {
        boolean update = dictionaryService.update(request);
        return Result.success(update);
    }

    /**
     * 删除字典
     */
    @PostMapping("/delete")
    public Result<?> delete(@RequestBody @Valid DeleteDictionaryRequest request) {
        boolean deleted = dictionaryService.delete(request);
        return Result.success(deleted);
    }

    /**
     * 获取类型下的字典列表
     */
    @GetMapping("/list")
    public Result<?> dictionaryOfType(@RequestParam(value = "type") String type) {
        // Only the type parameter comes from the request, and the second service argument is
        // always null here.
        List<Dictionary> dictionaries = dictionaryService.listByType(type, null);
        return Result.success(dictionaries);
    }

}
