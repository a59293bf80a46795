/*
 * Base for notice-style rows that show one line of text in the chatui_chat_item_chat_notice
 * layout, wrapped by ChatNoticeViewHolder. Subclasses call setNoticeText for plain text, or
 * setNoticeTextWithEditable for text with a tappable re-edit tail. They must call these from
 * bindView, after the base class has set mViewHolder from the view tag.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.json.JsonTools;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.MsgKernelElement;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;

/**
 * 带提示信息的消息类型
 */
public abstract class ChatNoticeBaseMsgHandler extends BasePromptMsgHandler {

    public ChatNoticeBaseMsgHandler(MsgHandlerParam param) {
        super(param);
    }

    @Override
    public BasePromptViewHolder initPromptViewHolder(View rootView) {
        return new ChatNoticeViewHolder(rootView);
    }

    @Override
    public int layoutResId() {
        return R.layout.chatui_chat_item_chat_notice;
    }

    public void setNoticeText(CharSequence content) {
        SensitiveDataMonitor.monitor(content);
        ((ChatNoticeViewHolder) mViewHolder).mNoticeMsgTextView.setText(content);
    }

    /**
     * The clickable span covers only the appended tail, from originMessage.length() to that length
     * plus editableMessage.length(). A tap sends the original content as JSON through a scheme URL
     * to refill the input box. When the conversation is known, it also reports a re-edit
     * statistic.
     */
    public void setNoticeTextWithEditable(CharSequence originMessage, final String editableMessage, final String originalMessageContent) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(originMessage);
        ssb.insert(originMessage.length(), editableMessage);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //请在此处注意,需要对originalMessageContent url encode，否则特殊字符被转义
                SchemeUtil.handUrlSchemeClick(mActivityContext, mContext,
                        "lianjiaim://ljim/sendTextToCurrentInputBox?im_is_append_mode_data=true&im_msg_data="
                        + Uri.encode(JsonTools.toJson(new MsgKernelElement(-1, originalMessageContent, null))));

                if (mChatContext != null && mChatContext.getConvBean() != null) {
                    ChatUiSdk.getChatStatisticalAnalysisDependency().onWithDrawTextMsgReEditEvent(String.valueOf(mChatContext.getConvBean().convType),
                            String.valueOf(mChatContext.getConvBean().convId));
                }
            }
        }, originMessage.length(), (originMessage.length() + editableMessage.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SensitiveDataMonitor.monitor(ssb);
        ((ChatNoticeViewHolder) mViewHolder).mNoticeMsgTextView.setText(ssb);
        ((ChatNoticeViewHolder) mViewHolder).mNoticeMsgTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class ChatNoticeViewHolder extends BasePromptViewHolder {
        public final TextView mNoticeMsgTextView;

        /**
         * Runs once per inflated view, so later binds reuse the found TextView instead of
         * searching the tree again.
         */
        ChatNoticeViewHolder(View parent) {
            mNoticeMsgTextView = (TextView) ViewHelper.findView(parent, R.id.chatui_tv_chat_notice_text);
        }
    }
}
