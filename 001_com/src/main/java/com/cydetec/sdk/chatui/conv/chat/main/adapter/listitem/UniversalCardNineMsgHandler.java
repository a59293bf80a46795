/*
 * Renders a "style nine" universal card message in a chat row. The card has an optional header
 * label with an icon, a title and a tail, then an intro line and a list of items. bindDetailView
 * chooses the path by message type. Static cards parse their UniversalCardBean directly from the
 * message content. Dynamic cards get the bean from UniversalCardMsgHelper along with a callback
 * that refreshes the row when an updated bean arrives. Both paths end in setupCardNineView, which
 * parses the bean's uiModel JSON into CardModelNine and fills the view holder. Every method except
 * detailLayoutResId first offers the call to PatchProxy and returns early when a patch handles it.
 */
package com.cydetec.sdk.chatui.conv.chat.main.adapter.listitem;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.base.StringUtil;
import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.bean.CardModelNine;
import com.cydetec.sdk.chatui.conv.bean.HeadLabel;
import com.cydetec.sdk.chatui.conv.chat.main.adapter.ChatAdapter;
import com.cydetec.sdk.chatui.conv.chat.main.context.ChatContext;
import com.cydetec.sdk.chatui.util.JsonUtil;
import com.cydetec.sdk.chatui.util.SchemeUtil;
import com.cydetec.sdk.chatui.util.UiConstant;
import com.cydetec.sdk.chatui.util.ViewHelper;
import com.cydetec.sdk.chatui.view.fulllist.FullListView;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.db.table.Msg;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 样式九 消息
 */

