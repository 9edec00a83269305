package com.valdanix.jiangyin.file.service;

/**
 * 根据文件路径生成访问地址
 */
public interface OssUrlGenerator {

    /**
     * 根据文件路径，获取访问的url
     * @param path 相对路径： 2004/dkfdjklakfjsdl.data
     * @return 网段可访问的绝对路径
     */
    public String generate(String path);
}
