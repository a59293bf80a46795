/*
 * Fetches live quality parameters for a live id and turns the Result envelope into onSuccess or
 * onError on the caller's callback. The service interface is created once per controller and
 * reused. The last enqueued call is kept so that cancelRequest can abort it.
 */
package com.ke.live.controller.quality;

import com.ke.live.controller.OnCommonCallback;
import com.ke.live.controller.network.LiveCallbackAdapter;
import com.ke.live.controller.network.LiveServiceGenerator;
import com.ke.live.controller.network.Result;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import retrofit2.Response;

public class LiveQualityApiController {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built on the first createApi call and reused after that.
     */
    private LiveQualityApi mApi;
    /**
     * Holds only the most recent call. A second fetch overwrites it, so cancelRequest reaches only
     * the latest request.
     */
    private HttpCall<Result<LiveQualityParams>> mCall;

    private LiveQualityApi createApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18977, new Class[0], LiveQualityApi.class);
        if (proxy.isSupported) {
            return (LiveQualityApi) proxy.result;
        }
        if (mApi == null) {
            mApi = LiveServiceGenerator.createService(LiveQualityApi.class);
        }
        return mApi;
    }

    public void fetchLiveQualityParams(String liveId, OnCommonCallback<LiveQualityParams> callback) {
        if (PatchProxy.proxy(new Object[]{liveId, callback}, this, changeQuickRedirect, false, 18978, new Class[]{String.class, OnCommonCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        mCall = createApi().fetchLiveQualityParams(liveId);
        mCall.enqueue(new LiveCallbackAdapter<Result<LiveQualityParams>>() {
            @Override
            public void onResponse(Result<LiveQualityParams> result, Response<?> response, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{result, response, throwable}, this, changeQuickRedirect, false, 18980, new Class[]{Result.class, Response.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onResponse(result, response, throwable);
                // With a null callback the response is consumed and no one is notified.
                if (null == callback) return;
                if (null == result) {
                    // 未正确返回数据
                    callback.onError(-1, "unknown");
                    return;
                }
                // Success needs errno 0 and non-null data. For example, errno 0 with null data
                // goes to onError(0, result.error).
                if (0 == result.errno && null != result.data) {
                    callback.onSuccess(result.data);
                } else {
                    callback.onError(result.errno, result.error);
                }
            }
        });
    }

    public void cancelRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before any fetch mCall is still null, so cancelling does nothing.
        if (null != mCall) {
            mCall.cancel();
        }
    }
}
