/*
 * Requests a coupon for a live room after a random delay and publishes loading, success and error
 * states through one SingleLiveEvent. postCoupons posts loading at once, then schedules a Runnable
 * on a main-looper Handler. When the Runnable runs, it enqueues the HTTP call and records it in
 * calls, and the callback posts the outcome. clear cancels every recorded call and removes the
 * pending Runnable. A single instance is shared through Holder, so every caller sees the same
 * LiveData, call list and Runnable.
 */
package com.ke.common.live.dialog.coupons;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.ke.common.live.api.CommonLiveApi;
import com.ke.common.live.entity.CouponsInfo;
import com.ke.common.live.network.service.CommonLiveServiceGenerator;
import com.ke.common.live.utils.SingleLiveEvent;
import com.ke.common.live.utils.TimeUtil;
import com.ke.live.controller.network.LiveCallbackAdapter;
import com.ke.live.controller.network.NetResponse;
import com.ke.live.controller.network.Result;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Response;

public class CouponsRepository {
    /**
     * When this is set, PatchProxy.proxy can route a method to a replacement. Every method checks
     * it first and returns the replacement's result if isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds every call enqueued by the delayed Runnable so that clear can cancel it. Entries are
     * removed only in clear, so the list grows with each request until then.
     */
    private List<HttpCall> calls = new ArrayList<>();

    /**
     * Holds only the Runnable from the latest postCoupons call; clear removes every pending
     * Runnable from the handler.
     */
    private Runnable couponsRunnable;

    private CommonLiveApi liveApiService = CommonLiveServiceGenerator.createService(CommonLiveApi.class);
    /**
     * postValue is used for every state, so any thread can publish. Observers of
     * getCouponsLiveData receive each value through this single event.
     */
    private SingleLiveEvent<NetResponse<? super CouponsInfo>> couponsLiveData = new SingleLiveEvent<>();

    /**
     * Private, so the only instance is the one created in Holder.
     */
    private CouponsRepository() {}

    // 使用内部静态类实现单例
    public static class Holder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * The JVM runs this initializer once, the first time Holder is touched, which happens on
         * the first getInstance call.
         */
        private static final CouponsRepository instance = new CouponsRepository();

        private Holder() {}
    }

    public static CouponsRepository getInstance(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 9793, new Class[]{}, CouponsRepository.class);
        if (proxyResult.isSupported) {
            return (CouponsRepository) proxyResult.result;
        }
        return CouponsRepository.Holder.instance;
    }

    //随机延时
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Exposes the event as read-only LiveData, so only this class posts values.
     */
    LiveData<NetResponse<? super CouponsInfo>> getCouponsLiveData(){
        return couponsLiveData;
    }

    /**
     * maxDelayTime is in seconds and is scaled to milliseconds before it bounds the random delay.
     * For example, 5 gives TimeUtil.getRandomNum an argument of 5000. A value above 2147483
     * overflows the int product.
     */
    void postCoupons(String roomId, String ticketId,int maxDelayTime){
        if (PatchProxy.proxy(new Object[]{roomId, ticketId, new Integer(maxDelayTime)}, this, changeQuickRedirect, false, 9794, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Loading is posted before the delay, so observers are in the loading state for the whole
        // random wait.
        couponsLiveData.postValue(NetResponse.loading());
        couponsRunnable = new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9796, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                HttpCall<Result<CouponsInfo>> call = liveApiService.postCoupons(roomId, ticketId);
                // The call is recorded before enqueue, so a clear that runs while the request is
                // in flight can still cancel it.
                calls.add(call);
                call.enqueue(new LiveCallbackAdapter<Result<CouponsInfo>>() {
                    @Override
                    public void onResponse(Result<CouponsInfo> data, Response<?> response, Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{data, response, throwable}, this, changeQuickRedirect, false, 9797, new Class[]{Result.class, Response.class, Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onResponse(data, response, throwable);
                        String errorMsg = "网络出错了";
                        // A null body and a non-zero errno both become errors. With errno 1 and an
                        // empty error text, the fixed default message is posted; with errno 0,
                        // data.data is posted as success, even if it is null.
                        if (data != null) {
                            if (data.errno != 0) {
                                couponsLiveData.postValue(NetResponse.error(TextUtils.isEmpty(data.error)?errorMsg:data.error));
                            } else {
                                couponsLiveData.postValue(NetResponse.success(data.data));
                            }
                        } else {
                            couponsLiveData.postValue(NetResponse.error("网络出错了"));
                        }
                    }

                    @Override
                    public boolean onOtherCustomError(Result data) {
                        return true;
                    }

                    @Override
                    public void onError(Throwable throwable, HttpCall<?> call) {
                        if (PatchProxy.proxy(new Object[]{throwable, call}, this, changeQuickRedirect, false, 9798, new Class[]{Throwable.class, HttpCall.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(throwable, call);
                        // A transport failure posts the same default message as a null body, after
                        // the adapter's own handling in super.onError.
                        couponsLiveData.postValue(NetResponse.error("网络出错了"));
                    }
                });
            }
        };
        // The request starts only when this delay elapses, and clear can still cancel it before
        // then.
        handler.postDelayed(couponsRunnable, TimeUtil.getRandomNum(maxDelayTime * 1000));
    }

    public void clear(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancels all calls first, then empties the list, so that later requests start from an
        // empty list.
        Iterator<HttpCall> iterator = calls.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
        calls.clear();
        // The check guards against clear being called before any postCoupons, when couponsRunnable
        // is still null.
        if(couponsRunnable!=null){
            handler.removeCallbacksAndMessages(null);
        }
    }
}
