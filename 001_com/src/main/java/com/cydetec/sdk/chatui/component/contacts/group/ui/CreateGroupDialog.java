/*
 * Dialog that collects a name and asks the contacts service to create a contact group with it.
 * Cancel closes it. Confirm trims the input, refuses an empty name with a toast, then calls
 * addContactLabel. On errno 0 it posts a TYPE_CREATE ContactGroupEvent with the name and
 * dismisses. Otherwise it stays open and toasts the server's error text, or a network message when
 * the failure's errno is the network one.
 */
package com.cydetec.sdk.chatui.component.contacts.group.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.ContactsManager;
import com.cydetec.sdk.chatui.component.contacts.group.event.ContactGroupEvent;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.NetExcetptionUtil;
import com.cydetec.sdk.chatui.util.ToastUtil;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.exception.IMException;
import com.cydetec.sdk.im.net.response.BaseResponse;

/** Asks for a new contact group's name and creates the (empty) group. */
public class CreateGroupDialog extends Dialog implements View.OnClickListener {
    /**
     * Found in onCreate; it is null until the dialog has been created.
     */
    private EditText mNameEdit;

    public CreateGroupDialog(Context context) {
        super(context, R.style.chatui_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatui_dialog_create_group);
        mNameEdit = findViewById(R.id.chatui_et_group_name);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When the analytics bridge returns 1, the click goes no further.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        if (v.getId() == R.id.btn_cancel) {
            cancel();
            return;
        }
        // Trimming makes "  Team " become "Team", and input of only spaces counts as empty.
        final String name = mNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toast(getContext(), R.string.chatui_contacts_group_name_empty);
            return;
        }
        // The posted event carries the same trimmed name that was sent, so subscribers see the
        // name as created.
        ContactsManager.getInstance().getContacts().addContactLabel(name, "", true, new CallBackListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse result) {
                if (result != null && result.errno == 0) {
                    ChatUiSdk.getEventBus().post(new ContactGroupEvent(ContactGroupEvent.TYPE_CREATE, name));
                    dismiss();
                } else {
                    // A null response passes null as the toast text.
                    ToastUtil.toast(getContext(), result == null ? null : result.error);
                }
            }

            @Override
            public void onError(IMException e) {
                // The network errno gets the fixed network-unavailable string; any other failure
                // shows the exception's own message.
                ToastUtil.toast(getContext(), e.getErrno() == NetExcetptionUtil.ERRNO_NETWORK
                        ? getContext().getString(R.string.chatui_contacts_search_result_network_not_available) : e.getMessage());
            }
        });
    }
}
