/*
 * Feeds a list of equity beans to a RecyclerView. onCreateViewHolder inflates a
 * RightContentViewHolder, and onBindViewHolder hands it the bean at its position. The list is held
 * by reference and may be null; getItemCount returns 0 in that case. setData swaps the reference
 * without sending a change notification.
 */
package com.cydetec.link.platform.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.model.ShopQuanYiCardBean;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class ShopQuanYiAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor replaces this initial ArrayList, so the field can be null; both getItemCount
     * and onBindViewHolder check for that.
     */
    private List<ShopQuanYiCardBean.Equity> equities = new ArrayList<>();

    public ShopQuanYiAdapter(List<ShopQuanYiCardBean.Equity> cards) {
        // Keeps the caller's list itself, so later edits to that list show up on the next bind.
        this.equities = cards;
    }

    @Override
    public RightContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 51039, new Class[]{ViewGroup.class, Integer.TYPE}, RightContentViewHolder.class);
        if (proxyResult.isSupported) {
            return (RightContentViewHolder) proxyResult.result;
        }
        // Inflated with the LibConfig application context and a null parent, so no layout params
        // from the RecyclerView are applied.
        View view = LayoutInflater.from(LibConfig.getContext()).inflate(R.layout.m_p_item_shop_quanyi, null);
        return new RightContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reports to the analytics bridge, then casts. The cast holds because onCreateViewHolder
        // only ever creates RightContentViewHolder.
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
        onBindViewHolder((RightContentViewHolder) holder, position);
    }

    public void onBindViewHolder(RightContentViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 51040, new Class[]{RightContentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skips binding for a null or empty list, although getItemCount already reports 0 in that
        // case.
        if (equities != null && equities.size() > 0) {
            holder.bindData(equities.get(position));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51041, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // A null list counts as zero items.
        return equities == null ? 0 : equities.size();
    }

    /**
     * Replaces the reference only; the shown rows change when the RecyclerView next binds or is
     * notified elsewhere.
     */
    public void setData(List<ShopQuanYiCardBean.Equity> cards) {
        equities = cards;
    }
}
