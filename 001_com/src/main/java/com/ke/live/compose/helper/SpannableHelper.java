/*
 * Static builders for styled text: a SpannableString carrying one color or size span, a vertically
 * centred image span from a drawable, or per-keyword color spans from KeywordsTip entries. No
 * state is kept between calls.
 */
package com.ke.live.compose.helper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.ke.live.basic.utils.CollectionUtil;
import com.ke.live.compose.widget.VerticalCenterImageSpan;
import com.ke.live.controller.entity.KeywordsTip;

import java.util.List;

public class SpannableHelper {

    /**
     * Null or empty text gives null; the span is set only when both indexes are non-negative,
     * otherwise the plain text comes back. In-range indexes must also stay within the text with
     * start not after end, or setSpan throws.
     */
    public static SpannableString generateForegroundColorSpan(String name, int color, int startIndex, int endIndex, int flags){
        if(TextUtils.isEmpty(name)){
            return null;
        }
        SpannableString span = new SpannableString(name);
        if(startIndex >=0 && endIndex >=0) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            span.setSpan(foregroundColorSpan, startIndex, endIndex, flags);
        }
        return span;
    }

    /**
     * Same contract as the color builder; a proportion of 1.5f draws the range at 150% of the
     * surrounding text size.
     */
    public static SpannableString generateRelativeSizeSpan(String name, float proportion, int startIndex, int endIndex, int flags){
        if(TextUtils.isEmpty(name)){
            return null;
        }
        SpannableString span = new SpannableString(name);
        if(startIndex >=0 && endIndex >=0) {
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(proportion);
            span.setSpan(relativeSizeSpan, startIndex, endIndex, flags);
        }
        return span;
    }

    /**
     * Same contract; AbsoluteSizeSpan's one-argument constructor reads size as pixels.
     */
    public static SpannableString generateAbsoluteSizeSpan(String name, int size, int startIndex, int endIndex, int flags){
        if(TextUtils.isEmpty(name)){
            return null;
        }
        SpannableString span = new SpannableString(name);
        if(startIndex >=0 && endIndex >=0) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
            span.setSpan(absoluteSizeSpan, startIndex, endIndex, flags);
        }
        return span;
    }

    public static VerticalCenterImageSpan generateImageSpan(Drawable drawable){
        if(drawable == null){
            return null;
        }
        // ImageSpan draws inside the drawable's bounds, so they are set to its minimum size first;
        // this changes the caller's drawable.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        return new VerticalCenterImageSpan(drawable);
    }

    /**
     * Null content gives null, but empty content gives an empty SpannableString, unlike the
     * builders above.
     */
    public static SpannableString getSpannableStringForKeywords(String content, List<KeywordsTip.Keyword> keywordList){
        if(content == null){
            return null;
        }
        SpannableString spannableString = new SpannableString(content);
        if(CollectionUtil.isEmpty(keywordList)){
            return spannableString;
        }
        for(KeywordsTip.Keyword keyword : keywordList){
            // Keywords without a color or with an index outside 0..length are skipped; for
            // example, on "abcdef", 2..5 colors "cde" while an endIndex of 7 is skipped.
            if(keyword != null && !TextUtils.isEmpty(keyword.color) &&
                    keyword.startIndex >= 0 && keyword.endIndex >= 0 && keyword.startIndex <= content.length() && keyword.endIndex <= content.length()) {
                // Color.parseColor throws IllegalArgumentException on a color string it cannot
                // parse.
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(keyword.color));
                spannableString.setSpan(span, keyword.startIndex, keyword.endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }

}
