/*
 * Comprehensive plan create fields plus the id of the plan to edit.
 */
package com.valdanix.jiangyin.bms.emergencyplan.payload;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 编辑综合预案请求
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UpdateComprehensivePlanRequest extends CreateComprehensivePlanRequest {

    /**
     * Primitive, so an omitted id arrives as 0. Equality ignores the inherited fields.
     */
    private long id;
}
