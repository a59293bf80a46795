/*
 * Runs network requests for a view and routes their outcomes back to it. It extends WeakReference
 * to hold the view, so getView can turn null once the view is collected.
 * sendRequest(HttpCallConfig) is the main path: it may first replay a cached payload through
 * onRequestSuccess, then tracks the call, registers the config with mPriorityHelper, shows loading
 * and enqueues the call. The response callback stops loading, stores successful GET results in
 * BKNetCache, and sends the outcome to mPriorityHelper or to the error hooks. Subclasses implement
 * onRequestSuccess and may override the three dispatch hooks; each hook returns true to stop the
 * view's default handling from running.
 */
package com.bk.mvp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bk.net.cache.BKNetCache;
import com.bk.net.cache.CacheConfig;
import com.bk.safe.Safe;
import com.torneza.midlib.net.bean.BaseResultDataInfo;
import com.torneza.midlib.net.callback.LinkCallbackAdapter;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.ljlog.protocol.KeLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;
import retrofit2.RetrofitHelper;

/**
 * MVP 中的 P层
 * <p>
 * 1. 弱引用保存 MVP中的 V层，防止内存泄漏
 */
public abstract class BKBasePresenter<T extends BKBaseView> extends WeakReference<T> {
    /**
     * 请求任务列表
     */
    private List<HttpCall> mCurrentRequestingCalls = new ArrayList<>();
    /**
     * Taken from the view once at construction, because the view may be gone later; cache reads
     * use it.
     */
    private Context mContext;
    /**
     * Receives every config passed to execute; each later outcome hands that config to either
     * onResponse or remove.
     */
    private PriorityHelper mPriorityHelper;

    public BKBasePresenter(T view) {
        super(view);
        // The context is read here, so the view must be non-null when the presenter is created.
        mContext = view.getContext();
        mPriorityHelper = new PriorityHelper(this);
    }

    /**
     * 返回 view 对象
     */
    @Nullable
    public T getView() {
        return get();
    }

    /**
     * 取消未完成的任务
     */
    public void releaseTask() {
        // This only cancels. A cancelled call that still responds is dropped by the isCanceled
        // check in the callback after its loading state is cleared.
        for (HttpCall call : mCurrentRequestingCalls) {
            call.cancel();
        }
    }

    /**
     * These older entry points build a request through PresenterHelper with only a request code
     * and optional extra params, and set no cache options.
     */
    @Deprecated
    public final <Result extends BaseResultDataInfo> void sendRequest(int requestCode, HttpCall<Result> call) {
        PresenterHelper.with(this)
                .httpCall(call)
                .requestCode(requestCode)
                .start();
    }

    @Deprecated
    public final <Result extends BaseResultDataInfo> void sendRequest(int requestCode, HttpCall<Result> call, @Nullable Map<String, Object> environmentParams) {
        PresenterHelper.with(this)
                .httpCall(call)
                .requestCode(requestCode)
                .setEnvironmentParamsMap(environmentParams)
                .start();
    }

    /**
     * 是否是缓存数据
     *
     * @param baseModel baseModel
     * @return true : 缓存数据
     */
    public final boolean isNetCacheData(BaseResultDataInfo<?> baseModel) {
        if (baseModel == null) {
            return false;
        }
        // The cache path records the request_id of each replayed payload, so this method tells a
        // cached result from a fresh one by that id.
        return BKNetCache.isNetCacheData(baseModel.request_id);
    }

    /**
     * 强缓存的 key：用户在 cacheConfig 中配置的 key > httpCall request Url
     */
    private String createCacheKey(CacheConfig cacheConfig, HttpCall httpCall) {
        // A non-empty url in the config wins over the call's own URL; for example, a config url of
        // "feed" always yields "feed", whatever the request address.
        if (cacheConfig != null && Safe.String.notEmpty(cacheConfig.getUrl())) {
            return cacheConfig.getUrl();
        } else {
            // If any link in the request-to-URL chain is missing, the method returns null instead
            // of throwing.
            if (httpCall == null || httpCall.request() == null || httpCall.request().url() == null
                    || httpCall.request().url().url() == null) {
                return null;
            }

            if (Safe.String.isEmpty(httpCall.request().url().url().toString())) {
                return null;
            }

            return httpCall.request().url().url().toString();
        }
    }

    /**
     * 读取强缓存
     */
    private <Result extends BaseResultDataInfo> boolean readCache(int requestCode, Map<String, Object> environmentParams, CacheConfig cacheConfig, final HttpCall httpCall) {
        final String cacheKey = createCacheKey(cacheConfig, httpCall);
        try {
            // The payload type comes from the call, so the cache builds the same Result class the
            // network path would; without a type nothing is read.
            final Type payloadType = RetrofitHelper.getResponseType(httpCall);
            if (payloadType == null) {
                return false;
            }
            // The boolean result becomes hasCache in sendRequest. A non-null payload passed to the
            // callback is delivered at once through onRequestSuccess, before the network call is
            // enqueued.
            return BKNetCache.findNetCache(mContext, cacheKey, payloadType, new Function1<Result, Unit>() {
                @Override
                public Unit invoke(Result result) {
                    if (result != null) {
                        // The id is recorded first so that isNetCacheData already returns true for
                        // this result inside onRequestSuccess.
                        BKNetCache.recordRequestId(result.request_id);
                        onRequestSuccess(requestCode, result, environmentParams);
                    }
                    return null;
                }
            });
        } catch (Throwable e) {
            // Any failure while reading the cache is logged and treated as no cache, so the
            // network request still goes ahead.
            KeLog.release(e);
            return false;
        }
    }

