package com.valdanix.jiangyin.bms.factor.payload;

import lombok.Data;

/**
 * 描述 创建监测因子请求
 **/
@Data
public class CreateMonitoringFactorRequest extends MonitoringFactorBaseRequest {


}
