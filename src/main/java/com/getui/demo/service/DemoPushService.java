package com.getui.demo.service;

import com.igexin.sdk.PushService;

/**
 * 继承 PushService 实现个推示例业务逻辑
 */
public class DemoPushService extends PushService {

}
