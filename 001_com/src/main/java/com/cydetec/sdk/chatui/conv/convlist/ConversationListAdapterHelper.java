/*
 * Binds conversation list rows. Every row kind passes through setupRow, which loads the avatar,
 * runs title and content through SensitiveDataMonitor before showing them, formats the time and
 * chooses between a count badge, a bare dot or no badge. ConvBeanHandler feeds in one
 * conversation's own fields. FoldedItemHandler feeds in the fold's title and its latest
 * conversation, written as that conversation's title and message. Folded rows pass no count, so
 * they show at most a dot, set when the item reports unread.
 */
package com.cydetec.sdk.chatui.conv.convlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cydetec.sdk.chatui.R;
import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.convlist.listitem.v2.ConvListConvBaseItemV2.ConvItemViewHolderV2;
import com.cydetec.sdk.chatui.conv.convlist.listitem.v2.ConvListFoldedAbnormalUserListItemV2;
import com.cydetec.sdk.chatui.conv.convlist.listitem.v2.ConvListFoldedAccountListItemV2;
import com.cydetec.sdk.chatui.util.ChatDateUtil;
import com.cydetec.sdk.im.bean.ConvBean;
import com.ke.secure.dataleakprotection.SensitiveDataMonitor;

import java.util.ArrayList;
import java.util.List;

/** How the conversation list draws its rows: a conversation, and the rows that fold several. */
public final class ConversationListAdapterHelper {
    private ConversationListAdapterHelper() {
    }

    /** The send time of the conversation's latest message (0 when it has none). */
    public static long getLatestMsgSendTime(ConvBean convBean) {
        // A null conversation, or one with no latest message, gives 0, which setupRow then shows
        // as a blank time.
        return convBean == null || convBean.latestMsg == null ? 0 : convBean.latestMsg.getSendTime();
    }

    /**
     * Prefers the message summary and falls back to the raw content when the summary is null or
     * empty; without a message it returns "".
     */
    static String latestMsgText(ConvBean convBean) {
        if (convBean == null || convBean.latestMsg == null) {
            return "";
        }
        String summary = convBean.latestMsg.getMsgSummary();
        return TextUtils.isEmpty(summary) ? convBean.latestMsg.getMsgContent() : summary;
    }

    static void setupRow(Context context, ConvItemViewHolderV2 holder, String avatar, String title, String content,
                         long time, int unreadCount, boolean unreadDot) {
        ConvUiHelper.loadAvatar(context, avatar, holder.mAvatarImageView,
                R.dimen.chatui_contacts_list_avatar_size, R.dimen.chatui_contacts_list_avatar_size, false);
        // Each text is handed to the monitor before it is put on screen.
        SensitiveDataMonitor.monitor(title);
        holder.mTitleTextView.setText(title);
        SensitiveDataMonitor.monitor(content);
        holder.mContentTextView.setText(content);
        // A time of 0 or less leaves the field blank instead of formatting it.
        holder.mTimeTextView.setText(time > 0 ? ChatDateUtil.formatMsgTime(time, context) : "");
        // A count wins over the dot: 5 shows "5", 150 shows "99+", 0 with unreadDot shows an empty
        // visible badge, and 0 without it hides the badge.
        if (unreadCount > 0) {
            holder.mUnreadTextView.setVisibility(View.VISIBLE);
            holder.mUnreadTextView.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        } else if (unreadDot) {
            holder.mUnreadTextView.setVisibility(View.VISIBLE);
            holder.mUnreadTextView.setText("");
        } else {
            holder.mUnreadTextView.setVisibility(View.GONE);
        }
    }

    /** A row of one conversation. */
    public static final class ConvBeanHandler {
        private ConvBeanHandler() {
        }

        public static void setupViewV2(Context context, SearchContext searchContext, ConvItemViewHolderV2 holder, ConvBean convBean) {
            // A plain conversation shows its own unread count and never the bare dot.
            setupRow(context, holder, convBean.convAvatar, convBean.convTitle, latestMsgText(convBean),
                    ConvUiHelper.getLatestMsgTime(convBean), convBean.unreadMsgCount, false);
        }
    }

    /** A row folding several conversations: the fold's title, the latest of them, and a dot while any is unread. */
    public static final class FoldedItemHandler {
        private FoldedItemHandler() {
        }

        /**
         * Returns true at the first conversation with a positive count; a null list or null
         * entries count as read.
         */
        public static boolean isHasUnreadMessage(List<ConvBean> convBeans) {
            if (convBeans != null) {
                for (ConvBean convBean : convBeans) {
                    if (convBean != null && convBean.unreadMsgCount > 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Gathers the conversations of the folded accounts so the list check above can be reused;
         * a null mConvBean is skipped by that check.
         */
        public static boolean isHasUnreadMessageV2(ConvListFoldedAccountListItemV2 item) {
            List<ConvBean> convBeans = new ArrayList<>();
            for (ConvListAccountBean accountBean : item.getFoldedAccountBean().mAccountList) {
                convBeans.add(accountBean.mConvBean);
            }
            return isHasUnreadMessage(convBeans);
        }

        public static void setupViewV2(Context context, SearchContext searchContext, ConvItemViewHolderV2 holder,
                                       ConvListFoldedAccountListItemV2 item) {
            ConvBean latest = item.getLatestConv();
            // Without collapse info the row gets an empty title.
            String title = item.getFoldedAccountBean().mCollapseInfo == null ? "" : item.getFoldedAccountBean().mCollapseInfo.title;
            // No avatar and a count of 0, so the badge is only the dot from hasUnReadMsg. E.g. a
            // latest conversation titled "News" with summary "Daily update" reads "News: Daily
            // update".
            setupRow(context, holder, null, title, latest == null ? "" : latest.convTitle + ": " + latestMsgText(latest),
                    item.getLatestMsgTime(), 0, item.hasUnReadMsg());
        }

        public static void setupViewV2(Context context, SearchContext searchContext, ConvItemViewHolderV2 holder,
                                       ConvListFoldedAbnormalUserListItemV2 item) {
            ConvBean latest = item.getLatestConv();
            // Avatar and title come from the server's fold group info rather than from any
            // conversation.
            setupRow(context, holder, item.mConvUserFoldGroupInfo.avatar, item.mConvUserFoldGroupInfo.title,
                    latest == null ? "" : latest.convTitle + ": " + latestMsgText(latest),
                    item.getLatestMsgTime(), 0, item.hasUnReadMsg());
        }
    }
}
