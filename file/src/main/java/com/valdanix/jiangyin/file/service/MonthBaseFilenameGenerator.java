/*
 * Builds object keys of the form two-digit year and month, a slash, then a Base58-encoded random
 * UUID, keeping the original file's extension. A random name per call means two uploads of the
 * same file never share a key.
 */
package com.valdanix.jiangyin.file.service;

import com.chrylis.codec.base58.Base58UUID;
import com.valdanix.jiangyin.file.payload.UploadFileInfo;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.springframework.util.StringUtils;

/**
 * 按照月份的基础文件名生成类
 *
 * <p>
 *     {@code yyMM + "/" + uuid}
 * </p>
 */
public class MonthBaseFilenameGenerator implements FilenameGenerator {

    /**
     * "uu" is the year reduced to two digits, so March 2024 formats as 2403.
     */
    private static final DateTimeFormatter YEAR_MONTH_FORMATTER = DateTimeFormatter.ofPattern("uuMM");

    private Base58UUID base58UUID = new Base58UUID();

    @Override
    public String generate(UploadFileInfo fileInfo) {
        // 1. 获取年月
        String ym = YEAR_MONTH_FORMATTER.format(YearMonth.now());

        // 2. 获取原始文件及扩展
        String filename = fileInfo.getOriginalFilename();
        // An empty extension (file with no dot) leaves the key without a trailing dot; for
        // photo.png the key becomes e.g. 2403/<base58>.png.
        String extension = FilenameUtils.getExtension(filename);

        // 3. 生成uuid文件名
        String randomFilename = base58UUID.encode(UUID.randomUUID());

        // 4. 完成文件名
        String afterFilename = StringUtils.hasText(extension) ? randomFilename + "." + extension : randomFilename;

        // 5. 满足条件的文件名称样式
        return ym + "/" + afterFilename;
    }
}
