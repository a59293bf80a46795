/*
 * getHintText is also what CRMMsgDescriptionHandler returns, so a CRM message's one-line
 * description and its row show the same text. The sub-type handlers (incoming line, connected,
 * hang-up, skill group) extend this class without changes, so every CRM hint binds through
 * bindView here.
 */
package com.cydetec.sdk.chatui.biz.lianjiacrm.handler;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.ChatNoticeBaseMsgHandler;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem.MsgHandlerParam;
import com.cydetec.sdk.chatui.util.SchemeUtil;

import java.util.Map;

/**
 * A CRM message drawn as a centred hint line: the payload's "text", followed by its "action_text"
 * as a link when the payload carries an "action" (a scheme SchemeUtil opens).
 */
public class CRMSystemHintHandler extends ChatNoticeBaseMsgHandler {

    public CRMSystemHintHandler(MsgHandlerParam param) {
        super(param);
    }

    /** The "text" of a CRM payload (CRMMsgDescriptionHandler.content), or "". */
    static String getHintText(Map<String, Object> content) {
        // A non-string "text" value is shown through String.valueOf. A missing key or a payload
        // that did not parse gives "".
        Object text = content == null ? null : content.get("text");
        return text == null ? "" : String.valueOf(text);
    }

    @Override
    public void bindView() {
        Map<String, Object> content = CRMMsgDescriptionHandler.content(mMsg);
        String text = getHintText(content);
        // Final because the click span below reads it when the user taps, after bindView has
        // returned.
        final Object action = content == null ? null : content.get("action");
        Object actionText = content == null ? null : content.get("action_text");
        // The link needs both an action and a non-empty action_text. An action that is present but
        // empty still passes this check.
        if (action == null || actionText == null || TextUtils.isEmpty(String.valueOf(actionText))) {
            setNoticeText(text);
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The link starts where the text ends. For example, the text "Call ended" has 10
        // characters, so start is 10 and the span covers the appended action_text up to the new
        // length.
        int start = ssb.length();
        ssb.append(String.valueOf(actionText));
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SchemeUtil.handUrlSchemeClick(mActivityContext, mContext, mMsg.getConvId(), String.valueOf(action));
            }
        }, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The movement method set after this line is what lets the ClickableSpan receive taps.
        // mViewHolder must be a ChatNoticeViewHolder for the cast to work.
        setNoticeText(ssb);
        ((ChatNoticeViewHolder) mViewHolder).mNoticeMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
