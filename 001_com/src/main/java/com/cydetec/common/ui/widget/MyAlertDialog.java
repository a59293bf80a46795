/*
 * Builds a custom alert dialog from settings gathered before the dialog is created: an icon, a
 * subtitle and message, up to two buttons, a list (from text items or a caller adapter), and a
 * custom view. The chainable setters only fill the shared AlertDialogInfo holder. onCreate then
 * inflates one layout and runs each init step, which shows or hides its part based on which fields
 * are set. Button and list clicks go through an analytics check first, then may dismiss the
 * dialog, and then call the stored listener.
 */
package com.cydetec.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.cydetec.common.ui.R;
import com.cydetec.common.ui.adapter.AlertListAdapter;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;

import java.util.Arrays;
import java.util.List;

/**
 * 自定义alertdialog
 */

public class MyAlertDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Single settings holder written by every setter and read by onCreate and the click handlers.
     * A null or 0 field means "not set", and its part of the layout is hidden.
     */
    private AlertDialogInfo mAlertDialogInfo = new AlertDialogInfo();

    /**
     * Controls dismissal after a positive-button or list-item click; the negative button cancels
     * regardless of this flag.
     */
    private boolean isAutoDismiss = true;

    private void initAdapterDialog(AlertDialogInfo alertDialogInfo, ListAdapter adapter, ListView listView) {
        listView.setAdapter(adapter);
        // Item taps are routed to this dialog's onItemClick, which applies auto-dismiss and then
        // calls the stored list listener.
        listView.setOnItemClickListener(this);
    }

    private void initButton(AlertDialogInfo alertDialogInfo) {

        TextView btnSureTextView = findViewById(R.id.btn_sure);
        TextView btnCancelTextView = findViewById(R.id.btn_cancel);
        ImageView ivVerticalDivider = findViewById(R.id.iv_divider_vertical);
        // Counts the buttons that have text, so the divider and backgrounds can be fitted to a
        // layout with zero, one or two buttons.
        int count = 0;

        if (alertDialogInfo.positiveButtonText != null) {
            count++;
            SensitiveDataMonitor.monitor(alertDialogInfo.positiveButtonText);
            btnSureTextView.setText(alertDialogInfo.positiveButtonText);
            btnSureTextView.setOnClickListener(this);
        } else {
            btnSureTextView.setVisibility(View.GONE);
        }

        if (alertDialogInfo.negativeButtonText != null) {
            count++;
            SensitiveDataMonitor.monitor(alertDialogInfo.negativeButtonText);
            btnCancelTextView.setText(alertDialogInfo.negativeButtonText);
            btnCancelTextView.setOnClickListener(this);
        } else {
            btnCancelTextView.setVisibility(View.GONE);
        }

        // Example: only a positive text set gives count 1, so the divider is hidden and the sure
        // button alone gets the bottom-corner selector. With count 2, both buttons keep their
        // layout backgrounds and the divider stays.
        if ((count == 0)) {
            // 无按钮
            ivVerticalDivider.setVisibility(View.GONE);
        } else if (count == 1) {
            // 只有一个按钮
            ivVerticalDivider.setVisibility(View.GONE);

            if (btnSureTextView.getVisibility() == View.VISIBLE) {
                btnSureTextView.setBackgroundResource(R.drawable.common_dialog_item_bottom_selector);
            }
            if (btnCancelTextView.getVisibility() == View.VISIBLE) {
                btnCancelTextView.setBackgroundResource(R.drawable.common_dialog_item_bottom_selector);
            }
        }
    }

    private void initCustomViewDialog(AlertDialogInfo alertDialogInfo) {

        LinearLayout llViewContainer = findViewById(R.id.ll_view_container);
        llViewContainer.setVisibility(View.VISIBLE);
        // A layout resource id above 0 takes precedence over a View passed to setView; if neither
        // is set, the container is hidden.
        if (alertDialogInfo.layoutResId > 0) {
            initLayoutDialog(alertDialogInfo, llViewContainer);
        } else if (alertDialogInfo.view != null) {
            initViewLayout(alertDialogInfo, alertDialogInfo.view, llViewContainer);
        } else {
            llViewContainer.setVisibility(View.GONE);
        }

    }

    private void initIcon(AlertDialogInfo alertDialogInfo) {
        ImageView ivIcon = findViewById(R.id.iv_icon);
        // Resource ids are positive, so 0 (the default) means no icon.
        if (alertDialogInfo.iconResId > 0) {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(alertDialogInfo.iconResId);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
    }

    private void initItemDialog(AlertDialogInfo alertDialogInfo, ListView listView) {
        // Wraps the array without copying it into a new list, and hands it to AlertListAdapter for
        // display.
        List items = Arrays.asList(alertDialogInfo.items);
        AlertListAdapter adapter = new AlertListAdapter(getContext());
        adapter.setDatas(items);
        initAdapterDialog(alertDialogInfo, adapter, listView);
    }

    private void initLayoutDialog(AlertDialogInfo alertDialogInfo, LinearLayout llViewContainer) {
        // Inflating with a null parent drops the layout root's own layout params; initViewLayout
        // then sets width MATCH_PARENT and height WRAP_CONTENT.
        View view = LayoutInflater.from(getContext()).inflate(alertDialogInfo.layoutResId, null);
        initViewLayout(alertDialogInfo, view, llViewContainer);
    }

    private void initListDialog(AlertDialogInfo alertDialogInfo) {

        ListView lvContent = findViewById(R.id.lv_content);
        lvContent.setVisibility(View.VISIBLE);
        // Text items win over a custom adapter when both are set; with neither, the list is
        // hidden.
        if (alertDialogInfo.items != null) {
            initItemDialog(alertDialogInfo, lvContent);
        } else if (alertDialogInfo.adapter != null) {
            initAdapterDialog(alertDialogInfo, alertDialogInfo.adapter, lvContent);
        } else {
            lvContent.setVisibility(View.GONE);
        }
    }

    private boolean initMessage(AlertDialogInfo alertDialogInfo) {
        TextView tvContent = findViewById(R.id.tv_content);
        if (alertDialogInfo.message != null) {
            tvContent.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(alertDialogInfo.message);
            tvContent.setText(alertDialogInfo.message);

            // A color of 0 is treated as unset, so the layout's text color is kept and a fully
            // transparent color cannot be applied.
            if (alertDialogInfo.msgColor != 0) {
                tvContent.setTextColor(alertDialogInfo.msgColor);
            }
            return true;
        } else {
            tvContent.setVisibility(View.GONE);
            return false;
        }
    }

    private void initMessageDialog(AlertDialogInfo alertDialogInfo) {
        LinearLayout llMessageContainer = findViewById(R.id.ll_message_container);

        // Both helpers read the dialog's own settings field. The outer container is hidden only
        // when both the subtitle and the message are absent.
        boolean isHasSubTitle = initSubTitle(mAlertDialogInfo);
        boolean isHasMessage = initMessage(mAlertDialogInfo);
        if (!isHasSubTitle && !isHasMessage) {
            llMessageContainer.setVisibility(View.GONE);
        } else {
            llMessageContainer.setVisibility(View.VISIBLE);
        }
    }

    private boolean initSubTitle(AlertDialogInfo alertDialogInfo) {
        TextView tvSubTitle = findViewById(R.id.tv_sub_title);
        if (alertDialogInfo.subTitle != null) {
            tvSubTitle.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(alertDialogInfo.subTitle);
            tvSubTitle.setText(alertDialogInfo.subTitle);
            return true;
        } else {
            tvSubTitle.setVisibility(View.GONE);
            return false;
        }
    }

    private void initViewLayout(AlertDialogInfo alertDialogInfo, View view, LinearLayout llViewContainer) {
        // A View given through setView must have no parent yet, because ViewGroup.addView throws
        // IllegalStateException for a view that is already attached.
        llViewContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        // When the analytics bridge returns 1, the click is consumed there and no dismissal or
        // listener call happens.
        if (AnalyticsEventsBridge.onViewClick(view, this) == 1) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_sure) {
            // Dismissal happens before the listener runs, so the listener sees an already
            // dismissed dialog unless auto-dismiss is off.
            if (isAutoDismiss) {
                dismiss();
            }
            if (mAlertDialogInfo.positiveButtonListener != null) {
                // The positive listener receives 0 as the which argument and the negative listener
                // receives 1; callers must compare against these values.
                mAlertDialogInfo.positiveButtonListener.onClick(this, 0);
            }
        } else if (id == R.id.btn_cancel) {
            // The negative button always cancels, so the dialog's cancel listener also fires, and
            // only then is the negative listener called.
            cancel();
            if (mAlertDialogInfo.negativeButtonListener != null) {
                mAlertDialogInfo.negativeButtonListener.onClick(this, 1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All settings must be made before the first show, because onCreate is where they are
        // turned into views.
        setContentView(R.layout.common_ui_dialog_alert);
        initIcon(mAlertDialogInfo);
        initButton(mAlertDialogInfo);
        initMessageDialog(mAlertDialogInfo);
        initListDialog(mAlertDialogInfo);
        initCustomViewDialog(mAlertDialogInfo);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (AnalyticsEventsBridge.onItemClick(adapterView, view, position, id) == 1) {
            return;
        }
        if (isAutoDismiss) {
            dismiss();
        }
        if (mAlertDialogInfo.listener != null) {
            // The list listener receives the tapped row's position, for example 2 for the third
            // item.
            mAlertDialogInfo.listener.onClick(this, position);
        }
    }

    public MyAlertDialog(Context context) {
        // The dialog style applies the window theme used by every instance.
        super(context, R.style.dialog);
    }

    /**
     * The adapter shares the list listener field with setItems, so the later call's listener
     * replaces the earlier one.
     */
    public MyAlertDialog setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.adapter = adapter;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    /**
     * Affects only positive-button and list-item clicks.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        isAutoDismiss = autoDismiss;
    }

    public MyAlertDialog setIcon(int resId) {
        mAlertDialogInfo.iconResId = resId;
        return this;
    }

    public MyAlertDialog setItems(int arrayResId, DialogInterface.OnClickListener listener) {
        // Loads the text array at once through the dialog's context; an unknown id makes Resources
        // throw NotFoundException here, not later in onCreate.
        CharSequence[] texts = getContext().getResources().getTextArray(arrayResId);
        mAlertDialogInfo.items = texts;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    public MyAlertDialog setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.items = items;
        mAlertDialogInfo.listener = listener;
        return this;
    }

    public MyAlertDialog setMessage(CharSequence message) {
        mAlertDialogInfo.message = message;
        return this;
    }

    public MyAlertDialog setMessage(int noticeId) {
        // The text is resolved right away, so the message keeps any styled spans from the string
        // resource.
        mAlertDialogInfo.message = getContext().getText(noticeId);
        return this;
    }

    public MyAlertDialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.negativeButtonText = text;
        mAlertDialogInfo.negativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog setNegativeButton(int stringId, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.negativeButtonText = getContext().getText(stringId);
        mAlertDialogInfo.negativeButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.positiveButtonText = text;
        mAlertDialogInfo.positiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog setPositiveButton(int stringId, DialogInterface.OnClickListener listener) {
        mAlertDialogInfo.positiveButtonText = getContext().getText(stringId);
        mAlertDialogInfo.positiveButtonListener = listener;
        return this;
    }

    public MyAlertDialog setSubTitle(int resId) {
        mAlertDialogInfo.subTitle = getContext().getText(resId);
        return this;
    }

    public MyAlertDialog setSubTitle(CharSequence title) {
        mAlertDialogInfo.subTitle = title;
        return this;
    }

    /**
     * Any id above 0 overrides a View set through setView(View).
     */
    public MyAlertDialog setView(int layoutRes) {
        mAlertDialogInfo.layoutResId = layoutRes;
        return this;
    }

    public MyAlertDialog setView(View view) {
        mAlertDialogInfo.view = view;
        return this;
    }

    public MyAlertDialog setMessageColor(int color) {
        mAlertDialogInfo.msgColor = color;
        return this;
    }

    /**
     * A plain field holder shared by the setters and the init steps. Its defaults of null and 0
     * mean "not set" for each part.
     */
    public static class AlertDialogInfo {
        public CharSequence[] items;
        public CharSequence message;
        public ListAdapter adapter;
        public CharSequence positiveButtonText;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener listener;
        public DialogInterface.OnClickListener positiveButtonListener;
        public DialogInterface.OnClickListener negativeButtonListener;
        public int layoutResId;
        public View view;
        public int iconResId;
        public CharSequence subTitle;
        public int msgColor;

        /**
         * The private constructor allows only the enclosing dialog to create the holder.
         */
        private AlertDialogInfo() {}
    }
}
