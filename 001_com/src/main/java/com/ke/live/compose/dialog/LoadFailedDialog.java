/*
 * Shows a dialog with a title, a tip text and a close control, sized by its handler to half the
 * screen height in portrait. The Builder copies the title, tip and bold flag into the dialog, and
 * bindView applies them once the layout exists. updateTitle and updateTips both record the new
 * text and, when the views already exist, write it through at once.
 */
package com.ke.live.compose.dialog;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ke.live.basic.utils.UIUtils;
import com.ke.live.compose.R;
import com.ke.live.compose.utils.CommonDialogUtil;
import com.ke.live.compose.utils.TextViewUtils;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

public class LoadFailedDialog extends BaseDialog<LoadFailedDialog.LoadFailedDialogHandler> {

    private String title;
    private String tips;
    /**
     * True only for a dialog made without the Builder; the Builder's flag defaults to false, so
     * build() without titleBold(true) gives a normal-weight title.
     */
    private boolean isTitleBold = true;

    @Override
    public int getLayoutRes() {
        return R.layout.compose_dialog_load_failed_layout;
    }

    @Override
    public void bindView(View rootView) {
        View closeContainer = findViewById(R.id.fl_close_container);
        closeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v,this)) {
                    return;
                }
                dismiss();
            }
        });

        TextView titleView = findViewById(R.id.tv_title);
        TextViewUtils.setText(titleView, title);
        // The typeface changes only when bold is off, so a bold title keeps the weight the layout
        // already gives it.
        if (!isTitleBold) {
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        TextViewUtils.setText(findViewById(R.id.tv_failed_rank), tips);
    }

    /**
     * The field is set first so a later bindView shows the new title; the null check lets this run
     * before the layout exists without failing.
     */
    public void updateTitle(String title) {
        this.title= title;
        TextView titleView = findViewById(R.id.tv_title);
        if (null != titleView) {
            TextViewUtils.setText(titleView, title);
        }
    }

    /**
     * Like updateTitle, the tip is stored for bindView and written to the view only when that view
     * is found.
     */
    public void updateTips(String tips) {
        this.tips= tips;
        TextView tipsView = findViewById(R.id.tv_failed_rank);
        if(null != tipsView) {
            TextViewUtils.setText(tipsView, tips);
        }
    }

    @Override
    public LoadFailedDialogHandler createHandler() {
        return new LoadFailedDialogHandler();
    }

    public static class Builder {
        private String title;
        private String tips;
        private boolean isTitleBold;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder tips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder titleBold(boolean titleBold) {
            isTitleBold = titleBold;
            return this;
        }

        public LoadFailedDialog build() {
            return build(null);
        }

        /**
         * A null handler falls back to a default LoadFailedDialogHandler, so both build methods
         * give the same sizing unless a handler is passed in.
         */
        public LoadFailedDialog build(LoadFailedDialogHandler handler) {
            if (null == handler) {
                handler = new LoadFailedDialogHandler();
            }
            LoadFailedDialog loadFailedDialog = new LoadFailedDialog();
            loadFailedDialog.handler = handler;
            loadFailedDialog.title = title;
            loadFailedDialog.tips = tips;
            loadFailedDialog.isTitleBold = isTitleBold;
            return loadFailedDialog;
        }
    }

    public static class LoadFailedDialogHandler extends BaseDialogHandler {
        @Override
        public int getWidth() {
            return isLandscape() ? CommonDialogUtil.getLandscapeWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        public int getHeight() {
            // In portrait the height is half the screen height; for example, a 2000-pixel screen
            // gives (int)(2000 * 0.5f) = 1000. In landscape the dialog fills the parent's height.
            return isLandscape() ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (UIUtils.getScreenHeight() * 0.5f);
        }
    }
}
