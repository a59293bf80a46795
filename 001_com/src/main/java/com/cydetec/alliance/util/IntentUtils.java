/*
 * Starts activities from a Context. goToActivity builds an explicit Intent to a class, adding
 * Bundle extras when given. gotoDial opens the dialer on a "tel:" URI. It ignores null or empty
 * numbers, sets FLAG_ACTIVITY_NEW_TASK so a non-Activity context can launch it, and asks
 * verifyIntent whether any activity resolves the Intent, showing the no_tele_service toast when
 * none does. Every method first defers to a Robust patch when one answers.
 */
package com.cydetec.alliance.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.cydetec.alliance.R;
import com.cydetec.common.ui.utils.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 系统Intent跳转工具类
 */
public class IntentUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    private IntentUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 跳转到指定Activity
     */
    public static void goToActivity(Context context, Class<? extends Activity> to) {
        if (PatchProxy.proxy(new Object[]{context, to}, null, changeQuickRedirect, true, 6037, new Class[]{Context.class, Class.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes a null Bundle, which the three-argument overload treats as no extras.
        goToActivity(context, to, null);
    }

    /**
     * 跳转到指定Activity,携带Bundle
     */
    public static void goToActivity(Context context, Class<? extends Activity> to, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{context, to, bundle}, null, changeQuickRedirect, true, 6038, new Class[]{Context.class, Class.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Unlike gotoDial, this does not check resolution first. The target Activity must be
        // declared in the manifest, or startActivity throws ActivityNotFoundException.
        context.startActivity(intent);
    }

    /**
     * 拨打指定电话
     */
    public static void gotoDial(Context context, String tel) {
        if (PatchProxy.proxy(new Object[]{context, tel}, null, changeQuickRedirect, true, 6039, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            return;
        }

        // The number is appended unchanged, so "123" becomes "tel:123".
        Uri uri = Uri.parse("tel:" + tel);

        if (null != uri) {
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (verifyIntent(context, intent)) {
                context.startActivity(intent);
            } else {
                ToastUtil.toast(context, R.string.no_tele_service);
            }
        }
    }

    /**
     * 校验Intent是否可以成功跳转
     */
    private static boolean verifyIntent(Context context, Intent intent) {
        PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{context, intent}, null, changeQuickRedirect, true, 6040, new Class[]{Context.class, Intent.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // resolveActivity returns null when no installed activity can handle the Intent, such as
        // on a device without a dialer.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
