/*
 * Talks to one OSS bucket: uploads streams under generated keys, issues signed browser upload
 * policies limited to a key prefix, and batch-deletes objects by the paths saved at upload.
 * Bucket, endpoint, access id and prefix are copied from the properties once in the constructor,
 * so later property changes are not seen.
 */
package com.valdanix.jiangyin.file.service.impl;

import com.aliyun.oss.OSS;
import com.aliyun.oss.common.utils.BinaryUtil;
import com.aliyun.oss.model.DeleteObjectsRequest;
import com.aliyun.oss.model.DeleteObjectsResult;
import com.aliyun.oss.model.MatchMode;
import com.aliyun.oss.model.PolicyConditions;
import com.aliyun.oss.model.PutObjectRequest;
import com.valdanix.jiangyin.file.config.FileProperties;
import com.valdanix.jiangyin.file.entity.FileEntity;
import com.valdanix.jiangyin.file.payload.OssSignPolicyResponse;
import com.valdanix.jiangyin.file.payload.UploadFileInfo;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;
import com.valdanix.jiangyin.file.service.FilenameGenerator;
import com.valdanix.jiangyin.file.service.MonthBaseFilenameGenerator;
import com.valdanix.jiangyin.file.service.OssService;
import com.valdanix.jiangyin.file.service.OssUrlGenerator;
import com.valdanix.jiangyin.utils.BeanMapperUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Oss服务具体实现类
 */
public class OssServiceImpl implements OssService {

    /**
     * OSS客户端
     */
    private OSS ossClient;

    /**
     * bucket
     */
    private String bucket;


    /**
     * endpoint
     */
    private String endpoint;

    /**
     * 过期时间
     */
    private long expireInMs = TimeUnit.MINUTES.toMillis(1);

    /**
     * 账号id
     */
    private String accessId;

    /**
     * Key prefix that signed browser uploads must start with, taken from the configured upload
     * directory.
     */
    private String dir;

    /**
     * Fixed to month-based naming; it is not injected, so changing the key scheme means changing
     * this field.
     */
    private FilenameGenerator filenameGenerator = new MonthBaseFilenameGenerator();

    private OssUrlGenerator ossUrlGenerator;

    /**
     * Reads bucket, access id, endpoint and upload dir once; the access key secret stays inside
     * the client.
     */
    public OssServiceImpl(OSS ossClient, FileProperties properties, OssUrlGenerator ossUrlGenerator) {
        this.ossClient = ossClient;

        this.bucket = properties.getOss().getBucket();
        this.accessId = properties.getOss().getAccessKeyId();
        this.endpoint = properties.getOss().getEndpoint();
        this.dir = properties.getOss().getUploadDir();

        this.ossUrlGenerator = ossUrlGenerator;
    }

    @Override
    public UploadedFileResponse upload(UploadFileInfo fileInfo) {

        // 1. 生成文件名称 （按照文件月份 + uuid）
        String path = filenameGenerator.generate(fileInfo);

        // 2. 调用云服务oss
        PutObjectRequest request = new PutObjectRequest(bucket, path, fileInfo.getInputStream());
        // The key from the generator is used as the object key in the bucket as is.
        ossClient.putObject(request);

        // 3. 文件描述信息返回
        UploadedFileResponse response = BeanMapperUtils.objectMap(fileInfo, UploadedFileResponse.class);
        // The key is returned as path so the caller can store it and later delete the object by
        // it.
        response.setPath(path);
        // 4. 生成路径数据
        response.setUrl(ossUrlGenerator.generate(path));

        return response;
    }

    /**
     * The expiry is now plus expireInMs, 60000 ms by default, so a policy issued at time t is
     * accepted until t plus one minute. The condition only allows keys starting with dir.
     */
    @Override
    public OssSignPolicyResponse generateSignPolicy() {
        // 过期时间 （当前时间+有效期）
        Date expireDate = new Date(System.currentTimeMillis() + expireInMs);

        // 生成规则条件
        PolicyConditions policyConditions = new PolicyConditions();
        policyConditions.addConditionItem(MatchMode.StartWith, PolicyConditions.COND_KEY, dir);

        // 生成对应的规则内容
        String postPolicy = ossClient.generatePostPolicy(expireDate, policyConditions);

        // 规则内容Base64编码
        String encodePolicy = BinaryUtil.toBase64String(postPolicy.getBytes(StandardCharsets.UTF_8));

        // 计算签名
        String postSignature = ossClient.calculatePostSignature(postPolicy);

        // Fields needed for a browser form upload: the access id, the Base64 policy and its
        // signature, the allowed prefix, the bucket host and the expiry.
        OssSignPolicyResponse response = new OssSignPolicyResponse();
        response.setAccessId(this.accessId);
        response.setDir(this.dir);
        response.setPolicy(encodePolicy);
        response.setSignature(postSignature);
        // Same //bucket.endpoint form as the URL generator, so it follows the page's scheme.
        response.setHost(String.format("//%s.%s", bucket, endpoint));
        // Expiry is sent as epoch milliseconds.
        response.setExpire(expireDate.getTime());

        return response;
    }

    @Override
    public DeleteObjectsResult delete(Collection<FileEntity> files) {
        // One batch request against the configured bucket; each entity's stored path becomes one
        // key.
        DeleteObjectsRequest deleteObjectsRequest = new DeleteObjectsRequest(bucket);
        List<String> pathKeys = files.stream().map(FileEntity::getPath).collect(Collectors.toList());
        deleteObjectsRequest.setKeys(pathKeys);

        return ossClient.deleteObjects(deleteObjectsRequest);
    }
}
