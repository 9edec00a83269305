/*
 * Response body for a hazardous-chemical record: the owning enterprise id, contact details,
 * storage and emergency information, the owning Enterprise object and the attached files. Audit
 * dates are inherited from AbstractDateAuditResponse, and @EqualsAndHashCode(callSuper = true)
 * makes equality include those inherited fields.
 */
package com.valdanix.jiangyin.bms.enterprise.payload;

import com.valdanix.jiangyin.bms.enterprise.entity.Enterprise;
import com.valdanix.jiangyin.commons.payload.AbstractDateAuditResponse;
import com.valdanix.jiangyin.file.payload.UploadedFileResponse;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class HazardousChemicalsResponse extends AbstractDateAuditResponse {
    @ApiModelProperty("所属企业ID")
    private Long enterpriseId;

    @ApiModelProperty("危险化学品名称")
    private String name;
    @ApiModelProperty(value = "联系人", example = "张三")
    private String contact;
    @ApiModelProperty(value = "联系电话", example = "1880000000")
    private String telephone;
    /**
     * Boolean rather than boolean, so null can mean "not recorded", distinct from false.
     */
    @ApiModelProperty("证书是否已签发，是否发证")
    private Boolean issued;
    /**
     * A String, so the amount can carry its unit, as in "4吨".
     */
    @ApiModelProperty(value = "最高储量", example = "4吨")
    private String maximumReserves;
    @ApiModelProperty("存储地址")
    private String storageAddress;
    @ApiModelProperty("存储方式")
    private String storageMode;
    @ApiModelProperty("救援方案")
    private String rescuePlan;
    @ApiModelProperty("应急处置措施")
    private String emergencyMeasures;

    // pageQuery fills an EnterpriseResp (getDetailById), detail a plain Enterprise (selectById)
    private Enterprise enterprise;

    private List<UploadedFileResponse> files;
}
