/*
 * Base for list delegates that render a load-more footer. It keeps the loading-state LiveData so a
 * subclass can hand it to the LoadMoreVH it builds, and it narrows onCreateVH so the holder it
 * returns must be a LoadMoreVH.
 */
package com.ke.flux.live.architecture.loadmore;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.LiveData;

import com.ke.flux.live.architecture.adapter.ItemDelegate;
import com.ke.flux.live.architecture.data.LoadingState;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class LoadMoreDelegate extends ItemDelegate {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LiveData<LoadingState> loadingStateLD;

    public LoadMoreDelegate(LiveData<LoadingState> loadingStateLD) {
        super(null);
        // Final and set only here, so every holder built from this delegate watches the same
        // stream.
        this.loadingStateLD = loadingStateLD;
    }

    @Override
    @LayoutRes
    public abstract int getLayoutRes();

    @Override
    public abstract LoadMoreVH onCreateVH(ViewGroup parent, @LayoutRes int viewType);

}
