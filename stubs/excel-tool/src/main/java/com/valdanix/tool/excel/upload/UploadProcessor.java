/*
 * Stand-in for the maker's Excel library (com.valdanix.tool.excel), which no registry serves;
 * written from its callers in bms, on Apache POI.
 *
 * Reads the first sheet of the uploaded workbook: its header row names the columns, each data row
 * below is read into a new instance of the item's class through the fields' ExcelField
 * annotations (column found by header name), checked (allowEmpty, formatType), converted to the
 * field's type and handed to the row handler. Refused rows are collected in the result.
 */
package com.valdanix.tool.excel.upload;

import com.valdanix.jiangyin.commons.excel.ExcelField;
import com.valdanix.jiangyin.commons.excel.FormatType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class UploadProcessor {

    /** Takes one checked row; returns an error message to refuse it, or null. */
    @FunctionalInterface
    public interface RowHandler<T> {
        String handle(T item, int rowIndex, Row row, UploadResult<T> uploadResult);
    }

    /**
     * @param dataWorkbook     the uploaded workbook
     * @param templateWorkbook the template; every header of its sheet must be in the upload
     * @param item             an instance of the row class
     * @param hasTitleRow      a title row stands above the header row
     * @param throwOnError     a refused row throws IllegalArgumentException instead of being collected
     */
    @SuppressWarnings("unchecked")
    public <T> UploadResult<T> upload(Workbook dataWorkbook, Workbook templateWorkbook, T item,
                                      boolean hasTitleRow, boolean throwOnError, RowHandler<T> handler) {
        int headerIndex = hasTitleRow ? 1 : 0;
        DataFormatter formatter = new DataFormatter();
        FormulaEvaluator evaluator = dataWorkbook.getCreationHelper().createFormulaEvaluator();
        Sheet sheet = dataWorkbook.getSheetAt(0);
        Map<String, Integer> columns = new HashMap<>();
        Row header = sheet.getRow(headerIndex);
        if (header != null) {
            header.forEach(cell -> columns.put(formatter.formatCellValue(cell).trim(), cell.getColumnIndex()));
        }
        Row templateHeader = templateWorkbook.getSheetAt(0).getRow(headerIndex);
        if (templateHeader != null) {
            for (Cell cell : templateHeader) {
                String name = formatter.formatCellValue(cell).trim();
                if (!name.isEmpty() && !columns.containsKey(name)) {
                    throw new IllegalArgumentException("文件与模板不符，缺少列：" + name);
                }
            }
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = item.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(ExcelField.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        UploadResult<T> result = new UploadResult<>();
        for (int i = headerIndex + 1; i <= sheet.getLastRowNum(); i++) {
            Row row = sheet.getRow(i);
            if (row == null) {
                continue;
            }
            Map<Field, String> values = new HashMap<>();
            for (Field field : fields) {
                Integer column = columns.get(field.getAnnotation(ExcelField.class).name());
                Cell cell = column == null ? null : row.getCell(column);
                values.put(field, cell == null ? "" : formatter.formatCellValue(cell, evaluator).trim());
            }
            if (values.values().stream().allMatch(String::isEmpty)) {
                continue;
            }
            T data;
            try {
                data = (T) item.getClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            String error = fill(data, fields, values);
            if (error == null) {
                error = handler.handle(data, i, row, result);
            }
            if (error == null) {
                result.getItems().add(data);
            } else if (throwOnError) {
                throw new IllegalArgumentException("第" + (i + 1) + "行：" + error);
            } else {
                result.getErrors().add("第" + (i + 1) + "行：" + error);
            }
        }
        return result;
    }

    /** Checks and sets each field; returns the row's error message, or null. */
    private String fill(Object data, List<Field> fields, Map<Field, String> values) {
        List<String> errors = new ArrayList<>();
        for (Field field : fields) {
            ExcelField excel = field.getAnnotation(ExcelField.class);
            String value = values.get(field);
            if (value.isEmpty()) {
                if (!excel.allowEmpty()) {
                    errors.add(excel.name() + "不能为空");
                }
                continue;
            }
            boolean valid = excel.formatType() == FormatType.IntegerFormat ? value.matches("[-+]?\\d+")
                    : excel.formatType() == FormatType.DoubleFormat ? value.matches("[-+]?\\d+(\\.\\d+)?")
                    : excel.formatType() != FormatType.IsPattern || value.matches(excel.format());
            try {
                if (valid) {
                    field.set(data, convert(value, field.getType()));
                }
            } catch (NumberFormatException e) {
                valid = false;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (!valid) {
                errors.add(excel.name() + "格式不正确：" + value);
            }
        }
        return errors.isEmpty() ? null : String.join("；", errors);
    }

    private Object convert(String value, Class<?> type) {
        if (type == Integer.class || type == int.class) {
            return Integer.valueOf(value);
        } else if (type == Double.class) {
            return Double.valueOf(value);
        }
        return value;
    }
}
