package com.cydetec.sdk.chatui.conv.chat.postlogin;

import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;

/** What every pre-login preview row shares: the prompt under it that the conversation opens after login. */
public final class PostLoginHelper {
    private PostLoginHelper() {
    }

    public static void setupView(View itemView, TextView promptTextView) {
        if (promptTextView == null) {
            return;
        }
        promptTextView.setText(R.string.chatui_post_login_prompt);
        promptTextView.setVisibility(View.VISIBLE);
    }
}
