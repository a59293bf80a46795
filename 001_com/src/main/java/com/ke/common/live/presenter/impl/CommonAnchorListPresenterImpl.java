/*
 * Loads the anchor group list for a room and follows anchors on request, reporting outcomes to a
 * view held only through a weak reference. Each request first fetches the view and does nothing if
 * it has been collected. Otherwise it shows loading, enqueues a call on the lazily created
 * CommonLiveApi and records the call with addCall. On response it closes loading before reporting
 * success or failure. Login is delegated to LiveInitializer.
 */
package com.ke.common.live.presenter.impl;

import com.ke.common.live.api.CommonLiveApi;
import com.ke.common.live.entity.AnchorGroupEntity;
import com.ke.common.live.entity.FollowEntity;
import com.ke.common.live.entity.FollowResponseResult;
import com.ke.common.live.network.service.CommonLiveServiceGenerator;
import com.ke.common.live.presenter.ICommonAnchorListPresenter;
import com.ke.common.live.view.ICommonLiveAnchorListView;
import com.ke.live.basic.LiveInitializer;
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
 * @Desc Substantive presenter to obtain anchor's list data
 * <br>
 */
public class CommonAnchorListPresenterImpl implements ICommonAnchorListPresenter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Created on the first createApi call and reused afterwards.
     */
    private CommonLiveApi mApi;
    private WeakReference<ICommonLiveAnchorListView> mView;
    /**
     * Collects every call this presenter has enqueued.
     */
    private List<HttpCall> calls = new ArrayList<>();

    public CommonAnchorListPresenterImpl(ICommonLiveAnchorListView view) {
        mView = new WeakReference<>(view);
    }

    public ICommonLiveAnchorListView getView() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10998, new Class[0], ICommonLiveAnchorListView.class);
        if (proxy.isSupported) {
            return (ICommonLiveAnchorListView) proxy.result;
        }
        // Returns null once the view has been garbage collected, and both request methods then
        // skip their work.
        return mView == null ? null : mView.get();
    }

    public CommonLiveApi createApi() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10999, new Class[0], CommonLiveApi.class);
        if (proxy.isSupported) {
            return (CommonLiveApi) proxy.result;
        }
        if (mApi == null) {
            mApi = CommonLiveServiceGenerator.createService(CommonLiveApi.class);
        }
        return mApi;
    }

    public void addCall(HttpCall call) {
        if (PatchProxy.proxy(new Object[]{call}, this, changeQuickRedirect, false, 11000, new Class[]{HttpCall.class}, Void.TYPE).isSupported) {
            return;
        }
        if (call != null) {
            calls.add(call);
        }
    }

    /**
     * Forwards the outcome of LiveInitializer.onNeedLogin to result. A null result is allowed, and
     * the outcome is then dropped.
     */
    public void login(final LiveInitializer.LoginResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 11001, new Class[]{LiveInitializer.LoginResult.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveInitializer.getInstance().onNeedLogin(new LiveInitializer.LoginResult() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11004, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (result != null) {
                    result.onSuccess();
                }
            }

            @Override
            public void onError() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11005, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (result != null) {
                    result.onError();
                }
            }
        });
    }

    @Override
    public void getAnchorListData(int houseId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(houseId)}, this, changeQuickRedirect, false, 11002, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fetched once and captured by the callback, so the callback holds the view strongly until
        // the response arrives.
        final ICommonLiveAnchorListView iView = getView();
        if (iView == null) {
            return;
        }
        iView.showLoading();
        HttpCall<Result<AnchorGroupEntity>> call = createApi().getMacroRoomAnchorList(houseId);
        call.enqueue(new LiveCallbackAdapter<Result<AnchorGroupEntity>>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(Result<AnchorGroupEntity> result, Response<?> raw, Throwable e) {
                if (PatchProxy.proxy(new Object[]{result, raw, e}, this, changeQuickRedirect, false, 11006, new Class[]{Result.class, Response.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The adapter's own response handling runs before this presenter reacts.
                super.onResponse(result, raw, e);
                iView.closeLoading();
                // errno 0 is the only success value. For example, a null result toasts the fixed
                // fallback text, and a result with errno 1 toasts its server error; both then call
                // onRelease. A success result must carry non-null data, since its list is read
                // directly.
                if (result == null || result.errno != 0) {
                    ToastWrapperUtil.toast(result != null ? result.error : "获取大直播间主播团接口异常");
                    iView.onRelease();
                } else {
                    iView.onGetAnchorListResponse(result.data.getList());
                }
            }
        });
        addCall(call);
    }

    @Override
    public void followAnchor(int followAction, String sense, FollowEntity followEntity) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(followAction), sense, followEntity}, this, changeQuickRedirect, false, 11003, new Class[]{Integer.TYPE, String.class, FollowEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        final ICommonLiveAnchorListView iView = getView();
        if (iView == null) {
            return;
        }
        iView.showLoading();
        // followEntity must be non-null because every argument except followAction and sense is
        // read from it. The anchor ucid is sent as a string through String.valueOf.
        HttpCall<Result<FollowResponseResult>> call = createApi().followAnchor(followAction, String.valueOf(followEntity.getAnchorUcid()), followEntity.getFollowId(), sense, followEntity.getFollowType(), followEntity.getSource());
        call.enqueue(new LiveCallbackAdapter<Result<FollowResponseResult>>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(Result<FollowResponseResult> result, Response<?> raw, Throwable e) {
                if (PatchProxy.proxy(new Object[]{result, raw, e}, this, changeQuickRedirect, false, 11007, new Class[]{Result.class, Response.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onResponse(result, raw, e);
                iView.closeLoading();
                // Unlike the anchor list request, a failure here only toasts and leaves the view
                // active without onRelease. A null result passes a null message to the toast.
                if (result == null || result.errno != 0) {
                    ToastWrapperUtil.toast(result != null ? result.error : null);
                } else {
                    iView.onFollowSuccess(result.data);
                }
            }
        });
        // Registered after enqueue, so the call is already running when it is recorded.
        addCall(call);
    }
}
