/*
 * Builds a custom alert dialog from options that chained setters store in one shared
 * AlertDialogInfo. onCreate inflates the alert layout, then sets up the icon, buttons, subtitle
 * and message, list, and custom view in that order. Each step shows or hides its part depending on
 * which fields are set. Button and list-item clicks go first to the analytics bridge, then may
 * dismiss, then call the stored listener. show and dismiss are skipped while the owning activity
 * is finishing. The info is read only in onCreate, so setters called after onCreate has run do not
 * change views already built.
 */
package com.cydetec.link.shanghai.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetec.link.shanghai.R;
import com.cydetec.link.shanghai.common.base.ResourceListAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.util.Arrays;
import java.util.List;

public class MyAlertDialog extends SafeDialog implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Every field left at 0 or null means "not set". The layout code hides the matching part in
     * that case.
     */
    private AlertDialogInfo mAlertDialogInfo = new AlertDialogInfo();
    /**
     * Defaults to true: a positive-button or list-item click then dismisses before its listener
     * runs. The negative button cancels whatever this is set to.
     */
    private boolean isAutoDismiss = true;

    public MyAlertDialog(Context context) {
        super(context, R.style.dialog);
    }

    /**
     * 给列表设置适配器和条目点击监听
     */
    private void initAdapterDialog(AlertDialogInfo info, ListAdapter adapter, ListView lv) {
        lv.setAdapter(adapter);
        // All list clicks, from the items array or a supplied adapter, are routed to onItemClick,
        // which passes the clicked position to the stored listener.
        lv.setOnItemClickListener(this);
    }

    /**
     * A button is shown only when its text was set, and btnNum counts the shown buttons to decide
     * how the divider and backgrounds look.
     */
    private void initButton(AlertDialogInfo info) {
        TextView btn_sure = findViewById(R.id.btn_sure);
        TextView btn_cancel = findViewById(R.id.btn_cancel);
        ImageView vDivider = findViewById(R.id.iv_divider_vertical);
        // 判断按钮
        int btnNum = 0;
        if (info.positiveButtonText != null) {
            btnNum++;
            // A color of 0 is treated as unset and keeps the layout's own text color, so the value
            // 0 itself can never be applied.
            if (info.positiveButtonTextColor != 0) {
                btn_sure.setTextColor(info.positiveButtonTextColor);
            }
            btn_sure.setText(info.positiveButtonText);
            btn_sure.setOnClickListener(this);
        } else {
            btn_sure.setVisibility(View.GONE);
        }
        if (info.negativeButtonText != null) {
            btnNum++;
            btn_cancel.setText(info.negativeButtonText);
            btn_cancel.setOnClickListener(this);
        } else {
            btn_cancel.setVisibility(View.GONE);
        }
        // 单个按钮
        if (btnNum == 1) {
            vDivider.setVisibility(View.GONE);
            // Whichever button was not set to GONE above is the single remaining one.
            if (btn_sure.getVisibility() == View.VISIBLE) {
                btn_sure.setBackgroundResource(R.drawable.item_selector);
            }
            if (btn_cancel.getVisibility() == View.VISIBLE) {
                btn_cancel.setBackgroundResource(R.drawable.item_selector);
            }
        }
        // 没有按钮
        if (btnNum == 0) {
            vDivider.setVisibility(View.GONE);
        }
    }

    /**
     * When both a layout id and a View are set, the layout id wins. The container is hidden only
     * when neither is set.
     */
    private void initCustomViewDialog(AlertDialogInfo info) {
        LinearLayout ll_view_container = findViewById(R.id.ll_view_container);
        ll_view_container.setVisibility(View.VISIBLE);
        // Any id of 0 or below counts as no layout.
        if (info.layoutResId > 0) {// 布局
            initLayoutDialog(info, ll_view_container);
        } else if (info.view != null) {// 视图
            initViewLayout(info, info.view, ll_view_container);
        } else {// 没有自定义
            ll_view_container.setVisibility(View.GONE);
        }
    }

    private void initIcon(AlertDialogInfo info) {
        ImageView iv_icon = findViewById(R.id.iv_icon);
        // An id of 0 or below hides the icon; initListDialog later reads this visibility.
        if (info.iconResId > 0) {
            iv_icon.setVisibility(View.VISIBLE);
            iv_icon.setImageResource(info.iconResId);
        } else {
            iv_icon.setVisibility(View.GONE);
        }
    }

    private void initItemDialog(AlertDialogInfo info, ListView lv) {
        // Arrays.asList gives a fixed-size list backed by the items array, so the adapter sees the
        // same entries.
        List<CharSequence> list = Arrays.asList(info.items);
        AlertListAdapter adapter = new AlertListAdapter(getContext());
        adapter.setDatas(list);
        initAdapterDialog(info, adapter, lv);
    }

    private void initLayoutDialog(AlertDialogInfo info, LinearLayout ll_view_container) {
        // Inflating with a null parent drops the root's XML layout params. initViewLayout supplies
        // match-parent width and wrap-content height instead.
        View view = LayoutInflater.from(getContext()).inflate(info.layoutResId, null);
        initViewLayout(info, view, ll_view_container);
    }

    private void initListDialog(AlertDialogInfo info) {
        ListView lv = findViewById(R.id.lv_content);
        lv.setVisibility(View.VISIBLE);
        // When both an items array and an adapter are set, the array is used and the adapter is
        // ignored.
        if (info.items != null || info.adapter != null) {
            if (info.items != null) {// 数组
                initItemDialog(info, lv);
            } else if (info.adapter != null) {
                initAdapterDialog(info, info.adapter, lv);
            }
        } else {
            lv.setVisibility(View.GONE);
            return;
        }
        // 分割线处理
        if (findViewById(R.id.iv_icon).getVisibility() == View.GONE) {// list没有图标，则没有间隔
            findViewById(R.id.iv_divider_horizontal).setVisibility(View.GONE);
        }
    }

    /**
     * Returns whether the message is shown, so the caller can hide the shared container when
     * nothing is in it.
     */
    private boolean initMessage(AlertDialogInfo info) {
        TextView tv_content = findViewById(R.id.tv_content);
        if (info.message != null) {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(info.message);
            if (info.msgColor != 0) {
                tv_content.setTextColor(info.msgColor);
            }
            return true;
        } else {
            tv_content.setVisibility(View.GONE);
            return false;
        }
    }

    private void initMessageDialog(AlertDialogInfo info) {
        LinearLayout ll_message_container = findViewById(R.id.ll_message_container);
        // Reads the field rather than the parameter; onCreate passes that same object, so the
        // result is the same. Both calls run so each view gets its own visibility before the
        // container is decided.
        boolean hasSubTitle = initSubTitle(mAlertDialogInfo);
        boolean hasMessage = initMessage(mAlertDialogInfo);
        // The container stays visible if either the subtitle or the message is set, and is hidden
        // only when both are null.
        if (hasSubTitle || hasMessage) {
            ll_message_container.setVisibility(View.VISIBLE);
        } else {
            ll_message_container.setVisibility(View.GONE);
        }
    }

    private boolean initSubTitle(AlertDialogInfo info) {
        TextView tv_sub_title = findViewById(R.id.tv_sub_title);
        if (info.subTitle != null) {
            tv_sub_title.setVisibility(View.VISIBLE);
            tv_sub_title.setText(info.subTitle);
            return true;
        } else {
            tv_sub_title.setVisibility(View.GONE);
            return false;
        }
    }

    private void initViewLayout(AlertDialogInfo info, View view, LinearLayout ll_view_container) {
        // ViewGroup.addView throws if the view already has a parent, so a View passed to setView
        // can be added only while it is detached.
        ll_view_container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns true only when the context, or the base of a ContextThemeWrapper, is an Activity
     * that is finishing. Only one level of wrapping is unwrapped, and any other context gives
     * false.
     */
    private boolean isActivityFinish() {
        Context context = getContext();
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return true;
            }
        } else if (context instanceof ContextThemeWrapper) {
            Context baseContext = ((ContextThemeWrapper) getContext()).getBaseContext();
            if (baseContext instanceof Activity) {
                return ((Activity) baseContext).isFinishing();
            }
        }
        return false;
    }

    @Override
    public void dismiss() {
        // Skipped while the activity is finishing. SafeDialog.dismiss repeats this check and also
        // logs an IllegalArgumentException from the platform instead of throwing it.
        if (isActivityFinish()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // When the bridge returns 1, the click stops here: no dismiss and no listener call.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_sure) {
            // With auto-dismiss on, the dialog is dismissed before the listener runs, so the
            // listener sees an already dismissed dialog.
            if (isAutoDismiss) {
                dismiss();
            }
            if (mAlertDialogInfo.positiveButtonListener != null) {
                mAlertDialogInfo.positiveButtonListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (id == R.id.btn_cancel) {
            // Dialog.cancel ends in dismiss, which reaches the override above. This happens
            // whatever isAutoDismiss says, and before the negative listener runs.
            cancel();
            if (mAlertDialogInfo.negativeButtonListener != null) {
                mAlertDialogInfo.negativeButtonListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below. initIcon must run before
        // initListDialog, which checks the icon's visibility.
        setContentView(R.layout.lib_dialog_alert);
        initIcon(mAlertDialogInfo);
        initButton(mAlertDialogInfo);
        initMessageDialog(mAlertDialogInfo);
        initListDialog(mAlertDialogInfo);
        initCustomViewDialog(mAlertDialogInfo);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (1 == AnalyticsEventsBridge.onItemClick(parent, view, position, id)) {
            return;
        }
        if (isAutoDismiss) {
            dismiss();
        }
        if (mAlertDialogInfo.listener != null) {
            // The clicked row index is passed as the which argument. For example, tapping the
            // third item calls onClick(this, 2).
            mAlertDialogInfo.listener.onClick(this, position);
        }
    }

    /**
     * Shares the listener field with both setItems overloads, so the last call sets the listener.
     * At layout time, though, an items array still wins over this adapter.
     */
    public MyAlertDialog setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.adapter = adapter;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    /**
     * Not chainable, and read at click time, so it can still be changed after the dialog is shown.
     */
    public void setAutoDismiss(boolean isAutoDismiss) {
        this.isAutoDismiss = isAutoDismiss;
    }

    public MyAlertDialog setIcon(int iconResId) {
        mAlertDialogInfo.iconResId = iconResId;
        return this;
    }

    public MyAlertDialog setItems(int itemsId, DialogInterface.OnClickListener listener) {
        // The resource is resolved at once through the dialog's context, not when the dialog is
        // created.
        mAlertDialogInfo.items = getContext().getResources().getTextArray(itemsId);
        mAlertDialogInfo.listener = listener;
        return this;
    }

    public MyAlertDialog setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.items = items;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    public MyAlertDialog setMessage(int resId) {
        // Resolved at once, so the text follows the resources of the dialog's context at call
        // time.
        mAlertDialogInfo.message = getContext().getText(resId);
        return this;
    }

    public MyAlertDialog setMessage(CharSequence message) {
        mAlertDialogInfo.message = message;
        return this;
    }

    /**
     * 设置内容文本颜色
     */
    public MyAlertDialog setMessageColor(int msgColor) {
        // 0 leaves the layout's default color (see initMessage).
        mAlertDialogInfo.msgColor = msgColor;
        return this;
    }

    public MyAlertDialog setNegativeButton(int positiveButtonTextResId,
                                           DialogInterface.OnClickListener listener) {
        // Sets the negative button's text from the given resource id, whatever the parameter name
        // says, and sets its listener.
        mAlertDialogInfo.negativeButtonText = getContext().getText(positiveButtonTextResId);
        mAlertDialogInfo.negativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog setNegativeButton(CharSequence positiveButtonText,
                                           DialogInterface.OnClickListener listener) {
        // A null text keeps the negative button hidden, and then its listener can never be called.
        mAlertDialogInfo.negativeButtonText = positiveButtonText;
        mAlertDialogInfo.negativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButton(int positiveButtonTextResId,
                                           DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.positiveButtonText = getContext().getText(positiveButtonTextResId);
        mAlertDialogInfo.positiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButton(CharSequence positiveButtonText,
                                           DialogInterface.OnClickListener listener) {
        // A null text hides the positive button, and the listener is never reached.
        mAlertDialogInfo.positiveButtonText = positiveButtonText;
        mAlertDialogInfo.positiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButtonTextColor(int color) {
        // 0 is ignored by initButton and keeps the layout's color.
        mAlertDialogInfo.positiveButtonTextColor = color;
        return this;
    }

    public MyAlertDialog setSubTitle(int resId) {
        mAlertDialogInfo.subTitle = getContext().getText(resId);
        return this;
    }

    public MyAlertDialog setSubTitle(CharSequence subTitle) {
        mAlertDialogInfo.subTitle = subTitle;
        return this;
    }

    public MyAlertDialog setView(int layoutId) {
        // Takes priority over setView(View) when both are set, because initCustomViewDialog checks
        // the layout id first.
        mAlertDialogInfo.layoutResId = layoutId;
        return this;
    }

    public MyAlertDialog setView(View view) {
        mAlertDialogInfo.view = view;
        return this;
    }

    @Override
    public void show() {
        // Nothing is shown while the activity is finishing. SafeDialog.show checks again.
        if (isActivityFinish()) {
            return;
        }
        super.show();
    }

    /**
     * Plain holder of builder options with public fields. Ints use 0 and references use null to
     * mean "not set".
     */
    public class AlertDialogInfo {
        public ListAdapter adapter;
        public int iconResId;
        public CharSequence[] items;
        public int layoutResId;
        public DialogInterface.OnClickListener listener;
        public CharSequence message;
        public int msgColor;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence positiveButtonText;
        public int positiveButtonTextColor;

        public CharSequence subTitle;
        public View view;
    }

    /**
     * Binds each CharSequence to one row of the list item layout, caching row views in a holder
     * kept in the row's tag.
     */
    public class AlertListAdapter extends ResourceListAdapter<CharSequence> {
        public AlertListAdapter(Context context) {
            super(context, R.layout.lib_dialog_alert_list_item);
        }

        @Override
        public void bindView(View convertView, int position, CharSequence item) {
            ItemHolder holder = (ItemHolder) convertView.getTag();
            // A row without a tag is being bound for the first time, so its holder is created and
            // stored. Later bindings of that row reuse it.
            if (convertView.getTag() == null) {
                holder = new ItemHolder(convertView);
                convertView.setTag(holder);
            }
            // The text comes from getItem(position), not the item argument, and each bind also
            // sets the selector background on the row.
            holder.tv_item.setText((CharSequence) getItem(position));
            // 设置点击效果
            holder.tv_item.setBackgroundResource(R.drawable.item_selector);
        }

        public class ItemHolder {
            public TextView tv_item;
            public ImageView iv_divider;

            /**
             * Both views are looked up once per row here, so bindView avoids repeating
             * findViewById.
             */
            public ItemHolder(View convertView) {
                this.tv_item = convertView.findViewById(R.id.tv_item);
                this.iv_divider = convertView.findViewById(R.id.iv_divider);
            }
        }
    }
}
