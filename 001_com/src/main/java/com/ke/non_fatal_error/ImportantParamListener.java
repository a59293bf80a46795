package com.ke.non_fatal_error;

/**
 * 业务方提供反馈时附带的重要参数（JSON 文本），由 FeedbackListenerManager 取最近注册的一个。
 */
public interface ImportantParamListener {

    String paramJson();
}
