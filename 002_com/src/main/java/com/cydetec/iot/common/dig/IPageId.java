/*
 * Contract for pages that name themselves in event records.
 */
package com.cydetec.iot.common.dig;

/**
 * 页面pageId定义接口
 */
public interface IPageId {

    /**
     * PageIdUtil returns this value directly for any context that implements the interface.
     */
    String getPageId();

    /**
     * 动态更新页面pageId
     */
    void updatePageId(String pageId);

    /**
     * 获取上一级pageId,方便统计用户路径
     */
    String getRefer();

}