public class UniversalCardNineMsgHandler
        extends BaseCardMsgHandler<UniversalCardNineMsgHandler.UniversalCardNineViewHolder> {
    /**
     * Static redirect handle that every PatchProxy.proxy call in this class receives; the proxy
     * uses it to decide whether a patch takes over the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the child views of the detail layout, so a recycled row is rebound without looking the
     * views up again.
     */
    public static class UniversalCardNineViewHolder {
        final LinearLayout mHeadLabelLl;
        final ImageView mHeadLabelIcon;
        final TextView mHeadLabelTitle;
        final TextView mHeadLabelTail;
        final TextView mTvIntro;
        final FullListView mLvItems;

        public UniversalCardNineViewHolder(View rootView) {
            mHeadLabelLl = ViewHelper.findView(rootView, R.id.ll_header);
            mHeadLabelIcon = ViewHelper.findView(rootView, R.id.iv_icon);
            mHeadLabelTitle = ViewHelper.findView(rootView, R.id.tv_label);
            mHeadLabelTail = ViewHelper.findView(rootView, R.id.tv_tail);
            mTvIntro = ViewHelper.findView(rootView, R.id.tv_intro);
            mLvItems = ViewHelper.findView(rootView, R.id.lv_items);
        }
    }

    @Override
    public UniversalCardNineViewHolder newDetailViewHolder(View convertView) {
        // When a patch handles this call, result.isSupported is true and the patch's holder is
        // returned instead of a new one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convertView}, this, changeQuickRedirect, false, 61454,
                new Class[]{View.class}, UniversalCardNineViewHolder.class);
        if (result.isSupported) {
            return (UniversalCardNineViewHolder) result.result;
        }
        return new UniversalCardNineViewHolder(convertView);
    }

    @Override
    public int detailLayoutResId() {
        // The layout inflated for the card body; it must contain every id the view holder looks
        // up.
        return R.layout.chatui_chat_item_detail_universal_card_nine_content;
    }

    @Override
    public void bindDetailView(Context context, ChatContext chatContext, final ChatAdapter chatAdapter,
                               final UniversalCardNineViewHolder viewHolder, final Msg msg, int position) {
        if (PatchProxy.proxy(new Object[]{context, chatContext, chatAdapter, viewHolder, msg, new Integer(position)},
                this, changeQuickRedirect, false, 61455,
                new Class[]{Context.class, ChatContext.class, ChatAdapter.class, UniversalCardNineViewHolder.class,
                        Msg.class, int.class}, void.class).isSupported) {
            return;
        }
        // Only static and dynamic card types are bound; any other type sets nothing, so the holder
        // keeps whatever it last showed.
        if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_STATIC_CARD) {
            bindStaticCardNineView(context, viewHolder, msg, chatContext.getConvBean());
        } else if (msg.getMsgType() == UniversalCardMsgHelper.MSG_TYPE_DYNAMIC_CARD) {
            // The anonymous callback captures the final msg and chatAdapter parameters so that a
            // later update can reach this message's row.
            bindCardNineView(context, viewHolder, msg, chatContext.getConvBean(),
                    new SchemeUtil.NotifyCallback<UniversalCardBean>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void notifyUpdate(UniversalCardBean universalCardBean) {
                            if (PatchProxy.proxy(new Object[]{universalCardBean}, this, changeQuickRedirect, false,
                                    61459, new Class[]{UniversalCardBean.class}, void.class).isSupported) {
                                return;
                            }
                            // Passes the updated bean to the helper with this row's message and
                            // adapter, which handles refreshing the item and the messages.
                            UniversalCardMsgHelper.notifyCallbackUpdateItemAndMsgs(universalCardBean, msg, chatAdapter);
                        }
                    });
        }
    }

    void bindCardNineView(final Context context, UniversalCardNineViewHolder viewHolder, final Msg msg,
                          final ConvBean convBean, SchemeUtil.NotifyCallback notifyCallback) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, msg, convBean, notifyCallback}, this,
                changeQuickRedirect, false, 61456,
                new Class[]{Context.class, UniversalCardNineViewHolder.class, Msg.class, ConvBean.class,
                        SchemeUtil.NotifyCallback.class}, void.class).isSupported) {
            return;
        }
        // The helper receives the callback along with the message; when it returns null, binding
        // stops here and the views are left untouched.
        UniversalCardBean universalCardBean = UniversalCardMsgHelper.getUniversalCardBean(msg, notifyCallback);
        if (universalCardBean == null) {
            return;
        }
        setupCardNineView(context, viewHolder, universalCardBean, msg, convBean);
    }

    void bindStaticCardNineView(final Context context, UniversalCardNineViewHolder viewHolder, final Msg msg,
                                final ConvBean convBean) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, msg, convBean}, this, changeQuickRedirect, false,
                61457, new Class[]{Context.class, UniversalCardNineViewHolder.class, Msg.class, ConvBean.class},
                void.class).isSupported) {
            return;
        }
        // A static card carries the whole UniversalCardBean as JSON in the message content and
        // needs no update callback; if parsing yields null, nothing is bound.
        UniversalCardBean bean = JsonUtil.fromJson(msg.getMsgContent(), UniversalCardBean.class);
        if (bean == null) {
            return;
        }
        setupCardNineView(context, viewHolder, bean, msg, convBean);
    }

    void setupCardNineView(final Context context, UniversalCardNineViewHolder viewHolder, UniversalCardBean bean,
                           final Msg msg, final ConvBean convBean) {
        if (PatchProxy.proxy(new Object[]{context, viewHolder, bean, msg, convBean}, this, changeQuickRedirect,
                false, 61458,
                new Class[]{Context.class, UniversalCardNineViewHolder.class, UniversalCardBean.class, Msg.class,
                        ConvBean.class}, void.class).isSupported) {
            return;
        }
        // The layout data is a second JSON string nested inside bean.uiModel, so it is parsed
        // separately into CardModelNine; a null result leaves the views as they were.
        CardModelNine cardModel = JsonUtil.fromJson(bean.uiModel, CardModelNine.class);
        if (cardModel == null) {
            return;
        }

        // 设置head_label
        HeadLabel headerLabel = cardModel.header;
        if (headerLabel == null) {
            // With no header, the whole header row is hidden and none of its child views are
            // touched.
            viewHolder.mHeadLabelLl.setVisibility(View.GONE);
        } else {
            viewHolder.mHeadLabelLl.setVisibility(View.VISIBLE);

            // 设置图标
            if (TextUtils.isEmpty(StringUtil.trim(headerLabel.icon_url))) {
                viewHolder.mHeadLabelIcon.setVisibility(View.GONE);
            } else {
                viewHolder.mHeadLabelIcon.setVisibility(View.VISIBLE);
                ConvUiHelper.loadCircleImage(context, headerLabel.icon_url, viewHolder.mHeadLabelIcon,
                        R.dimen.chatui_chat_smart_assistant_icon_size, R.dimen.chatui_chat_smart_assistant_icon_size,
                        UiConstant.getImageLoadingPlaceholder());
            }

            // 设置label
            viewHolder.mHeadLabelTitle.setVisibility(TextUtils.isEmpty(headerLabel.title) ? View.GONE : View.VISIBLE);
            // The title text is passed to SensitiveDataMonitor before display and is set even when
            // the view is hidden, which replaces any text left from a recycled row.
            SensitiveDataMonitor.monitor(headerLabel.title);
            viewHolder.mHeadLabelTitle.setText(headerLabel.title);

            // 设置尾巴
            viewHolder.mHeadLabelTail.setVisibility(TextUtils.isEmpty(headerLabel.tail) ? View.GONE : View.VISIBLE);
            // The tail follows the same rule as the title: visibility comes from emptiness, and
            // the text is monitored and always set.
            SensitiveDataMonitor.monitor(headerLabel.tail);
            viewHolder.mHeadLabelTail.setText(headerLabel.tail);

            // 区分加粗和常规两种样式
            if (headerLabel.isStyleStrong()) {
                // The strong style uses 16sp bold dark text, and the regular style uses 14sp
                // normal gray. Both branches set colour, size and typeface, so no styling carries
                // over from a recycled row.
                viewHolder.mHeadLabelTitle.setTextColor(context.getResources().getColor(R.color.chatui_black_222222));
                viewHolder.mHeadLabelTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                viewHolder.mHeadLabelTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                viewHolder.mHeadLabelTitle.setTextColor(context.getResources().getColor(R.color.chatui_gray_999999));
                viewHolder.mHeadLabelTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                viewHolder.mHeadLabelTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        // 设置简介
        viewHolder.mTvIntro.setVisibility(TextUtils.isEmpty(cardModel.intro) ? View.GONE : View.VISIBLE);
        String intro = "" + cardModel.intro;
        // The intro's visibility is decided from cardModel.intro itself, before that value is
        // turned into this string, which is then monitored and set.
        SensitiveDataMonitor.monitor(intro);
        viewHolder.mTvIntro.setText(intro);

        // 设置item
        UniversalCardNineListAdapter adapter = new UniversalCardNineListAdapter(mActivityContext, context, msg, convBean);
        // A new adapter is built on every bind and given this row's msg and convBean, plus
        // mActivityContext from the base class. Its items therefore never refer to a message that
        // a recycled row showed earlier.
        viewHolder.mLvItems.setAdapter(adapter);
        // The data is supplied after the adapter is attached to the list view.
        adapter.setData(cardModel.items);
    }
}
