/*
 * Shows how many users a mass message will reach and sends one text to them all. The receivers
 * come in the intent as comma-joined ucids and conversation ids. On a tap, the trimmed text and
 * both raw id strings go to IM's broadcastMultiMsg. Success shows a toast and closes the page. An
 * error shows its message and keeps the page open, so the text stays in the box for another try.
 * The request's subscription is added to the inherited mCompositeSubscription.
 */
package com.cydetec.sdk.chatui.component.contacts.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.base.ChatUiBaseActivity;
import com.cydetec.sdk.chatui.util.ToastUtil;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.response.BaseResponse;

/**
 * Mass sending: one text to many users (and conversations) at once; the receivers come in the
 * intent as comma-joined ucids and conversation ids.
 */
public class MassSendingActivity extends ChatUiBaseActivity implements View.OnClickListener {
    public static final String EXTRA_UCIDS = "ucids";
    public static final String EXTRA_CONV_IDS = "conv_ids";

    private EditText mTextEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_activity_mass_sending);
        String ucids = getIntent().getStringExtra(EXTRA_UCIDS);
        // Only ucids are counted, not conversation ids. "a,b,c" gives 3, and "a,b," gives 2
        // because split drops trailing empties. Null or "" gives 0 here, since "".split(",") would
        // give 1.
        int count = TextUtils.isEmpty(ucids) ? 0 : ucids.split(",").length;
        ((TextView) findViewById(R.id.chatui_tv_mass_receivers)).setText(getString(R.string.chatui_mass_sending_receivers, count));
        mTextEdit = findViewById(R.id.chatui_et_mass_text);
        findViewById(R.id.chatui_tv_mass_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When the analytics hook returns 1 the tap ends here and nothing is checked or sent.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        // The text is trimmed so that a box holding only spaces counts as empty and gets the toast
        // below.
        String text = mTextEdit.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.toast(this, R.string.chatui_mass_sending_empty);
            return;
        }
        // The id strings are read again from the intent unchanged, so the server gets exactly what
        // was counted above, plus the conversation ids.
        mCompositeSubscription.add(IM.getInstance().broadcastMultiMsg(getIntent().getStringExtra(EXTRA_UCIDS),
                getIntent().getStringExtra(EXTRA_CONV_IDS), text, new CallBackListener<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse result) {
                        ToastUtil.toast(MassSendingActivity.this, R.string.chatui_mass_sending_done);
                        finish();
                    }

                    @Override
                    public void onError(IMException e) {
                        // The page stays open on error, unlike onResponse, which finishes it.
                        ToastUtil.toast(MassSendingActivity.this, e.getMessage());
                    }
                }));
    }
}
