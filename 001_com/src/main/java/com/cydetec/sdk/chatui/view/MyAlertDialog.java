/*
 * Shows a configurable alert dialog. The chained setters fill one private AlertDialogInfo, and
 * onCreate inflates chatui_common_ui_dialog_alert and passes that object to the init methods for
 * the icons, the buttons, the subtitle and message, the item list and the custom view. Each
 * section is hidden when its fields are left unset. Clicks on the buttons, the close icon and the
 * list rows come back to this dialog, which dismisses or cancels and then calls the stored
 * DialogInterface listener with 0 for positive, 1 for negative, or the row position. Only
 * setAutoDismiss still has an effect after the first show, because only onCreate reads the other
 * settings.
 */
package com.cydetec.sdk.chatui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ImeHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;

/**
 * Implements both click interfaces itself, so the two buttons share onClick and every list row
 * goes through onItemClick.
 */
public class MyAlertDialog extends Dialog implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * Passed to each PatchProxy.proxy call in this class. A guarded method returns early, with the
     * proxy's result if it has one, when that call reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds every setting the setters collect, and only MyAlertDialog can create one because the
     * constructor is private. A zero or null field leaves its section hidden, except msgColor,
     * where 0 keeps the layout's text colour, and cancelable, which starts true.
     */
    public static class AlertDialogInfo {
        public boolean cancelable = true;
        public boolean showCloseIcon;
        public int iconResId;
        public int layoutResId;
        public ListAdapter adapter;
        public CharSequence[] items;
        public CharSequence positiveButtonText;
        public CharSequence negativeButtonText;
        public CharSequence message;
        public int msgColor;
        public CharSequence subTitle;
        public View view;
        public View.OnClickListener closeIconListener;
        public DialogInterface.OnClickListener listener;
        public OnClickListener positiveButtonListener;
        public OnClickListener negativeButtonListener;

        private AlertDialogInfo() {}
    }

    /**
     * One instance per dialog. onCreate reads it to build the views, and the click handlers read
     * it again to find the listeners.
     */
    private AlertDialogInfo mAlertDialogInfo = new AlertDialogInfo();
    /**
     * item点击后是否自动dismiss
     */
    private boolean isAutoDismiss = true;

    public MyAlertDialog(Context context) {
        super(context, R.style.chatui_dialog);
    }

    /**
     * Rows are routed to onItemClick, which reports the row position to the shared listener field.
     */
    private void initAdapterDialog(AlertDialogInfo alertDialogInfo, ListAdapter adapter, ListView lv_content) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo, adapter, lv_content}, this, changeQuickRedirect, false, 64829, new Class[]{AlertDialogInfo.class, ListAdapter.class, ListView.class}, Void.TYPE).isSupported) {
            return;
        }
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(this);
    }

    private void initButton(AlertDialogInfo alertDialogInfo) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo}, this, changeQuickRedirect, false, 64835, new Class[]{AlertDialogInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        TextView btn_sure = findViewById(R.id.btn_sure);
        TextView btn_cancel = findViewById(R.id.btn_cancel);
        ImageView divider = findViewById(R.id.iv_divider_vertical);
        // Counts the buttons that get non-null text, so the divider and background choice below
        // can tell apart the zero, one and two button cases.
        int visibilityBtnCount = 0;
        // init sure button
        if (alertDialogInfo.positiveButtonText != null) {
            visibilityBtnCount = visibilityBtnCount + 1;
            CharSequence positiveButtonText = alertDialogInfo.positiveButtonText;
            SensitiveDataMonitor.monitor(positiveButtonText);
            btn_sure.setText(positiveButtonText);
            btn_sure.setOnClickListener(this);
        } else {
            btn_sure.setVisibility(View.GONE);
        }

        // init cancel button
        if (alertDialogInfo.negativeButtonText != null) {
            visibilityBtnCount = visibilityBtnCount + 1;
            CharSequence negativeButtonText = alertDialogInfo.negativeButtonText;
            SensitiveDataMonitor.monitor(negativeButtonText);
            btn_cancel.setText(negativeButtonText);
            btn_cancel.setOnClickListener(this);
        } else {
            btn_cancel.setVisibility(View.GONE);
        }

        // init divider
        if (visibilityBtnCount == 0) {
            divider.setVisibility(View.GONE);
        } else if (visibilityBtnCount == 1) {
            divider.setVisibility(View.GONE);
            if (btn_sure.getVisibility() == View.VISIBLE) {
                btn_sure.setBackgroundResource(R.drawable.chatui_common_dialog_item_bottom_selector);
            }
            if (btn_cancel.getVisibility() == View.VISIBLE) {
                btn_cancel.setBackgroundResource(R.drawable.chatui_common_dialog_item_bottom_selector);
            }
        }
    }

    private void initCustomViewDialog(AlertDialogInfo alertDialogInfo) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo}, this, changeQuickRedirect, false, 64825, new Class[]{AlertDialogInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout ll_view_container = findViewById(R.id.ll_view_container);
        ll_view_container.setVisibility(View.VISIBLE);
        // layoutResId wins over view when both are set; the container is hidden when neither is.
        if (alertDialogInfo.layoutResId > 0) {
            initLayoutDialog(alertDialogInfo, ll_view_container);
        } else if (alertDialogInfo.view != null) {
            initViewLayout(alertDialogInfo, alertDialogInfo.view, ll_view_container);
        } else {
            ll_view_container.setVisibility(View.GONE);
        }
    }

    private void initIcon(AlertDialogInfo alertDialogInfo) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo}, this, changeQuickRedirect, false, 64832, new Class[]{AlertDialogInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageView iv_icon = findViewById(R.id.iv_icon);
        ImageView iv_close_icon = findViewById(R.id.iv_close_icon);
        // Any id of 0 or below hides the icon.
        if (alertDialogInfo.iconResId > 0) {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(alertDialogInfo.iconResId);
        } else {
            iv_icon.setVisibility(View.GONE);
        }
        if (alertDialogInfo.showCloseIcon) {
            iv_close_icon.setVisibility(View.VISIBLE);
            iv_close_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 64843, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A return value of 1 swallows the click, so neither the close listener nor
                    // cancel runs.
                    if (1 == AnalyticsEventsBridge.onViewClick(view, this)) return;
                    if (mAlertDialogInfo.closeIconListener != null) {
                        mAlertDialogInfo.closeIconListener.onClick(view);
                    }
                    // Runs after the caller's listener, so that listener still sees the dialog
                    // showing. cancel() goes through Dialog to dismiss(), which also hides the
                    // keyboard.
                    cancel();
                }
            });
        } else {
            iv_close_icon.setVisibility(View.GONE);
        }
    }

    private void initItemDialog(AlertDialogInfo alertDialogInfo, ListView lv_content) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo, lv_content}, this, changeQuickRedirect, false, 64828, new Class[]{AlertDialogInfo.class, ListView.class}, Void.TYPE).isSupported) {
            return;
        }
        // Arrays.asList wraps the caller's array without copying it, so the rows reflect that
        // array as it was at onCreate.
        List<CharSequence> list = Arrays.asList(alertDialogInfo.items);
        AlertListAdapter adapter = new AlertListAdapter(getContext());
        adapter.setDatas(list);
        initAdapterDialog(alertDialogInfo, adapter, lv_content);
    }

    private void initLayoutDialog(AlertDialogInfo alertDialogInfo, LinearLayout ll_view_container) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo, ll_view_container}, this, changeQuickRedirect, false, 64830, new Class[]{AlertDialogInfo.class, LinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        View view;
        view = LayoutInflater.from(getContext()).inflate(alertDialogInfo.layoutResId, null);
        initViewLayout(alertDialogInfo, view, ll_view_container);
    }

    private void initListDialog(AlertDialogInfo alertDialogInfo) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo}, this, changeQuickRedirect, false, 64826, new Class[]{AlertDialogInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        ListView lv_content = findViewById(R.id.lv_content);
        lv_content.setVisibility(View.VISIBLE);
        // items win over adapter. setItems and setAdapter also share the listener field, so
        // whichever setter runs last supplies it.
        if (alertDialogInfo.items != null) {
            initItemDialog(alertDialogInfo, lv_content);
        } else if (alertDialogInfo.adapter != null) {
            initAdapterDialog(alertDialogInfo, alertDialogInfo.adapter, lv_content);
        } else {
            lv_content.setVisibility(View.GONE);
        }
    }

    /**
     * Returns whether the message is shown. Only null hides it; an empty string shows an empty
     * TextView. A colour such as 0xFFFF0000 is nonzero and is applied, but 0 (fully transparent)
     * leaves the layout colour unchanged.
     */
    private boolean initMessage(AlertDialogInfo alertDialogInfo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{alertDialogInfo}, this, changeQuickRedirect, false, 64834, new Class[]{AlertDialogInfo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        TextView tv_content = findViewById(R.id.tv_content);
        if (alertDialogInfo.message != null) {
            tv_content.setVisibility(View.VISIBLE);
            CharSequence message = alertDialogInfo.message;
            SensitiveDataMonitor.monitor(message);
            tv_content.setText(message);
            if (alertDialogInfo.msgColor != 0) {
                tv_content.setTextColor(alertDialogInfo.msgColor);
            }
            return true;
        } else {
            tv_content.setVisibility(View.GONE);
            return false;
        }
    }

    private void initMessageDialog(AlertDialogInfo alertDialogInfo) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo}, this, changeQuickRedirect, false, 64827, new Class[]{AlertDialogInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        LinearLayout ll_view_message_container = findViewById(R.id.ll_message_container);
        // Reads the field rather than the parameter; onCreate passes that same field, so the
        // result is the same.
        boolean isShowSubTitle = initSubTitle(mAlertDialogInfo);
        boolean isShowMessage = initMessage(mAlertDialogInfo);
        // The shared container is hidden only when both subtitle and message are hidden; one of
        // them is enough to keep it visible.
        if (!isShowSubTitle && !isShowMessage) {
            ll_view_message_container.setVisibility(View.GONE);
        } else {
            ll_view_message_container.setVisibility(View.VISIBLE);
        }
    }

    private boolean initSubTitle(AlertDialogInfo alertDialogInfo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{alertDialogInfo}, this, changeQuickRedirect, false, 64833, new Class[]{AlertDialogInfo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        TextView tv_subtitle = findViewById(R.id.tv_sub_title);
        // Unlike the message, both null and an empty subtitle hide the view.
        if (!TextUtils.isEmpty(alertDialogInfo.subTitle)) {
            tv_subtitle.setVisibility(View.VISIBLE);
            CharSequence subTitle = alertDialogInfo.subTitle;
            SensitiveDataMonitor.monitor(subTitle);
            tv_subtitle.setText(subTitle);
            return true;
        } else {
            tv_subtitle.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Shared by the layout-resource and View paths. The view must not already have a parent, or
     * addView throws IllegalStateException.
     */
    private void initViewLayout(AlertDialogInfo alertDialogInfo, View view, LinearLayout ll_view_container) {
        if (PatchProxy.proxy(new Object[]{alertDialogInfo, view, ll_view_container}, this, changeQuickRedirect, false, 64831, new Class[]{AlertDialogInfo.class, View.class, LinearLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // Forces full width and content height whatever params the view carried; an inflated
        // layout had none, since it was inflated with a null root.
        ll_view_container.addView(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the soft keyboard for whatever view has focus before the window goes away.
        // cancel() from the negative button and close icon also ends up here.
        ImeHelper.hideSoftKeyBoard(getContext(), getCurrentFocus());
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 64836, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A return value of 1 from the analytics bridge consumes the click, and neither button is
        // handled.
        if (1 == AnalyticsEventsBridge.onViewClick(view, this)) return;
        int id = view.getId();
        if (R.id.btn_sure == id) {
            // The dialog is dismissed before the listener runs, so the listener cannot expect the
            // dialog to still be showing; with auto-dismiss off, the listener must close it.
            if (isAutoDismiss) {
                dismiss();
            }
            if (mAlertDialogInfo.positiveButtonListener != null) {
                mAlertDialogInfo.positiveButtonListener.onClick(this, 0);
            }
        } else if (R.id.btn_cancel == id) {
            // cancel() ignores isAutoDismiss and also fires any OnCancelListener before the
            // negative listener receives 1.
            cancel();
            if (mAlertDialogInfo.negativeButtonListener != null) {
                mAlertDialogInfo.negativeButtonListener.onClick(this, 1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 64823, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Must precede the init calls, since each of them looks up its views with findViewById in
        // this layout.
        this.setContentView(R.layout.chatui_common_ui_dialog_alert);
        setCancelable(mAlertDialogInfo.cancelable);
        initIcon(mAlertDialogInfo);
        initButton(mAlertDialogInfo);
        initMessageDialog(mAlertDialogInfo);
        initListDialog(mAlertDialogInfo);
        initCustomViewDialog(mAlertDialogInfo);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(position), new Long(l)}, this, changeQuickRedirect, false, 64837, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // As with the buttons, a return value of 1 consumes the row click.
        if (1 == AnalyticsEventsBridge.onItemClick(adapterView, view, position, l)) return;
        if (isAutoDismiss) {
            dismiss();
        }
        if (mAlertDialogInfo.listener != null) {
            // The row position is passed as the which argument; for example, tapping the third
            // item passes 2.
            mAlertDialogInfo.listener.onClick(this, position);
        }
    }

    /**
     * The adapter is ignored when items are also set, since initListDialog checks items first.
     */
    public MyAlertDialog setAdapter(ListAdapter listAdapter,
                                    final DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.adapter = listAdapter;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    //item点击后是否自动dismiss,默认自动dismiss
    public void setAutoDismiss(boolean autoDismiss) {
        isAutoDismiss = autoDismiss;
    }

    /**
     * The listener may be null; tapping the icon still cancels the dialog.
     */
    public MyAlertDialog setCloseIcon(boolean show, View.OnClickListener listener) {
        mAlertDialogInfo.showCloseIcon = show;
        mAlertDialogInfo.closeIconListener = listener;
        return this;
    }

    public MyAlertDialog setIcon(int iconResId) {
        mAlertDialogInfo.iconResId = iconResId;
        return this;
    }

    public MyAlertDialog setIsCancelable(boolean cancelable) {
        mAlertDialogInfo.cancelable = cancelable;
        return this;
    }

    /**
     * Resolves the text-array resource at once through getContext(); a missing id throws here
     * rather than at show time.
     */
    public MyAlertDialog setItems(final int items,
                                  final DialogInterface.OnClickListener listener) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{items, listener}, this, changeQuickRedirect, false, 64842, new Class[]{int.class, DialogInterface.OnClickListener.class}, MyAlertDialog.class);
        if (proxyResult.isSupported) {
            return (MyAlertDialog) proxyResult.result;
        }
        mAlertDialogInfo.items = getContext().getResources().getTextArray(items);
        mAlertDialogInfo.listener = listener;
        return this;
    }

    public MyAlertDialog setItems(final CharSequence[] items,
                                  final DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.items = items;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    /**
     * getText keeps any styling in the string resource, unlike getString.
     */
    public MyAlertDialog setMessage(int message) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 64839, new Class[]{int.class}, MyAlertDialog.class);
        if (proxyResult.isSupported) {
            return (MyAlertDialog) proxyResult.result;
        }
        mAlertDialogInfo.message = getContext().getText(message);
        return this;
    }

    public MyAlertDialog setMessage(CharSequence message) {
        mAlertDialogInfo.message = message;
        return this;
    }

    /**
     * 0 means keep the layout colour, so fully transparent text cannot be requested.
     */
    public MyAlertDialog setMessageColor(int color) {
        mAlertDialogInfo.msgColor = color;
        return this;
    }

    public MyAlertDialog setNegativeButton(final int resId,
                                           final DialogInterface.OnClickListener listener) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{resId, listener}, this, changeQuickRedirect, false, 64841, new Class[]{int.class, DialogInterface.OnClickListener.class}, MyAlertDialog.class);
        if (proxyResult.isSupported) {
            return (MyAlertDialog) proxyResult.result;
        }
        mAlertDialogInfo.negativeButtonText = getContext().getText(resId);
        mAlertDialogInfo.negativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog setNegativeButton(final CharSequence text,
                                           final DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.negativeButtonText = text;
        mAlertDialogInfo.negativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButton(final int resId,
                                           final DialogInterface.OnClickListener listener) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{resId, listener}, this, changeQuickRedirect, false, 64840, new Class[]{int.class, DialogInterface.OnClickListener.class}, MyAlertDialog.class);
        if (proxyResult.isSupported) {
            return (MyAlertDialog) proxyResult.result;
        }
        mAlertDialogInfo.positiveButtonText = getContext().getText(resId);
        mAlertDialogInfo.positiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButton(final CharSequence text,
                                           final DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.positiveButtonText = text;
        mAlertDialogInfo.positiveButtonListener = listener;
        return this;
    }

    /**
     * Takes a string resource; an empty string resolved from it still hides the subtitle.
     */
    public MyAlertDialog setSubTitle(int subTitle) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(subTitle)}, this, changeQuickRedirect, false, 64838, new Class[]{Integer.TYPE}, MyAlertDialog.class);
        if (proxyResult.isSupported) {
            return (MyAlertDialog) proxyResult.result;
        }
        mAlertDialogInfo.subTitle = getContext().getText(subTitle);
        return this;
    }

    public MyAlertDialog setSubTitle(CharSequence subTitle) {
        mAlertDialogInfo.subTitle = subTitle;
        return this;
    }

    /**
     * Any id above 0 takes precedence over a View set with setView.
     */
    public MyAlertDialog setView(int layoutResId) {
        mAlertDialogInfo.layoutResId = layoutResId;
        return this;
    }

    public MyAlertDialog setView(View view) {
        mAlertDialogInfo.view = view;
        return this;
    }
}
