package com.valdanix.jiangyin.bms.knowledge.payload;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 创建案例请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateCaseRequest extends AbstractCaseRequest {
}
