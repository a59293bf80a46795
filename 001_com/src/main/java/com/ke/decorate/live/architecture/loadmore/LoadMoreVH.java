/*
 * Footer view holder that mirrors a loading-state LiveData: onBind registers a single observer,
 * onUnbind removes it, and the observer maps each state code to one of five abstract UI callbacks
 * that subclasses implement. Bind and unbind must be paired, because the observer is registered
 * forever and is not tied to a lifecycle.
 */
package com.ke.decorate.live.architecture.loadmore;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ke.decorate.live.architecture.adapter.UnbindableVH;
import com.ke.decorate.live.architecture.data.LoadingState;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class LoadMoreVH extends UnbindableVH<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LiveData<LoadingState> loadingStateLD;
    /**
     * One instance per holder, so the add and remove calls refer to the same observer. A null
     * state is ignored.
     */
    Observer<LoadingState> observer = loadingState -> {
        if (PatchProxy.proxy(new Object[]{loadingState}, this, changeQuickRedirect, false, 13507,
                new Class[]{LoadingState.class}, Void.TYPE).isSupported) {
            return;
        }
        if (loadingState == null) {
            return;
        }
        // States 1 to 3 only touch the footer past the first page; state 4 shows empty on the
        // first page and no-more after it; 5 always shows no-more and 6 always shows empty; any
        // other code is ignored. Example: state 3 on the first page calls nothing.
        switch (loadingState.getState()) {
            case LoadingState.STATE_LOADING:
                //如果是第一页，暂时什么都不做，否则做加载的显示
                if (!loadingState.isFirstPage()) {
                    onLoading();
                }

                break;
            case LoadingState.STATE_SUCCESS:
                //如果是第一页，暂时什么都不做，否则做完成的显示
                if (!loadingState.isFirstPage()) {
                    onComplete();
                }
                break;
            case LoadingState.STATE_FAIL:
                //如果是第一页，暂时什么都不做，否则做失败的显示
                if (!loadingState.isFirstPage()) {
                    onFail();
                }
                break;
            case LoadingState.STATE_EMPTY:
                //如果是第一页，显示空状态，否则显示没有更多了
                if (loadingState.isFirstPage()) {
                    onEmpty();
                    break;
                }

                onNoMore();
                break;
            case LoadingState.NO_MORE_STATE:
                //已加载全部数据，提示没有更多了
                onNoMore();
                break;
            case LoadingState.ONLY_ONE_PAGE_STATE:
                onEmpty();
            default:
        }
    };

    public LoadMoreVH(ViewGroup parent, @LayoutRes int layoutRes, LiveData<LoadingState> loadingStateLD) {
        super(parent, layoutRes);
        this.loadingStateLD = loadingStateLD;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBind(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 13505, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.loadingStateLD != null) {
            // observeForever also delivers the current value at once if one is set, so the footer
            // is brought up to date on bind.
            this.loadingStateLD.observeForever(this.observer);
        }
    }

    /**
     * 解绑数据
     */
    @Override
    public void onUnbind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onUnbind();
        if (this.loadingStateLD != null) {
            // Without this removal the LiveData would keep a reference to the holder and keep
            // driving its UI after it is recycled.
            this.loadingStateLD.removeObserver(this.observer);
        }
    }

    /**
     * 显示加载的UI
     */
    public abstract void onLoading();

    /**
     * 显示加载完成
     */
    public abstract void onComplete();

    /**
     * 显示没有更多数据的UI
     */
    public abstract void onNoMore();

    /**
     * 显示加载失败的UI
     */
    public abstract void onFail();

    /**
     * 显示空状态UI
     */
    public abstract void onEmpty();
}
