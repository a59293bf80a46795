/*
 * Exposes static WeChat sharing entry points for text, images and web pages by forwarding every
 * argument unchanged to WeiXinShareUtil. Each method first offers the call to PatchProxy as a
 * static call, with null for the instance and true for the static flag. The boolean isTimelineCb
 * is boxed as byte 1 or 0 in the argument array, while the class array still lists Boolean.TYPE.
 * Web page overloads differ in whether the thumbnail is a Bitmap or an image URL, and in whether a
 * miniId and miniPath are given.
 */
package com.ke.flutter.share_plugin;

import android.content.Context;
import android.graphics.Bitmap;

import com.cydetec.alliance.share.util.WeiXinShareUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ShareTools {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void shareTextToWechat(Context context, String text, boolean isTimelineCb) {
        // For example, isTimelineCb true travels to PatchProxy as Byte 1, false as Byte 0.
        if (PatchProxy.proxy(new Object[]{context, text, Byte.valueOf(isTimelineCb ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15098, new Class[]{Context.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        WeiXinShareUtil.shareTextToWechat(context, text, isTimelineCb);
    }

    public static boolean shareImgToWechat(Context context, String imagePath, boolean isTimelineCb) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, imagePath, Byte.valueOf(isTimelineCb ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15099, new Class[]{Context.class, String.class, Boolean.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The boolean returned by WeiXinShareUtil is passed straight back to the caller.
        return WeiXinShareUtil.shareImgToWechat(context, imagePath, isTimelineCb);
    }

    public static void shareWebpageToWechat(Context context, String webpageUrl, String title, String description, Bitmap thumb, boolean isTimelineCb) {
        if (PatchProxy.proxy(new Object[]{context, webpageUrl, title, description, thumb, Byte.valueOf(isTimelineCb ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15100, new Class[]{Context.class, String.class, String.class, String.class, Bitmap.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This overload uses the matching six-argument Bitmap form of WeiXinShareUtil.
        WeiXinShareUtil.shareWebpageToWechat(context, webpageUrl, title, description, thumb, isTimelineCb);
    }

    public static void shareWebpageToWechat(Context context, String webpageUrl, String title, String description, Bitmap thumb, String miniId, String miniPath, boolean isTimelineCb) {
        if (PatchProxy.proxy(new Object[]{context, webpageUrl, title, description, thumb, miniId, miniPath, Byte.valueOf(isTimelineCb ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15101, new Class[]{Context.class, String.class, String.class, String.class, Bitmap.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        WeiXinShareUtil.shareWebpageToWechat(context, webpageUrl, title, description, thumb, miniId, miniPath, isTimelineCb);
    }

    public static void shareWebpageToWechat(Context context, String webpageUrl, String title, String description, String imageUrl, boolean isTimelineCb) {
        if (PatchProxy.proxy(new Object[]{context, webpageUrl, title, description, imageUrl, Byte.valueOf(isTimelineCb ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15102, new Class[]{Context.class, String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the Bitmap overload, this one calls the eight-argument util form, passing null
        // for miniId and miniPath.
        WeiXinShareUtil.shareWebpageToWechat(context, webpageUrl, title, description, imageUrl, null, null, isTimelineCb);
    }

    public static void shareWebpageToWechat(Context context, String webpageUrl, String title, String description, String imageUrl, String miniId, String miniPath, boolean isTimelineCb) {
        if (PatchProxy.proxy(new Object[]{context, webpageUrl, title, description, imageUrl, miniId, miniPath, Byte.valueOf(isTimelineCb ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15103, new Class[]{Context.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // miniId and miniPath are handed over as given, including null.
        WeiXinShareUtil.shareWebpageToWechat(context, webpageUrl, title, description, imageUrl, miniId, miniPath, isTimelineCb);
    }
}
