/*
 * Renders an Excel template download: the workbook is built from the model, then the content type
 * and a Content-disposition attachment header are set, and the workbook is written to the
 * response. The download name is the model's fileName entry, or if that is empty, the .xls or
 * .xlsx segment of excelUrl with a classpath: or web: prefix removed.
 */
package com.valdanix.jiangyin.bms.support;

import com.valdanix.tool.excel.export.UploadTemplateExcelView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.stereotype.Component;

/**
 * 下载模板excel view
 *
 */
@Component
public class FilenameUploadTemplateExcelView extends UploadTemplateExcelView {
  @Override
  protected Workbook createWorkbook(Map<String, Object> model,
      HttpServletRequest request) {
    return super.createWorkbook(model, request);
  }


  protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request,
      HttpServletResponse response) throws Exception {
    Workbook workbook = createWorkbook(model, request);
    buildExcelDocument(model, workbook, request, response);
    // Headers are set before renderWorkbook writes the body, because they can no longer change
    // once the response is committed.
    response.setContentType(getContentType());
    setFileName(model, request, response);
    renderWorkbook(workbook, response);
  }

  protected void setFileName(Map<String, Object> model, HttpServletRequest request,
      HttpServletResponse response) throws UnsupportedEncodingException {
    String fileName = (String) model.get("fileName");
    if (StringUtils.isEmpty(fileName)) {
      fileName = extractFileName(model, fileName);
    }

    // The filename* form with UTF-8 percent-encoding lets names outside ASCII reach the client
    // intact.
    String contentDisposition = "attachment; filename*=UTF-8''" + URLEncoder.encode(fileName,
        "UTF-8");
    response.setCharacterEncoding("UTF-8");
    response.setHeader("Content-disposition", contentDisposition);
  }

  protected String extractFileName(Map<String, Object> model, String fileName) {
    String excelUrl = (String) model.get("excelUrl");

    // Splits on '|' or '/' and keeps the first segment ending in .xls or .xlsx, so
    // "classpath:templates/user.xlsx" gives "user.xlsx".
    String[] urls = excelUrl.split("[\\|/]");
    for (String name : urls) {
      if ((name.endsWith(".xls")) || (name.endsWith(".xlsx"))) {
        fileName = name;
        break;
      }
    }
    // A prefix is left on the segment only when no separator follows it, e.g. "web:user.xls" stays
    // whole after the split and is stripped here to "user.xls".
    fileName = fileName.startsWith("classpath:") ? fileName.substring("classpath:".length())
        : fileName;

    fileName = fileName.startsWith("web:") ? fileName.substring("web:".length()) : fileName;
    return fileName;
  }
}
