/*
 * Feeds the banner carousel with configured items, each rendered by a DynamicView from its
 * template name and JSON data. getItemCount reports Integer.MAX_VALUE and onBindViewHolder maps
 * each position onto the real list by modulo, so the carousel appears endless. bindView applies a
 * shared height once setMaxHeight has recorded one, attaches tracking data, and reports an
 * exposure event the first time this adapter shows each tracking_id. setDatas replaces the list
 * and clears the height.
 */
package com.cydetec.sdk.chatui.conv.convlist.listitem;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bk.dynamic.DynamicView;
import com.cydetec.common.log.Logg;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.ljlog.protocol.KeLog;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.chatui.conv.net.response.PartialUIConfigInfo;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.chatui.init.dv.IMDVCommonExternalDataBean;
import com.cydetec.sdk.chatui.init.dv.IMDynamicViewEventInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvListBannersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * tracking_ids already reported. The list lives as long as the adapter, so a new adapter
     * reports every id again.
     */
    protected List<String> exposuredTrackingIds = new ArrayList<>();
    protected List<PartialUIConfigInfo.Item> mDatas = new ArrayList<>();
    private static final String TAG = "ConvListBannersAdapter";
    /**
     * 0 means no fixed height. It is set from the pager's largest measured item and reset by
     * setDatas.
     */
    private int maxHeight;

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 62896, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        // One DynamicView per holder, full width and wrapping its content height until bindView
        // applies maxHeight.
        DynamicView dynamicView = new DynamicView(parent.getContext());
        dynamicView.registerEventInfoHandler(new IMDynamicViewEventInfo(parent.getContext()));
        dynamicView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BannersViewHolder(dynamicView);
    }

    public void setDatas(List<PartialUIConfigInfo.Item> datas) {
        if (PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 62897, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input leaves the list empty. The items are copied into mDatas, so later
        // changes to the caller's list do not reach the adapter.
        mDatas.clear();
        maxHeight = 0;
        if (CollectionUtil.isNotEmpty(datas)) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<PartialUIConfigInfo.Item> getDatas() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 62898, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The analytics hook runs on every bind, before the empty check.
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
        // With no items the view is left unbound, even though the count stays Integer.MAX_VALUE.
        if (mDatas.size() == 0) {
            Logg.e(TAG, "empty datas");
            return;
        }
        // Maps the virtual position onto the data: with 3 items, position 7 binds item 1.
        bindView((BannersViewHolder) holder, position % mDatas.size());
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 62899, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        return super.getItemViewType(position);
    }

    public void bindView(final BannersViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 62900, new Class[]{BannersViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PartialUIConfigInfo.Item item = mDatas.get(position);
        // Only a positive recorded height overrides WRAP_CONTENT, so pages share the tallest
        // measured height; after maxHeight reaches 260, every page is laid out 260 tall.
        if (maxHeight > 0) {
            ViewGroup.LayoutParams layoutParams = holder.mDynamicView.getLayoutParams();
            layoutParams.height = maxHeight;
            Logg.d(TAG, "maxHeight:" + maxHeight + ";position = " + position);
            holder.mDynamicView.setLayoutParams(layoutParams);

        } else {
            ViewGroup.LayoutParams layoutParams = holder.mDynamicView.getLayoutParams();
            if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.mDynamicView.setLayoutParams(layoutParams);
            }
        }
        holder.mDynamicView.setTemplateInfo(item.name, null);
        try {
            // item.data must parse as a JSON object. On JSONException the error is logged,
            // business data is not set, and the method still goes on to the exposure report.
            holder.mDynamicView.render(new JSONObject(item.data));
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("tracking_id", item.tracking_id);
            holder.mDynamicView.setBusinessData(new IMDVCommonExternalDataBean(item.needGroupPid, dataMap, "33752"));
        } catch (JSONException e) {
            KeLog.release(e);
            e.printStackTrace();
            Logg.e(TAG, "render exception:", e);
        }
        // Exposure is reported once per tracking_id for each adapter, so the looping carousel does
        // not report the same banner again.
        if (!exposuredTrackingIds.contains(item.tracking_id)) {
            ChatUiSdk.getChatStatisticalAnalysisDependency().onConvListBannerExposureEvent(item.needGroupPid, item.tracking_id);
            exposuredTrackingIds.add(item.tracking_id);
        }
    }

    @Override
    public int getItemCount() {
        // Virtual endless count; real positions come from position % mDatas.size().
        return Integer.MAX_VALUE;
    }



    /**
     * Wraps the DynamicView created in onCreateViewHolder; the cast requires itemView to be a
     * DynamicView.
     */
    public static class BannersViewHolder extends RecyclerView.ViewHolder {
        public final DynamicView mDynamicView;

        public BannersViewHolder(View itemView) {
            super(itemView);
            mDynamicView = (DynamicView) itemView;
        }
    }
}
