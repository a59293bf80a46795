/*
 * Base bridge callback that ignores any share config from the page and builds no right button,
 * leaving both for subclasses to override.
 */
package com.cydetec.common.browser;

import androidx.annotation.NonNull;

import com.cydetec.common.browser.model.BaseRightButtonBean;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class AbWithTitleJsBridgeCallBack extends AbBaseJsBridgeCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The page's share config string is dropped here.
     */
    @Override
    public void setShareConfigInNative(String shareConfig) {
        // do nothing
    }

    /**
     * @param rightButtonInJson H5数据
     * @return 重写重写这个方法 通过右上角放回一个BaseRightButtonBean ，默认返回null
     */
    @Override
    public BaseRightButtonBean createRightButtonBean(@NonNull String rightButtonInJson) {
        return null;
    }
}
