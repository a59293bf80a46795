/*
 * Shows one score row made of a title, a value text and a ProgressBar, inflated from a layout into
 * this RelativeLayout. Every constructor runs innerInit, which inflates the layout and caches the
 * three child views, so the setters can be called at any time after construction. Each setter
 * hides its views for null or empty text and shows them otherwise, handing the text to
 * SensitiveDataMonitor before displaying it.
 */
package com.cydetec.sdk.chatui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.chatui.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScorePanelItem extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ProgressBar mProgress;
    private TextView mScoreTitle;
    private TextView mScoreValue;

    public ScorePanelItem(Context context) {
        super(context);
        innerInit();
    }

    public ScorePanelItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        innerInit();
    }

    public ScorePanelItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        innerInit();
    }

    public ScorePanelItem(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        innerInit();
    }

    private void innerInit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // attachToRoot true makes the layout's views children of this item, which is why
        // findViewById on this works right after.
        LayoutInflater.from(getContext()).inflate(R.layout.chatui_view_score_panel_item, this, true);
        this.mScoreTitle = findViewById(R.id.score_item_title);
        this.mScoreValue = findViewById(R.id.score_item_value);
        this.mProgress = findViewById(R.id.score_progress);
    }

    public void setScoreTitle(String scoreTitle) {
        if (PatchProxy.proxy(new Object[]{scoreTitle}, this, changeQuickRedirect, false, 64898, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(scoreTitle)) {
            this.mScoreTitle.setVisibility(View.GONE);
            return;
        }
        // Made visible again because an earlier empty title may have hidden it.
        this.mScoreTitle.setVisibility(View.VISIBLE);
        SensitiveDataMonitor.monitor(scoreTitle);
        this.mScoreTitle.setText(scoreTitle);
    }

    public void setScoreValue(String scoreValue, float progress) {
        if (PatchProxy.proxy(new Object[]{scoreValue, new Float(progress)}, this, changeQuickRedirect, false, 64899, new Class[]{String.class, Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An empty value hides the progress bar too, so the bar never shows without its value; the
        // progress argument is then ignored.
        if (TextUtils.isEmpty(scoreValue)) {
            this.mScoreValue.setVisibility(View.GONE);
            this.mProgress.setVisibility(View.GONE);
            return;
        }
        // Both views are shown again here in case an earlier empty value hid them.
        this.mScoreValue.setVisibility(View.VISIBLE);
        this.mProgress.setVisibility(View.VISIBLE);
        SensitiveDataMonitor.monitor(scoreValue);
        this.mScoreValue.setText(scoreValue);
        // The float is truncated, not rounded: 72.9 sets 72, measured against the bar's max.
        this.mProgress.setProgress((int) progress);
    }
}
