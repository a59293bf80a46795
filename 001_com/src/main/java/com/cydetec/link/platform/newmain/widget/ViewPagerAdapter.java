package com.cydetec.link.platform.newmain.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.link.platform.R;
import com.cydetec.link.platform.newmain.card.TodoCardList;
import com.cydetec.link.platform.view.TodoImportantView;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewPagerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The empty list set here is always replaced by the constructor argument, which is kept by
     * reference, not copied.
     */
    private List<TodoCardList.TodoImportantBean> beans = new ArrayList<>();
    private String cardName;

    public ViewPagerAdapter(List<TodoCardList.TodoImportantBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52108, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // For example, 5 beans give 5 / 2 + 1 = 3 pages, 4 beans give 2, and a null list gives 0.
        return beans != null ? beans.size() % 2 == 1 ? beans.size() / 2 + 1 : beans.size() / 2 : 0;
    }

    @Override
    public ViewPagerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 52106, new Class[]{ViewGroup.class, Integer.TYPE}, ViewPagerViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewPagerViewHolder) proxyResult.result;
        }
        return new ViewPagerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.m_p_todo_viewpager2_layout, parent,false));
    }

    @Override
    public void onBindViewHolder(ViewPagerViewHolder holder, int position) {
        // Runs before the patch check, so the analytics hook still sees binds that a patch takes
        // over.
        AnalyticsEventsBridge.onBindViewHolder(this, holder, position);
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52107, new Class[]{ViewPagerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.leftView.setCardName(cardName);
        holder.rightView.setCardName(cardName);
        // Holders are recycled, so visibility is restored on every bind; otherwise a holder reused
        // from an odd last page would keep its right view hidden.
        holder.rightView.setVisibility(View.VISIBLE);
        // With an even count, every page is full: page p shows beans 2p and 2p+1.
        if (beans.size() % 2 == 0) {
            holder.leftView.bindData(beans.get(position * 2));
            holder.rightView.bindData(beans.get(position * 2 + 1));
        } else {
            holder.leftView.bindData(beans.get(position * 2));

            // With 5 beans, page 2 binds bean 4 on the left, and since it is the last page its
            // right view is hidden instead of reading index 5.
            if (position != getItemCount() - 1) {
                holder.rightView.bindData(beans.get(position * 2 + 1));
            } else {
                holder.rightView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both views are looked up once per inflated page layout and reused across binds.
     */
    public static class ViewPagerViewHolder extends RecyclerView.ViewHolder {
        TodoImportantView leftView;
        TodoImportantView rightView;

        public ViewPagerViewHolder(View itemView) {
            super(itemView);
            leftView = (TodoImportantView) itemView.findViewById(R.id.ll_todo_important_left_view);
            rightView = (TodoImportantView) itemView.findViewById(R.id.ll_todo_important_right_view);
        }
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }
}
