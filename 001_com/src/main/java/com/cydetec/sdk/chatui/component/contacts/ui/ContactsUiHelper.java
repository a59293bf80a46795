package com.cydetec.sdk.chatui.component.contacts.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.GroupConvLabel;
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

    /** A group member's name: the nick the member set in this group (userLabels) first, else the user name. */
    public static void setupGroupNikeName(GroupConvConfig config, ShortUserInfo userInfo, TextView textView) {
        if (config != null && config.userLabels != null && userInfo != null) {
            for (GroupConvLabel label : config.userLabels) {
                if (label != null && TextUtils.equals(label.ucid, userInfo.ucid) && !TextUtils.isEmpty(label.nick)) {
                    SensitiveDataMonitor.monitor(label.nick);
                    textView.setText(label.nick);
                    return;
                }
            }
        }
        setupUserName(userInfo, textView);
    }
}
