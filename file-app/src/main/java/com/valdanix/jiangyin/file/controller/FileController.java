/*
 * Exposes three endpoints under the root path that hand file work to FileService and return each
 * outcome through Result.success. Upload first maps the multipart part into an UploadFileInfo,
 * while delete and sign-policy generation delegate directly without any extra processing here.
 */
package com.valdanix.jiangyin.file.controller;

import com.valdanix.jiangyin.commons.api.Result;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.jiangyin.file.payload.OssSignPolicyResponse;
import com.valdanix.jiangyin.file.payload.UploadFileInfo;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;
import com.valdanix.jiangyin.file.service.FileService;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Api("文件接口")
@RestController
@RequestMapping("/")
public class FileController {

    @Autowired
    private FileService fileService;

    @ApiOperation(value = "上传接口", notes = "使用form表单进行上传，文件的字段名称为file")
    @PostMapping("/upload")
    public Result<UploadedFileResponse> upload(@RequestParam("file") MultipartFile file) {
        // The service receives the mapped UploadFileInfo, not the MultipartFile itself.
        UploadFileInfo uploadFileInfo = BeanMapperUtils.objectMap(file, UploadFileInfo.class);
        UploadedFileResponse response = fileService.upload(uploadFileInfo);
        return Result.success(response);
    }

    @ApiOperation(value = "文件删除接口", notes = "用于删除阿里云上的文件")
    @PostMapping("/delete")
    public Result<?> delete(@RequestBody DeleteRequest request) {
        fileService.delete(request);
        // Success carries no payload; an exception from the service call skips this line.
        return Result.success();
    }

    @ApiOperation(value = "获取阿里云临时上传文件的签名")
    @GetMapping("/generateSignPolicy")
    public Result<OssSignPolicyResponse> generateSignPolicy() {
        // The controller returns the service's policy unchanged.
        OssSignPolicyResponse policy = fileService.generateSignPolicy();
        return Result.success(policy);
    }
}
