/*
 * Describes one resource with two plain strings, its initiator type and its name, through getters
 * and setters; neither is checked, so both may be null.
 */
package com.cydetec.webview.dig.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class ResourceBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String initiatorType;  //资源类型
    private String name;         //资源路径

    public String getInitiatorType() {
        return initiatorType;
    }

    public void setInitiatorType(String initiatorType) {
        this.initiatorType = initiatorType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
