/*
 * Converts a ShareChannel code into a channel name string through a switch with one case per code
 * from SHARE_WEIXIN to SHARE_BROWSER.
 */
package com.cydetec.alliance.share.util;

import com.cydetec.alliance.share.ShareChannel;
import com.meituan.robust.ChangeQuickRedirect;

public class ShareInfoUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getShareChannelValue(int shareMethod){
        // Codes without a case, such as SHARE_SAVE_IMAGE, SHARE_CUSTOM or any unknown int, keep
        // this empty value, and SHARE_WEIBO sets it explicitly.
        String value = "";
        switch (shareMethod){
            case ShareChannel.SHARE_WEIXIN:
                value =  "wechat";
                break;
            case ShareChannel.SHARE_FRIEND:
                value = "moment";
                break;
            case ShareChannel.SHARE_QQ:
                value = "qq";
                break;
            case ShareChannel.SHARE_QZONE:
                value = "qqspace";
                break;
            case ShareChannel.SHARE_WEIBO:
                value = "";
                break;
            case ShareChannel.SHARE_LINK:
                value = "IM";
                break;
            case ShareChannel.SHARE_SMS:
                value = "message";
                break;
            case ShareChannel.SHARE_COPY_LINK:
                value = "copylink";
                break;
            case ShareChannel.SHARE_BROWSER:
                value = "browser";
                break;
        }
        return value;
    }
}
