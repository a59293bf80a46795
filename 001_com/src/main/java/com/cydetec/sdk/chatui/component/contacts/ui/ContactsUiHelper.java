/*
 * Static helpers that fill contact row views from a ShortUserInfo. The shown name prefers a
 * non-empty remark over the name, and the organisation line hides itself when empty. Group rows
 * prefer the member's nick in that group, and search rows colour every case-insensitive match of
 * the keyword. Each text passes through SensitiveDataMonitor.monitor before it is set. The
 * checkbox helper rebinds a recycled checkbox to the user it now shows.
 */
package com.cydetec.sdk.chatui.component.contacts.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cydetec.sdk.chatui.conv.group.create.CreateGroupContactsListCallback;
import com.cydetec.sdk.chatui.util.UiConstant;

import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.GroupConvLabel;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/** How contact rows show a user: the remark before the name, the organisation under it. */
public final class ContactsUiHelper {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ContactsUiHelper() {
    }

    /**
     * A null user sets null text. Remark "" with name "Ann" shows "Ann".
     */
    public static void setupUserName(ShortUserInfo userInfo, TextView textView) {
        String name = userInfo == null ? null : !TextUtils.isEmpty(userInfo.remark) ? userInfo.remark : userInfo.name;
        SensitiveDataMonitor.monitor(name);
        textView.setText(name);
    }

    /**
     * The view is hidden for a null or empty organisation, and its text is still set, to null or
     * empty.
     */
    public static void setupOrgName(ShortUserInfo userInfo, TextView textView) {
        String org = userInfo == null ? null : userInfo.org;
        textView.setVisibility(TextUtils.isEmpty(org) ? View.GONE : View.VISIBLE);
        SensitiveDataMonitor.monitor(org);
        textView.setText(org);
    }

    /** A group member's name: the nick the member set in this group (userLabels) first, else the user name. */
    public static void setupGroupNikeName(GroupConvConfig config, ShortUserInfo userInfo, TextView textView) {
        // The first label with this user's ucid and a non-empty nick wins. A matching label with
        // an empty nick is skipped, so a later label or the user name is used instead.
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

    /** A search result's name (remark first) with the keyword in the main colour. */
    public static void setupSearchResultUserName(ShortUserInfo userInfo, TextView textView, String keyword) {
        // Picks the name exactly as setupUserName does, then highlights the keyword in it.
        String name = userInfo == null ? null : !TextUtils.isEmpty(userInfo.remark) ? userInfo.remark : userInfo.name;
        setHighlightedText(textView, name, keyword);
    }

    /** A search result's organisation with the keyword in the main colour; hidden when the user has none. */
    public static void setupSearchResultOrgName(ShortUserInfo userInfo, TextView textView, String keyword) {
        String org = userInfo == null ? null : userInfo.org;
        textView.setVisibility(TextUtils.isEmpty(org) ? View.GONE : View.VISIBLE);
        setHighlightedText(textView, org, keyword);
    }

    /** The row's checkbox shows whether the user is picked, and picking or dropping it tells the callback. */
    public static void setupSelectionCheckbox(final ShortUserInfo userInfo, CheckBox checkBox,
                                              final CreateGroupContactsListCallback callback, final int source) {
        // The old listener is cleared first. Otherwise setChecked on a recycled checkbox would
        // fire the listener left by the previous user and report a selection change for the wrong
        // person.
        checkBox.setOnCheckedChangeListener(null);
        // With a null callback the box shows unchecked, and later toggles go nowhere.
        checkBox.setChecked(callback != null && callback.isUserSelected(userInfo));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (callback != null) {
                    callback.onUserSelectionChanged(userInfo, isChecked, source);
                }
            }
        });
    }

    private static void setHighlightedText(TextView textView, String text, String keyword) {
        // An empty text or keyword is set plainly, with no spans.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            SensitiveDataMonitor.monitor(text);
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // The highlight colour comes from the resource id UiConstant.getMainColor returns.
        int color = textView.getResources().getColor(UiConstant.getMainColor());
        // Matching runs on lower-cased copies, and the spans go on the original text at the same
        // offsets. Example: "Anna" with keyword "AN" colours characters 0 to 2.
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        // Each search resumes after the end of the last match, so matches never overlap. Example:
        // "banana" with "an" colours 1 to 3 and 3 to 5, while "aaa" with "aa" colours only 0 to 2.
        for (int start = lower.indexOf(key); start >= 0; start = lower.indexOf(key, start + key.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SensitiveDataMonitor.monitor(spannable);
        textView.setText(spannable);
    }
}
