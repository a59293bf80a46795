/*
 * Renders a card in a chat list item with an image, a title, an optional content line and an
 * optional action button, all read from a CardModeFive parsed from the card's uiModel JSON.
 * bindDetailView picks where the card comes from by message type. Static cards parse the whole
 * message content as a UniversalCardBean. Dynamic cards get theirs from UniversalCardMsgHelper,
 * along with a callback that hands updated cards back to the helper and adapter. Both paths end in
 * setupCardFiveView, which fills the views and wires the button, while the card label is parsed
 * and set on its own by setupCardFiveLabel.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardModeFive;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.bean.msg.UniversalCardMsgBean;
import com.cydetec.sdk.im.db.table.Msg;

public class UniversalCardFiveMsgHandler extends BaseCardMsgHandler<UniversalCardFiveMsgHandler.UniversalCardFiveViewHolder> {
    /**
     * Looks up the four child views of the card layout once per item view, through
     * newDetailViewHolder, so later binds reuse them.
     */
    public static class UniversalCardFiveViewHolder {
        final ImageView mImageView;
        final TextView mTitleTextView;
        final TextView mContent1TextView;
        final TextView mBtnFunction;

        public UniversalCardFiveViewHolder(View rootView) {
            mImageView = ViewHelper.findView(rootView, R.id.iv_image);
            mTitleTextView = ViewHelper.findView(rootView, R.id.tv_title);
            mContent1TextView = ViewHelper.findView(rootView, R.id.tv_content_1);
            mBtnFunction = ViewHelper.findView(rootView, R.id.btn_function);
        }
    }

    /**
     * A message of any other type binds nothing, so the holder keeps whatever it showed before.
     */
    @Override
    public void bindDetailView(Context mContext, ChatContext chatContext, final ChatAdapter mChatAdapter, UniversalCardFiveViewHolder holder, final Msg msg, int position) {
        // 331: static card, 330: dynamic card
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            bindStaticCardFiveView(mContext, holder, msg, chatContext.getConvBean());
        } else if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            // Only the dynamic path builds this callback; when a button action reports a new card,
            // it passes the card with this message and adapter to the helper.
            SchemeUtil.NotifyCallback<UniversalCardBean> notifyCallBack = new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                @Override
                public void notifyUpdate(UniversalCardBean cardBean) {
                    UniversalCardMsgHelper.notifyCallbackUpdateItemAndMsgs(cardBean, msg, mChatAdapter);
                }
            };
            bindCardFiveView(mContext, holder, msg, chatContext.getConvBean(), notifyCallBack);
        }
    }


    /**
     * The helper resolves the card and is given the callback; a null card stops binding and leaves
     * the views untouched.
     */
    void bindCardFiveView(Context context, UniversalCardFiveViewHolder viewHolder, Msg msg, ConvBean convBean, SchemeUtil.NotifyCallback<UniversalCardBean> callback) {
        UniversalCardBean cardBean = UniversalCardMsgHelper.getUniversalCardBean(msg, callback);
        if (cardBean == null) {
            return;
        }
        setupCardFiveView(context, viewHolder, cardBean, msg, convBean, callback);
    }

    /**
     * Static cards carry the card JSON as the entire message content; the null callback means an
     * update reported by a button action goes nowhere.
     */
    void bindStaticCardFiveView(final Context context, UniversalCardFiveViewHolder holder, final Msg msg, final ConvBean convBean) {
        UniversalCardBean cardBean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        if (cardBean == null) {
            return;
        }
        setupCardFiveView(context, holder, cardBean, msg, convBean, null);
    }

    @Override
    public int detailLayoutResId() {
        return R.layout.chatui_chat_item_detail_universal_card_five_content;
    }

    @Override
    public UniversalCardFiveViewHolder newDetailViewHolder(View itemView) {
        return new UniversalCardFiveViewHolder(itemView);
    }

    /**
     * Unlike the static bind path, this reads the content as a UniversalCardMsgBean and takes the
     * card from its cardData field, then the model from uiModel; a null at any of the three parses
     * returns early and leaves the label view as it was.
     */
    void setupCardFiveLabel(TextView tvCardOneLabel, Msg msg) {
        UniversalCardMsgBean msgBean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardMsgBean.class);
        if (msgBean == null) {
            return;
        }
        UniversalCardBean cardBean = JsonUtil.fromJson(msgBean.cardData, UniversalCardBean.class);
        if (cardBean == null) {
            return;
        }
        CardModeFive cardMode = JsonUtil.fromJson(cardBean.uiModel, CardModeFive.class);
        if (cardMode == null) {
            return;
        }
        // Visibility is judged on the raw label before trimming, so a label of only spaces keeps
        // the view visible with the trimmed text.
        tvCardOneLabel.setVisibility(TextUtils.isEmpty(cardMode.label) ? View.GONE : View.VISIBLE);
        String labelText = StringUtil.trim(cardMode.label);
        SensitiveDataMonitor.monitor(labelText);
        tvCardOneLabel.setText(labelText);
    }


    /**
     * Each text is trimmed and passed to SensitiveDataMonitor before it is set on its view; a null
     * model returns before any view changes.
     */
    void setupCardFiveView(final Context context, UniversalCardFiveViewHolder holder, UniversalCardBean cardBean, final Msg msg, final ConvBean convBean, final SchemeUtil.NotifyCallback<UniversalCardBean> callback) {
        CardModeFive cardMode = JsonUtil.fromJson(cardBean.uiModel, CardModeFive.class);
        if (cardMode == null) {
            return;
        }
        // The same fail placeholder serves as both the loading image and the error image, shown
        // center-cropped.
        CydetecImageLoader.loadCenterCrop(context, cardMode.imageUrl, UiConstant.getImageDownloadFailPlaceholder(), UiConstant.getImageDownloadFailPlaceholder(), holder.mImageView);

        String titleText = StringUtil.trim(cardMode.textTitle);
        SensitiveDataMonitor.monitor(titleText);
        holder.mTitleTextView.setText(titleText);

        // As with the label, visibility uses the untrimmed content.
        holder.mContent1TextView.setVisibility(TextUtils.isEmpty(cardMode.textContent1) ? View.GONE : View.VISIBLE);
        String text1 = StringUtil.trim(cardMode.textContent1);
        SensitiveDataMonitor.monitor(text1);
        holder.mContent1TextView.setText(text1);

        // The button shows whenever a button object with non-empty text exists; an action is not
        // needed to show it, only for a click to do anything.
        if (cardMode.button == null || TextUtils.isEmpty(cardMode.button.text)) {
            holder.mBtnFunction.setVisibility(View.GONE);
        } else {
            holder.mBtnFunction.setVisibility(View.VISIBLE);
            String btnStr = StringUtil.trim(cardMode.button.text);
            SensitiveDataMonitor.monitor(btnStr);
            holder.mBtnFunction.setText(btnStr);
            if (!TextUtils.isEmpty(cardMode.button.textColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the trimmed value has to be a form it accepts, such as "#FF3366".
                holder.mBtnFunction.setTextColor(Color.parseColor(StringUtil.trim(cardMode.button.textColor)));
            }
            // A new listener replaces the old one on every bind, so its debounce time starts over
            // each time the row is bound.
            holder.mBtnFunction.setOnClickListener(new View.OnClickListener() {
                // Time in milliseconds of the last handled click; 0 lets the first click through.
                long startTime = 0;

                @Override
                public void onClick(View v) {
                    // When the analytics bridge returns 1, the click is consumed and nothing else
                    // runs.
                    if(1 == AnalyticsEventsBridge.onViewClick(v, this)){
                        return;
                    }
                    // An empty action returns before startTime is set, so it does not start the
                    // debounce window.
                    if (TextUtils.isEmpty(cardMode.button.action)) {
                        return;
                    }
                    // Drops clicks within a second of the last handled one: handled at 10,000 ms,
                    // a click at 10,600 ms gives 600 < 1000 and returns, one at 11,000 ms gives
                    // 1000 and goes on.
                    if (System.currentTimeMillis() - startTime < 1000) {
                        return;
                    }
                    // An update from the action is forwarded only when it is non-null and a
                    // callback was given, which here happens only on the dynamic path.
                    SchemeUtil.handUrlSchemeClick(mActivityContext, context, msg, cardMode.button.action, new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                        @Override
                        public void notifyUpdate(UniversalCardBean cardBean) {
                            if (cardBean == null) {
                                return;
                            }
                            if (callback != null) {
                                callback.notifyUpdate(cardBean);
                            }
                        }
                    });
                    // The click is reported to the statistics dependency after the action is
                    // dispatched, with the button's text and action.
                    ChatUiSdk.getChatStatisticalAnalysisDependency().onIMCardButtonClickEvent(msg, convBean, cardMode.button.text, cardMode.button.action);
                    // Set last, so only a click that reached the action opens the one-second
                    // window.
                    startTime = System.currentTimeMillis();
                }
            });
        }
    }

    /**
     * Delegates to setupCardFiveLabel; the context, chat context and adapter go unused.
     */
    @Override
    public void setupCardLabel(Context mContext, ChatContext chatContext, ChatAdapter mChatAdapter, TextView tvCardOneLabel, Msg msg) {
        setupCardFiveLabel(tvCardOneLabel, msg);
    }
}
