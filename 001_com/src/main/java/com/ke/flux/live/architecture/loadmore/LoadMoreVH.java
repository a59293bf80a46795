/*
 * Footer view holder that turns loading-state changes into calls to five abstract callbacks that
 * subclasses implement. It adds its observer to the shared LiveData when bound and removes it when
 * unbound, so the footer reacts only while it is attached to a row. The state value and the
 * first-page flag together decide which callback runs.
 */
package com.ke.flux.live.architecture.loadmore;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ke.flux.live.architecture.adapter.UnbindableVH;
import com.ke.flux.live.architecture.data.LoadingState;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class LoadMoreVH extends UnbindableVH<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LiveData<LoadingState> loadingStateLD;

    public LoadMoreVH(ViewGroup parent, @LayoutRes int layoutRes, LiveData<LoadingState> loadingStateLD) {
        super(parent, layoutRes);
        this.loadingStateLD = loadingStateLD;
    }

    @Override
    public void onBind(Object data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 15480, new Class[]{Object.class},
                void.class).isSupported) {
            return;
        }
        // observeForever is not tied to any lifecycle, so onUnbind must remove this same observer
        // instance or it keeps firing after the row is recycled. LiveData also delivers the
        // current value at once if one is already set.
        if (loadingStateLD != null) {
            loadingStateLD.observeForever(observer);
        }
    }

    @Override
    public void onUnbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15481, new Class[0], void.class).isSupported) {
            return;
        }
        super.onUnbind();
        if (loadingStateLD != null) {
            loadingStateLD.removeObserver(observer);
        }
    }

    /**
     * Kept in a single field so that bind and unbind add and remove the identical instance.
     */
    Observer<LoadingState> observer = state -> {
        if (PatchProxy.proxy(new Object[]{state}, this, LoadMoreVH.changeQuickRedirect, false, 15482,
                new Class[]{LoadingState.class}, void.class).isSupported) {
            return;
        }
        // A null state is ignored rather than treated as any case.
        if (state == null) return;
        // States 1, 2 and 3 call onLoading, onComplete and onFail, but only after the first page.
        // State 4 calls onEmpty on the first page and onNoMore otherwise. States 5 and 6 always
        // call onNoMore and onEmpty, and any other value does nothing.
        switch (state.getState()) {
            case LoadingState.STATE_EMPTY:
                if (state.isFirstPage()) {
                    onEmpty();
                } else {
                    onNoMore();
                }
                break;
            case LoadingState.NO_MORE_STATE:
                onNoMore();
                break;
            case LoadingState.STATE_FAIL:
                if (!state.isFirstPage()) {
                    onFail();
                }
                break;
            case LoadingState.STATE_SUCCESS:
                if (!state.isFirstPage()) {
                    onComplete();
                }
                break;
            case LoadingState.STATE_LOADING:
                if (!state.isFirstPage()) {
                    onLoading();
                }
                break;
            case LoadingState.ONLY_ONE_PAGE_STATE:
                onEmpty();
                break;
        }
    };

    public abstract void onLoading();

    public abstract void onComplete();

    public abstract void onFail();

    public abstract void onNoMore();

    public abstract void onEmpty();
}
