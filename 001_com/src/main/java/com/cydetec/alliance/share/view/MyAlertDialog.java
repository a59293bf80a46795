/*
 * A configurable alert dialog: the public setters only record choices in an AlertDialogInfo, and
 * onCreate inflates one fixed layout and shows or hides its icon, subtitle, message, list, custom
 * view and buttons from those choices. Display settings are read in onCreate, so they must be set
 * before the dialog is first created, while the listeners are looked up at click time. Button and
 * list clicks first go to AnalyticsEventsBridge, which can swallow them, then dismiss or cancel
 * the dialog and forward to the stored listener. All text shown passes through
 * SensitiveDataMonitor.monitor just before it is set. show and dismiss do nothing while the owning
 * activity is finishing.
 */
package com.cydetec.alliance.share.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.alliance.share.R;
import com.cydetec.alliance.share.adapter.ResourceListAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.util.Arrays;
import java.util.List;

/**
 * Serves as its own click handler for both buttons and the list, so onClick tells the buttons
 * apart by view id.
 */
public class MyAlertDialog extends SafeDialog implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    /**
     * Applies to the positive button and list items only; the negative button always cancels
     * whatever this holds.
     */
    private boolean isAutoDismiss = true;
    /**
     * One settings holder per dialog; every fluent setter writes here and returns this so calls
     * can be chained.
     */
    private AlertDialogInfo mAlertDialogInfo = new AlertDialogInfo();

    public MyAlertDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    public void show() {
        // Skipping the call while the activity is finishing avoids attaching a window to an
        // activity that is going away.
        if (isActivityFinish()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (isActivityFinish()) {
            return;
        }
        super.dismiss();
    }

    /**
     * Unwraps only one ContextThemeWrapper level; any other context, or a deeper wrap, yields
     * false so show and dismiss go ahead.
     */
    private boolean isActivityFinish() {
        Context context = getContext();
        if (context instanceof Activity) {
            return ((Activity) context).isFinishing();
        } else if (context instanceof ContextThemeWrapper) {
            Context c = ((ContextThemeWrapper) context).getBaseContext();
            if (c instanceof Activity) {
                return ((Activity) c).isFinishing();
            }
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initIcon must run before initListDialog, because the list step reads the icon's
        // visibility to decide on the top divider.
        setContentView(R.layout.share_lib_dialog_alert);
        initIcon(mAlertDialogInfo);
        initButton(mAlertDialogInfo);
        initMessageDialog(mAlertDialogInfo);
        initListDialog(mAlertDialogInfo);
        initCustomViewDialog(mAlertDialogInfo);
    }

    private void initMessageDialog(AlertDialogInfo alertDialogInfo) {
        LinearLayout ll_message_container = findViewById(R.id.ll_message_container);

        boolean is_subTitle_vis = initSubTitle(mAlertDialogInfo);
        boolean is_msg_vis = initMessage(mAlertDialogInfo);
        // The message area collapses only when both subtitle and message are null; either one
        // alone keeps it visible.
        if (!is_subTitle_vis && !is_msg_vis) {
            ll_message_container.setVisibility(View.GONE);
        } else {
            ll_message_container.setVisibility(View.VISIBLE);
        }
    }

    private void initListDialog(AlertDialogInfo alertDialogInfo) {
        ListView lv_content = findViewById(R.id.lv_content);
        lv_content.setVisibility(View.VISIBLE);
        // Items win over an adapter: if both setItems and setAdapter were called, the items array
        // is shown, while the shared listener is whichever setter ran last.
        if (alertDialogInfo.items == null && alertDialogInfo.adapter == null) {
            lv_content.setVisibility(View.GONE);
            return;
        } else if (alertDialogInfo.items != null) {
            initItemDialog(alertDialogInfo, lv_content);
        } else if (alertDialogInfo.adapter != null) {
            initAdapterDialog(alertDialogInfo, alertDialogInfo.adapter, lv_content);
        }

        // 若图标不显示，列表顶部分割线也不显示
        if (findViewById(R.id.iv_icon).getVisibility() == View.GONE) {
            findViewById(R.id.iv_divider_horizontal).setVisibility(View.GONE);
        }
    }

    /**
     * 自定义View布局
     *
     * @param alertDialogInfo 对话框信息
     */
    private void initCustomViewDialog(AlertDialogInfo alertDialogInfo) {
        LinearLayout ll_view_container = findViewById(R.id.ll_view_container);
        ll_view_container.setVisibility(View.VISIBLE);
        // A layout id wins over a View: with both set, only the inflated layout is added; 0 means
        // no layout was given.
        if (alertDialogInfo.layoutResId > 0) {
            initLayoutDialog(alertDialogInfo, ll_view_container);
        } else if (alertDialogInfo.view != null) {
            initViewLayout(alertDialogInfo, alertDialogInfo.view, ll_view_container);
        } else {
            ll_view_container.setVisibility(View.GONE);
        }
    }

    /**
     * 显示自定义布局视图
     *
     * @param ll_view_container 布局视图容器
     */
    private void initLayoutDialog(AlertDialogInfo alertDialogInfo, LinearLayout ll_view_container) {
        int customLayoutResId = alertDialogInfo.layoutResId;
        // Inflating with a null root drops the custom layout's own root layout params; addView
        // below replaces them with match-parent width and wrap-content height.
        View customView = LayoutInflater.from(getContext()).inflate(customLayoutResId, null);
        initViewLayout(alertDialogInfo, customView, ll_view_container);
    }

    private void initViewLayout(AlertDialogInfo alertDialogInfo, View customView, LinearLayout ll_view_container) {
        // A View given through setView must not already have a parent, since ViewGroup.addView
        // throws in that case.
        ll_view_container.addView(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置对话框图标
     *
     * @param alertDialogInfo 对话框信息
     */
    private void initIcon(AlertDialogInfo alertDialogInfo) {
        ImageView iv_icon = findViewById(R.id.iv_icon);
        // Resource id 0 means no icon, and the view is hidden rather than left with the layout's
        // default image.
        if (alertDialogInfo.iconResId > 0) {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(alertDialogInfo.iconResId);
        } else {
            iv_icon.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化按钮
     *
     * @param alertDialogInfo 对话框信息
     */
    private void initButton(AlertDialogInfo alertDialogInfo) {
        TextView btn_sure = findViewById(R.id.btn_sure);
        TextView btn_cancel = findViewById(R.id.btn_cancel);
        ImageView iv_divider_vertical = findViewById(R.id.iv_divider_vertical);

        // Counts the buttons with text (0, 1 or 2); with two, the divider and layout backgrounds
        // stay as they are.
        int visibleCount = 0;

        if (alertDialogInfo.positiveButtonText != null) {
            visibleCount++;

            SensitiveDataMonitor.monitor(alertDialogInfo.positiveButtonText);
            btn_sure.setText(alertDialogInfo.positiveButtonText);
            btn_sure.setOnClickListener(this);
            // positiveButtonColor is a color resource id resolved through ContextCompat, unlike
            // msgColor, which is used as a raw color value; 0 keeps the layout color.
            if (alertDialogInfo.positiveButtonColor != 0) {
                btn_sure.setTextColor(ContextCompat.getColor(getContext(), alertDialogInfo.positiveButtonColor));
            }
        } else {
            btn_sure.setVisibility(View.GONE);
        }

        if (alertDialogInfo.negativeButtonText != null) {
            visibleCount++;

            // The negative button has no color option; it keeps the layout's text color.
            SensitiveDataMonitor.monitor(alertDialogInfo.negativeButtonText);
            btn_cancel.setText(alertDialogInfo.negativeButtonText);
            btn_cancel.setOnClickListener(this);

        } else {
            btn_cancel.setVisibility(View.GONE);
        }

        if (visibleCount == 0) {
            iv_divider_vertical.setVisibility(View.GONE);
        } else if (visibleCount == 1) {
            // With one button there is nothing to divide, so the divider goes and the remaining
            // button, still VISIBLE from the layout, gets the item selector background.
            iv_divider_vertical.setVisibility(View.GONE);
            if (btn_sure.getVisibility() == View.VISIBLE) {
                btn_sure.setBackgroundResource(R.drawable.share_item_selector);
            }
            if (btn_cancel.getVisibility() == View.VISIBLE) {
                btn_cancel.setBackgroundResource(R.drawable.share_item_selector);
            }
        }
    }

    /**
     * init adapter list dialog
     */
    private void initAdapterDialog(AlertDialogInfo alertDialogInfo, ListAdapter adapter, ListView lv_content) {
        // Both the items path and the adapter path end here, so onItemClick serves either list.
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(this);

    }

    private void initItemDialog(AlertDialogInfo alertDialogInfo, ListView lv_content) {
        CharSequence[] items = alertDialogInfo.items;
        // Arrays.asList wraps the caller's array without copying it, so the adapter shows the
        // array's contents as they are when it binds.
        List<CharSequence> itemList = Arrays.asList(items);
        AlertListAdapter alertListAdapter = new AlertListAdapter(getContext());
        alertListAdapter.setDatas(itemList);

        initAdapterDialog(alertDialogInfo, alertListAdapter, lv_content);
    }

    /**
     * @param alertDialogInfo the message of AlertDialog
     * @return 返回 true：表示有显示消息，
     */
    private boolean initMessage(AlertDialogInfo alertDialogInfo) {
        TextView tv_content = findViewById(R.id.tv_content);
        if (alertDialogInfo.message != null) {
            tv_content.setVisibility(View.VISIBLE);
            // msgColor of 0 means unset; any other value is taken as a ready ARGB color, not a
            // resource id.
            SensitiveDataMonitor.monitor(alertDialogInfo.message);
            tv_content.setText(alertDialogInfo.message);
            if (alertDialogInfo.msgColor != 0) {
                tv_content.setTextColor(alertDialogInfo.msgColor);
            }
            return true;
        } else {
            tv_content.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * @param alertDialogInfo the subTitle of AlertDialog
     * @return 返回值 true：表示有显示副标题
     */
    private boolean initSubTitle(AlertDialogInfo alertDialogInfo) {
        TextView tv_sub_title = findViewById(R.id.tv_sub_title);
        if (alertDialogInfo.subTitle != null) {
            tv_sub_title.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(alertDialogInfo.subTitle);
            tv_sub_title.setText(alertDialogInfo.subTitle);
            return true;
        } else {
            tv_sub_title.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // A return of 1 from the bridge consumes the click: no dismiss, no cancel and no listener
        // call.
        if(1 == AnalyticsEventsBridge.onViewClick(v,this)){
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_sure) {
            // Dismissal happens before the listener runs, so a listener that shows another dialog
            // is not hidden by this one closing.
            if (isAutoDismiss) {
                dismiss();
            }
            if (mAlertDialogInfo.positiveButtonListener != null) {
                mAlertDialogInfo.positiveButtonListener.onClick(this, BUTTON_POSITIVE);
            }
        } else if (id == R.id.btn_cancel) {
            // cancel() also dismisses and fires any OnCancelListener set on the dialog, before the
            // negative listener is called.
            cancel();
            if (mAlertDialogInfo.negativeButtonListener != null) {
                mAlertDialogInfo.negativeButtonListener.onClick(this, BUTTON_NEGATIVE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same consume rule as onClick: a return of 1 means the item tap is ignored here.
        if(1 == AnalyticsEventsBridge.onItemClick(parent,view,position,id)){
            return;
        }
        if (isAutoDismiss) {
            dismiss();
        }
        if (mAlertDialogInfo.listener != null) {
            // The listener gets the tapped row position as its which argument, e.g. 2 for the
            // third item.
            mAlertDialogInfo.listener.onClick(this, position);
        }
    }

    /**
     * 设置是否在点击dlg选项后自动消失
     */
    public void setAutoDismiss(boolean isAutoDismiss) {
        // Must be set before the user clicks; it is read on every click, not at creation.
        this.isAutoDismiss = isAutoDismiss;
    }

    /**
     * 设置对话框内容视图
     *
     * @param layoutResId 布局资源id
     */
    public MyAlertDialog setView(int layoutResId) {
        // Ids of 0 or below count as unset in initCustomViewDialog, so they fall back to the View,
        // if any.
        mAlertDialogInfo.layoutResId = layoutResId;

        return this;
    }

    /**
     * 设置对话框内容视图
     *
     * @param contentView the content view which you want to pass in the dialog view
     */
    public MyAlertDialog setView(View contentView) {
        mAlertDialogInfo.view = contentView;

        return this;
    }

    public MyAlertDialog setIcon(int iconResId) {
        mAlertDialogInfo.iconResId = iconResId;

        return this;
    }

    /**
     * 设置标题副标题
     */
    public MyAlertDialog setSubTitle(int subtitleResId) {
        // The text is resolved at once with the dialog's context and stored as a CharSequence.
        mAlertDialogInfo.subTitle = getContext().getText(subtitleResId);

        return this;
    }

    /**
     * 设置标题副标题
     */
    public MyAlertDialog setSubTitle(CharSequence subTitle) {
        mAlertDialogInfo.subTitle = subTitle;

        return this;
    }

    /**
     * 在标题下方显示消息
     *
     * @param messageResId the id of message in the String
     */
    public MyAlertDialog setMessage(int messageResId) {
        mAlertDialogInfo.message = getContext().getText(messageResId);

        return this;
    }

    /**
     * 在标题下方显示消息
     */
    public MyAlertDialog setMessage(CharSequence messageText) {
        mAlertDialogInfo.message = messageText;

        return this;
    }

    public MyAlertDialog setMessageColor(int color) {
        mAlertDialogInfo.msgColor = color;

        return this;
    }

    /**
     * 设置确认按钮文字
     *
     * @param textId   按钮文字id
     * @param listener 监听器
     */
    public MyAlertDialog setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        // Passes color 0, which keeps the positive button's layout text color.
        setPositiveButton(textId, 0, listener);

        return this;
    }

    public MyAlertDialog setPositiveButton(int textId, int textColor, DialogInterface.OnClickListener listener) {
        // textColor is forwarded as a color resource id, resolved later in initButton.
        setPositiveButton(getContext().getText(textId), textColor, listener);

        return this;
    }


    /**
     * Passing null text hides the positive button, because initButton tests the text for null.
     */
    public MyAlertDialog setPositiveButton(CharSequence text, int textColor, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.positiveButtonText = text;
        mAlertDialogInfo.positiveButtonColor = textColor;
        mAlertDialogInfo.positiveButtonListener = listener;

        return this;
    }

    /**
     * 设置确认按钮文字
     *
     * @param text     按钮文字
     * @param listener 监听器
     */
    public MyAlertDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, 0, listener);

        return this;
    }

    /**
     * 设置取消按钮文字
     *
     * @param textId   按钮文字id
     * @param listener 监听器
     */
    public MyAlertDialog setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        // Same null rule as the positive button: null text hides the cancel button.
        mAlertDialogInfo.negativeButtonText = getContext().getText(textId);
        mAlertDialogInfo.negativeButtonListener = listener;

        return this;
    }

    /**
     * 设置取消按钮文字
     *
     * @param text     按钮文字
     * @param listener 监听器
     */
    public MyAlertDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.negativeButtonText = text;
        mAlertDialogInfo.negativeButtonListener = listener;

        return this;
    }

    /**
     * 设置菜单项。
     *
     * @param itemArrayId 菜单文字数组资源id
     * @param listener    每项菜单所响应的监听器
     */
    public MyAlertDialog setItems(int itemArrayId, DialogInterface.OnClickListener listener) {
        // getTextArray keeps styled text from the array resource; the listener receives the index
        // of the tapped entry.
        mAlertDialogInfo.items = getContext().getResources().getTextArray(itemArrayId);
        mAlertDialogInfo.listener = listener;

        return this;
    }

    public MyAlertDialog setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.items = items;
        mAlertDialogInfo.listener = listener;

        return this;
    }

    /**
     * Shares the listener field with setItems, and is ignored if items are also set.
     */
    public MyAlertDialog setAdapter(final ListAdapter adapter, final DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.adapter = adapter;
        mAlertDialogInfo.listener = listener;

        return this;
    }

    /**
     * Plain holder; null fields and zero ints mean the section is not shown or the layout default
     * is kept.
     */
    public class AlertDialogInfo {
        public int iconResId;
        public CharSequence subTitle;
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence[] items;
        public ListAdapter adapter;
        public DialogInterface.OnClickListener listener;
        public int layoutResId;// 自定义布局
        public View view;
        /**
         * Raw ARGB color value, applied directly with setTextColor.
         */
        public int msgColor;
        /**
         * Color resource id, resolved through ContextCompat in initButton.
         */
        public int positiveButtonColor;
    }

    /**
     * Adapter for the setItems path, binding each CharSequence into the list item layout.
     */
    public class AlertListAdapter extends ResourceListAdapter<CharSequence> {
        public AlertListAdapter(Context context) {
            super(context, R.layout.share_lib_dialog_alert_list_item);

        }

        @Override
        public void bindView(View view, int position, CharSequence item) {
            // The holder is cached in the row's tag, so findViewById runs only the first time a
            // recycled row is bound.
            ItemHolder holder = (ItemHolder) view.getTag();
            if (view.getTag() == null) {
                holder = new ItemHolder(view);
                view.setTag(holder);
            }
            // Reads the row text through getItem(position) and casts it, rather than using the
            // item argument.
            CharSequence text = (CharSequence) getItem(position);
            SensitiveDataMonitor.monitor(text);
            holder.tv_item.setText(text);

            // The selector background is reapplied on every bind, so every row keeps the same
            // press feedback even when reused.
            holder.tv_item.setBackgroundResource(R.drawable.share_item_selector);
        }

        public class ItemHolder {
            public TextView tv_item;
            public ImageView iv_divider;

            public ItemHolder(View view) {
                tv_item = view.findViewById(R.id.tv_item);
                iv_divider = view.findViewById(R.id.iv_divider);
            }
        }
    }
}
