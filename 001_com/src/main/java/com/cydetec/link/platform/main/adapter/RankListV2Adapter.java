/*
 * Works like the first rank adapter, using a typed list of Detail items read through getters. Each
 * bind sets a trailing margin, the title and a cycling background, then posts a show statistic
 * with a 1-based rank. A click opens the item url and posts a click statistic. That statistic also
 * carries the adapter's posId and the item's creative, standard and source codes. setPosId can be
 * called at any time, because the value is read only when a click happens.
 */
package com.cydetec.link.platform.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.alliance.common.base.adapter.BaseRecyclerAdapter;
import com.cydetec.alliance.common.util.UIUtils;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.bus.PlatformBusUtil;
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager;
import com.cydetec.link.platform.main.model.RankListV2CardBean;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class RankListV2Adapter extends BaseRecyclerAdapter<RankListV2CardBean.Detail, RankListV2Adapter.RankListViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Background is chosen by position % 4, so position 5 uses the blue drawable.
     */
    private int[] mBgRes = new int[]{R.drawable.m_p_ic_ranklist_green_bg, R.drawable.m_p_ic_ranklist_blue_bg,
            R.drawable.m_p_ic_ranklist_dark_blue_bg, R.drawable.m_p_ic_ranklist_orange_bg};
    /**
     * Null until setPosId is called; a click that fires before then posts a null posId.
     */
    private String posId;

    /**
     * context, list and recyclerView go to BaseRecyclerAdapter, which provides mContext and mData
     * below.
     */
    public RankListV2Adapter(Context context, List<RankListV2CardBean.Detail> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    @Override
    public RankListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 51034, new Class[]{ViewGroup.class, Integer.TYPE}, RankListViewHolder.class);
        if (proxyResult.isSupported) {
            return (RankListV2Adapter.RankListViewHolder) proxyResult.result;
        }
        // Shares its item layout with the first rank adapter, so the holder looks up the same
        // tv_rank_name id.
        return new RankListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.m_p_pl_feed_card_ranklist_item, parent, false));
    }

    @Override
    public void bindData(RankListViewHolder holder, int position, RankListV2CardBean.Detail item) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), item}, this, changeQuickRedirect, false, 51035, new Class[]{RankListV2Adapter.RankListViewHolder.class, Integer.TYPE, RankListV2CardBean.Detail.class}, Void.TYPE).isSupported) {
            return;
        }
        // Requires the TextView's parent in the item layout to be a ConstraintLayout, or the cast
        // throws.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.tvRankName.getLayoutParams();
        // Only the final position gets 20dp; with four items, positions 0 to 2 get 10dp and
        // position 3 gets 20dp. Setting the margin in both branches clears a stale value on
        // recycled holders.
        if (position == mData.size() - 1) {
            params.rightMargin = UIUtils.dip2px(mContext, 20);
        } else {
            params.rightMargin = UIUtils.dip2px(mContext, 10);
        }
        holder.tvRankName.setLayoutParams(params);
        String title = item.getTitle();
        SensitiveDataMonitor.monitor(title);
        holder.tvRankName.setText(title);
        holder.tvRankName.setBackgroundResource(mBgRes[position % mBgRes.length]);
        holder.tvRankName.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51036, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A return value of 1 means the bridge consumed the click, so the web view and the
                // statistic are both skipped.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                // Opens the item url with no extra data before the statistic is sent.
                PlatformBusUtil.startCommonWebViewWithData(mContext, item.getUrl(), null);
                // posId is read from the adapter at click time, so a later setPosId also affects
                // rows that were bound earlier. The rank is position + 1; for example, position 0
                // is reported as rank 1.
                PlatformDigStatisticsManager.postRankCardItemClick(item.getOrderCode(), position + 1, posId, item.getCreativeCode(), item.getStandardCode(), item.getSourceCode());
            }
        });
        // 埋点
        PlatformDigStatisticsManager.postRankListCardItemShow(item.getOrderCode(), position + 1);
    }

    /**
     * Stores the value for later clicks only; it neither rebinds nor notifies the list.
     */
    public void setPosId(String posId) {
        this.posId = posId;
    }

    /**
     * Holds the one TextView that bindData styles and fills.
     */
    public static class RankListViewHolder extends RecyclerView.ViewHolder {

        TextView tvRankName;

        RankListViewHolder(View itemView) {
            super(itemView);
            tvRankName = itemView.findViewById(R.id.tv_rank_name);
        }
    }
}
