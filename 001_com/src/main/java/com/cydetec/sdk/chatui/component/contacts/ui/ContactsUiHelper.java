package com.cydetec.sdk.chatui.component.contacts.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** How contact rows show a user: the remark before the name, the organisation under it. */
public final class ContactsUiHelper {
    private ContactsUiHelper() {
    }

    public static void setupUserName(ShortUserInfo userInfo, TextView textView) {
        String name = userInfo == null ? null : !TextUtils.isEmpty(userInfo.remark) ? userInfo.remark : userInfo.name;
        SensitiveDataMonitor.monitor(name);
        textView.setText(name);
    }

    public static void setupOrgName(ShortUserInfo userInfo, TextView textView) {
        String org = userInfo == null ? null : userInfo.org;
        textView.setVisibility(TextUtils.isEmpty(org) ? View.GONE : View.VISIBLE);
        SensitiveDataMonitor.monitor(org);
        textView.setText(org);
    }
}
