/*
 * Builds SpannableString values that carry one styling span over a character range: a foreground
 * color, a relative size or an absolute size. It also wraps a Drawable in a
 * VerticalCenterImageSpan sized to the drawable's minimum dimensions. Each static method first
 * passes its arguments to PatchProxy along with the shared changeQuickRedirect field, and returns
 * that result when isSupported is true; otherwise its own body runs. The three span builders
 * follow the same rules: null or empty text gives null, and a negative start or end gives the
 * plain string with no span.
 */
package com.ke.decorate.live.component.helper;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.ke.decorate.live.component.widget.VerticalCenterImageSpan;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SpannableHelper {
    /**
     * Class-level redirect handed to every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static SpannableString generateForegroundColorSpan(String text, int color,
                                                              int start, int end, int flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, color, start, end, flag}, null, changeQuickRedirect, true, 13821, new Class[]{String.class, int.class, int.class, int.class, int.class}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        // Null or "" yields null rather than an empty SpannableString, so callers must null-check
        // before setting the result on a TextView.
        if (TextUtils.isEmpty(text)) return null;

        SpannableString spannableString = new SpannableString(text);

        // A negative index, such as -1 from an indexOf that found nothing, returns the text with
        // no span, so callers can pass search results straight in.
        if (start < 0 || end < 0) {
            return spannableString;
        }

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // flag is passed straight through as one of the Spanned SPAN_* values, for example
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(colorSpan, start, end, flag);
        return spannableString;
    }

    public static SpannableString generateRelativeSizeSpan(String text, float proportion,
                                                           int start, int end, int flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, proportion, start, end, flag}, null, changeQuickRedirect, true, 13822, new Class[]{String.class, Float.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        if (TextUtils.isEmpty(text)) return null;

        SpannableString spannableString = new SpannableString(text);

        if (start < 0 || end < 0) {
            return spannableString;
        }

        // proportion multiplies the current text size; 1.5f on 14sp text renders the range at
        // 21sp.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion);
        spannableString.setSpan(sizeSpan, start, end, flag);
        return spannableString;
    }

    public static SpannableString generateAbsoluteSizeSpan(String text, int size,
                                                           int start, int end, int flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text, size, start, end, flag}, null, changeQuickRedirect, true, 13823, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        if (TextUtils.isEmpty(text)) return null;

        SpannableString spannableString = new SpannableString(text);

        if (start < 0 || end < 0) {
            return spannableString;
        }

        // AbsoluteSizeSpan(int) takes size in pixels, not dp or sp, so a dp value must be
        // converted first.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(sizeSpan, start, end, flag);
        return spannableString;
    }

    public static VerticalCenterImageSpan generateImageSpan(Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, null, changeQuickRedirect, true, 13824, new Class[]{Drawable.class}, VerticalCenterImageSpan.class);
        if (result.isSupported) {
            return (VerticalCenterImageSpan) result.result;
        }
        // A null drawable gives null, and the caller must check the result before calling setSpan.
        if (drawable == null) return null;

        // A Drawable's bounds start at 0,0,0,0, and the image span draws inside those bounds, so
        // without this call nothing would show; the minimum width and height set the drawn size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return new VerticalCenterImageSpan(drawable);
    }
}
