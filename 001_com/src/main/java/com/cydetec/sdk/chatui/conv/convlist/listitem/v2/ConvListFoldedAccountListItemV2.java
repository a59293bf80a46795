/*
 * Shows a group of collapsed accounts as one conversation-list row, backed by a
 * ConvListFoldedAccountBean that is either passed in or built from an AccountCollapseInfo. Account
 * entries are added and removed through that bean, and each change marks the cached newest
 * conversation stale. getConvBean and getLatestMsgTime resolve through getLatestConv, which picks
 * the account whose conversation was sent last and caches that conversation until the next change.
 * Unread state and binding are delegated to ConversationListAdapterHelper, and clicks and long
 * clicks go to the IChatConvListDependency. Most methods first let the Robust PatchProxy supply
 * the result.
 */
package com.cydetec.sdk.chatui.conv.convlist.listitem.v2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.convlist.ConvListAccountBean;
import com.cydetec.sdk.chatui.conv.convlist.ConvListFoldedAccountBean;
import com.cydetec.sdk.chatui.conv.convlist.ConversationListAdapterHelper;
import com.cydetec.sdk.chatui.conv.convlist.listitem.IFoldedAccountListItem;
import com.cydetec.sdk.chatui.init.dependency.IChatConvListDependency;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.AccountCollapseInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 折叠的账号会话Item
 */
public class ConvListFoldedAccountListItemV2 extends ConvListConvBaseItemV2 implements IFoldedAccountListItem {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the account list that getLatestConv scans. Changes made directly on this bean, rather
     * than through addAccountBean or removeAccountBean, do not mark the cache stale.
     */
    public final ConvListFoldedAccountBean mConvListFoldedAccountBean;
    public final IChatConvListDependency mChatConvListDependency;
    /**
     * Cached newest conversation. It is null before the first lookup and whenever the account list
     * is empty.
     */
    private ConvBean mLatestConv;

    private long mLatestMsgTime;
    /**
     * Starts true so the first lookup computes a result. Only addAccountBean and removeAccountBean
     * set it again.
     */
    private boolean mNeedToRecountLatestConv = true;

    public ConvListFoldedAccountListItemV2(ConvListFoldedAccountBean foldedAccountBean, IChatConvListDependency dependency) {
        mConvListFoldedAccountBean = foldedAccountBean;
        mChatConvListDependency = dependency;
    }

    public ConvListFoldedAccountListItemV2(AccountCollapseInfo foldedAccountBean, IChatConvListDependency dependency) {
        // Wraps the collapse info in a new ConvListFoldedAccountBean so the rest of the class
        // works with a single bean type.
        mConvListFoldedAccountBean = new ConvListFoldedAccountBean(foldedAccountBean);
        mChatConvListDependency = dependency;
    }

    /**
     * Orders conversations ascending by latest send time. Explicit 1, 0 or -1 results avoid the
     * overflow that casting a long difference to int could cause.
     */
    private static int compareConvBean(ConvBean lhs, ConvBean rhs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lhs, rhs}, null, ConvListFoldedAccountListItemV2.changeQuickRedirect, true, 62761, new Class[]{ConvBean.class, ConvBean.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        long lhsTime = ConversationListAdapterHelper.getLatestMsgSendTime(lhs);
        long rhsTime = ConversationListAdapterHelper.getLatestMsgSendTime(rhs);
        return lhsTime > rhsTime ? 1 : (lhsTime == rhsTime ? 0 : -1);
    }

