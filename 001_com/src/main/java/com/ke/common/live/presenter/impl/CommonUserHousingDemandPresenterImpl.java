/*
 * Loads a user's housing demand list for a given cid in pages of 10 and reports each page to a
 * weakly held view. A page counter kept on the presenter decides which page is requested. Reset
 * calls start again at page 1, other calls continue from the current page, and a failed response
 * steps the counter back so the same page is requested again.
 */
package com.ke.common.live.presenter.impl;

import com.ke.common.live.api.CommonLiveApi;
import com.ke.common.live.entity.UserHousingDemandListEntity;
import com.ke.common.live.network.service.CommonLiveServiceGenerator;
import com.ke.common.live.presenter.ICommonUserHousingDemandPresenter;
import com.ke.common.live.view.ICommonUserHousingDemandView;
import com.ke.live.controller.network.LiveCallbackAdapter;
import com.ke.live.controller.network.Result;
import com.ke.live.controller.utils.toast.ToastWrapperUtil;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * <br>
 *
 * @Desc Obtain user housing demand information
 * <br>
 */
public class CommonUserHousingDemandPresenterImpl implements ICommonUserHousingDemandPresenter {

    public static ChangeQuickRedirect changeQuickRedirect;

    private WeakReference<ICommonUserHousingDemandView> mView;
    private CommonLiveApi mApi;
    private List<HttpCall> calls = new ArrayList<>();
    /**
     * Next page to request, counted from 1. It advances when a request is sent, not when one
     * succeeds.
     */
    private int reqPageNum = 1;
    /**
     * Counts reset calls, so a response can tell whether a reset happened after it was sent.
     */
    private int resetCount;

    public CommonUserHousingDemandPresenterImpl(ICommonUserHousingDemandView view) {
        mView = new WeakReference<>(view);
    }

    public ICommonUserHousingDemandView getView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11331, new Class[0], ICommonUserHousingDemandView.class);
        if (proxy.isSupported) {
            return (ICommonUserHousingDemandView) proxy.result;
        }
        return mView == null ? null : mView.get();
    }

    public CommonLiveApi createApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11332, new Class[0], CommonLiveApi.class);
        if (proxy.isSupported) {
            return (CommonLiveApi) proxy.result;
        }
        if (mApi == null) {
            mApi = CommonLiveServiceGenerator.createService(CommonLiveApi.class);
        }
        return mApi;
    }

    public void addCall(HttpCall call) {
        if (PatchProxy.proxy(new Object[]{call}, this, changeQuickRedirect, false, 11333, new Class[]{HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        if (call != null) {
            calls.add(call);
        }
    }

    @Override
    public void getUserHousingDemandList(String cid, final int type) {
        if (PatchProxy.proxy(new Object[]{cid, Integer.valueOf(type)}, this, changeQuickRedirect, false, 11334, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final ICommonUserHousingDemandView iView = getView();
        if (iView == null) {
            return;
        }
        // type 0 resets to page 1 and shows loading, type 1 resets without showing loading, and
        // any other value continues from the current counter.
        if (type == 0) {
            reqPageNum = 1;
            resetCount++;
            iView.showLoading();
        } else if (type == 1) {
            reqPageNum = 1;
            resetCount++;
        }
        final int sentResetCount = resetCount;
        // Post-increment sends the current page and then moves the counter on. Example: type 0
        // sends page 1 and leaves 2, and a following type 2 sends page 2 and leaves 3.
        HttpCall<Result<UserHousingDemandListEntity>> call = createApi().getUserHousingDemandList(cid, 10, reqPageNum++);
        call.enqueue(new LiveCallbackAdapter<Result<UserHousingDemandListEntity>>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(Result<UserHousingDemandListEntity> result, Response<?> raw, Throwable e) {
                if (PatchProxy.proxy(new Object[]{result, raw, e}, this, changeQuickRedirect, false, 11335, new Class[]{Result.class, Response.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onResponse(result, raw, e);
                // Called for every type, including those where showLoading was not called here.
                iView.closeLoading();
                // dataCorrect is inherited from LiveCallbackAdapter and read after
                // super.onResponse. A false flag, a null result or null data all count as failure.
                if (!this.dataCorrect || result == null || result.data == null) {
                    ToastWrapperUtil.toast(result != null ? result.error : "获取用户购房需求接口异常");
                    // Undoes the increment made when the request was sent. Example: the type 2
                    // call that sent page 2 fails, the counter drops from 3 back to 2, and the
                    // next non-reset call asks for page 2 again.
                    // A response sent before a later reset leaves the reset counter alone.
                    if (sentResetCount == CommonUserHousingDemandPresenterImpl.this.resetCount) {
                        CommonUserHousingDemandPresenterImpl.this.reqPageNum--;
                    }
                    iView.onNetError(type);
                    return;
                }
                iView.onDataResponse(type, result.data);
            }
        });
        addCall(call);
    }
}