    /**
     * 向网络请求数据
     * <p>
     * 1. 默认会以异步方式请求网络数据
     * 2. 若设置了强缓存，则会先读取强缓存
     */
    public final <Result extends BaseResultDataInfo> void sendRequest(
            final HttpCallConfig httpCallConfig) {
        final HttpCall httpCall = httpCallConfig.getHttpCall();
        final int requestCode = httpCallConfig.getRequestCode();
        final CacheConfig cacheConfig = httpCallConfig.getCacheConfig();
        Map environmentParams = httpCallConfig.getEnvironmentParamsMap();

        boolean hasCache = false;
        if (httpCallConfig.cacheEnabled()) {
            // The cache is read before the call is checked or enqueued, so a cached result reaches
            // the view ahead of the network one.
            hasCache = readCache(requestCode, environmentParams, cacheConfig, httpCall);
        }

        // A call that is already cancelled is neither tracked nor enqueued, though a cached result
        // may already have been delivered above.
        if (httpCall.isCanceled()) {
            return;
        }

        mCurrentRequestingCalls.add(httpCall);

        // Every path of the response callback below later passes this config to either onResponse
        // or remove.
        mPriorityHelper.execute(
                httpCallConfig // 请求描述信息
        );

        // Loading is skipped when cached data was delivered. A dispatchLoadingState override that
        // returns true also replaces the view's startLoading.
        if (!hasCache) {
            if (!dispatchLoadingState(requestCode, environmentParams) && getView() != null) {
                getView().startLoading(requestCode, environmentParams);
            }
        }

        final boolean finalHasCache = hasCache;
        httpCall.enqueue(new LinkCallbackAdapter<Result>() {
            @Override
            public void onResponse(@Nullable Result result, Response<?> response, Throwable t) {
                // The call is untracked first, so releaseTask no longer cancels a finished call.
                mCurrentRequestingCalls.remove(httpCall);

                // Once the view is gone no callback runs, not even stopLoading.
                if (getView() == null || getView().isViewDestroyed()) {
                    mPriorityHelper.remove(httpCallConfig);
                    return;
                }

                // Uses the same checks as the start step, in the same order: no cache, then the
                // hook, then the view.
                if (!finalHasCache) {
                    if (!dispatchLoadingState(requestCode, environmentParams)) {
                        getView().stopLoading(requestCode, environmentParams);
                    }
                }

                // This check comes after loading stops, so a cancelled request still clears its
                // loading state but delivers nothing.
                if (httpCall.isCanceled()) {
                    mPriorityHelper.remove(httpCallConfig);
                    return;
                }

                if (result != null) {
                    // errno 0 means success; any other value goes to the error path with the whole
                    // result.
                    if (result.errno == 0) {
                        // Only GET responses are stored, and only for requests that enabled
                        // caching.
                        if (httpCallConfig.cacheEnabled()
                                && response != null
                                && response.raw() != null
                                && response.raw().request() != null
                                && "GET".equals(response.raw().request().method())) {
                            String cacheKey = createCacheKey(cacheConfig, httpCall);
                            if (Safe.String.notEmpty(cacheKey)) {
                                BKNetCache.addNetCache(cacheKey, result);
                            }
                        }

                        // Success goes through mPriorityHelper instead of straight to
                        // onRequestSuccess.
                        mPriorityHelper.onResponse(httpCallConfig, requestCode, result, environmentParams);
                    } else {
                        // When dispatchErrorCode returns true, the view's handleErrorCode is
                        // skipped.
                        if (!dispatchErrorCode(requestCode, result.errno, result.error, result, environmentParams)) {
                            getView().handleErrorCode(requestCode, result, environmentParams);
                        }
                        mPriorityHelper.remove(httpCallConfig);
                    }
                } else {
                    // A null result goes to the data-error hooks, subclass first and then the
                    // view.
                    if (!dispatchDataError(requestCode, environmentParams)) {
                        getView().handleDataError(requestCode, environmentParams);
                    }
                    mPriorityHelper.remove(httpCallConfig);
                }

            }
        });
    }

    /**
     * 处理请求成功回调，子类重写覆写处理不同的请求数据结果的回调
     *
     * @param requestCode       请求标志
     * @param result            返回数据
     * @param environmentParams 回调的额外参数
     */
    public abstract void onRequestSuccess(int requestCode, @NonNull BaseResultDataInfo result, @Nullable Map<String, Object> environmentParams);

    /**
     * 处理 errno 不为 0 时的分发
     * <br>
     * <b>注意:</b> errno 不为 0 的情况下才会调用当前方法!!!
     *
     * @param requestCode       当前请求 code
     * @param code              当前 errno
     * @param errorMessage      错误信息
     * @param response          自定义的 response 数据
     * @param environmentParams 回调的额外参数
     * @return 是否处理，true : 处理了；false : 没有处理
     */
    public boolean dispatchErrorCode(int requestCode, int code, String errorMessage, @NonNull BaseResultDataInfo response, @Nullable Map<String, Object> environmentParams) {
        // Returns false by default, so the view's handleErrorCode runs.
        return false;
    }

    /**
     * 处理数据异常情况的分发
     *
     * @param requestCode       当前请求 code
     * @param environmentParams 回调的额外参数
     * @return 是否处理异常情况
     */
    public boolean dispatchDataError(int requestCode, @Nullable Map<String, Object> environmentParams) {
        // Returns false by default, so the view's handleDataError runs.
        return false;
    }

    /**
     * 处理 loadingView 的状态变化
     *
     * @param requestCode       请求标志
     * @param environmentParams 回调的额外参数
     * @return 返回处理结果 true：处理 false：未处理
     */
    public boolean dispatchLoadingState(int requestCode, @Nullable Map<String, Object> environmentParams) {
        // Returns false by default, so the view's startLoading and stopLoading run.
        return false;
    }
}