    /**
     * Finds the account entry with the newest conversation and returns that entry's mConvBean, not
     * the entry itself. An empty list yields null, because Collections.max would throw on it.
     * Example: accounts whose conversations were last sent at 50 and 80 give the second account's
     * conversation.
     */
    private static ConvBean getLatestConv(List<ConvListAccountBean> accountList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{accountList}, null, ConvListFoldedAccountListItemV2.changeQuickRedirect, true, 62760, new Class[]{List.class}, ConvBean.class);
        if (result.isSupported) {
            return (ConvBean) result.result;
        }
        return !accountList.isEmpty() ? Collections.max(accountList, new Comparator<ConvListAccountBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int compare(ConvListAccountBean lhs, ConvListAccountBean rhs) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 62772, new Class[]{ConvListAccountBean.class, ConvListAccountBean.class}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                // Compares only each entry's conversation, so the account info plays no part in
                // the ordering.
                ConvBean convBean1 = lhs.mConvBean;
                ConvBean convBean2 = rhs.mConvBean;
                return ConvListFoldedAccountListItemV2.compareConvBean(convBean1, convBean2);
            }
        }).mConvBean : null;
    }

    @Override
    public void addAccountBean(ConvListAccountBean convListAccountBean) {
        if (PatchProxy.proxy(new Object[]{convListAccountBean}, this, changeQuickRedirect, false, 62762, new Class[]{ConvListAccountBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The entry goes into the shared bean, so its list also changes for any other holder of
        // that bean.
        this.mConvListFoldedAccountBean.addAccountBean(convListAccountBean);
        // Marks the cache stale, since the added account may hold a newer conversation.
        this.mNeedToRecountLatestConv = true;
    }

    @Override
    public ConvBean getConvBean() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62765, new Class[0], ConvBean.class);
        if (result.isSupported) {
            return (ConvBean) result.result;
        }
        // The folded row presents its newest conversation as its own.
        return getLatestConv();
    }

    @Override
    public ConvListFoldedAccountBean getConvListFoldedAccountBean() {
        return this.mConvListFoldedAccountBean;
    }

    public ConvListFoldedAccountBean getFoldedAccountBean() {
        return this.mConvListFoldedAccountBean;
    }

    public ConvBean getLatestConv() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62764, new Class[0], ConvBean.class);
        if (result.isSupported) {
            return (ConvBean) result.result;
        }
        // Rescans only when nothing is cached or the list has changed. With an empty account list
        // the result stays null, so every call rescans.
        if (this.mLatestConv == null || this.mNeedToRecountLatestConv) {
            this.mLatestConv = getLatestConv(this.mConvListFoldedAccountBean.mAccountList);
            this.mNeedToRecountLatestConv = false;
        }
        return this.mLatestConv;
    }

    @Override
    public long getLatestMsgTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62766, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // Called for its side effect of refreshing mLatestConv. The time is then read from that
        // field and rewritten on every call.
        getLatestConv();
        this.mLatestMsgTime = ConvUiHelper.getLatestMsgTime(this.mLatestConv);
        return this.mLatestMsgTime;
    }

    @Override
    public boolean hasUnReadMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62769, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Passes the whole item, so the helper can inspect every folded account rather than only
        // the newest one.
        return ConversationListAdapterHelper.FoldedItemHandler.isHasUnreadMessageV2(this);
    }

    @Override
    public boolean isStickTop() {
        // A folded account group is never pinned to the top.
        return false;
    }

    @Override
    public void onBindViewHolder(final Context activityContext, Context pluginContext, RecyclerView.ViewHolder holder, int position, SearchContext searchContext) {
        if (PatchProxy.proxy(new Object[]{activityContext, pluginContext, holder, new Integer(position), searchContext}, this, changeQuickRedirect, false, 62767, new Class[]{Context.class, Context.class, RecyclerView.ViewHolder.class, Integer.TYPE, SearchContext.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base bind runs first, then the folded handler fills the row. The holder must be a
        // ConvItemViewHolderV2, or the cast throws ClassCastException.
        super.onBindViewHolder(activityContext, pluginContext, holder, position, searchContext);
        ConversationListAdapterHelper.FoldedItemHandler.setupViewV2(pluginContext, searchContext, (ConvListConvBaseItemV2.ConvItemViewHolderV2) holder, this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62770, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A return of 1 from the analytics bridge means the click is consumed and nothing else
        // runs.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        // Hands over the whole folded bean, and only when checkActivityContext passes.
        if (checkActivityContext()) {
            this.mChatConvListDependency.onFoldedAccountItemClicked(this.mActivityContext.get(), this.mConvListFoldedAccountBean, v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62771, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returns false, leaving the long press unconsumed, when the activity context check fails.
        if (!checkActivityContext()) {
            return false;
        }
        return this.mChatConvListDependency.onFoldedAccountItemLongClick(this.mActivityContext.get(), this.mConvListFoldedAccountBean, v);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 62768, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears both listeners so a recycled view no longer routes taps or long presses to this
        // item.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
    }

    public void removeAccountBean(ConvListAccountBean convListAccountBean) {
        if (PatchProxy.proxy(new Object[]{convListAccountBean}, this, changeQuickRedirect, false, 62763, new Class[]{ConvListAccountBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mConvListFoldedAccountBean.removeAccountBean(convListAccountBean);
        // The cache is marked stale whether or not the bean found the entry.
        this.mNeedToRecountLatestConv = true;
    }
}
