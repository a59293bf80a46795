/*
 * Base delegate for a list's load-more row: it holds the shared loading-state LiveData and makes
 * subclasses build a LoadMoreVH that observes it.
 */
package com.ke.decorate.live.architecture.loadmore;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.LiveData;

import com.ke.decorate.live.architecture.adapter.ItemDelegate;
import com.ke.decorate.live.architecture.data.LoadingState;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class LoadMoreDelegate extends ItemDelegate {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 加载状态
     */
    public final LiveData<LoadingState> loadingStateLD;

    public LoadMoreDelegate(LiveData<LoadingState> loadingStateLD) {
        super(null);
        this.loadingStateLD = loadingStateLD;
    }

    /**
     * Returns LoadMoreVH so callers get a holder whose onBind and onUnbind add and remove the
     * state observer.
     */
    @Override
    public abstract LoadMoreVH onCreateVH(ViewGroup parent, @LayoutRes int viewType);

    @LayoutRes
    @Override
    public abstract int getLayoutRes();
}
