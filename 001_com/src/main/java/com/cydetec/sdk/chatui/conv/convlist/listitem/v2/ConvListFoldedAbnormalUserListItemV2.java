/*
 * Groups conversations from abnormal users into one folded row of the conversation list. The row
 * is built from a ConvUserFoldGroupInfo and filled through addConvBean and removeConvBean. The row
 * stands in for its newest conversation: getConvBean and getLatestMsgTime both go through
 * getLatestConv, which caches the conversation with the latest send time and recomputes it only
 * after the list has changed. Binding, unread state, clicks and long clicks act on the whole
 * group, handing the list and fold info to the IChatConvListDependency. Most methods first ask the
 * Robust PatchProxy and return its result instead when it reports support.
 */
package com.cydetec.sdk.chatui.conv.convlist.listitem.v2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.convlist.ConversationListAdapterHelper;
import com.cydetec.sdk.chatui.conv.convlist.listitem.IFoldedAbnormalListItem;
import com.cydetec.sdk.chatui.init.dependency.IChatConvListDependency;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.ConvUserFoldGroupInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 异常用户折叠Item
 */
public class ConvListFoldedAbnormalUserListItemV2 extends ConvListConvBaseItemV2 implements IFoldedAbnormalListItem {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Conversations folded into this row. The ArrayList accepts duplicates, and this same list
     * object is handed to the dependency on click and on long click.
     */
    public final List<ConvBean> mConvBeans;
    public final IChatConvListDependency mChatConvListDependency;
    public final ConvUserFoldGroupInfo mConvUserFoldGroupInfo;
    /**
     * Cached newest conversation. It is null before the first lookup and whenever the list is
     * empty.
     */
    private ConvBean mLatestConv;

    private long mLatestMsgTime;
    /**
     * Starts true so the first getLatestConv computes a result. addConvBean and removeConvBean set
     * it again, and only getLatestConv clears it.
     */
    private boolean mNeedToRecountLatestConv = true;

    public ConvListFoldedAbnormalUserListItemV2(ConvUserFoldGroupInfo ConvUserFoldGroupInfo, IChatConvListDependency dependency) {
        mConvUserFoldGroupInfo = ConvUserFoldGroupInfo;
        mConvBeans = new ArrayList<>();
        mChatConvListDependency = dependency;
    }

    /**
     * Orders conversations ascending by latest message send time. Returning 1, 0 or -1 avoids
     * casting a long difference to int, which could overflow and flip the sign for times far
     * apart.
     */
    private static int compareConvBean(ConvBean lhs, ConvBean rhs) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{lhs, rhs}, null, ConvListFoldedAbnormalUserListItemV2.changeQuickRedirect, true, 62748, new Class[]{ConvBean.class, ConvBean.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        long lhsTime = ConversationListAdapterHelper.getLatestMsgSendTime(lhs);
        long rhsTime = ConversationListAdapterHelper.getLatestMsgSendTime(rhs);
        return lhsTime > rhsTime ? 1 : (lhsTime == rhsTime ? 0 : -1);
    }

