/*
 * Loads the gift list for the current user and room and sends a chosen gift, both as asynchronous
 * HTTP calls on a lazily created GiftApi service. Each call is enqueued with a LiveCallbackAdapter
 * whose onResponse runs the base handling and then passes the adapter's dataCorrect flag and the
 * result to handleRespose, which reports to the caller's OnCommonCallback. Every enqueued call is
 * handed to addCall. Each method, including the anonymous callbacks, first lets a Robust hot patch
 * take over when PatchProxy reports one.
 */
package com.ke.live.controller.gift;

import android.content.Context;

import com.ke.live.controller.AbstractController;
import com.ke.live.controller.LiveCoreParams;
import com.ke.live.controller.OnCommonCallback;
import com.ke.live.controller.api.GiftApi;
import com.ke.live.controller.im.entity.GiftInfo;
import com.ke.live.controller.network.ListResult;
import com.ke.live.controller.network.LiveCallbackAdapter;
import com.ke.live.controller.network.LiveServiceGenerator;
import com.ke.live.controller.network.Result;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import retrofit2.Response;

public class GiftController extends AbstractController {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created on first use by createApi and reused for every later request of this controller.
     */
    private GiftApi mApi;

    public GiftController(Context context, LiveCoreParams params) {
        super(context, params);
    }

    public void loadGiftList(final OnCommonCallback<ListResult<GiftInfo>> callback) {
        if (!PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 18698, new Class[]{OnCommonCallback.class}, void.class).isSupported) {
            // User and room ids are read when the request is built, not when the response arrives.
            HttpCall<Result<ListResult<GiftInfo>>> call = createApi().getGifts(getCurrentUserId(), getRoomId());
            call.enqueue(new LiveCallbackAdapter<Result<ListResult<GiftInfo>>>() {
                @Override
                public void onResponse(Result<ListResult<GiftInfo>> result, Response<?> response, Throwable throwable) {
                    if (PatchProxy.proxy(new Object[]{result, response, throwable}, this, changeQuickRedirect, false, 18701, new Class[]{Result.class, Response.class, Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    // Base handling runs first, so dataCorrect is read only after it has run.
                    super.onResponse(result, response, throwable);
                    GiftController.this.handleRespose(dataCorrect, result, callback);
                }
            });
            // Registered after enqueue, so the call may already be in flight when addCall sees it.
            addCall(call);
        }
    }

    public void sendGift(GiftInfo giftInfo, final OnCommonCallback callback) {
        if (!PatchProxy.proxy(new Object[]{giftInfo, callback}, this, changeQuickRedirect, false, 18699, new Class[]{GiftInfo.class, OnCommonCallback.class}, void.class).isSupported) {
            // With a null giftInfo no request is made and the callback is never invoked.
            if (giftInfo != null) {
                // Only giftId is sent from the GiftInfo; its other fields stay on the client.
                HttpCall<Result> call = createApi().sendGift(getCurrentUserId(), getRoomId(), giftInfo.giftId);
                call.enqueue(new LiveCallbackAdapter<Result>() {
                    @Override
                    public void onResponse(Result result, Response<?> response, Throwable throwable) {
                        if (PatchProxy.proxy(new Object[]{result, response, throwable}, this, changeQuickRedirect, false, 18702, new Class[]{Result.class, Response.class, Throwable.class}, void.class).isSupported) {
                            return;
                        }
                        super.onResponse(result, response, throwable);
                        GiftController.this.handleRespose(dataCorrect, result, callback);
                    }
                });
                addCall(call);
            }
        }
    }

    private GiftApi createApi() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18700, new Class[0], GiftApi.class);
        if (result.isSupported) {
            return (GiftApi) result.result;
        }
        // The first call builds the service through LiveServiceGenerator; later calls return the
        // cached instance.
        if (mApi == null) {
            mApi = LiveServiceGenerator.createService(GiftApi.class);
        }
        return mApi;
    }
}
