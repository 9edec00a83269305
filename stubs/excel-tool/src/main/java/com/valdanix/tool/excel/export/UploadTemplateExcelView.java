/*
 * Stand-in for the maker's Excel library (com.valdanix.tool.excel), which no registry serves;
 * written from its callers in bms, on Spring's AbstractView and Apache POI.
 *
 * Writes the template workbook named by the model's "excelUrl" (a Spring resource location such
 * as classpath:template/a.xls) to the response as it is.
 */
package com.valdanix.tool.excel.export;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.web.servlet.view.AbstractView;

public class UploadTemplateExcelView extends AbstractView {

    public UploadTemplateExcelView() {
        setContentType("application/vnd.ms-excel");
    }

    @Override
    protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request,
                                           HttpServletResponse response) throws Exception {
        Workbook workbook = createWorkbook(model, request);
        buildExcelDocument(model, workbook, request, response);
        response.setContentType(getContentType());
        renderWorkbook(workbook, response);
    }

    /** Reads the template named by the model's excelUrl. */
    protected Workbook createWorkbook(Map<String, Object> model, HttpServletRequest request) {
        String excelUrl = (String) model.get("excelUrl");
        try (InputStream is = new DefaultResourceLoader().getResource(excelUrl).getInputStream()) {
            return WorkbookFactory.create(is);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The template is sent unchanged. */
    protected void buildExcelDocument(Map<String, Object> model, Workbook workbook, HttpServletRequest request,
                                      HttpServletResponse response) throws Exception {
    }

    protected void renderWorkbook(Workbook workbook, HttpServletResponse response) throws IOException {
        ServletOutputStream out = response.getOutputStream();
        workbook.write(out);
        workbook.close();
    }
}
