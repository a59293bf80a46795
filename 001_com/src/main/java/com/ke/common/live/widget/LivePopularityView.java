/*
 * Shows two counters for a live room, a popularity or viewer count and a like count, each in a
 * TextView inflated from one layout. The constructors chain down to init, which inflates the
 * layout and caches both TextViews, and every update or visibility method checks that its cached
 * view exists before touching it. Callers pass whether the host side is shown, which picks both
 * the viewer-count text and its icon. The like count is written only when its flag is true.
 */
package com.ke.common.live.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ke.common.live.R;
import com.ke.live.basic.utils.AppUtil;
import com.ke.live.compose.utils.TextViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Description 直播间人气、点赞数控件
 */
public class LivePopularityView extends LinearLayout {

    /**
     * Shared by all instances: every method first hands its call to PatchProxy with this field,
     * and when the result reports isSupported the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private TextView vUserCount;
    private TextView vLikeCount;

    public LivePopularityView(Context context) {
        this(context, null);
    }

    public LivePopularityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePopularityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12021, new Class[]{Context.class},
                Void.TYPE).isSupported) return;
        // Inflating with this as the root attaches the layout's views to this LinearLayout, so the
        // findViewById lookups below search the children just added.
        inflate(context, R.layout.common_live_popularity_layout, this);

        vUserCount = findViewById(R.id.tv_user_count);
        vLikeCount = findViewById(R.id.tv_like_count);
    }

    /**
     * 人气
     *
     * @param number   要展示的数字，大于等于0
     * @param isAnchor true：主播端，false：观众端
     */
    public void updateUserCount(long number, boolean isAnchor) {
        if (PatchProxy.proxy(new Object[]{new Long(number), new Byte(isAnchor ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12022, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A negative count is ignored and the previous text stays in place; the null check covers
        // an init whose body was skipped by the patch guard.
        if (number < 0 || null == vUserCount) return;
        Resources resources = this.getResources();
        if (null == resources) return;
        // The count goes to TextViewUtils.formatDecimalNum with 10000.0 as its second argument,
        // and String.valueOf turns whatever that returns into the text inserted into the template.
        String formatText = String.valueOf(TextViewUtils.formatDecimalNum(number, 10000.0));
        String content = "";

        // Three templates: the host side always uses the anchor viewer-count string, and the
        // audience side uses the hot-value string when AppUtil.isToCPlatform() is true, else the
        // audience viewer-count string. For example, isAnchor false on a ToC platform gives
        // common_live_audience_hot_value.
        if (isAnchor) {
            content = String.format(resources.getString(R.string.common_live_anchor_user_count), formatText);
        } else {
            if (AppUtil.isToCPlatform()) {
                content = String.format(resources.getString(R.string.common_live_audience_hot_value), formatText);
            } else {
                content = String.format(resources.getString(R.string.common_live_audience_user_count), formatText);
            }
        }

        vUserCount.setText(content);
    }

    public void updateUserCountLeftDrawable(boolean isAnchor) {
        if (PatchProxy.proxy(new Object[]{new Byte(isAnchor ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12023, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (null == vUserCount) return;

        // Only the left drawable is set and the other three sides are cleared to null; intrinsic
        // bounds size the icon from the drawable itself.
        vUserCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(isAnchor ?
                R.drawable.common_live_anchor_user_count : R.drawable.common_live_audience_user_count), null, null, null);
    }

    /**
     * 设置点赞数 是否可见
     */
    public void setLikeCountVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12024, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (vLikeCount != null) {
            vLikeCount.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * 点赞数
     *
     * @param number    要展示的数字，大于等于0
     * @param amChorish 为 false 时不更新
     */
    public void updateLikeCount(long number, boolean amChorish) {
        if (PatchProxy.proxy(new Object[]{new Long(number), new Byte(amChorish ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12025, new Class[]{Long.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // With amChorish false the call does nothing, so the like text keeps its last value;
        // unlike updateUserCount, there is no null check on getResources here.
        if (!amChorish) {
            return;
        }
        if (number < 0 || null == vLikeCount) return;

        String formatText = String.valueOf(TextViewUtils.formatDecimalNum(number, 10000.0));
        String content = String.format(getResources().getString(R.string.common_live_anchor_like_count), formatText);
        vLikeCount.setText(content);
    }

    /**
     * 设置人气数 是否可见
     */
    public void setUserCountVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12026, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (vUserCount != null) {
            vUserCount.setVisibility(visible ? VISIBLE : GONE);
        }
    }

}
