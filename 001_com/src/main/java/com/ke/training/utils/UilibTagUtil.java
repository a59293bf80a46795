/*
 * Turns a list of ColorTag beans into NewColorTag views, returned as TextViews in input order. The
 * second method also switches each view to unspecified measure mode. Neither method ever returns
 * null: null or empty input gives an empty list, and null entries are skipped, so the result can
 * be shorter than the input. Each method checks a Robust patch hook first.
 */
package com.ke.training.utils;

import android.content.Context;
import android.widget.TextView;

import com.ke.training.bean.ColorTag;
import com.ke.training.view.NewColorTag;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class UilibTagUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /*
     * 渲染UILIB标签
     *
     * */
    public static List<TextView> initColorTags(Context context, List<ColorTag> colorTags) {
        // An installed patch that reports isSupported supplies the result instead of the loop
        // below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, colorTags}, null, changeQuickRedirect, true, 28067, new Class[]{Context.class, List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<TextView> list = new ArrayList<>();
        // Returns a fresh mutable list, which the caller may add to.
        if (colorTags == null || colorTags.isEmpty()) {
            return list;
        }
        for (ColorTag colorTag : colorTags) {
            // Null tags are dropped, so the output indices may not match the input indices.
            if (colorTag != null) {
                list.add(new NewColorTag(context, colorTag));
            }
        }
        return list;
    }

    /**
     * Builds the same views as initColorTags, differing only in the measure-mode flag set on each
     * tag.
     */
    public static List<TextView> initColorTagsWithUnspecifiedMeasureMode(Context context, List<ColorTag> colorTags) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, colorTags}, null, changeQuickRedirect, true, 28068, new Class[]{Context.class, List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<TextView> list = new ArrayList<>();
        if (colorTags == null || colorTags.isEmpty()) {
            return list;
        }
        for (ColorTag colorTag : colorTags) {
            if (colorTag != null) {
                NewColorTag newColorTag = new NewColorTag(context, colorTag);
                // This call is the only step not shared with initColorTags.
                newColorTag.setUseUnspecifiedMeasureMode(true);
                list.add(newColorTag);
            }
        }
        return list;
    }
}
