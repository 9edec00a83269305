/*
 * Describes one row of the danger-unit Excel template. Each field's @ExcelField gives the column
 * header, whether the cell may be left empty, a format check, and, for some columns, a POI list
 * validation that offers the allowed values as a dropdown. Lombok @Data generates the accessors,
 * and getRegularTest turns the yes/no text column into a nullable Boolean.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.commons.excel.Constraint;
import com.valdanix.jiangyin.commons.excel.ExcelField;
import com.valdanix.jiangyin.commons.excel.FormatType;
import lombok.Data;

import java.util.Objects;

import org.apache.poi.ss.usermodel.DataValidationConstraint.ValidationType;

@Data
public class ExcelDangerUnitData {
    /**
     * File name of the template; the .xls extension is the older binary workbook format, not
     * .xlsx.
     */
    public final static String TEMPLATE_FILE_NAME = "danger-units-template.xls";

    @ExcelField(name = "序号", allowEmpty = false, formatType = FormatType.IntegerFormat)
    private Integer serialNumber;
    @ExcelField(name = "风险单元名称", allowEmpty = false)
    private String name;
    /**
     * The regex alternatives in format and the dropdown values list the same six numerals, so
     * editing one without the other lets the dropdown offer values the pattern check rejects.
     */
    @ExcelField(name = "风险级别",  formatType = FormatType.IsPattern, format = "Ⅰ|Ⅱ|Ⅲ|Ⅳ|Ⅴ|Ⅵ", dvConstraint = @Constraint(validateType = ValidationType.LIST, explicitListValues = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ", "Ⅵ"}))
    private String riskLevel;
    @ExcelField(name = "地址", allowEmpty = false)
    private String address;
    @ExcelField(name = "生产经营活动类型", formatType = FormatType.IsPattern, format = "生产|经营|仓储|批发|零售|使用|其他", dvConstraint = @Constraint(validateType = ValidationType.LIST, explicitListValues = {"生产", "经营", "仓储", "批发", "零售", "使用", "其他"}))
    private String businessType;
    @ExcelField(name = "生产存储产所产权", allowEmpty = false, formatType = FormatType.IsPattern, format = "自有|租赁|其他", dvConstraint = @Constraint(validateType = ValidationType.LIST, explicitListValues = {"自有", "租赁", "其他"}))
    private String businessProperty;
    @ExcelField(name = "主要产品")
    private String products;
    @ExcelField(name = "防雷防静电设施是否定", allowEmpty = false, format = "是|否", dvConstraint = @Constraint(validateType = ValidationType.LIST, explicitListValues = {"是", "否"}))
    private String regularTestValue;
    @ExcelField(name = "压力容器总数", allowEmpty = false, formatType = FormatType.IntegerFormat)
    private Integer pressureContainerNum;
    @ExcelField(name = "三类压力容器数量", allowEmpty = false, formatType = FormatType.IntegerFormat)
    private int classifiedPressureContainerNum;
    @ExcelField(name = "R值", allowEmpty = false)
    private String rValue;
    @ExcelField(name = "经度", formatType = FormatType.DoubleFormat)
    private Double longitude;
    @ExcelField(name = "维度", formatType = FormatType.DoubleFormat)
    private Double latitude;
    @ExcelField(name = "备注")
    private String remark;

    /**
     * Objects.equals copes with a null column value: "是" gives true, "否" gives false, and null or
     * any other text gives null, so callers must handle three outcomes.
     */
    public Boolean getRegularTest() {
        if (Objects.equals(regularTestValue, "是")) {
            return true;
        } else if (Objects.equals(regularTestValue, "否")) {
            return false;
        }
        return null;
    }
}
