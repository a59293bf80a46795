package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.im.db.table.Msg;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/**
 * Rich text of a message: HTML markup whose links open through SchemeUtil (a chat action such as
 * sendTextToCurrentInputBox, or a page of the app through the router).
 */
public final class RichTextHelper {
    private RichTextHelper() {
    }

    /**
     * Shows richText in textView. With linkClickable the links take their own taps; without it
     * the view keeps the taps for the click listener its row sets (a collapsed card opens whole).
     */
    public static void setupView(final Context activityContext, final Context context, ChatContext chatContext,
                                 String richText, TextView textView, final Msg msg, boolean linkClickable) {
        if (TextUtils.isEmpty(richText)) {
            SensitiveDataMonitor.monitor("");
            textView.setText("");
            textView.setMovementMethod(null);
            return;
        }
        Spanned spanned = Html.fromHtml(richText);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        for (final URLSpan urlSpan : ssb.getSpans(0, ssb.length(), URLSpan.class)) {
            int start = ssb.getSpanStart(urlSpan);
            int end = ssb.getSpanEnd(urlSpan);
            ssb.removeSpan(urlSpan);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    SchemeUtil.handUrlSchemeClick(activityContext, context, msg == null ? 0 : msg.getConvId(), urlSpan.getURL());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SensitiveDataMonitor.monitor(ssb);
        textView.setText(ssb);
        if (linkClickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setMovementMethod(null);
        }
    }
}
