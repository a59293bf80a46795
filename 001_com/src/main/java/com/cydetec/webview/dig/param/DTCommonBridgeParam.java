/*
 * Adds three public strings to DTPublicParam: bridge name, current URL and package name. Since the
 * fields are public, the getters and setters are an alternative to direct access and add no
 * checks.
 */
package com.cydetec.webview.dig.param;

import com.meituan.robust.ChangeQuickRedirect;

public class DTCommonBridgeParam extends DTPublicParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String bridgeName;
    public String currentUrl;
    public String packageName;

    public String getBridgeName() {
        return bridgeName;
    }

    public void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
