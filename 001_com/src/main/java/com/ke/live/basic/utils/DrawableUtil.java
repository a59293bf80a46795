/*
 * Tints drawables with a colour filter, taking the colour as an int or as a string, or first
 * loading the drawable from a resource id. The overloads chain together: the Context form loads
 * the drawable and passes the string on, the string form parses the colour, and the int form
 * applies it.
 */
package com.ke.live.basic.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DrawableUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Mutates and returns the same drawable it was given, so every holder of that drawable sees
     * the tint. A null drawable is returned as null. SRC_ATOP paints the colour only where the
     * drawable already has pixels, keeping its transparency.
     */
    public static Drawable getDrawable(Drawable drawable, @ColorInt int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable, Integer.valueOf(i)}, null, changeQuickRedirect, true, 16552, new Class[]{Drawable.class, Integer.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        if (drawable != null) {
            drawable.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
        }
        return drawable;
    }

    public static Drawable getDrawable(Drawable drawable, String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable, str}, null, changeQuickRedirect, true, 16553, new Class[]{Drawable.class, String.class}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        // A null or empty string leaves the drawable untinted. Otherwise Color.parseColor handles
        // forms such as "#FF0000", and a string it cannot parse throws IllegalArgumentException
        // out of this method.
        return !TextUtils.isEmpty(str) ? getDrawable(drawable, Color.parseColor(str)) : drawable;
    }

    public static Drawable getDrawable(Context context, @DrawableRes int i, String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, Integer.valueOf(i), str}, null, changeQuickRedirect, true, 16554, new Class[]{Context.class, Integer.TYPE, String.class}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        // A null Context gives null. A resource id that does not exist makes getDrawable throw
        // instead.
        if (context != null) {
            return getDrawable(context.getResources().getDrawable(i), str);
        }
        return null;
    }
}
