/*
 * Adds paging to the base presenter. Pull-to-refresh and load-more requests are sent with two
 * fixed request codes, and successes with those codes go to the view's onLoadSuccess with a
 * refresh flag. Only a refresh with a CacheConfig uses the cache. For these codes, the base
 * presenter shows loading only while the list is empty.
 */
package com.bk.mvp;

import androidx.annotation.CallSuper;

import com.bk.net.cache.CacheConfig;
import com.torneza.midlib.net.bean.BaseResultDataInfo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;

import java.util.Map;

/**
 * 隔离 MVP 中的 List 和非 List 处理方式的不同处理
 */
public class BKListPresenter<V extends BKLCEView> extends BKBasePresenter<V> {
    /**
     * Subclass request codes must differ from these two, or their results are routed to
     * onLoadSuccess.
     */
    public static final int REQUEST_CODE_PULL_REFRESH = 1314;
    public static final int REQUEST_CODE_GET_MORE_DATA = 1315;

    public BKListPresenter(V view) {
        super(view);
    }

    /**
     * 列表分页加载网络请求
     *
     * @param isRefresh 是否为下拉刷新
     * @param call      请求 call
     */
    public void sendLoadPageRequest(boolean isRefresh, HttpCall call) {
        if (call == null) return;
        if (isRefresh) {
            sendRequest(REQUEST_CODE_PULL_REFRESH, call);
        } else {
            sendRequest(REQUEST_CODE_GET_MORE_DATA, call);
        }
    }

    /**
     * 列表分页加载网络请求（支持强缓存）
     *
     * @param isRefresh   是否为下拉刷新
     * @param call        请求 call
     * @param cacheConfig 缓存配置
     */
    public void sendLoadPageRequest(boolean isRefresh, HttpCall call, CacheConfig cacheConfig) {
        // Load-more never uses the cache, and a refresh without a config falls back to the plain
        // request.
        if (isRefresh && cacheConfig != null) {
            if (call == null) return;
            PresenterHelper.with(this)
                    .httpCall(call)
                    .requestCode(REQUEST_CODE_PULL_REFRESH)
                    .enableCache(true)
                    .setCacheConfig(cacheConfig)
                    .start();
        } else {
            // The null-call check in the other overload covers this branch.
            sendLoadPageRequest(isRefresh, call);
        }
    }

    @Override
    @CallSuper
    public void onRequestSuccess(int requestCode, BaseResultDataInfo result, Map<String, Object> environmentParams) {
        // Other request codes are ignored here, so a subclass handles them after calling super.
        switch (requestCode) {
            case REQUEST_CODE_PULL_REFRESH: {
                getView().onLoadSuccess(true, result);
            }
            break;
            case REQUEST_CODE_GET_MORE_DATA: {
                getView().onLoadSuccess(false, result);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchLoadingState(int requestCode, Map<String, Object> environmentParams) {
        switch (requestCode) {
            case REQUEST_CODE_PULL_REFRESH:
            case REQUEST_CODE_GET_MORE_DATA:
                // Example: a refresh while items are listed returns true, so the base presenter
                // shows no loading view; with an empty list it returns false and startLoading
                // runs.
                return !getView().isEmptyData();
            default:
                return super.dispatchLoadingState(requestCode, environmentParams);
        }
    }
}
