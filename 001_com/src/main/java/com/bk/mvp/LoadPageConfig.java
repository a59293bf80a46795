/*
 * Holds the settings for a paged list screen: page size, whether the first resume fetches data by
 * itself, whether the no-more tip is hidden, optional empty and no-network views, placeholder use,
 * the load-more footer view and the pull-to-refresh mode. Setters return this, so calls chain from
 * getDefault() or the constructor. Most getters are package-private, so only code in com.bk.mvp
 * reads those values back.
 */
package com.bk.mvp;

import android.view.View;

import com.bk.base.adapter.loadmore.LoadMoreView;
import com.bk.base.adapter.loadmore.SimpleLoadMoreView;
import com.bk.view.refresh.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LoadPageConfig {

    /**
     * Passed to every PatchProxy.proxy call in this class. When the proxy reports a call as
     * supported, the method returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Items requested per page. It is 20 unless setOnePageCount changes it, and that setter takes
     * any int without a range check.
     */
    private int pageCount = 20;
    private boolean autoFetchDataWhenFirstResume = true;
    private boolean hideNoMoreTips = true;
    /**
     * emptyView and noNetView stay null until their setters run, so code that reads them must
     * handle null.
     */
    private View emptyView;
    private View noNetView;
    private boolean usePlaceholderView = false;
    private LoadMoreView loadMoreView;
    private PullToRefreshBase.Mode mMode;

    /**
     * Builds a new instance on each call, so changing one screen's default config never alters
     * another's.
     */
    public static final LoadPageConfig getDefault() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 3600, new Class[]{}, LoadPageConfig.class);
        if (proxyResult.isSupported) {
            return (LoadPageConfig) proxyResult.result;
        }
        return new LoadPageConfig();
    }

    /**
     * Only the two object fields need work here: the library's default refresh mode and a
     * SimpleLoadMoreView footer. The other fields keep their declared defaults.
     */
    public LoadPageConfig() {
        mMode = PullToRefreshBase.Mode.getDefault();
        loadMoreView = new SimpleLoadMoreView();
    }

    public LoadPageConfig setOnePageCount(int count) {
        pageCount = count;
        return this;
    }

    public LoadPageConfig setAutoFetchDataWhenFirstResume(boolean value) {
        autoFetchDataWhenFirstResume = value;
        return this;
    }

    public LoadPageConfig setHideNoMoreTips(boolean value) {
        hideNoMoreTips = value;
        return this;
    }

    public LoadPageConfig setPullRefreshMode(PullToRefreshBase.Mode mode) {
        mMode = mode;
        return this;
    }

    public LoadPageConfig setLoadMoreView(LoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
        return this;
    }

    public LoadPageConfig setNoNetView(View noNetView) {
        this.noNetView = noNetView;
        return this;
    }

    public LoadPageConfig setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws
     * NullPointerException.
     */
    public LoadPageConfig setUsePlaceholderView(Boolean usePlaceholderView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{usePlaceholderView}, this, changeQuickRedirect, false, 3601, new Class[]{Boolean.class}, LoadPageConfig.class);
        if (proxyResult.isSupported) {
            return (LoadPageConfig) proxyResult.result;
        }
        this.usePlaceholderView = usePlaceholderView;
        return this;
    }

    LoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    int getPageCount() {
        return pageCount;
    }

    boolean getAutoFetchDataWhenFirstResume() {
        return autoFetchDataWhenFirstResume;
    }

    boolean getHideNoMoreTips() {
        return hideNoMoreTips;
    }

    View getNoNetView() {
        return noNetView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * Boxes the primitive field, so the unpatched path never returns null.
     */
    public Boolean getUsePlaceholderView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3602, new Class[]{}, Boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        return usePlaceholderView;
    }

    public PullToRefreshBase.Mode getPullRefreshMode() {
        return mMode;
    }
}
