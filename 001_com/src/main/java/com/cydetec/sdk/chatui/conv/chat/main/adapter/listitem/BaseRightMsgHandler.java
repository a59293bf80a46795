/*
 * Binds the sender's side of a chat message row: the sending spinner or error icon, the failed or
 * blocked prompt, the delivered and read labels, and the avatar size. bindView runs
 * setupMessageSendStatus, then setupMessageDeliverAndReadStatus, then sizes the avatar from the
 * chat theme. The delivered and read labels rely on ChatState, which is shared across rows: each
 * bound message may move the stored latest delivered or read message forward. Tapping the error
 * icon on a failed or blocked message sets it back to sending, refreshes the adapter and posts a
 * ResendMsgEvent.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.common.utils.json.JsonTools;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.MsgKernelElement;
import com.cydetec.sdk.chatui.conv.chat.event.ResendMsgEvent;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatState;
import com.cydetec.sdk.chatui.conv.net.response.ChatFunctionTimelyConfig;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.ChatDateUtil;
import com.cydetec.sdk.chatui.util.DpUtil;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.util.MsgUtils;

public abstract class BaseRightMsgHandler<HolderType extends BaseRightViewHolder> extends BaseMsgHandler<HolderType> implements View.OnClickListener {
    public BaseRightMsgHandler(MsgHandlerParam param, int detailLayoutResId) {
        super(param, detailLayoutResId, true);
    }

    /**
     * Failed and blocked are handled the same way: both show the error icon, both can show a
     * prompt, and both accept a tap to resend.
     */
    private static boolean blockedOrFail(int status) {
        return status == MsgUtils.MSG_STATUS_FAILED ||
                status == MsgUtils.MSG_STATUS_BLOCKED;
    }

    /**
     * Builds the text from originMessage followed by editableMessage, and makes only the editable
     * tail clickable. For example, an origin of 10 chars and a tail of 4 gives a span over [10,
     * 14). A tap sends the original content as JSON through a scheme URL so it is put back into
     * the input box. It also reports a re-edit statistic when the conversation is known.
     */
    private void setNoticeTextWithEditable(TextView textView, CharSequence originMessage, String editableMessage, String originalMessageContent) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(originMessage);
        // The builder holds only originMessage at this point, so inserting at its length is the
        // same as appending.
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
        textView.setText(ssb);
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupMessageDeliverAndReadStatus() {
        ChatState chatState = mChatContext.getChatState();

        int status = mMsg.getStatus();
        // Stored messages only move forward: a stored message is replaced only if it is null or
        // has a strictly earlier send time. For example, a stored delivered time of 100 and this
        // message at 120 makes this message the latest, while 90 leaves the stored one. Because
        // updates happen while rows are bound, the result depends on which rows have been bound so
        // far.
        switch (status) {
            case MsgUtils.MSG_STATUS_DELIVERED:
                Msg latestDeliveredMessage = chatState.getLatestDeliveredMessage();
                if (latestDeliveredMessage == null ||
                        latestDeliveredMessage.getSendTime() < mMsg.getSendTime()) {
                    chatState.setLatestDeliveredMessage(mMsg);
                }
                break;
            case MsgUtils.MSG_STATUS_READ:
                Msg latestReadMessage = chatState.getLatestReadMessage();
                if (latestReadMessage == null ||
                        latestReadMessage.getSendTime() < mMsg.getSendTime()) {
                    chatState.setLatestReadMessage(mMsg);
                }
                break;
        }

        TextView deliverOrReadStatusTextView = ((BaseRightViewHolder) mViewHolder).mReadStatusTextView;
        boolean show = false;

        // delivered.
        Msg latestDeliveredMessage = chatState.getLatestDeliveredMessage();
        Msg latestReadMessage = chatState.getLatestReadMessage();
        // "Delivered" appears only on the row that isSameMessage matches to the latest delivered
        // message. It is also dropped when a read message is newer: read at 130 against delivered
        // at 120 hides it, while equal times keep it.
        if (latestDeliveredMessage != null &&
                MsgUtils.isSameMessage(mChatContext.getMyUserId(), latestDeliveredMessage, mMsg) &&
                (latestReadMessage == null ||
                        latestReadMessage.getSendTime() <= latestDeliveredMessage.getSendTime())) {
            deliverOrReadStatusTextView.setText(R.string.chatui_chat_msg_delivered_tip);
            show = true;
        }

        // read.
        if (TextUtils.equals(ChatUiSdk.getMyInfo().userId, mMsg.getMsgFrom()) && mMsg.getHidden() == MsgUtils.DISPLAY_SHOW && mMsg.getStatus() == MsgUtils.MSG_STATUS_READ) {
            long markReadTimeMills = mMsg.getMarkReadedTime();
            // A positive mark-read time gives the formatted tip with a time; zero or a negative
            // value falls back to the tip without a time.
            if (markReadTimeMills > 0L) {
                String tip = mContext.getString(R.string.chatui_chat_msg_mark_as_read_with_time, ChatDateUtil.formatMarkReadTime(markReadTimeMills, mContext));
                SensitiveDataMonitor.monitor(tip);
                deliverOrReadStatusTextView.setText(tip);
            } else {
                deliverOrReadStatusTextView.setText(R.string.chatui_chat_msg_mark_as_read_no_time);
            }
            show = true;
        }


        // If neither check matched, the label is GONE, so it takes no space on rows that are not
        // the latest delivered or read.
        deliverOrReadStatusTextView.setVisibility(show ? View.VISIBLE : View.GONE);

    }

    private void setupMessageSendStatus() {
        final ImageView msgStatusImageView = ((BaseRightViewHolder) mViewHolder).mMsgStatusImageView;
        // Recycled views may still be spinning from an earlier sending message, so the animation
        // is cleared before each bind.
        msgStatusImageView.clearAnimation();
        int status = mMsg.getStatus();
        int visibility = View.INVISIBLE;
        int resId = 0;
        switch (status) {
            case MsgUtils.MSG_STATUS_SENDING:
                visibility = View.VISIBLE;
                resId = R.drawable.chatui_chat_loading_circle;

                // Spins the icon around its own centre once every 1600 ms, with no end until the
                // next bind clears it.
                RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1600);
                animation.setRepeatCount(Animation.INFINITE);
                msgStatusImageView.startAnimation(animation);
                break;
            case MsgUtils.MSG_STATUS_FAILED:
            case MsgUtils.MSG_STATUS_BLOCKED:
                visibility = View.VISIBLE;
                resId = R.drawable.chatui_ic_msg_status_abnormal_big;

                break;
            default:
                break;
        }

        // Other statuses leave the icon INVISIBLE, keeping its space, and resId stays 0, so
        // setImageResource is skipped.
        msgStatusImageView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            msgStatusImageView.setImageResource(resId);
        }

        TextView blockedPromptTextView = ((BaseRightViewHolder) mViewHolder).mBlockedPromptTextView;
        if (blockedOrFail(status)) {
            // Only failed or blocked icons get the listener. Other statuses clear it, so a
            // recycled view cannot trigger a resend.
            msgStatusImageView.setOnClickListener(this);
            if (StringUtil.isBlanks(mMsg.getErrorPrompt())) {
                blockedPromptTextView.setVisibility(View.GONE);
            } else {
                String prompt = StringUtil.trim(mMsg.getErrorPrompt());
                // Only a withdrawn message whose send error number is 42112 gets the tappable
                // re-edit tail, which carries the message content. Other prompts are shown as
                // plain text.
                if (mMsg.getMsgType() == MsgUtils.MSG_TYPE_WITHDRAWN && mMsg.getSendErrno() == 42112) {
                    setNoticeTextWithEditable(
                            blockedPromptTextView,
                            prompt,
                            mContext.getString(R.string.chatui_chat_msg_display_type_withdraw_editable_text),
                            mMsg.getMsgContent());
                } else {
                    SensitiveDataMonitor.monitor(prompt);
                    blockedPromptTextView.setText(prompt);
                }

                // The cast assumes the parent layout supplies margin params. The top margin is set
                // to the time-bar height each time the prompt is shown.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) blockedPromptTextView.getLayoutParams();
                layoutParams.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.chatui_chat_msg_time_bar_height);
                blockedPromptTextView.setLayoutParams(layoutParams);
                blockedPromptTextView.setVisibility(View.VISIBLE);
            }
        } else {
            msgStatusImageView.setOnClickListener(null);
            blockedPromptTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView() {
        setupMessageSendStatus();
        setupMessageDeliverAndReadStatus();

        // With a themed right avatar frame, the avatar shrinks to 28dp and is offset 7dp left and
        // 4dp down inside the frame. Without one it is 40dp with no margins. Both branches set all
        // four values so that recycled rows are reset.
        ChatFunctionTimelyConfig.ChatTheme chatTheme = mChatContext.getChatTheme();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((BaseRightViewHolder) mViewHolder).mAvatarImageView.getLayoutParams();
        if (chatTheme != null && !TextUtils.isEmpty(chatTheme.right_avatar_frame)) {
            ((BaseRightViewHolder) mViewHolder).mAvatarSquareFrameImageView.setVisibility(View.VISIBLE);
            CydetecImageLoader.loadCenterCrop(mContext, chatTheme.right_avatar_frame, R.drawable.chatui_img_default_avatar, R.drawable.chatui_img_default_avatar,
                    ((BaseRightViewHolder) mViewHolder).mAvatarSquareFrameImageView);
            layoutParams.width = DpUtil.dip2px(mContext, 28);
            layoutParams.height = DpUtil.dip2px(mContext, 28);
            layoutParams.leftMargin = DpUtil.dip2px(mContext, 7);
            layoutParams.topMargin = DpUtil.dip2px(mContext, 4);
        } else {
            ((BaseRightViewHolder) mViewHolder).mAvatarSquareFrameImageView.setVisibility(View.GONE);
            layoutParams.width = DpUtil.dip2px(mContext, 40);
            layoutParams.height = DpUtil.dip2px(mContext, 40);
            layoutParams.leftMargin = DpUtil.dip2px(mContext, 0);
            layoutParams.topMargin = DpUtil.dip2px(mContext, 0);
        }
        ((BaseRightViewHolder) mViewHolder).mAvatarImageView.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // If the analytics bridge returns 1, the click is consumed and no resend happens.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        if ((v.getId() == R.id.iv_chat_msg_status)
                && blockedOrFail(mMsg.getStatus())) {

            // Setting SENDING first makes the row redraw with the spinner at once. The resend
            // itself is left to whoever subscribes to ResendMsgEvent.
            mMsg.setStatus(MsgUtils.MSG_STATUS_SENDING);
            mChatAdapter.notifyDataSetChanged();
            ChatUiSdk.getEventBus().post(new ResendMsgEvent(mMsg));
        }
    }

}
