/*
 * Shows a list of notice strings one at a time in a ViewFlipper, switching to the next every three
 * seconds while the view is attached to a window. setNotices rebuilds one single-line TextView per
 * string and tags each with its position. onClick reads that tag back, looks the text up in the
 * stored list and passes both to the registered OnNoticeClickListener. The list given to
 * setNotices and the child views have to stay in step, since clicks index into the list by the
 * tag.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

/**
 * 消息通知
 */

public class ChatNoticeView extends ViewFlipper implements View.OnClickListener {
        /**
         * When the redirect reports a call as supported, the proxied method returns without
         * running its body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

public ChatNoticeView(Context context) {
        super(context);
        init(context);
        }

public ChatNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        }

/**
 * Both constructors set mContext, the 3000 ms flip interval and the in and out
 * animations.
 */
private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 64665, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        mContext = context;
        setFlipInterval(3 * 1000);
        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.chatui_anim_notice_in);
        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.chatui_anim_notice_out);
        setInAnimation(in);
        setOutAnimation(out);
        }

/**
 * Flipping is tied to the window: it starts on attach and stops on detach, so a detached view does
 * not keep cycling.
 */
@Override
public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64666, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        startFlipping();
        }

@Override
public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64667, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        stopFlipping();
        }

/**
 * Keeps the caller's list itself, not a copy, and removes all earlier views first; a null list
 * leaves the flipper empty. Each view is tagged with its index so that onClick can find its text.
 */
public void setNotices(List<String> notices) {
        if (PatchProxy.proxy(new Object[]{notices}, this, changeQuickRedirect, false, 64668, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mNotices = notices;
        this.removeAllViews();
        if (mNotices == null) {
            return;
        }
        for (int i = 0; i < mNotices.size(); i++) {
            String notice = notices.get(i);
            TextView tv = new TextView(mContext);
            tv.setSingleLine();
            // Each notice is passed to SensitiveDataMonitor.monitor before it is displayed.
            SensitiveDataMonitor.monitor(notice);
            tv.setText(notice);
            tv.setTextSize(14.0f);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextColor(getResources().getColor(R.color.chatui_red_text));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTag(i);
            tv.setOnClickListener(this);
            // -1 is MATCH_PARENT, so each notice fills the flipper and is centred vertically by
            // its gravity.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            this.addView(tv, params);
        }
        }

@Override
public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 64669, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // When AnalyticsEventsBridge.onViewClick returns 1, the method stops here and the notice
        // listener is not called.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
        // 单个通知被点击了
        int index = (Integer) v.getTag();
        String notice = mNotices.get(index);
        // Without a listener the click is dropped.
        if (mOnNoticeClickListener != null) {
            mOnNoticeClickListener.onNotieClick(index, notice);
        }
        }

public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.mOnNoticeClickListener = onNoticeClickListener;
        }

private Context mContext;
private List<String> mNotices;

private OnNoticeClickListener mOnNoticeClickListener;

/**
 * Receives the position of the tapped notice and its text as key.
 */
public interface OnNoticeClickListener {
    void onNotieClick(int position, String key);
}
}
