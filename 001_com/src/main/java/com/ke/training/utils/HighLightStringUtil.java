/*
 * Builds a SpannableString from a HighLightString's text and colours each keyword range in its
 * list, bolding the range too when isBold is set. Each keyword gives start and end as strings that
 * are parsed to ints, with end inclusive. Missing, unparsable or out-of-range entries are skipped
 * without error, so the text always comes back whole. A Robust PatchProxy check runs first and can
 * return a patched result in place of the body.
 */
package com.ke.training.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

import com.ke.training.bean.HighLightString;
import com.ke.training.bean.HighLightStringIndex;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 多标签样式化
 *
 */

public class HighLightStringUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static SpannableString convertHighLightStringToSpannable(HighLightString highLightString, @ColorInt int color, boolean isBold) {
        // If an installed patch reports isSupported, its result is returned as is and none of the
        // logic below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{highLightString, new Integer(color), new Byte(isBold ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 27887, new Class[]{HighLightString.class, Integer.TYPE, Boolean.TYPE}, SpannableString.class);
        if (proxyResult.isSupported) {
            return (SpannableString) proxyResult.result;
        } else if (highLightString == null || TextUtils.isEmpty(highLightString.getText())) {
            // Null input or empty text yields an empty, non-null spannable, so callers never need
            // a null check.
            return new SpannableString("");
        } else {
            SpannableString spannableString = new SpannableString(highLightString.getText());
            if (CollectionUtils.isEmpty(highLightString.getKeywords())) {
                return spannableString;
            }
            // One colour span is created and wrapped per range, because attaching the same span
            // object twice to a Spannable only moves it to the new range.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            int i = 0;
            while (i < highLightString.getKeywords().size()) {
                HighLightStringIndex highLightStringIndex = highLightString.getKeywords().get(i);
                if (highLightStringIndex == null || TextUtils.isEmpty(highLightStringIndex.getStart()) || TextUtils.isEmpty(highLightStringIndex.getEnd())) {
                    i++;
                } else {
                    // A value that does not parse becomes -1, which then fails the start >= 0
                    // check below.
                    int start = Safe.Cast.toInt(highLightStringIndex.getStart(), -1);
                    int end = Safe.Cast.toInt(highLightStringIndex.getEnd(), -1);
                    // end is inclusive, so the span runs to end + 1
                    if (start >= 0 && end >= start && end < spannableString.length()) {
                        // For start "2" and end "4"
                        // on "abcdef", the span is [2, 5), which colours "cde".
                        spannableString.setSpan(CharacterStyle.wrap(foregroundColorSpan), start, end + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        if (isBold) {
                            // Bold, applied to exactly the same range as the colour.
                            spannableString.setSpan(CharacterStyle.wrap(new StyleSpan(Typeface.BOLD)), start, end + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                    i++;
                }
            }
            return spannableString;
        }
    }
}
