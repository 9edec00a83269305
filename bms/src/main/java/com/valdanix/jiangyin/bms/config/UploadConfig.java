/*
 * Registers one UploadProcessor and one UploadTemplateExcelView as Spring beans, so the excel
 * tool's upload handling and template view can be injected elsewhere.
 */
package com.valdanix.jiangyin.bms.config;

import com.valdanix.tool.excel.export.UploadTemplateExcelView;
import com.valdanix.tool.excel.upload.UploadProcessor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class UploadConfig {

    @Bean
    public UploadProcessor uploadProcessor() {
        return new UploadProcessor();
    }

    @Bean
    public UploadTemplateExcelView uploadTemplateExcelView() {
        return new UploadTemplateExcelView();
    }
}
