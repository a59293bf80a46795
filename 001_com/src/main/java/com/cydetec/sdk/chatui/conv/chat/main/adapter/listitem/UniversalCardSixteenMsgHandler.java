/*
 * Binds a chat message that carries a card to the views of one list item. bindDetailView picks a
 * path by message type: one parses the card bean straight from the message content, and the other
 * gets it from UniversalCardMsgHelper along with a callback that refreshes the adapter. Both paths
 * then parse the bean's nested uiModel JSON into a CardModelSixteen. From that model setupCardView
 * shows or hides the title, subtitle, item list, content text and two footers. The view holder
 * keeps each text view's original colors, so recycled rows can be reset before new colors are
 * applied.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.ljlog.protocol.KeLog;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.bean.CardModelSixteen;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.CydetecImageLoader;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.fulllist.FullListView;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.util.CollectionUtils;

public class UniversalCardSixteenMsgHandler extends BaseCardMsgHandler<UniversalCardSixteenMsgHandler.UniversalCardSixteenViewHolder> {

    /**
     * Dynamic-card path. The same notify callback goes to the helper that builds the bean and on
     * to setupCardView, so footer clicks handled through SchemeUtil can report an updated bean
     * back to the adapter.
     */
    private void bindCardView(Context context,
                              UniversalCardSixteenViewHolder vh,
                              Msg msg,
                              ConvBean convBean,
                              SchemeUtil.NotifyCallback notifyCallback) {
        UniversalCardBean cardBean = UniversalCardMsgHelper.getUniversalCardBean(msg, notifyCallback);
        // A null bean hides the card views, so they do not show what was bound to them before.
        if (cardBean == null) {
            hideCardView(vh);
            return;
        }
        setupCardView(context, vh, cardBean, msg, convBean, notifyCallback);
    }

    /**
     * Static-card path. The bean is parsed straight from the message content, and a null callback
     * is passed on, so footer actions on static cards carry no update callback.
     */
    private void bindStaticCardView(Context context,
                                    UniversalCardSixteenViewHolder vh,
                                    Msg msg,
                                    ConvBean convBean) {
        UniversalCardBean cardBean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        if (cardBean == null) {
            hideCardView(vh);
            return;
        }
        setupCardView(context, vh, cardBean, msg, convBean, null);
    }

    /**
     * Used for both footers; the caller passes the divider, layout, text and icon views of one
     * footer set. The divider is always shown or hidden together with its footer. A null footer
     * hides both views and leaves the text, icon and listener as they were.
     */
    private void initFooter(final Context context,
                            final CardModelSixteen.Footer footer,
                            final Msg msg,
                            final ConvBean convBean,
                            final SchemeUtil.NotifyCallback notifyCallback,
                            View mDividerView,
                            LinearLayout mFooterLayout,
                            TextView mFooterTextView,
                            ImageView mFooterImageView) {
        if (footer == null) {
            mDividerView.setVisibility(View.GONE);
            mFooterLayout.setVisibility(View.GONE);
        } else {
            mDividerView.setVisibility(View.VISIBLE);
            mFooterLayout.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(footer.text);
            mFooterTextView.setText(footer.text);
            try {
                // Color.parseColor throws on a null or malformed color string; the exception is
                // logged and the text keeps the default color set before this call.
                mFooterTextView.setTextColor(Color.parseColor(footer.textColor));
            } catch (Exception e) {
                KeLog.release(e);
            }
            CydetecImageLoader.loadCenterCrop(context, footer.rightIcon, R.drawable.chatui_icon_arrow_right_black, R.drawable.chatui_icon_arrow_right_black, mFooterImageView);

            // A listener is attached only when the footer has an action; an empty action removes
            // any listener set earlier.
            if (!TextUtils.isEmpty(footer.action)) {
                mFooterLayout.setOnClickListener(new View.OnClickListener() {
                    // Each bind creates a new listener, so this timestamp starts at 0 for every
                    // binding. The first click therefore always passes the one-second check.
                    private long startTime = 0;

                    @Override
                    public void onClick(View v) {
                        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                            return;
                        }
                        // ignore repeated clicks within one second
                        if (System.currentTimeMillis() - startTime < 1000) {
                            return;
                        }
                        // The footer action is handled through SchemeUtil, then the click is
                        // reported to the statistics dependency with the footer text and action.
                        // startTime is updated only after both calls, so clicks that return early
                        // do not start the one-second window.
                        SchemeUtil.handUrlSchemeClick(mActivityContext, mActivityContext, msg, footer.action, notifyCallback);
                        ChatUiSdk.getChatStatisticalAnalysisDependency().onIMCardButtonClickEvent(msg, convBean,footer.text, footer.action);
                        startTime = System.currentTimeMillis();
                    }
                });
            } else {
                mFooterLayout.setOnClickListener(null);
            }
        }
    }

    /**
     * Hides every content section, both dividers and both footer layouts, but leaves texts and
     * listeners in place. Each call to setupCardView sets the visibility of every one of these
     * views again, so a later successful bind brings them back.
     */
    private void hideCardView(UniversalCardSixteenViewHolder vh) {
        vh.mTitleTextView.setVisibility(View.GONE);
        vh.mSubtitleTextView.setVisibility(View.GONE);
        vh.mItemListView.setVisibility(View.GONE);
        vh.mContentTextView.setVisibility(View.GONE);
        vh.mDividerView2.setVisibility(View.GONE);
        vh.mDividerView3.setVisibility(View.GONE);
        vh.mFooterLayout.setVisibility(View.GONE);
        vh.mFooter2Layout.setVisibility(View.GONE);
    }

    /**
     * Each section below sets its own visibility on every call, whatever the previous card showed.
     * This lets a recycled holder be fully refreshed by one call.
     */
    private void setupCardView(final Context context,
                               UniversalCardSixteenViewHolder vh,
                               UniversalCardBean cardBean,
                               final Msg msg,
                               final ConvBean convBean,
                               final SchemeUtil.NotifyCallback notifyCallback) {

        // uiModel is a second JSON string inside the card bean. If it does not parse, the card
        // views are hidden and the method returns.
        CardModelSixteen cardModel = JsonUtil.fromJson(cardBean.uiModel, CardModelSixteen.class);
        if (cardModel == null) {
            hideCardView(vh);
            return;
        }
        //标题
        vh.mTitleTextView.setVisibility(TextUtils.isEmpty(cardModel.title) ? View.GONE : View.VISIBLE);
        SensitiveDataMonitor.monitor(StringUtil.trim(cardModel.title));
        vh.mTitleTextView.setText(StringUtil.trim(cardModel.title));

        //副标题
        if (TextUtils.isEmpty(cardModel.subtitle)) {
            vh.mSubtitleTextView.setVisibility(View.GONE);
        } else {
            vh.mSubtitleTextView.setVisibility(View.VISIBLE);
            // When the rich-text flag is set, the subtitle is read as HTML through Html.fromHtml.
            // Otherwise its markup is shown as literal characters.
            if (cardModel.isSubtitleRichText) {
                SensitiveDataMonitor.monitor(Html.fromHtml(StringUtil.trim(cardModel.subtitle)));
                vh.mSubtitleTextView.setText(Html.fromHtml(StringUtil.trim(cardModel.subtitle)));
            } else {
                SensitiveDataMonitor.monitor(StringUtil.trim(cardModel.subtitle));
                vh.mSubtitleTextView.setText(StringUtil.trim(cardModel.subtitle));
            }
        }

        //列表
        if (CollectionUtils.isEmpty(cardModel.items)) {
            vh.mItemListView.setVisibility(View.GONE);
        } else {
            vh.mItemListView.setVisibility(View.VISIBLE);
            // A new adapter is created on each bind and replaces the one the list view held
            // before. The items are set only after the adapter is attached.
            UniversalCardSixteenListAdapter itemListAdapter = new UniversalCardSixteenListAdapter(context);
            vh.mItemListView.setAdapter(itemListAdapter);
            itemListAdapter.setData(cardModel.items);
        }

        //内容文本
        if (cardModel.contentText == null || TextUtils.isEmpty(cardModel.contentText.text)) {
            vh.mContentTextView.setVisibility(View.GONE);
        } else {
            vh.mContentTextView.setVisibility(View.VISIBLE);
            SensitiveDataMonitor.monitor(StringUtil.trim(cardModel.contentText.text));
            vh.mContentTextView.setText(StringUtil.trim(cardModel.contentText.text));
            try {
                // A bad or missing color is logged, and the content text keeps the default color
                // set before this call.
                vh.mContentTextView.setTextColor(vh.mContentTextColors);
                int bg = Color.parseColor(cardModel.contentText.textColor);
                vh.mContentTextView.setTextColor(bg);
            } catch (Exception e) {
                KeLog.release(e);
            }
        }

        // Both footer text colors are reset to the layout's colors before initFooter runs, because
        // initFooter only overrides the color when parsing succeeds.
        vh.mFooterTextView.setTextColor(vh.mFooterTextColors);
        vh.mFooter2TextView.setTextColor(vh.mFooter2TextColors);
        // footer1 is paired with divider 2 and the first footer views, and footer2 with divider 3
        // and the second footer views.
        initFooter(context, cardModel.footer1, msg, convBean, notifyCallback, vh.mDividerView2, vh.mFooterLayout, vh.mFooterTextView, vh.mFooterImageView);
        initFooter(context, cardModel.footer2, msg, convBean, notifyCallback, vh.mDividerView3, vh.mFooter2Layout, vh.mFooter2TextView, vh.mFooter2ImageView);
    }


    /**
     * Only the two card message types are bound. For any other type the holder is left showing
     * whatever it held before.
     */
    @Override
    public void bindDetailView(Context context, ChatContext chatContext, final ChatAdapter adapter, UniversalCardSixteenViewHolder vh, final Msg msg, int position) {
        // 331: static card, 330: dynamic card
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            bindStaticCardView(context, vh, msg, chatContext.getConvBean());
        } else if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            // The callback captures this message and the adapter. When an updated bean arrives,
            // the helper uses all three to refresh the list item and the stored messages.
            SchemeUtil.NotifyCallback notifyCallback = new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                @Override
                public void notifyUpdate(UniversalCardBean universalCardBean) {
                    UniversalCardMsgHelper.notifyCallbackUpdateItemAndMsgs(universalCardBean, msg, adapter);
                }
            };
            bindCardView(context, vh, msg, chatContext.getConvBean(), notifyCallback);
        }
    }


    @Override
    public int detailLayoutResId() {
        return R.layout.chatui_chat_item_detail_universal_card_sixteen_content;
    }

    @Override
    public UniversalCardSixteenViewHolder newDetailViewHolder(View itemView) {
        return new UniversalCardSixteenViewHolder(itemView);
    }

    /**
     * After the base handling, the container is made full width with its height wrapped to the
     * card's content. This needs the container to already have layout params, since they are read
     * and changed in place.
     */
    @Override
    public void improveDetailViewContainer(final View containerView) {
        super.improveDetailViewContainer(containerView);
        ViewGroup.LayoutParams lp = containerView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        containerView.setLayoutParams(lp);
    }

    /**
     * Holds the views of one card row, looked up once per inflated item view. It also keeps the
     * text colors those views had when inflated, so setupCardView can undo colors applied by
     * earlier binds.
     */
    public static class UniversalCardSixteenViewHolder {
        final TextView mTitleTextView;
        final TextView mSubtitleTextView;
        final FullListView mItemListView;
        final TextView mContentTextView;
        final View mDividerView2;
        final View mDividerView3;
        final LinearLayout mFooterLayout;
        final TextView mFooterTextView;
        final ImageView mFooterImageView;
        final LinearLayout mFooter2Layout;
        final TextView mFooter2TextView;
        final ImageView mFooter2ImageView;
        final ColorStateList mContentTextColors;
        final ColorStateList mFooterTextColors;
        final ColorStateList mFooter2TextColors;

        public UniversalCardSixteenViewHolder(View rootView) {
            mTitleTextView = (TextView) ViewHelper.findView(rootView, R.id.tv_title);
            mSubtitleTextView = (TextView) ViewHelper.findView(rootView, R.id.tv_subtitle);
            mItemListView = (FullListView) ViewHelper.findView(rootView, R.id.lv_items);
            mContentTextView = (TextView) ViewHelper.findView(rootView, R.id.tv_content);

            mDividerView2 = ViewHelper.findView(rootView, R.id.divider_2);
            mDividerView3 = ViewHelper.findView(rootView, R.id.divider_3);

            mFooterLayout = (LinearLayout) ViewHelper.findView(rootView, R.id.footer_ll);
            mFooterTextView = (TextView) ViewHelper.findView(rootView, R.id.footer_text);
            mFooterImageView = (ImageView) ViewHelper.findView(rootView, R.id.footer_icon);

            mFooter2Layout = (LinearLayout) ViewHelper.findView(rootView, R.id.footer2_ll);
            mFooter2TextView = (TextView) ViewHelper.findView(rootView, R.id.footer2_text);
            mFooter2ImageView = (ImageView) ViewHelper.findView(rootView, R.id.footer2_icon);

            // These are read in the constructor, before any bind calls setTextColor, so they keep
            // the colors defined by the layout.
            mContentTextColors = mContentTextView.getTextColors();
            mFooterTextColors = mFooterTextView.getTextColors();
            mFooter2TextColors = mFooter2TextView.getTextColors();
        }
    }
}
