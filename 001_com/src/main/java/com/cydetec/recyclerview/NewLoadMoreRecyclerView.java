/*
 * Extends ExposureReportRecyclerView with a load-more trigger and pushes loading states into a
 * CommonAdapter. Its scroll listener fires onLoadMore when a downward scroll shows the last item
 * while needLoadMore is set and no load is in flight. It also retries when the user starts
 * dragging while the adapter shows FAILED. Position lookup lives in getLastPosition, which relies
 * on the layout manager kind recorded by setLayoutManager. After each onLoadMore, the caller ends
 * the load with loadMoreComplete, loadMoreEnd or loadMoreFailed, each of which clears isLoading.
 */
package com.cydetec.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cydetec.recyclerview.adapter.CommonAdapter;
import com.cydetec.recyclerview.model.BasicLoadMoreModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * description: 支持加载更多的RecyclerView
 */
public class NewLoadMoreRecyclerView extends ExposureReportRecyclerView {

    /**
     * Redirect handle consulted by each PatchProxy.proxy call here; a supported call returns
     * immediately, with the proxy's result where the method returns a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnLoadMoreListener mLoadMoreListener;
    /**
     * Last CommonAdapter passed to setAdapter; the loadMore methods write its state, and the drag
     * handler reads that state to decide on a retry.
     */
    private CommonAdapter mAdapter;

    /**
     * Selects which cast and query getLastPosition uses to find the last visible item.
     */
    public enum LayoutManagerType {
        LINEAR,
        GRID,
        STAGGERED;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * description: 加载更多监听
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 布局管理类型
     */
    private LayoutManagerType layoutManagerType = LayoutManagerType.LINEAR;
    /**
     * 是否需要加载更多，当满足上拉加载条件且needLoadMore为true时，才会回调{@link #mLoadMoreListener}
     */
    private boolean needLoadMore;
    /**
     * 是否正在加载
     */
    private boolean isLoading;

    public NewLoadMoreRecyclerView(Context context) {
        super(context);
        init();
    }

    public NewLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 55889, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                if (mLoadMoreListener == null) {
                    return;
                }
                // A retry needs the moment the user starts dragging (SCROLL_STATE_DRAGGING) and an
                // adapter whose state can be read.
                if (newState != SCROLL_STATE_DRAGGING || null == mAdapter) {
                    return;
                }
                // Only the FAILED state leads to a retry. This path checks neither needLoadMore
                // nor isLoading; loadMoreFailed has already cleared isLoading.
                if (mAdapter.getCurrentState() != BasicLoadMoreModel.State.FAILED) {
                    return;
                }
                // START is set before the callback, so the adapter leaves FAILED and a second drag
                // does not fire another retry while this one runs.
                loadMoreStart();
                mLoadMoreListener.onLoadMore();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 55888, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && isNeedLoadMore()) {
                    int lastVisibleItem = getLastPosition();
                    // -1 comes back when the layout manager is null or nothing is visible;
                    // returning here also ensures getLayoutManager() is non-null for the check
                    // below.
                    if (lastVisibleItem == -1) {
                        return;
                    }
                    // Triggers once the last item is visible: with 20 items, index 19 passes and
                    // 18 does not. isLoading suppresses repeat calls during the same scroll, and
                    // no adapter has-more check is made here.
                    if (lastVisibleItem >= (getLayoutManager().getItemCount() - 1) && !isLoading()) {
                        loadMoreStart();
                        if (mLoadMoreListener != null) {
                            mLoadMoreListener.onLoadMore();
                        }
                    }
                }
            }
        });
    }

    /**
     * Largest value, or -1 for null or empty input; for per-span positions [4, 6, 5] it returns 6.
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

    /**
     * Chooses the query by the recorded type. A null manager gives -1 in every branch, and a
     * staggered layout yields the maximum over its spans.
     */
    private int getLastPosition() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55887, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (layoutManagerType == LayoutManagerType.STAGGERED) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
            if (layoutManager == null) {
                return -1;
            }
            int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
            return findMax(lastVisibleItemPositions);

        } else if (layoutManagerType == LayoutManagerType.LINEAR) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            if (layoutManager == null) {
                return -1;
            }
            return layoutManager.findLastVisibleItemPosition();
        } else if (layoutManagerType == LayoutManagerType.GRID) {
            GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
            if (layoutManager == null) {
                return -1;
            }
            return layoutManager.findLastVisibleItemPosition();
        }
        return -1;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 55881, new Class[]{LayoutManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass; with
        // the order reversed, grids would be recorded as LINEAR.
        if (layout instanceof GridLayoutManager) {
            layoutManagerType = LayoutManagerType.GRID;
        } else if (layout instanceof LinearLayoutManager) {
            layoutManagerType = LayoutManagerType.LINEAR;
        } else if (layout instanceof StaggeredGridLayoutManager) {
            layoutManagerType = LayoutManagerType.STAGGERED;
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 55882, new Class[]{Adapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a CommonAdapter is stored; null or any other adapter still reaches super but leaves
        // mAdapter pointing at the previous one.
        if (adapter instanceof CommonAdapter) {
            this.mAdapter = (CommonAdapter) adapter;
        }
        super.setAdapter(adapter);
    }

    /**
     * 加载开始
     */
    public void loadMoreStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55883, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag blocks further scroll triggers until loadMoreComplete, loadMoreEnd or
        // loadMoreFailed clears it.
        setLoading(true);
        if (null != mAdapter) {
            mAdapter.setLoadMoreState(BasicLoadMoreModel.State.START);
        }
    }

    /**
     * 加载完毕
     */
    public void loadMoreComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55884, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing the flag allows the next scroll to the bottom to start another load.
        setLoading(false);
        if (null != mAdapter) {
            mAdapter.setLoadMoreState(BasicLoadMoreModel.State.COMPLETE);
        }
    }

    /**
     * 加载完毕
     */
    public void loadMoreEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55885, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clears the flag like loadMoreComplete but sets the END state instead of COMPLETE.
        setLoading(false);
        if (null != mAdapter) {
            mAdapter.setLoadMoreState(BasicLoadMoreModel.State.END);
        }
    }

    /**
     * 加载失败
     */
    public void loadMoreFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 55886, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The FAILED state set here is what onScrollStateChanged checks to retry on the next drag.
        setLoading(false);
        if (null != mAdapter) {
            mAdapter.setLoadMoreState(BasicLoadMoreModel.State.FAILED);
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Without a listener the drag retry returns immediately, while the scroll trigger still sets
     * START but calls nothing.
     */
    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
    }

    public void setNeedLoadMore(boolean needLoadMore) {
        this.needLoadMore = needLoadMore;
    }

    public boolean isNeedLoadMore() {
        return needLoadMore;
    }
}
