/*
 * Extends RecyclerView so that scrolling down to the last item asks a listener to load more data,
 * and mirrors the loading state onto a HeaderFooterAdapter. Each constructor attaches a scroll
 * listener. That listener reads the last visible position according to the layout manager kind
 * recorded in setLayoutManager. It fires only when needLoadMore is set, no load is in flight and
 * the adapter reports more data. Callers enable triggering with setNeedLoadMore(true), and after
 * each onLoadMore must call loadMoreComplete, loadMoreFailed or loadMoreFinish, since isLoading
 * stays true until one of them runs.
 */
package com.cydetec.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cydetec.recyclerview.adapter.HeaderFooterAdapter;
import com.cydetec.recyclerview.model.AbstractLoadMoreModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 支持加载更多的RecyclerView
 */
public class LoadMoreRecyclerView extends RecyclerView {

    /**
     * Redirect handle consulted by each PatchProxy.proxy call in this class; when the proxy
     * reports a call as supported, the method returns at once, with the proxy's result where it
     * has one, and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Records which layout manager kind was set, so onScrolled knows which cast and which
     * last-visible-position query to use.
     */
    public enum LayoutManagerType {
        LINEAR,
        GRID,
        STAGGERED;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    private OnLoadMoreListener loadMoreListener;
    private HeaderFooterAdapter adapter;
    /**
     * Stays LINEAR until setLayoutManager sees one of the checked types; any other manager leaves
     * the previous value in place.
     */
    private LayoutManagerType layoutManagerType = LayoutManagerType.LINEAR;
    /**
     * 是否需要加载更多，当满足上拉加载条件且needLoadMore为true时，才会回调{@link #loadMoreListener}
     */
    private boolean needLoadMore;
    /**
     * 是否正在加载
     */
    private boolean isLoading;


    public LoadMoreRecyclerView(Context context) {
        super(context);
        init();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs from each constructor after super, so exactly one load-more scroll listener is attached
     * per view.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        addOnScrollListener(new OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 55877, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) with loading enabled are examined; upward and
                // purely horizontal scrolls never trigger a load.
                if (dy > 0 && isNeedLoadMore()) {
                    int lastVisibleItem = -1;

                    if (layoutManagerType == LayoutManagerType.STAGGERED) {
                        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
                        // Passing null lets the manager allocate the array, which holds one
                        // last-visible index per span; the largest is the furthest item shown.
                        int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
                        lastVisibleItem = findMax(lastVisibleItemPositions);

                    } else if (layoutManagerType == LayoutManagerType.LINEAR) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    } else if (layoutManagerType == LayoutManagerType.GRID) {
                        GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    }

                    // Fires when the last visible index reaches the final item: with 20 items,
                    // index 19 passes (19 >= 19) and index 18 does not. The isLoading check stops
                    // the many onScrolled calls of one fling from starting repeated loads.
                    if (lastVisibleItem >= (getLayoutManager().getItemCount() - 1) && !isLoading() && adapterHasMore()) {
                        // Loading is marked before the listener runs, so a listener that finishes
                        // synchronously with loadMoreComplete leaves isLoading false rather than
                        // having it overwritten to true.
                        loadMoreStart();
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the largest value, or -1 for a null or empty array; for [7, 9, 8] it returns 9.
     */
    private int findMax(int[] mInto) {
        if (mInto == null || mInto.length <= 0) {
            return -1;
        }
        int max = mInto[0];
        for (int value : mInto) {
            if (max < value) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 55870, new Class[]{LayoutManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // GridLayoutManager subclasses LinearLayoutManager, so a grid matches this first check and
        // is tracked as LINEAR; findLastVisibleItemPosition is the same query for both.
        if (LinearLayoutManager.class.isInstance(layout)) {
            layoutManagerType = LayoutManagerType.LINEAR;
        } else if (GridLayoutManager.class.isInstance(layout)) {
            layoutManagerType = LayoutManagerType.GRID;
        } else if (StaggeredGridLayoutManager.class.isInstance(layout)) {
            layoutManagerType = LayoutManagerType.STAGGERED;
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 55871, new Class[]{Adapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a HeaderFooterAdapter or null replaces the stored adapter; any other type still
        // goes to super but leaves the previous stored reference in place.
        if (adapter == null || HeaderFooterAdapter.class.isInstance(adapter)) {
            this.adapter = (HeaderFooterAdapter) adapter;
        }

        super.setAdapter(adapter);
    }

    /**
     * 加载开始
     */
    public void loadMoreStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55872, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Setting the flag blocks further scroll triggers until one of the ending methods clears
        // it.
        setLoading(true);

        if (adapter != null) {
            adapter.setLoadMoreState(AbstractLoadMoreModel.State.START);
        }
    }

    /**
     * 加载完毕
     */
    public void loadMoreComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55873, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the flag lets the next scroll to the bottom start another load.
        setLoading(false);

        if (adapter != null) {
            adapter.setLoadMoreState(AbstractLoadMoreModel.State.COMPLETE);
        }
    }

    /**
     * 加载失败
     */
    public void loadMoreFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the flag so a later scroll to the bottom can retry after the adapter shows
        // FAILED.
        setLoading(false);

        if (adapter != null) {
            adapter.setLoadMoreState(AbstractLoadMoreModel.State.FAILED);
        }
    }

    /**
     * 加载完毕
     */
    public void loadMoreFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55875, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the flag like loadMoreComplete but puts the adapter into FINISH instead of
        // COMPLETE.
        setLoading(false);

        if (adapter != null) {
            adapter.setLoadMoreState(AbstractLoadMoreModel.State.FINISH);
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setNeedLoadMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
    }

    public boolean isNeedLoadMore() {
        return needLoadMore;
    }

    private boolean adapterHasMore() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55876, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // With no stored adapter this counts as having more, so the scroll trigger then depends
        // only on position and isLoading.
        return adapter == null || adapter.isHasMore();
    }
}
