/*
 * Shows a single notification-account conversation as a list row, wrapping the conversation and
 * its account info in a ConvListAccountBean. Unlike the folded rows, it computes its latest
 * message time once in the constructor and binds through the plain conversation handler. Taps and
 * long presses go to the IChatConvListDependency along with the account bean.
 */
package com.cydetec.sdk.chatui.conv.convlist.listitem.v2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.component.contacts.search.SearchContext;
import com.cydetec.sdk.chatui.conv.ConvUiHelper;
import com.cydetec.sdk.chatui.conv.convlist.ConvListAccountBean;
import com.cydetec.sdk.chatui.conv.convlist.ConversationListAdapterHelper;
import com.cydetec.sdk.chatui.init.dependency.IChatConvListDependency;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.net.response.AccountInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 通知账号会话Item
 */
public class ConvListNotifyAccountListItemV2 extends ConvListConvBaseItemV2 {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final ConvListAccountBean mConvListNotifyAccountBean;
    /**
     * Fixed at construction, so later updates to the conversation do not change the value
     * getLatestMsgTime returns.
     */
    private final long mLatestMsgTime;
    private final IChatConvListDependency mChatConvListDependency;

    public ConvListNotifyAccountListItemV2(ConvListAccountBean notifyAccountBean, IChatConvListDependency dependency) {
        mConvListNotifyAccountBean = notifyAccountBean;
        // The time comes from the bean's conversation, and notifyAccountBean must not be null or
        // this line throws.
        mLatestMsgTime = ConvUiHelper.getLatestMsgTime(notifyAccountBean.mConvBean);
        mChatConvListDependency = dependency;
    }

    public ConvListNotifyAccountListItemV2(ConvBean convBean, AccountInfo notifyAccountBean, IChatConvListDependency dependency) {
        // Builds the account bean from the conversation and the account info. The time is read
        // from convBean directly, giving the same result as the first constructor.
        mConvListNotifyAccountBean = new ConvListAccountBean(convBean, notifyAccountBean);
        mLatestMsgTime = ConvUiHelper.getLatestMsgTime(convBean);
        mChatConvListDependency = dependency;
    }

    @Override
    public ConvBean getConvBean() {
        return this.mConvListNotifyAccountBean.mConvBean;
    }

    @Override
    public long getLatestMsgTime() {
        return this.mLatestMsgTime;
    }

    @Override
    public boolean hasUnReadMsg() {
        // This row always reports no unread messages, whatever its conversation holds.
        return false;
    }

    @Override
    public boolean isStickTop() {
        // The row counts as pinned only when stickyTopStatus is exactly 1. Any other value counts
        // as not pinned.
        return this.mConvListNotifyAccountBean.mConvBean.stickyTopStatus == 1;
    }

    @Override
    public void onBindViewHolder(final Context activityContext, Context pluginContext, RecyclerView.ViewHolder holder, int position, SearchContext searchContext) {
        if (PatchProxy.proxy(new Object[]{activityContext, pluginContext, holder, new Integer(position), searchContext}, this, changeQuickRedirect, false, 62773, new Class[]{Context.class, Context.class, RecyclerView.ViewHolder.class, Integer.TYPE, SearchContext.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onBindViewHolder(activityContext, pluginContext, holder, position, searchContext);
        // After the base bind, the row is filled like an ordinary conversation from the underlying
        // ConvBean. The holder must be a ConvItemViewHolderV2, or the cast throws
        // ClassCastException.
        ConversationListAdapterHelper.ConvBeanHandler.setupViewV2(pluginContext, searchContext, (ConvListConvBaseItemV2.ConvItemViewHolderV2) holder, this.mConvListNotifyAccountBean.mConvBean);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62775, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A return of 1 from the analytics bridge means the click is consumed and nothing else
        // runs.
        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
            return;
        }
        // Only when checkActivityContext passes, the dependency receives the account bean together
        // with mPosition, the position held by the base item.
        if (checkActivityContext()) {
            this.mChatConvListDependency.onOfficialAccountItemClicked(this.mActivityContext.get(), this.mConvListNotifyAccountBean, v, this.mPosition);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 62776, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returns false, leaving the long press unconsumed, when the activity context check fails.
        if (!checkActivityContext()) {
            return false;
        }
        return this.mChatConvListDependency.onNotityAccountItemLongClick(this.mActivityContext.get(), this.mConvListNotifyAccountBean, v);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 62774, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears both listeners so a recycled view no longer routes taps or long presses to this
        // item.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
    }
}
