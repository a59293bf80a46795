package com.cydetec.common.dig.analytics.dependency;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * @Description 接口参数约束
 */
public interface AnalyticsBasePageParams {

    /**
     * @return 基础业务参数 这里入参 属于公共参数，所有的页面和事件都保存这个参数
     */
    @Nullable
    Map<String, Object> getBasePageParams();
}
