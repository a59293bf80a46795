package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.im.db.table.Msg;
import com.google.gson.annotations.SerializedName;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

/**
 * Text of text-like message rows: the message text itself, and for a reply the quoted message
 * that the reply's msgAttr carries ({"reply_msg": {"from_name", "content", "msg_type"}}).
 */
public final class TextMsgHelper {
    /** msg status: read by the other side (BaseRightMsgHandler's case 5). */
    private static final int STATUS_READ = 5;

    private TextMsgHelper() {
    }

    /** The part of a reply's msgAttr that describes the quoted message. */
    static class ReplyAttr {
        @SerializedName("reply_msg")
        ReplyMsg replyMsg;
    }

    static class ReplyMsg {
        @SerializedName("from_name")
        String fromName;
        /** The quoted text, or the url of the quoted image. */
        String content;
        @SerializedName("msg_type")
        int msgType;
    }

    /** A message's text; with linkify, web links and phone numbers in it can be tapped. */
    public static void setTextView(Context context, ChatContext chatContext, TextView textView, String content,
                                   int msgType, long msgId, String msgFrom, boolean linkify) {
        SensitiveDataMonitor.monitor(content);
        textView.setText(content);
        if (linkify && !TextUtils.isEmpty(content)) {
            Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** My message's text, with its emergency mark and read mark; a single chat shows no read count. */
    public static void setTextContentForRightMsg(Context activityContext, ChatContext chatContext, Context context,
                                                 Msg msg, int msgType, boolean isMe, TextView msgTextView,
                                                 TextView readNumbersView, ImageView emergencyIcon, ImageView readStatusIcon) {
        setTextView(context, chatContext, msgTextView, msg.getMsgContent(), msgType, msg.getMsgId(), msg.getMsgFrom(), true);
        if (readNumbersView != null) {
            readNumbersView.setVisibility(View.GONE);
        }
        if (emergencyIcon != null) {
            emergencyIcon.setVisibility(msg.strong_reminder ? View.VISIBLE : View.GONE);
        }
        if (readStatusIcon != null) {
            readStatusIcon.setVisibility(isMe && msg.getStatus() == STATUS_READ ? View.VISIBLE : View.GONE);
        }
    }

    /** The quoted image of a reply: its sender's name and the image; hidden when msgAttr quotes nothing. */
    public static void setReplyContent(Context activityContext, String msgAttr, ChatContext chatContext, Context context,
                                       TextView replyNameView, ImageView replyContentView, LinearLayout replyContainer,
                                       Msg msg, LinearLayout container) {
        ReplyMsg reply = readReply(msgAttr);
        if (reply == null) {
            replyContainer.setVisibility(View.GONE);
            return;
        }
        replyContainer.setVisibility(View.VISIBLE);
        SensitiveDataMonitor.monitor(reply.fromName);
        replyNameView.setText(reply.fromName);
        int defaultImage = UiConstant.getHouseDefaultImageSquare();
        CydetecImageLoader.loadCenterCrop(context, reply.content, defaultImage, defaultImage, replyContentView);
    }

    /** A reply whose quoted message can no longer be shown (withdrawn or deleted): a fixed prompt in its place. */
    public static void setErrorReplyContent(Context activityContext, String msgAttr, Context context, ChatContext chatContext,
                                            TextView errorTextView, LinearLayout replyContainer, Msg msg, LinearLayout container) {
        replyContainer.setVisibility(View.VISIBLE);
        errorTextView.setText(R.string.chatui_chat_reply_msg_error);
    }

    private static ReplyMsg readReply(String msgAttr) {
        if (TextUtils.isEmpty(msgAttr)) {
            return null;
        }
        ReplyAttr attr = JsonUtil.fromJson(msgAttr, ReplyAttr.class);
        return attr == null ? null : attr.replyMsg;
    }
}