    /**
     * Returns the conversation with the greatest send time, or null for an empty list. The
     * emptiness check is needed because Collections.max throws on an empty collection. Example:
     * send times 100, 300 and 200 give the conversation with 300.
     */
    private static ConvBean getLatestConv(List<ConvBean> convBeanList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convBeanList}, null, ConvListFoldedAbnormalUserListItemV2.changeQuickRedirect, true, 62747, new Class[]{List.class}, ConvBean.class);
        if (result.isSupported) {
            return (ConvBean) result.result;
        }
        return !convBeanList.isEmpty() ? Collections.max(convBeanList, new Comparator<ConvBean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int compare(ConvBean lhs, ConvBean rhs) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{lhs, rhs}, this, changeQuickRedirect, false, 62759, new Class[]{ConvBean.class, ConvBean.class}, Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return ConvListFoldedAbnormalUserListItemV2.compareConvBean(lhs, rhs);
            }
        }) : null;
    }

    @Override
    public void addConvBean(ConvBean ConvBean) {
        if (PatchProxy.proxy(new Object[]{ConvBean}, this, changeQuickRedirect, false, 62749, new Class[]{ConvBean.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mConvBeans.add(ConvBean);
        // Marks the cache stale so the next lookup rescans, since the added conversation may be
        // newer than the cached one.
        this.mNeedToRecountLatestConv = true;
    }

    @Override
    public ConvBean getConvBean() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62752, new Class[0], ConvBean.class);
        if (result.isSupported) {
            return (ConvBean) result.result;
        }
        // The folded row presents its newest conversation as its own.
        return getLatestConv();
    }

    public ConvBean getLatestConv() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62751, new Class[0], ConvBean.class);
        if (result.isSupported) {
            return (ConvBean) result.result;
        }
        // Rescans only when nothing is cached or the list has changed. With an empty list the
        // result stays null, so every call rescans.
        if (this.mLatestConv == null || this.mNeedToRecountLatestConv) {
            this.mLatestConv = getLatestConv(this.mConvBeans);
            this.mNeedToRecountLatestConv = false;
        }
        return this.mLatestConv;
    }

    @Override
    public long getLatestMsgTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62753, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        // Called for its side effect of refreshing mLatestConv. The time is then read from that
        // field, and mLatestMsgTime is rewritten on every call.
        getLatestConv();
        this.mLatestMsgTime = ConvUiHelper.getLatestMsgTime(this.mLatestConv);
        return this.mLatestMsgTime;
    }

    @Override
    public boolean hasUnReadMsg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62756, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Unread state is judged over every folded conversation, not only the newest.
        return ConversationListAdapterHelper.FoldedItemHandler.isHasUnreadMessage(this.mConvBeans);
    }

    @Override
    public boolean isStickTop() {
        // A folded group is never pinned to the top.
        return false;
    }

    @Override
    public void onBindViewHolder(final Context activityContext, Context pluginContext, RecyclerView.ViewHolder holder, int position, SearchContext searchContext) {
        if (PatchProxy.proxy(new Object[]{activityContext, pluginContext, holder, new Integer(position), searchContext}, this, changeQuickRedirect, false, 62754, new Class[]{Context.class, Context.class, RecyclerView.ViewHolder.class, Integer.TYPE, SearchContext.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base bind runs first, then the folded handler fills the row. The holder must be a
        // ConvItemViewHolderV2, or the cast throws ClassCastException.
        super.onBindViewHolder(activityContext, pluginContext, holder, position, searchContext);
        ConversationListAdapterHelper.FoldedItemHandler.setupViewV2(pluginContext, searchContext, (ConvListConvBaseItemV2.ConvItemViewHolderV2) holder, this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62757, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A return of 1 from the analytics bridge means the click is consumed and nothing else
        // runs.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        // The dependency is called only when checkActivityContext passes.
        if (checkActivityContext()) {
            this.mChatConvListDependency.onFoldedAbnormalUserItemClicked(this.mActivityContext.get(), this.mConvUserFoldGroupInfo, this.mConvBeans, v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62758, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returns false, leaving the long press unconsumed, when the activity context check fails.
        if (!checkActivityContext()) {
            return false;
        }
        return this.mChatConvListDependency.onFoldedAbnormalUserItemLongClick(this.mActivityContext.get(), this.mConvUserFoldGroupInfo, this.mConvBeans, v);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 62755, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears both listeners so a recycled view no longer routes taps or long presses to this
        // item.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
    }

    public void removeConvBean(ConvBean ConvBean) {
        if (PatchProxy.proxy(new Object[]{ConvBean}, this, changeQuickRedirect, false, 62750, new Class[]{ConvBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Removes the first equal entry. The cache is marked stale even if nothing matched.
        this.mConvBeans.remove(ConvBean);
        this.mNeedToRecountLatestConv = true;
    }
}
