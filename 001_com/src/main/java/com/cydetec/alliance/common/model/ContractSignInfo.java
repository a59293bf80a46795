/*
 * Serializable data for a contract-signing prompt, and isShow decides whether the prompt is shown.
 */
package com.cydetec.alliance.common.model;

import com.cydetec.common.utils.base.StringUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

public class ContractSignInfo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 5306987362871070221L;

    public int needSign;
    public String url;
    public String title;
    public String text;
    public String leftButton;
    public String rightButton;

    public boolean isShow() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30336, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // True only when needSign is exactly 1 and url, text and rightButton are all non-blank;
        // title and leftButton are not checked, so needSign 1 with those three set but no title
        // still returns true.
        if (1 == needSign
                && !StringUtil.isBlanks(url)
                && !StringUtil.isBlanks(text)
                && !StringUtil.isBlanks(rightButton)) {
            return true;
        }
        return false;
    }

}
