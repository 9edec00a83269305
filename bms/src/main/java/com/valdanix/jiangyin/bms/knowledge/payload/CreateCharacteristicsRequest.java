package com.valdanix.jiangyin.bms.knowledge.payload;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 创建危化品特性请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CreateCharacteristicsRequest extends AbstractCharacteristicsRequest {
}
