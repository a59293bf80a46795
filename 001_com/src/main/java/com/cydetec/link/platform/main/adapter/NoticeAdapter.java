/*
 * Shows up to two notices in a list, each row with a label and a title. The constructor and
 * setData copy the given beans into the adapter's own list. getCount limits what the list asks
 * for, so getItem and getView only see the first two entries. Each public method first calls
 * PatchProxy.proxy; if the returned result is marked supported, that result is returned and the
 * method body does not run.
 */
package com.cydetec.link.platform.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ke.secure.dataleakprotection.SensitiveDataMonitor;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.link.platform.R;
import com.cydetec.link.platform.main.model.NoticeFeedCardTabBean;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends BaseAdapter {
    /**
     * Passed to every PatchProxy.proxy call together with that method's own numeric id. A
     * supported result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cap used by getCount: with five notices, only rows 0 and 1 are shown; with one notice, just
     * one row is shown.
     */
    public static final int MAX_NOTICE_COUNT = 2;

    /**
     * The adapter owns this copy and it is never null, so getCount and getItem need no null
     * checks.
     */
    private List<NoticeFeedCardTabBean.NoticeDetailBean> mData = new ArrayList<>();

    /**
     * Null or empty input leaves mData empty, so getCount returns 0 and no rows are built.
     */
    public NoticeAdapter(List<NoticeFeedCardTabBean.NoticeDetailBean> noticeList) {
        if (!CollectionUtil.isEmpty(noticeList)) {
            mData.addAll(noticeList);
        }
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51027, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Returns the smaller of the size and the cap: sizes 0 and 1 pass through, while 3 becomes
        // 2.
        return mData.size() < MAX_NOTICE_COUNT ? mData.size() : MAX_NOTICE_COUNT;
    }

    @Override
    public NoticeFeedCardTabBean.NoticeDetailBean getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 51028, new Class[]{Integer.TYPE}, NoticeFeedCardTabBean.NoticeDetailBean.class);
        if (proxyResult.isSupported) {
            return (NoticeFeedCardTabBean.NoticeDetailBean) proxyResult.result;
        }
        // The list asks only for positions below getCount, which is at most the list size, so this
        // index stays in range.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 51029, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Reports the bind to the analytics bridge before the row is built.
        AnalyticsEventsBridge.onListAdapterGetView(this, parent, position);
        // A new row is inflated on every call; parent is given only for layout params, and
        // attachToRoot is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.m_p_pl_feed_card_notice_item, parent, false);

        String labelName = getItem(position).labelName;
        String title = getItem(position).title;
        TextView tvFirstLabel = view.findViewById(R.id.tv_first_label);
        // Each string goes through SensitiveDataMonitor before it reaches its TextView.
        SensitiveDataMonitor.monitor(labelName);
        tvFirstLabel.setText(labelName);
        TextView tvFirstContent = view.findViewById(R.id.tv_first_content);
        SensitiveDataMonitor.monitor(title);
        tvFirstContent.setText(title);

        return view;
    }

    /**
     * Clears and refills the same list instead of keeping the caller's reference.
     * notifyDataSetChanged runs even for null or empty input, so the shown rows then drop to zero.
     */
    public void setData(List<NoticeFeedCardTabBean.NoticeDetailBean> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 51030, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        mData.clear();
        if (!CollectionUtil.isEmpty(data)) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }
}
