/*
 * Shows a dialog with an optional subtitle, a list of summary lines, a text field, and send and
 * cancel buttons, and reports the trimmed field text to a caller-supplied listener. The chainable
 * setters only fill a DialogInfo holder. onCreate reads that holder once to build the views, so
 * subtitle, summaries and text must be set before the dialog is first shown, while the listener
 * and the auto-dismiss flag are read at click time. Dismissing hides the soft keyboard and drops
 * the listener.
 */
package com.cydetec.sdk.chatui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.util.ImeHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SendMsgDialog extends Dialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds every setting until onCreate and the click handler read it. It is created in the
     * constructor so the setters can be called before show.
     */
    private DialogInfo mDialogInfo;
    private EditText mTextMsgEdit;

    /**
     * Both callbacks receive the trimmed edit text and the clicked button view.
     */
    public interface onButtonClickListener {
        void onCancelClick(String text, View view);

        void onSendClick(String text, View view);
    }

    public SendMsgDialog(Context context) {
        super(context, R.style.chatui_dialog);
        this.mDialogInfo = new DialogInfo();
    }

    private void initButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TextView sureButton = findViewById(R.id.btn_sure);
        TextView cancelButton = findViewById(R.id.btn_cancel);
        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    private void initEdit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64903, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mTextMsgEdit = findViewById(R.id.add_msg_et);
        // Prefills only non-empty text and otherwise leaves the field as inflated.
        if (!TextUtils.isEmpty(this.mDialogInfo.text)) {
            this.mTextMsgEdit.setText(this.mDialogInfo.text);
        }
    }

    private void initSubTitle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64901, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TextView textView = findViewById(R.id.tv_dialog_sub_title);
        if (TextUtils.isEmpty(this.mDialogInfo.subTitle)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        SensitiveDataMonitor.monitor(this.mDialogInfo.subTitle);
        textView.setText(this.mDialogInfo.subTitle);
    }

    private void initSummaryList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CharSequence[] summarys = this.mDialogInfo.summarys;
        // With a null or empty array the list keeps whatever the layout inflated; otherwise it is
        // cleared and rebuilt.
        if (summarys == null || summarys.length == 0) {
            return;
        }
        LinearLayout linearLayout = findViewById(R.id.summary_list);
        linearLayout.removeAllViews();
        int length = summarys.length;
        int i = 0;
        while (i < length) {
            CharSequence summary = summarys[i];
            // Empty entries are skipped, so {"A", "", "B"} yields two rows.
            if (!TextUtils.isEmpty(summary)) {
                TextView textView = new TextView(getContext());
                textView.setTextSize(14.0f);
                SensitiveDataMonitor.monitor(summary);
                textView.setText(summary);
                // Each summary shows at most two lines and ends in an ellipsis when longer.
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(getContext().getResources().getColor(R.color.chatui_new_light_black));
                linearLayout.addView(textView);
            }
            i++;
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 64905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Also runs for cancel(), since Dialog.cancel ends in dismiss. The keyboard is hidden
        // through the focused view before the window goes away.
        ImeHelper.hideSoftKeyBoard(getContext(), getCurrentFocus());
        // Because the listener is dropped, a dialog shown again after dismissal reports clicks
        // only if a listener is set again.
        this.mDialogInfo.buttonClickListener = null;
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 64906, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the analytics bridge returns 1, the click is ignored.
        if (1 == AnalyticsEventsBridge.onViewClick(view, this)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_sure) {
            if (this.mDialogInfo.buttonClickListener != null) {
                // The listener runs before any dismiss, so it sees the dialog still open.
                this.mDialogInfo.buttonClickListener.onSendClick(StringUtil.trim(this.mTextMsgEdit.getText().toString()), view);
            }
            // With auto dismiss off (it defaults to on), the dialog stays open after send until
            // the caller dismisses it.
            if (this.mDialogInfo.isAutoDismis) {
                dismiss();
            }
        } else if (id == R.id.btn_cancel) {
            if (this.mDialogInfo.buttonClickListener != null) {
                this.mDialogInfo.buttonClickListener.onCancelClick(StringUtil.trim(this.mTextMsgEdit.getText().toString()), view);
            }
            // Cancel always closes the dialog, unlike send; cancel() also runs any
            // OnCancelListener set on the dialog.
            cancel();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 64900, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        // The init steps need the content view in place, since each one looks up its views in it.
        setContentView(R.layout.chatui_dialog_send_msg);
        initSubTitle();
        initSummaryList();
        initEdit();
        initButton();
    }

    public SendMsgDialog setAutoDismiss(boolean autoDismiss) {
        this.mDialogInfo.isAutoDismis = autoDismiss;
        return this;
    }

    public SendMsgDialog setButtonClickLIstener(onButtonClickListener buttonClickListener) {
        this.mDialogInfo.buttonClickListener = buttonClickListener;
        return this;
    }

    public SendMsgDialog setSubTitle(CharSequence subTitle) {
        this.mDialogInfo.subTitle = subTitle;
        return this;
    }

    public SendMsgDialog setSummarys(CharSequence[] summarys) {
        this.mDialogInfo.summarys = summarys;
        return this;
    }

    public SendMsgDialog setTextMsg(CharSequence text) {
        this.mDialogInfo.text = text;
        return this;
    }

    public static class DialogInfo {
        public onButtonClickListener buttonClickListener;
        public boolean isAutoDismis;
        public CharSequence subTitle;
        public CharSequence[] summarys;
        public CharSequence text;

        /**
         * Auto dismiss defaults to on. The private constructor means only the enclosing dialog
         * creates this holder.
         */
        private DialogInfo() {
            this.isAutoDismis = true;
        }
    }
}
