/*
 * Binds rank entries to a horizontal strip of pill TextViews through BaseRecyclerAdapter, which
 * supplies mContext and mData. For each position, bindData sets the right margin (wider on the
 * last item), the title, and a background that cycles through four drawables. It also installs a
 * click listener that opens the item url in the common web view and then posts a click statistic.
 * Every bind posts a show statistic with a 1-based rank, so a row counts again each time it is
 * rebound.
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
import com.cydetec.link.platform.main.model.RankListCardBean;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class RankListAdapter extends BaseRecyclerAdapter<RankListCardBean.RankListBean, RankListAdapter.RankListViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Indexed by position modulo 4: positions 0 to 3 get green, blue, dark blue and orange, and
     * position 4 starts again at green.
     */
    private int[] mBgRes = new int[]{R.drawable.m_p_ic_ranklist_green_bg, R.drawable.m_p_ic_ranklist_blue_bg,
            R.drawable.m_p_ic_ranklist_dark_blue_bg, R.drawable.m_p_ic_ranklist_orange_bg};

    /**
     * The list is a raw type; its element type is fixed only by the generic bound on the class.
     */
    public RankListAdapter(Context context, List list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    @Override
    public RankListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 51031, new Class[]{ViewGroup.class, Integer.TYPE}, RankListViewHolder.class);
        if (proxyResult.isSupported) {
            return (RankListViewHolder) proxyResult.result;
        }
        // Inflated from the base class's mContext; parent supplies only the layout params.
        return new RankListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.m_p_pl_feed_card_ranklist_item, parent, false));
    }

    @Override
    public void bindData(RankListViewHolder holder, int position, RankListCardBean.RankListBean item) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), item}, this, changeQuickRedirect, false, 51032, new Class[]{RankListViewHolder.class, Integer.TYPE, RankListCardBean.RankListBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast requires tv_rank_name in the item layout to sit inside a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.tvRankName.getLayoutParams();
        // The last item gets 20dp of right margin and the others get 10dp; with three items,
        // position 2 gets 20dp. Both branches set the value, so a recycled holder never keeps the
        // wrong margin.
        if (position == mData.size() - 1) {
            params.rightMargin = UIUtils.dip2px(mContext, 20);
        } else {
            params.rightMargin = UIUtils.dip2px(mContext, 10);
        }
        // Setting the params again makes the view request layout with the new margin.
        holder.tvRankName.setLayoutParams(params);
        String title = item.title;
        SensitiveDataMonitor.monitor(title);
        holder.tvRankName.setText(title);
        holder.tvRankName.setBackgroundResource(mBgRes[position % mBgRes.length]);
        holder.tvRankName.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 51033, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // When the bridge returns 1, the click is consumed there, and neither navigation
                // nor the statistic runs.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                // Passes null as the extra data argument; navigation starts before the click
                // statistic is posted.
                PlatformBusUtil.startCommonWebViewWithData(mContext, item.url, null);
                // 埋点
                PlatformDigStatisticsManager.postRankCardItemClick(item.orderCode, position + 1, "", "", "", "");
            }
        });
        // 埋点
        PlatformDigStatisticsManager.postRankListCardItemShow(item.orderCode, position + 1);
    }

    /**
     * Looks up the single TextView once per inflated row, so bindData does not repeat
     * findViewById.
     */
    public static class RankListViewHolder extends RecyclerView.ViewHolder {

        TextView tvRankName;

        RankListViewHolder(View itemView) {
            super(itemView);
            tvRankName = itemView.findViewById(R.id.tv_rank_name);
        }
    }
}
