/*
 * Builds and shows an alert dialog whose content comes from a per-instance AlertDialogInfo filled
 * by chained setters. The setters only store values. onCreate later reads the info once, sets the
 * content layout, then fills the buttons, the subtitle and message block, and the custom view area
 * in that order, hiding each part whose data is absent. Clicks on the two buttons or on list rows
 * go through onClick and onItemClick, which may close the dialog and then call the stored
 * DialogInterface listeners.
 */
package com.cydetec.sdk.rtc.videocall.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.rtc.R;
import com.cydetec.sdk.rtc.videocall.util.ImeHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Acts as its own click and item-click listener, so one handler per kind serves every button and
 * row. Configure it through the setters before it is first shown, because the views are filled
 * only in onCreate.
 */
public class MyAlertDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Static, so all instances share it. It is passed to each PatchProxy.proxy call, and whenever
     * that call reports isSupported the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Defaults to true. It governs only positive-button and item clicks, since the negative button
     * always calls cancel().
     */
    private boolean isAutoDismiss = true;
    /**
     * Holds every setter value until onCreate reads it. The click handlers read the listeners from
     * it at click time, so changing a listener after showing still takes effect.
     */
    private AlertDialogInfo mAlertDialogInfo = new AlertDialogInfo();
    /**
     * Plain holder of dialog settings with public fields. Its private constructor means only
     * MyAlertDialog creates instances, and cancelable starts as true.
     */
    public static class AlertDialogInfo {
        private AlertDialogInfo() {
            cancelable = true;
        }

        public int iconResId;
        public CharSequence subTitle;     // 副标题，介于title和message之间
        public boolean cancelable;
        public boolean showCloseIcon;   // 是否显示icon
        public View.OnClickListener closeIconListener;
        public CharSequence message;
        /**
         * Zero means the layout's own text color is kept, so a color value of exactly 0 is never
         * applied.
         */
        public int msgColor;
        public CharSequence[] items;
        public DialogInterface.OnClickListener listener;   // 定制条目响应
        public ListAdapter adapter;
        /**
         * Used only when greater than zero, and then it takes precedence over view.
         */
        public int layoutResId;
        public View view;

        // 按钮信息
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
    }

    public MyAlertDialog(Context context) {
        super(context, R.style.rtc_dialog);
    }

    /**
     * Counts buttons whose text is non-null, so an empty string still counts. With one button the
     * divider is hidden and that button gets the bottom-row selector background. For example,
     * setting only positive text gives count 1, leaves the cancel button GONE and restyles the
     * sure button. With two buttons the divider keeps its layout visibility; with none, both
     * buttons and the divider are GONE.
     */
    private void initButton(AlertDialogInfo params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 70020, new Class[]{AlertDialogInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView sureBtn = findViewById(R.id.btn_sure);
        TextView cancelBtn = findViewById(R.id.btn_cancel);
        ImageView dividerVertical = findViewById(R.id.iv_divider_vertical);

        int buttonCount = 0;
        if (params.positiveButtonText != null) {
            buttonCount++;
            // Each text is handed to SensitiveDataMonitor before setText, as with every setText
            // call in this class.
            SensitiveDataMonitor.monitor(params.positiveButtonText);
            sureBtn.setText(params.positiveButtonText);
            // Only shown buttons get this listener, so hidden buttons never reach onClick.
            sureBtn.setOnClickListener(this);
        } else {
            sureBtn.setVisibility(View.GONE);
        }
        if (params.negativeButtonText != null) {
            buttonCount++;
            SensitiveDataMonitor.monitor(params.negativeButtonText);
            cancelBtn.setText(params.negativeButtonText);
            cancelBtn.setOnClickListener(this);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }

        if (buttonCount == 0) {
            dividerVertical.setVisibility(View.GONE);
        } else if (buttonCount == 1) {
            dividerVertical.setVisibility(View.GONE);
            if (sureBtn.getVisibility() == View.VISIBLE) {
                sureBtn.setBackgroundResource(R.drawable.rtc_common_dialog_item_bottom_selector);
            }
            if (cancelBtn.getVisibility() == View.VISIBLE) {
                cancelBtn.setBackgroundResource(R.drawable.rtc_common_dialog_item_bottom_selector);
            }
        }
    }

    /**
     * A layout id above zero wins over a supplied View. With neither, the container that was just
     * made visible is hidden again.
     */
    private void initCustomViewDialog(AlertDialogInfo params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 70014, new Class[]{AlertDialogInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout llContainer = findViewById(R.id.ll_view_container);
        llContainer.setVisibility(View.VISIBLE);
        if (params.layoutResId > 0) {
            initLayoutDialog(params, llContainer);
        } else if (params.view != null) {
            initViewLayout(params, params.view, llContainer);
        } else {
            llContainer.setVisibility(View.GONE);
        }
    }

    private void initLayoutDialog(AlertDialogInfo params, LinearLayout llContainer) {
        if (PatchProxy.proxy(new Object[]{params, llContainer}, this, changeQuickRedirect, false, 70016, new Class[]{AlertDialogInfo.class, LinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflating with a null root drops the layout's root layout params; initViewLayout
        // supplies MATCH_PARENT width and WRAP_CONTENT height instead.
        View view = LayoutInflater.from(getContext()).inflate(params.layoutResId, null);
        initViewLayout(params, view, llContainer);
    }

    /**
     * The helpers are given mAlertDialogInfo, which is the same object onCreate passes in as
     * params. The container is visible when the subtitle, the message, or both are shown.
     */
    private void initMessageDialog(AlertDialogInfo params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 70015, new Class[]{AlertDialogInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout llMsgContainer = findViewById(R.id.ll_message_container);
        // Both helpers run before the check so each sets its own view's visibility. A
        // short-circuit || on the calls themselves would skip the message setup whenever a
        // subtitle exists.
        boolean hasSubTitle = initSubTitle(mAlertDialogInfo);
        boolean hasMsg = initMessage(mAlertDialogInfo);

        if (hasSubTitle || hasMsg) {
            llMsgContainer.setVisibility(View.VISIBLE);
        } else {
            llMsgContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the message for any non-null value, including an empty string, while the subtitle uses
     * TextUtils.isEmpty. Returns whether the view was shown, or the proxied result when PatchProxy
     * handles the call.
     */
    private boolean initMessage(AlertDialogInfo params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 70019, new Class[]{AlertDialogInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean shown = false;
        TextView tvContent = findViewById(R.id.tv_content);
        if (params.message != null) {
            shown = true;
            tvContent.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(params.message);
            tvContent.setText(params.message);
            if (params.msgColor != 0) {
                tvContent.setTextColor(params.msgColor);
            }
        } else {
            tvContent.setVisibility(View.GONE);
        }
        return shown;
    }

    private boolean initSubTitle(AlertDialogInfo params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 70018, new Class[]{AlertDialogInfo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean shown = false;
        TextView tvSubTitle = findViewById(R.id.tv_sub_title);
        // Null and empty both hide the subtitle; for example, setSubTitle("") leaves it GONE.
        if (!TextUtils.isEmpty(params.subTitle)) {
            shown = true;
            tvSubTitle.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(params.subTitle);
            tvSubTitle.setText(params.subTitle);
        } else {
            tvSubTitle.setVisibility(View.GONE);
        }
        return shown;
    }

    private void initViewLayout(AlertDialogInfo params, View view, LinearLayout llContainer) {
        if (PatchProxy.proxy(new Object[]{params, view, llContainer}, this, changeQuickRedirect, false, 70017, new Class[]{AlertDialogInfo.class, View.class, LinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // A View may have only one parent, so adding one already attached elsewhere throws
        // IllegalStateException. A view passed to setView therefore belongs to a single dialog.
        llContainer.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Hides the soft keyboard for the focused view before super.dismiss(), while the dialog window
     * still exists. Dialog.cancel() ends in dismiss(), so the negative button passes through here
     * too.
     */
    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 70013, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ImeHelper.hideSoftKeyBoard(getContext(), getCurrentFocus());
        super.dismiss();
    }

    /**
     * Stops when the analytics bridge returns 1. The positive button dismisses first if
     * auto-dismiss is on, then calls its listener with which 0. The negative button always
     * cancels, which also fires any cancel listener set on the Dialog, then calls its listener
     * with which 1.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 70021, new Class[]{View.class}, Void.TYPE).isSupported || 1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_sure) {
            if (isAutoDismiss) {
                dismiss();
            }
            if (mAlertDialogInfo.positiveButtonListener != null) {
                mAlertDialogInfo.positiveButtonListener.onClick(this, 0);
            }
        } else if (id == R.id.btn_cancel) {
            cancel();
            if (mAlertDialogInfo.negativeButtonListener != null) {
                mAlertDialogInfo.negativeButtonListener.onClick(this, 1);
            }
        }
    }

    /**
     * Runs when the dialog is first created, so setter calls made after that are not reflected in
     * the views. setContentView must come before the init calls because they look up views by id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 70012, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtc_common_ui_dialog_alert);
        setCancelable(mAlertDialogInfo.cancelable);

        initButton(mAlertDialogInfo);
        initMessageDialog(mAlertDialogInfo);
        initCustomViewDialog(mAlertDialogInfo);
    }

    /**
     * Uses the same dismiss-then-notify order as the positive button and passes the row position
     * as which. For example, tapping the third row reports 2.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (PatchProxy.proxy(new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(id)}, this, changeQuickRedirect, false, 70022, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported || 1 == AnalyticsEventsBridge.onItemClick(parent, view, position, id)) {
            return;
        }
        if (isAutoDismiss) {
            dismiss();
        }
        if (mAlertDialogInfo.listener != null) {
            mAlertDialogInfo.listener.onClick(this, position);
        }
    }

    /**
     * Shares the listener field with both setItems overloads, so whichever is called last decides
     * the item listener.
     */
    public MyAlertDialog setAdapter(ListAdapter adapter, OnClickListener listener) {
        mAlertDialogInfo.adapter = adapter;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    /**
     * Can be called at any time, because clicks read the flag when they happen.
     */
    public void setAutoDismiss(boolean isAutoDismiss) {
        this.isAutoDismiss = isAutoDismiss;
    }

    public MyAlertDialog setCloseIcon(boolean showIcon, View.OnClickListener onClickListener) {
        mAlertDialogInfo.showCloseIcon = showIcon;
        mAlertDialogInfo.closeIconListener = onClickListener;
        return this;
    }

    public MyAlertDialog setIcon(int resId) {
        mAlertDialogInfo.iconResId = resId;
        return this;
    }

    /**
     * False makes onCreate call setCancelable(false), so the back key no longer cancels the
     * dialog.
     */
    public MyAlertDialog setIsCancelable(boolean cancelable) {
        mAlertDialogInfo.cancelable = cancelable;
        return this;
    }

    /**
     * Resolves the array now through Resources.getTextArray, so an unknown id throws
     * Resources.NotFoundException at this call rather than at show time.
     */
    public MyAlertDialog setItems(int resId, OnClickListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId), listener}, this, changeQuickRedirect, false, 70027, new Class[]{Integer.TYPE, OnClickListener.class}, MyAlertDialog.class);
        if (result.isSupported) {
            return (MyAlertDialog) result.result;
        }
        mAlertDialogInfo.items = getContext().getResources().getTextArray(resId);
        mAlertDialogInfo.listener = listener;
        return this;
    }

    public MyAlertDialog setItems(CharSequence[] items, OnClickListener listener) {
        mAlertDialogInfo.items = items;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    /**
     * Resolves the text now with Context.getText, which keeps any styling spans from the resource.
     */
    public MyAlertDialog setMessage(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 70024, new Class[]{Integer.TYPE}, MyAlertDialog.class);
        if (result.isSupported) {
            return (MyAlertDialog) result.result;
        }
        mAlertDialogInfo.message = getContext().getText(resId);
        return this;
    }

    public MyAlertDialog setMessage(CharSequence message) {
        mAlertDialogInfo.message = message;
        return this;
    }

    public MyAlertDialog setMessageColor(int color) {
        mAlertDialogInfo.msgColor = color;
        return this;
    }

    /**
     * Text is resolved at call time; any non-null text makes the cancel button appear in
     * initButton.
     */
    public MyAlertDialog setNegativeButton(int resId, OnClickListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId), listener}, this, changeQuickRedirect, false, 70026, new Class[]{Integer.TYPE, OnClickListener.class}, MyAlertDialog.class);
        if (result.isSupported) {
            return (MyAlertDialog) result.result;
        }
        mAlertDialogInfo.negativeButtonText = getContext().getText(resId);
        mAlertDialogInfo.negativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog setNegativeButton(CharSequence text, OnClickListener listener) {
        mAlertDialogInfo.negativeButtonText = text;
        mAlertDialogInfo.negativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButton(int resId, OnClickListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId), listener}, this, changeQuickRedirect, false, 70025, new Class[]{Integer.TYPE, OnClickListener.class}, MyAlertDialog.class);
        if (result.isSupported) {
            return (MyAlertDialog) result.result;
        }
        mAlertDialogInfo.positiveButtonText = getContext().getText(resId);
        mAlertDialogInfo.positiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButton(CharSequence text, OnClickListener listener) {
        mAlertDialogInfo.positiveButtonText = text;
        mAlertDialogInfo.positiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog setSubTitle(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 70023, new Class[]{Integer.TYPE}, MyAlertDialog.class);
        if (result.isSupported) {
            return (MyAlertDialog) result.result;
        }
        mAlertDialogInfo.subTitle = getContext().getText(resId);
        return this;
    }

    public MyAlertDialog setSubTitle(CharSequence subTitle) {
        mAlertDialogInfo.subTitle = subTitle;
        return this;
    }

    /**
     * Stores only the id. Inflation happens in onCreate, and a positive id overrides any View
     * given to setView(View).
     */
    public MyAlertDialog setView(int layoutId) {
        mAlertDialogInfo.layoutResId = layoutId;
        return this;
    }

    public MyAlertDialog setView(View view) {
        mAlertDialogInfo.view = view;
        return this;
    }
}
