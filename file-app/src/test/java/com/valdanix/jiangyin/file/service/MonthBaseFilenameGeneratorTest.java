/*
 * Checks the key shape the generator builds from an upload's original name: the current yyMM
 * folder, a random name, and the original extension.
 */
package com.valdanix.jiangyin.file.service;

import com.valdanix.jiangyin.file.payload.UploadFileInfo;
import org.junit.jupiter.api.Test;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

import static org.junit.jupiter.api.Assertions.assertTrue;

class MonthBaseFilenameGeneratorTest {

    @Test
    void keyIsMonthFolderRandomNameAndOriginalExtension() {
        MonthBaseFilenameGenerator generator = new MonthBaseFilenameGenerator();
        String ym = YearMonth.now().format(DateTimeFormatter.ofPattern("yyMM"));
        UploadFileInfo info = new UploadFileInfo();
        info.setOriginalFilename("report.v2.PDF");
        assertTrue(generator.generate(info).matches(ym + "/[1-9A-HJ-NP-Za-km-z]{16,22}\\.PDF"));
        info.setOriginalFilename("README");
        assertTrue(generator.generate(info).matches(ym + "/[1-9A-HJ-NP-Za-km-z]{16,22}"));
    }
}
