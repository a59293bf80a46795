/*
 * Gives the IM SDK one process-wide entry point, implementing the conversation, message, user,
 * push-proxy, draft, event and Mars interfaces by forwarding each call to IMManager. Listener
 * registration goes to IMManager's event dispatcher. Conversation, message, user and draft
 * operations go to the matching implementation objects and hand back an RxJava Subscription or
 * Observable. Connection control and task sending go to the Mars service proxy, and a few setters
 * go straight to IMManager. Every method except the private constructor first asks Robust's
 * PatchProxy whether a patch registered through changeQuickRedirect takes the call; if it does,
 * the patch's result is returned and nothing is forwarded. No instance state is kept, so any
 * ordering or lifecycle rule lives in IMManager rather than here.
 */
package com.cydetec.sdk;

import android.content.Context;

import com.cydetec.sdk.im.IMManager;
import com.cydetec.sdk.im.bean.AccountListBean;
import com.cydetec.sdk.im.bean.BindPhoneResponse;
import com.cydetec.sdk.im.bean.ConvBean;
import com.cydetec.sdk.im.bean.ConvCreateBean;
import com.cydetec.sdk.im.bean.DraftBean;
import com.cydetec.sdk.im.bean.GroupConvConfigBean;
import com.cydetec.sdk.im.bean.GroupConvDetailBean;
import com.cydetec.sdk.im.bean.IMPushInfo;
import com.cydetec.sdk.im.bean.MsgRecordSearchBean;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.callback.CallBackWithEventListener;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.db.table.User;
import com.cydetec.sdk.im.itf.BackgroundMsgListener;
import com.cydetec.sdk.im.itf.ConvListener;
import com.cydetec.sdk.im.itf.ConvMsgUnreadByUcidListener;
import com.cydetec.sdk.im.itf.ConvMsgUnreadFilter;
import com.cydetec.sdk.im.itf.ConvMsgUnreadListener;
import com.cydetec.sdk.im.itf.HttpConfig;
import com.cydetec.sdk.im.itf.IConv;
import com.cydetec.sdk.im.itf.IDraft;
import com.cydetec.sdk.im.itf.IEventListener;
import com.cydetec.sdk.im.itf.IIM;
import com.cydetec.sdk.im.itf.IMPushListener;
import com.cydetec.sdk.im.itf.IMUserConfigListener;
import com.cydetec.sdk.im.itf.IMars;
import com.cydetec.sdk.im.itf.IMsg;
import com.cydetec.sdk.im.itf.IObtainCityIdDependency;
import com.cydetec.sdk.im.itf.IPushProxy;
import com.cydetec.sdk.im.itf.IStatisticalDependency;
import com.cydetec.sdk.im.itf.IUIDependency;
import com.cydetec.sdk.im.itf.IUser;
import com.cydetec.sdk.im.itf.LoginSignatureListener;
import com.cydetec.sdk.im.itf.MsgCustomProcessor;
import com.cydetec.sdk.im.itf.MsgListener;
import com.cydetec.sdk.im.itf.MsgUnreadListener;
import com.cydetec.sdk.im.itf.NoticeListener;
import com.cydetec.sdk.im.itf.NoticeMsgProcessingProxy;
import com.cydetec.sdk.im.itf.TransferToPlatformNoticeListener;
import com.cydetec.sdk.im.itf.UpdateConvUserInfoListener;
import com.cydetec.sdk.im.net.response.AccountDetailInfo;
import com.cydetec.sdk.im.net.response.AccountMenuResult;
import com.cydetec.sdk.im.net.response.AudioUploadResult;
import com.cydetec.sdk.im.net.response.BanResult;
import com.cydetec.sdk.im.net.response.BaseResponse;
import com.cydetec.sdk.im.net.response.BaseResponseInfo;
import com.cydetec.sdk.im.net.response.ConvConfigInfo;
import com.cydetec.sdk.im.net.response.ConvConfigList;
import com.cydetec.sdk.im.net.response.ConvInfoResult;
import com.cydetec.sdk.im.net.response.ConvShareResult;
import com.cydetec.sdk.im.net.response.GroupConvConfig;
import com.cydetec.sdk.im.net.response.GroupNoticeUpdateResponse;
import com.cydetec.sdk.im.net.response.MsgSendResponse;
import com.cydetec.sdk.im.net.response.OrgResult;
import com.cydetec.sdk.im.net.response.ShortUserInfo;
import com.cydetec.sdk.im.net.response.UserLabel;
import com.cydetec.sdk.im.param.IMParam;
import com.cydetec.sdk.mars.MarsErrorListener;
import com.cydetec.sdk.mars.MarsNetDetectionListener;
import com.cydetec.sdk.mars.MarsPushDataListener;
import com.cydetec.sdk.mars.MarsTaskWrapper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class IM implements IIM, IEventListener
        , IConv, IMsg, IUser, IPushProxy, IDraft, IMars {

    /**
     * Starts as null by Java default; Robust's patch loader can assign it, after which
     * PatchProxy.proxy may send calls to a patch. Each method passes it with its own numeric id
     * and an array of parameter classes, so changing a signature means keeping that array in step
     * with the real parameters.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * volatile is what makes the double-checked locking in getInstance sound under the Java memory
     * model: a thread that reads a non-null value here also sees the object's construction
     * completed.
     */
    private static volatile IM mInstance = null;
    /**
     * A public static long that starts at 0; none of the methods in this class assign or read it,
     * so any value comes from code that writes to it directly.
     */
    public static long sLastConvConfigUpdateTime;

    /**
     * Private so that getInstance is the only way to obtain an IM; no patch check is done here.
     */
    private IM() {
    }

    /**
     * Uses null as the target and true as the static flag because there is no receiver. If two
     * threads arrive while mInstance is null, both pass the outer test, but only the one that
     * takes the class lock first creates the object. The second then finds it non-null inside the
     * lock and returns the same instance.
     */
    public static IM getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 56331, new Class[0], IM.class);
        // A patch that handles this id can return its own IM object, bypassing the lazily created
        // singleton entirely.
        if (result.isSupported) {
            return (IM) result.result;
        } else {
            // The unsynchronized read keeps later calls lock-free once the instance exists; only
            // first-time callers ever contend for the lock.
            if (mInstance == null) {
                synchronized (IM.class) {
                    // This second test is the part that prevents a duplicate: without it, a thread
                    // that waited for the lock would overwrite the instance created by the thread
                    // before it.
                    if (mInstance == null) {
                        mInstance = new IM();
                    }
                }
            }
            return mInstance;
        }
    }

    public void setHttpConfig(HttpConfig httpConfig) {
        if (PatchProxy.proxy(new Object[]{httpConfig}, this, changeQuickRedirect, false, 56332, new Class[]{HttpConfig.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().setHttpConfig(httpConfig);
    }

    /**
     * Passes the caller's statistics dependency straight to IMManager; this class neither stores
     * it nor checks it for null.
     */
    @Override
    public void setStatisticalDependency(IStatisticalDependency dependency) {
        if (PatchProxy.proxy(new Object[]{dependency}, this, changeQuickRedirect, false, 56338, new Class[]{IStatisticalDependency.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().setStatisticalDependency(dependency);
    }

    /**
     * Removal is forwarded to the event dispatcher, the same object registerConvListener adds to,
     * so the caller should pass the very listener it registered.
     */
    @Override
    public void unregisterConvListener(ConvListener convListener) {
        if (PatchProxy.proxy(new Object[]{convListener}, this, changeQuickRedirect, false, 56340, new Class[]{ConvListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterConvListener(convListener);
    }

    /**
     * Forwarded to the event dispatcher; this method and unregisterMsgListener form a pair that
     * both act on the dispatcher's message listeners.
     */
    @Override
    public void registerMsgListener(MsgListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 56341, new Class[]{MsgListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerMsgListener(listener);
    }

    /**
     * The method name keeps the dispatcher's spelling "Backgroud", while its counterpart
     * unregisterBackgroundMsgListener is spelled in full; both reach the same dispatcher for
     * background message listeners.
     */
    @Override
    public void registerBackgroudMsgListener(BackgroundMsgListener msgListener) {
        if (PatchProxy.proxy(new Object[]{msgListener}, this, changeQuickRedirect, false, 56343, new Class[]{BackgroundMsgListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerBackgroudMsgListener(msgListener);
    }

    /**
     * Paired with registerBackgroudMsgListener above; the argument is passed through untouched so
     * the dispatcher can match it against what was registered.
     */
    @Override
    public void unregisterBackgroundMsgListener(BackgroundMsgListener msgListener) {
        if (PatchProxy.proxy(new Object[]{msgListener}, this, changeQuickRedirect, false, 56344, new Class[]{BackgroundMsgListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterBackgroundMsgListener(msgListener);
    }

    /**
     * Forwarded to the dispatcher's message listener removal; the patch check comes first, so a
     * supporting patch can suppress the removal entirely.
     */
    @Override
    public void unregisterMsgListener(MsgListener msgListener) {
        if (PatchProxy.proxy(new Object[]{msgListener}, this, changeQuickRedirect, false, 56342, new Class[]{MsgListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterMsgListener(msgListener);
    }

    /**
     * Registers a listener for overall unread-count events with the dispatcher;
     * unregisterMsgUnreadListener is its counterpart.
     */
    @Override
    public void registerMsgUnreadListener(MsgUnreadListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 56345, new Class[]{MsgUnreadListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerMsgUnreadListener(listener);
    }

    /**
     * Counterpart of registerMsgUnreadListener, reaching the same dispatcher.
     */
    @Override
    public void unregisterMsgUnreadListener(MsgUnreadListener msgUnreadListener) {
        if (PatchProxy.proxy(new Object[]{msgUnreadListener}, this, changeQuickRedirect, false, 56346, new Class[]{MsgUnreadListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterMsgUnreadListener(msgUnreadListener);
    }

    /**
     * Registers a per-conversation unread listener with the dispatcher. It is separate from the
     * plain MsgUnreadListener path and from the by-ucid variant below, each of which has its own
     * register and unregister pair.
     */
    @Override
    public void registerConvMsgUnreadListener(ConvMsgUnreadListener convMsgUnreadListener) {
        if (PatchProxy.proxy(new Object[]{convMsgUnreadListener}, this, changeQuickRedirect, false, 56347, new Class[]{ConvMsgUnreadListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerConvMsgUnreadListener(convMsgUnreadListener);
    }

    /**
     * Removes a per-conversation unread listener from the dispatcher; the argument type must be
     * ConvMsgUnreadListener, matching the Class array given to PatchProxy.
     */
    @Override
    public void unregisterConvMsgUnreadListener(ConvMsgUnreadListener convMsgUnreadListener) {
        if (PatchProxy.proxy(new Object[]{convMsgUnreadListener}, this, changeQuickRedirect, false, 56348, new Class[]{ConvMsgUnreadListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterConvMsgUnreadListener(convMsgUnreadListener);
    }

    /**
     * Variant of the per-conversation unread registration keyed by ucid; the parameter is named
     * convMsgUnreadListener but its type is ConvMsgUnreadByUcidListener, and that type is what the
     * dispatcher receives.
     */
    @Override
    public void registerConvMsgUnreadByUcidListener(ConvMsgUnreadByUcidListener convMsgUnreadListener) {
        if (PatchProxy.proxy(new Object[]{convMsgUnreadListener}, this, changeQuickRedirect, false, 56349, new Class[]{ConvMsgUnreadByUcidListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerConvMsgUnreadByUcidListener(convMsgUnreadListener);
    }

    /**
     * Counterpart of the by-ucid registration above, forwarded to the same dispatcher.
     */
    @Override
    public void unregisterConvMsgUnreadByUcidListener(ConvMsgUnreadByUcidListener convMsgUnreadListener) {
        if (PatchProxy.proxy(new Object[]{convMsgUnreadListener}, this, changeQuickRedirect, false, 56350, new Class[]{ConvMsgUnreadByUcidListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterConvMsgUnreadByUcidListener(convMsgUnreadListener);
    }

    /**
     * Goes to IMManager itself rather than the event dispatcher, like the other dependency setters
     * in this class.
     */
    @Override
    public void setObtainCityIdDependency(IObtainCityIdDependency dependency) {
        if (PatchProxy.proxy(new Object[]{dependency}, this, changeQuickRedirect, false, 56362, new Class[]{IObtainCityIdDependency.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().setObtainCityIdDependency(dependency);
    }

    /**
     * Adds a conversation listener through the dispatcher; the matching removal is
     * unregisterConvListener near the top of the class.
     */
    @Override
    public void registerConvListener(ConvListener convListener) {
        if (PatchProxy.proxy(new Object[]{convListener}, this, changeQuickRedirect, false, 56339, new Class[]{ConvListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerConvListener(convListener);
    }

    /**
     * Returns the Subscription produced by the conversation implementation, so the caller can
     * unsubscribe from the pending request. The Class array lists Long.TYPE for convId because the
     * primitive long is autoboxed into the argument array.
     */
    @Override
    public Subscription enterConv(long convId, String msgAttr, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, msgAttr, callBack}, this, changeQuickRedirect, false, 56393, new Class[]{Long.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            // convId, msgAttr and the callback are forwarded unchanged; leaveConv below takes only
            // the id and callback, with no attribute string.
            return IMManager.getInstance().getConvImpl().enterConv(convId, msgAttr, callBack);
        }
    }

    /**
     * Counterpart of enterConv; the conversation implementation gets only the id and callback.
     */
    @Override
    public Subscription leaveConv(long convId, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56394, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().leaveConv(convId, callBack);
        }
    }

    /**
     * Registers a listener for transfer-to-platform notices with the dispatcher;
     * unregisterTransferToPlatformNoticeListener removes it.
     */
    @Override
    public void registerTransferToPlatformNoticeListener(TransferToPlatformNoticeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 56351, new Class[]{TransferToPlatformNoticeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerTransferToPlatformNoticeListener(listener);
    }

    /**
     * Counterpart of the registration above, forwarded to the dispatcher.
     */
    @Override
    public void unregisterTransferToPlatformNoticeListener(TransferToPlatformNoticeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 56352, new Class[]{TransferToPlatformNoticeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterTransferToPlatformNoticeListener(listener);
    }

    /**
     * Registers a listener for conversation user-info updates with the dispatcher.
     */
    @Override
    public void registerUpdateConvUserInfoListener(UpdateConvUserInfoListener updateConvUserInfoListener) {
        if (PatchProxy.proxy(new Object[]{updateConvUserInfoListener}, this, changeQuickRedirect, false, 56354, new Class[]{UpdateConvUserInfoListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerUpdateConvUserInfoListener(updateConvUserInfoListener);
    }

    /**
     * Removes a conversation user-info listener through the dispatcher.
     */
    @Override
    public void unregisterUpdateConvUserInfoListener(UpdateConvUserInfoListener updateConvUserInfoListener) {
        if (PatchProxy.proxy(new Object[]{updateConvUserInfoListener}, this, changeQuickRedirect, false, 56355, new Class[]{UpdateConvUserInfoListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterUpdateConvUserInfoListener(updateConvUserInfoListener);
    }

    /**
     * Push listeners go through the event dispatcher, while the push data itself is handed over
     * separately through setIMPushInfo.
     */
    @Override
    public void registerIMPushListener(IMPushListener imPushListener) {
        if (PatchProxy.proxy(new Object[]{imPushListener}, this, changeQuickRedirect, false, 56356, new Class[]{IMPushListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerIMPushListener(imPushListener);
    }

    /**
     * Counterpart of registerIMPushListener, reaching the same dispatcher.
     */
    @Override
    public void unregisterIMPushListener(IMPushListener imPushListener) {
        if (PatchProxy.proxy(new Object[]{imPushListener}, this, changeQuickRedirect, false, 56357, new Class[]{IMPushListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterIMPushListener(imPushListener);
    }

    /**
     * Hands the push info to IMManager directly instead of the dispatcher; this class keeps no
     * copy of it.
     */
    @Override
    public void setIMPushInfo(IMPushInfo imPushInfo) {
        if (PatchProxy.proxy(new Object[]{imPushInfo}, this, changeQuickRedirect, false, 56451, new Class[]{IMPushInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().setIMPushInfo(imPushInfo);
    }

    /**
     * Installs the notice-processing proxy on IMManager; each call forwards the new object, and
     * whatever replacement rule applies is IMManager's.
     */
    @Override
    public void setNoticeMsgProcessingProxy(NoticeMsgProcessingProxy noticeMsgProcessingProxy) {
        if (PatchProxy.proxy(new Object[]{noticeMsgProcessingProxy}, this, changeQuickRedirect, false, 56361, new Class[]{NoticeMsgProcessingProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().setNoticeMsgProcessingProxy(noticeMsgProcessingProxy);
    }

    /**
     * Installs a custom message processor on IMManager; as with the other setters, null is passed
     * through without a check here.
     */
    @Override
    public void setMsgCustomProcessor(MsgCustomProcessor msgCustomProcessor) {
        if (PatchProxy.proxy(new Object[]{msgCustomProcessor}, this, changeQuickRedirect, false, 56360, new Class[]{MsgCustomProcessor.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().setMsgCustomProcessor(msgCustomProcessor);
    }

    /**
     * Adds a notice listener through the dispatcher.
     */
    @Override
    public void registerNoticeListener(NoticeListener noticeListener) {
        if (PatchProxy.proxy(new Object[]{noticeListener}, this, changeQuickRedirect, false, 56358, new Class[]{NoticeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerNoticeListener(noticeListener);
    }

    /**
     * Removes a notice listener through the dispatcher.
     */
    @Override
    public void unregisterNoticeListener(NoticeListener noticeListener) {
        if (PatchProxy.proxy(new Object[]{noticeListener}, this, changeQuickRedirect, false, 56359, new Class[]{NoticeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterNoticeListener(noticeListener);
    }

    /**
     * Starts IMManager's active check; cancelActiveCheck below is the stop call, and both take no
     * arguments, so the patch check passes an empty Object array and an empty Class array.
     */
    @Override
    public void startActiveCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56363, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().startActiveCheck();
    }

    /**
     * Stops IMManager's active check; nothing here tracks whether a check is running, so calling
     * it twice just forwards twice.
     */
    @Override
    public void cancelActiveCheck() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().cancelActiveCheck();
    }

    /**
     * Unlike most listeners, this one is registered on IMManager itself rather than on its event
     * dispatcher, so the dispatcher's listener sets do not include it.
     */
    @Override
    public void registerMarsNetDetectionListener(MarsNetDetectionListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 56365, new Class[]{MarsNetDetectionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().registerMarsNetDetectionListener(listener);
    }

    /**
     * Removal also goes to IMManager directly, mirroring registerMarsNetDetectionListener.
     */
    @Override
    public void unregisterMarsNetDetectionListener(MarsNetDetectionListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 56366, new Class[]{MarsNetDetectionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().unregisterMarsNetDetectionListener(listener);
    }

    /**
     * Asks the conversation implementation to fetch the list from the server. fetchConvList below
     * is the general variant and fetchSpecificConvList the type-filtered one; which data source
     * each uses is decided in that implementation.
     */
    @Override
    public Subscription fetchConvListFromServer(CallBackListener<List<ConvBean>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 56372, new Class[]{CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchConvListFromServer(callBack);
        }
    }

    /**
     * Delegates to the conversation implementation's fetchConvList; results arrive as a List of
     * ConvBean on the callback, and the returned Subscription can cancel delivery.
     */
    @Override
    public Subscription fetchConvList(CallBackListener<List<ConvBean>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 56370, new Class[]{CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchConvList(callBack);
        }
    }

    /**
     * convTypeList is forwarded as is; this class does not check it for null or emptiness, so
     * those cases are handled, or not, by the conversation implementation.
     */
    @Override
    public Subscription fetchSpecificConvList(List<Integer> convTypeList, CallBackListener<List<ConvBean>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convTypeList, callBack}, this, changeQuickRedirect, false, 56371, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchSpecificConvList(convTypeList, callBack);
        }
    }

    /**
     * Delegates creation with the member id list; unlike createConv it takes no conversation type
     * argument.
     */
    @Override
    public Subscription createCommonConvForceByServer(List<String> memberIds, CallBackListener<ConvCreateBean> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{memberIds, callBack}, this, changeQuickRedirect, false, 56367, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().createCommonConvForceByServer(memberIds, callBack);
        }
    }

    /**
     * Three-argument creation; memberIds and convType are passed on without validation, and
     * convType is boxed into the PatchProxy argument array and described there as Integer.TYPE.
     */
    @Override
    public Subscription createConv(List<String> memberIds, int convType, CallBackListener<ConvCreateBean> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{memberIds, convType, callBack}, this, changeQuickRedirect, false, 56368, new Class[]{List.class, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().createConv(memberIds, convType, callBack);
        }
    }

    /**
     * Extended creation carrying pre-check and risk fields. needPreCheck is boxed for PatchProxy
     * as a Byte of 1 or 0, while its Class entry is Boolean.TYPE, so true appears in the argument
     * array as Byte 1 and false as Byte 0.
     */
    @Override
    public Subscription createConv(List<String> memberIds, int convType, boolean needPreCheck, int bizCheckRes, String msg_attr, String risk_uuid, String pass_scene_id, String pass_token, CallBackListener<ConvCreateBean> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{memberIds, convType, new Byte(needPreCheck ? (byte) 1 : (byte) 0), bizCheckRes, msg_attr, risk_uuid, pass_scene_id, pass_token, callBack}, this, changeQuickRedirect, false, 56369, new Class[]{List.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            // All nine values reach the conversation implementation in their declared order, with
            // the boolean passed as the original boolean rather than as the Byte used for the
            // patch check.
            return IMManager.getInstance().getConvImpl().createConv(memberIds, convType, needPreCheck, bizCheckRes, msg_attr, risk_uuid, pass_scene_id, pass_token, callBack);
        }
    }

    /**
     * Joins a group conversation by a QR code's sign string; the callback receives the
     * BaseResponse wrapper rather than an unwrapped result.
     */
    @Override
    public Subscription joinGroupConvByQrcode(String sign, CallBackListener<BaseResponse<ConvInfoResult>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sign, callBack}, this, changeQuickRedirect, false, 56396, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().joinGroupConvByQrcode(sign, callBack);
        }
    }

    /**
     * Joins through an invitation card. The conversation id, sharer ucid, timestamp and sign are
     * all forwarded, and the two long values appear as Long.TYPE in the patch type array.
     */
    @Override
    public Subscription joinGroupConvByInvitationCard(long convId, String shareUcid, long ts, String sign, CallBackListener<BaseResponse<ConvInfoResult>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, shareUcid, ts, sign, callBack}, this, changeQuickRedirect, false, 56397, new Class[]{Long.TYPE, String.class, Long.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().joinGroupConvByInvitationCard(convId, shareUcid, ts, sign, callBack);
        }
    }

    /**
     * Requests the conversation configuration list through the conversation implementation. This
     * method does not itself touch the public static timestamp field declared above.
     */
    @Override
    public Subscription updateConvConfigList(CallBackListener<ConvConfigList> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 56399, new Class[]{CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().updateConvConfigList(callBack);
        }
    }

    /**
     * Fetches share information for a group conversation; the result arrives wrapped in
     * BaseResponse, so the callback must check the wrapper before reading ConvShareResult.
     */
    @Override
    public Subscription fetchGroupConvShareInfo(long convId, CallBackListener<BaseResponse<ConvShareResult>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56395, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchGroupConvShareInfo(convId, callBack);
        }
    }

    /**
     * Fetches one conversation's configuration, again wrapped in BaseResponse.
     */
    @Override
    public Subscription fetchConvConfigInfo(long convId, CallBackListener<BaseResponse<ConvConfigInfo>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56392, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchConvConfigInfo(convId, callBack);
        }
    }

    /**
     * Returns the do-not-disturb conversation list through the same List of ConvBean callback
     * shape used by fetchConvList.
     */
    @Override
    public Subscription fetchDisturbList(CallBackListener<List<ConvBean>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 56387, new Class[]{CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchDisturbList(callBack);
        }
    }

    /**
     * Deletes a conversation and reports a Boolean result, unlike deleteAndLeaveGroupConv, which
     * reports a BaseResponseInfo.
     */
    @Override
    public Subscription deleteConv(long convId, CallBackListener<Boolean> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56374, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().deleteConv(convId, callBack);
        }
    }

    /**
     * Two-argument form; the overload below also names a new admin, and each is forwarded to the
     * overload with the same arguments in the conversation implementation.
     */
    @Override
    public Subscription deleteAndLeaveGroupConv(long convId, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56388, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().deleteAndLeaveGroupConv(convId, callBack);
        }
    }

    /**
     * Passes newAdmin through unchanged; whether null or an empty string is accepted is up to the
     * conversation implementation.
     */
    @Override
    public Subscription deleteAndLeaveGroupConv(long convId, String newAdmin, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, newAdmin, callBack}, this, changeQuickRedirect, false, 56389, new Class[]{Long.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().deleteAndLeaveGroupConv(convId, newAdmin, callBack);
        }
    }

    /**
     * Dissolves a group conversation; the parameter is named conv_id but is forwarded exactly like
     * the convId of the other methods.
     */
    @Override
    public Subscription dismissGroupConv(long conv_id, CallBackListener<BaseResponseInfo> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, callback}, this, changeQuickRedirect, false, 56390, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().dismissGroupConv(conv_id, callback);
        }
    }

    /**
     * Reports a menu click with the account id, type and key strings; all four values plus the
     * callback reach the conversation implementation in order.
     */
    @Override
    public Subscription accountMenuClick(long conv_id, String account_id, String type, String key, CallBackListener<BaseResponseInfo> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, account_id, type, key, callback}, this, changeQuickRedirect, false, 56391, new Class[]{Long.TYPE, String.class, String.class, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().accountMenuClick(conv_id, account_id, type, key, callback);
        }
    }

    /**
     * opType is an int passed through untouched; its meaning is defined by the conversation
     * implementation, not here.
     */
    @Override
    public Subscription updateConvImportantStatus(long convId, int opType, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, opType, callBack}, this, changeQuickRedirect, false, 56464, new Class[]{Long.TYPE, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().updateConvImportantStatus(convId, opType, callBack);
        }
    }

    /**
     * Returns an Observable instead of taking a callback. The callback form of searchGroupConv
     * further down returns a Subscription, and both reach the conversation implementation under
     * the same name.
     */
    @Override
    public Observable<List<ConvBean>> searchGroupConv(String keyWord) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyWord}, this, changeQuickRedirect, false, 56466, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().searchGroupConv(keyWord);
        }
    }

    /**
     * Observable-based search for common conversations; there is no callback overload of it in
     * this class.
     */
    @Override
    public Observable<List<ConvBean>> searchCommonConv(String keyWord) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyWord}, this, changeQuickRedirect, false, 56465, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().searchCommonConv(keyWord);
        }
    }

    /**
     * Takes no arguments and returns the conversation implementation's Observable of group
     * conversations; a patch result is cast to the raw Observable type.
     */
    @Override
    public Observable<List<ConvBean>> getGroupConvListObservable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56467, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().getGroupConvListObservable();
        }
    }

    /**
     * Forwards a history-style delete, reporting a Boolean like deleteConv, through a separate
     * method of the conversation implementation.
     */
    @Override
    public Subscription historyDeleteConv(long conv_id, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, callback}, this, changeQuickRedirect, false, 56375, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().historyDeleteConv(conv_id, callback);
        }
    }

    /**
     * Batch delete with a list of Long ids; the list object itself is forwarded, not copied, so
     * the caller should not change it while the request is pending.
     */
    @Override
    public Subscription batchDeleteConv(List<Long> convIdList, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convIdList, callback}, this, changeQuickRedirect, false, 56376, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().batchDeleteConv(convIdList, callback);
        }
    }

    /**
     * Looks up a conversation by a user id string and delivers a single ConvBean rather than a
     * list.
     */
    @Override
    public Subscription queryConvByUserId(String userId, CallBackListener<ConvBean> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userId, callBack}, this, changeQuickRedirect, false, 56377, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().queryConvByUserId(userId, callBack);
        }
    }

    /**
     * Fetches group-specific detail as a GroupConvDetailBean; fetchConvDetail below returns the
     * general ConvBean for any conversation.
     */
    @Override
    public Subscription fetchGroupConvDetail(long convId, CallBackListener<GroupConvDetailBean> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56463, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchGroupConvDetail(convId, callBack);
        }
    }

    /**
     * Delivers one ConvBean for the id; contrast with fetchGroupConvDetail above, which uses the
     * group detail type.
     */
    @Override
    public Subscription fetchConvDetail(long convId, CallBackListener<ConvBean> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56373, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchConvDetail(convId, callBack);
        }
    }

    /**
     * Sets the admin by user id; the request runs in the conversation implementation and the
     * outcome arrives as BaseResponseInfo.
     */
    @Override
    public Subscription setConvAdmin(long convId, String adminId, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, adminId, callBack}, this, changeQuickRedirect, false, 56380, new Class[]{Long.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().setConvAdmin(convId, adminId, callBack);
        }
    }

    /**
     * Sets the conversation title; the title string is forwarded without trimming or length checks
     * here.
     */
    @Override
    public Subscription setConvTitle(long convId, String title, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, title, callBack}, this, changeQuickRedirect, false, 56379, new Class[]{Long.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().setConvTitle(convId, title, callBack);
        }
    }

    /**
     * Updates a group notice and reports a dedicated GroupNoticeUpdateResponse instead of the
     * generic BaseResponseInfo.
     */
    @Override
    public Subscription updateGroupConvNotice(long conv_id, String content, CallBackListener<GroupNoticeUpdateResponse> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, content, callback}, this, changeQuickRedirect, false, 56470, new Class[]{Long.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().updateGroupConvNotice(conv_id, content, callback);
        }
    }

    /**
     * refreshGroupConvConfig uses a plain CallBackListener for a GroupConvConfigBean, while
     * fetchGroupConvConfig below uses CallBackWithEventListener and a GroupConvConfig, so the two
     * are not interchangeable.
     */
    @Override
    public Subscription refreshGroupConvConfig(long conv_id, CallBackListener<GroupConvConfigBean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, callback}, this, changeQuickRedirect, false, 56462, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().refreshGroupConvConfig(conv_id, callback);
        }
    }

    /**
     * The only method here that takes a CallBackWithEventListener; its Class array entry must name
     * that type for a patch to match.
     */
    @Override
    public Subscription fetchGroupConvConfig(long conv_id, CallBackWithEventListener<GroupConvConfig> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, callback}, this, changeQuickRedirect, false, 56461, new Class[]{Long.TYPE, CallBackWithEventListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchGroupConvConfig(conv_id, callback);
        }
    }

    /**
     * Adds members by id list; addConvMembers, delConvMembers, banConvMembers and
     * notBanConvMembers share the same parameter shape and differ only in the
     * conversation-implementation method they call.
     */
    @Override
    public Subscription addConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, memberIds, callBack}, this, changeQuickRedirect, false, 56381, new Class[]{Long.TYPE, List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().addConvMembers(convId, memberIds, callBack);
        }
    }

    /**
     * Removes members by id list; same shape as addConvMembers.
     */
    @Override
    public Subscription delConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, memberIds, callBack}, this, changeQuickRedirect, false, 56382, new Class[]{Long.TYPE, List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().delConvMembers(convId, memberIds, callBack);
        }
    }

    /**
     * Bans members by id list; notBanConvMembers below is the reverse call.
     */
    @Override
    public Subscription banConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, memberIds, callBack}, this, changeQuickRedirect, false, 56383, new Class[]{Long.TYPE, List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().banConvMembers(convId, memberIds, callBack);
        }
    }

    /**
     * Lifts a ban for the listed members, using the same parameter shape as banConvMembers.
     */
    @Override
    public Subscription notBanConvMembers(long convId, List<String> memberIds, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, memberIds, callBack}, this, changeQuickRedirect, false, 56384, new Class[]{Long.TYPE, List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().notBanConvMembers(convId, memberIds, callBack);
        }
    }

    /**
     * Fetches the member list as ShortUserInfo entries, the same element type returned by
     * queryUsers and searchWorkmate on the user side.
     */
    @Override
    public Subscription fetchConvMemberList(long convId, CallBackListener<List<ShortUserInfo>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56378, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().fetchConvMemberList(convId, callBack);
        }
    }

    /**
     * opType is forwarded as an int to turn disturb handling on or off; the accepted values are
     * the conversation implementation's to define.
     */
    @Override
    public Subscription setDisturb(long convId, int opType, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, opType, callBack}, this, changeQuickRedirect, false, 56385, new Class[]{Long.TYPE, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().setDisturb(convId, opType, callBack);
        }
    }

    /**
     * Same shape as setDisturb, but for sticky-top; opType reaches the conversation implementation
     * unchanged.
     */
    @Override
    public Subscription setConvStickyTop(long convId, int opType, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, opType, callBack}, this, changeQuickRedirect, false, 56386, new Class[]{Long.TYPE, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().setConvStickyTop(convId, opType, callBack);
        }
    }

    /**
     * First of the message operations, all of which go to getMsgImpl rather than getConvImpl. Here
     * the conversation id, local message id, message type, content and attribute string are
     * forwarded with the callback.
     */
    @Override
    public Subscription sendCommandMsg(long convId, long localMsgId, int msgType, String msgContent, String msgAttr, CallBackListener<MsgSendResponse> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, localMsgId, msgType, msgContent, msgAttr, callBack}, this, changeQuickRedirect, false, 56403, new Class[]{Long.TYPE, Long.TYPE, Integer.TYPE, String.class, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().sendCommandMsg(convId, localMsgId, msgType, msgContent, msgAttr, callBack);
        }
    }

    /**
     * Two-argument message fetch; the four-argument overload below adds a size and a starting time
     * for paging.
     */
    @Override
    public Subscription fetchConvMsgList(long convId, CallBackListener<List<Msg>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56400, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().fetchConvMsgList(convId, callBack);
        }
    }

    /**
     * Sits among message methods but goes to IMManager itself, like the other setters, rather than
     * to the message implementation.
     */
    @Override
    public void setConvMsgUnreadFilter(ConvMsgUnreadFilter convMsgUnreadFilter) {
        if (PatchProxy.proxy(new Object[]{convMsgUnreadFilter}, this, changeQuickRedirect, false, 56353, new Class[]{ConvMsgUnreadFilter.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().setConvMsgUnreadFilter(convMsgUnreadFilter);
    }

    /**
     * Paged fetch: size and startingTime are passed through unchanged, so paging bounds such as a
     * size of zero are interpreted by the message implementation.
     */
    @Override
    public Subscription fetchConvMsgList(long convId, int size, long startingTime, CallBackListener<List<Msg>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, size, startingTime, callBack}, this, changeQuickRedirect, false, 56401, new Class[]{Long.TYPE, Integer.TYPE, Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().fetchConvMsgList(convId, size, startingTime, callBack);
        }
    }

    /**
     * Marks one conversation read; batchMarkRead below takes a list of ConvBean instead of an id.
     */
    @Override
    public Subscription markRead(long convId, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callBack}, this, changeQuickRedirect, false, 56407, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().markRead(convId, callBack);
        }
    }

    /**
     * resendMsg, sendMsg and forwardMsg share one shape: a conversation id, a Msg and a callback
     * receiving a Msg. Each forwards the same Msg object to a different message-implementation
     * method.
     */
    @Override
    public Subscription resendMsg(long convId, Msg msg, CallBackListener<Msg> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, msg, callback}, this, changeQuickRedirect, false, 56405, new Class[]{Long.TYPE, Msg.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().resendMsg(convId, msg, callback);
        }
    }

    /**
     * Sends a Msg; the object is handed over as is, so changes the message implementation makes to
     * it are visible to the caller holding the same reference.
     */
    @Override
    public Subscription sendMsg(long convId, Msg msg, CallBackListener<Msg> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, msg, callback}, this, changeQuickRedirect, false, 56402, new Class[]{Long.TYPE, Msg.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().sendMsg(convId, msg, callback);
        }
    }

    /**
     * Forwards a Msg into the given conversation, using the same shape as sendMsg.
     */
    @Override
    public Subscription forwardMsg(long convId, Msg msg, CallBackListener<Msg> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, msg, callback}, this, changeQuickRedirect, false, 56406, new Class[]{Long.TYPE, Msg.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().forwardMsg(convId, msg, callback);
        }
    }

    /**
     * Withdraws by local id rather than by a Msg object, and reports a BaseResponseInfo instead of
     * a Msg.
     */
    @Override
    public Subscription withdrawMsg(long convId, long localId, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, localId, callBack}, this, changeQuickRedirect, false, 56416, new Class[]{Long.TYPE, Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().withdrawMsg(convId, localId, callBack);
        }
    }

    /**
     * Updates a message locally; it takes no conversation id, only the Msg and a callback.
     */
    @Override
    public Subscription updateLocalMsg(Msg msg, CallBackListener<Msg> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{msg, callBack}, this, changeQuickRedirect, false, 56421, new Class[]{Msg.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().updateLocalMsg(msg, callBack);
        }
    }

    /**
     * Marks several conversations read at once from a list of ConvBean, passed through as the
     * caller's list.
     */
    @Override
    public Subscription batchMarkRead(List<ConvBean> convBeans, CallBackListener<BaseResponseInfo> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convBeans, callBack}, this, changeQuickRedirect, false, 56408, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().batchMarkRead(convBeans, callBack);
        }
    }

    /**
     * Four unread-sync calls follow: total count, count by conversation types, the list of unread
     * conversations, and a single conversation by id or by ucid. Each reaches the message
     * implementation with an Integer or list callback.
     */
    @Override
    public Subscription syncMsgUnreadCount(CallBackListener<Integer> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 56409, new Class[]{CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().syncMsgUnreadCount(callback);
        }
    }

    /**
     * convTypes is forwarded unchanged; an empty list reaches the message implementation as empty.
     */
    @Override
    public Subscription syncMsgUnreadCountByConvTypes(List<Integer> convTypes, CallBackListener<Integer> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convTypes, callback}, this, changeQuickRedirect, false, 56410, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().syncMsgUnreadCountByConvTypes(convTypes, callback);
        }
    }

    /**
     * Returns unread conversations as a List of ConvBean instead of a count.
     */
    @Override
    public Subscription syncMsgUnreadConvBeanList(CallBackListener<List<ConvBean>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 56411, new Class[]{CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().syncMsgUnreadConvBeanList(callback);
        }
    }

    /**
     * Per-conversation unread count by id.
     */
    @Override
    public Subscription syncConvMsgUnreadCount(long convId, CallBackListener<Integer> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callback}, this, changeQuickRedirect, false, 56412, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().syncConvMsgUnreadCount(convId, callback);
        }
    }

    /**
     * Per-conversation unread count keyed by ucid string; the by-ucid listener above is the
     * event-side counterpart.
     */
    @Override
    public Subscription syncConvMsgUnreadCountByUcid(String ucid, CallBackListener<Integer> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucid, callback}, this, changeQuickRedirect, false, 56413, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().syncConvMsgUnreadCountByUcid(ucid, callback);
        }
    }

    /**
     * Queries card messages for one conversation within a minTime to maxTime window. Both bounds
     * are forwarded unchanged, so this class does not check that min is at most max.
     */
    @Override
    public Subscription querySecondHandHouseCardMsg(long convId, String houseCode, long minTime, long maxTime, CallBackListener<List<Msg>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, houseCode, minTime, maxTime, callBack}, this, changeQuickRedirect, false, 56414, new Class[]{Long.TYPE, String.class, Long.TYPE, Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().querySecondHandHouseCardMsg(convId, houseCode, minTime, maxTime, callBack);
        }
    }

    /**
     * Queries locally stored messages of one int message type in a conversation.
     */
    @Override
    public Subscription queryLocalConvMsgs(long convId, int msgType, CallBackListener<List<Msg>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, msgType, callBack}, this, changeQuickRedirect, false, 56415, new Class[]{Long.TYPE, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().queryLocalConvMsgs(convId, msgType, callBack);
        }
    }

    /**
     * Observable overload of the message-record search; the callback overload follows and differs
     * in return type and patch id.
     */
    @Override
    public Observable<List<MsgRecordSearchBean>> searchMsgRecord(String keyWord) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyWord}, this, changeQuickRedirect, false, 56423, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().searchMsgRecord(keyWord);
        }
    }

    /**
     * Callback overload of searchMsgRecord, returning a Subscription.
     */
    @Override
    public Subscription searchMsgRecord(String keyWord, CallBackListener<List<MsgRecordSearchBean>> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyWord, callBack}, this, changeQuickRedirect, false, 56417, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().searchMsgRecord(keyWord, callBack);
        }
    }

    /**
     * Searches one conversation's records and delivers a single MsgRecordSearchBean instead of a
     * list.
     */
    @Override
    public Subscription searchConvMsgRecord(long conv_id, String keyWord, CallBackListener<MsgRecordSearchBean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, keyWord, callback}, this, changeQuickRedirect, false, 56418, new Class[]{Long.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().searchConvMsgRecord(conv_id, keyWord, callback);
        }
    }

    /**
     * Fetches one message's detail, wrapped in BaseResponse like the other server-detail calls.
     */
    @Override
    public Subscription fetchMsgDetail(long convId, long msgId, CallBackListener<BaseResponse<Msg>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, msgId, callback}, this, changeQuickRedirect, false, 56422, new Class[]{Long.TYPE, Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().fetchMsgDetail(convId, msgId, callback);
        }
    }

    /**
     * Fetches a universal card using the conversation id, message id and scheme URL; all three go
     * through unchanged to the message implementation.
     */
    @Override
    public Subscription fetchUniversalCard(long conv_id, long msg_id, String schemeUrl, CallBackListener<UniversalCardBean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, msg_id, schemeUrl, callback}, this, changeQuickRedirect, false, 56419, new Class[]{Long.TYPE, Long.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().fetchUniversalCard(conv_id, msg_id, schemeUrl, callback);
        }
    }

    /**
     * Callback form of searchGroupConv, routed to the conversation implementation even though it
     * appears among the message and Mars methods.
     */
    @Override
    public Subscription searchGroupConv(String keyWord, CallBackListener<List<ConvBean>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyWord, callback}, this, changeQuickRedirect, false, 56398, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().searchGroupConv(keyWord, callback);
        }
    }

    /**
     * isForeground is boxed for PatchProxy as a Byte, 1 for true and 0 for false, with
     * Boolean.TYPE in the Class array; the Mars service proxy receives the plain boolean.
     */
    @Override
    public void setForeground(boolean isForeground) {
        if (PatchProxy.proxy(new Object[]{new Byte(isForeground ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 56458, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getMarsServiceProxy().setForeground(isForeground);
    }

    /**
     * Returns the Mars service proxy's connection flag. When a patch supports this id, its result
     * object is cast to Boolean and unboxed for the return.
     */
    @Override
    public boolean isMarsConnected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56459, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            return IMManager.getInstance().getMarsServiceProxy().isMarsConnected();
        }
    }

    /**
     * Installs the error listener on the Mars service proxy rather than on the event dispatcher.
     */
    @Override
    public void setMarsErrorListener(MarsErrorListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 56460, new Class[]{MarsErrorListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getMarsServiceProxy().setMarsErrorListener(listener);
    }

    /**
     * Reports whether the conversation implementation is syncing its list, answered each time by a
     * fresh call.
     */
    @Override
    public boolean isSyncingConvList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56468, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().isSyncingConvList();
        }
    }

    /**
     * op_type is forwarded unchanged to the conversation implementation's invalidBusiness; this
     * class attaches no meaning to it.
     */
    @Override
    public Subscription invalidBusiness(long conv_id, int op_type, CallBackListener<BaseResponseInfo> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conv_id, op_type, callback}, this, changeQuickRedirect, false, 56469, new Class[]{Long.TYPE, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getConvImpl().invalidBusiness(conv_id, op_type, callback);
        }
    }

    /**
     * Forwards the context and process name to IMManager; any setup this triggers happens there.
     */
    @Override
    public void initCoreProcess(Context context, String coreProcessName) {
        if (PatchProxy.proxy(new Object[]{context, coreProcessName}, this, changeQuickRedirect, false, 56333, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().initCoreProcess(context, coreProcessName);
    }

    /**
     * Single-context initialisation; the overload below takes separate application and plugin
     * contexts, and both forward all their arguments to the matching IMManager overload.
     */
    @Override
    public void initIM(Context context, IMParam param, IUIDependency iuiDependency) {
        if (PatchProxy.proxy(new Object[]{context, param, iuiDependency}, this, changeQuickRedirect, false, 56334, new Class[]{Context.class, IMParam.class, IUIDependency.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().initIM(context, param, iuiDependency);
    }

    /**
     * Four-argument initialisation, with applicationContext and pluginContext passed to IMManager
     * in that order.
     */
    @Override
    public void initIM(Context applicationContext, Context pluginContext, IMParam param, IUIDependency iuiDependency) {
        if (PatchProxy.proxy(new Object[]{applicationContext, pluginContext, param, iuiDependency}, this, changeQuickRedirect, false, 56335, new Class[]{Context.class, Context.class, IMParam.class, IUIDependency.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().initIM(applicationContext, pluginContext, param, iuiDependency);
    }

    /**
     * Shuts down through IMManager; close below reaches this method rather than calling IMManager
     * itself.
     */
    @Override
    public void closeIM() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56337, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().closeIM();
    }

    /**
     * Goes through closeIM on this instance, so two patch checks run: one for this method's id and
     * then one for closeIM's. A patch on either can stop the call before it reaches IMManager.
     */
    public void close() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56336, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        closeIM();
    }

    /**
     * User operations from here on go to getUserImpl. This one updates the avatar URL for a ucid
     * and reports a Boolean.
     */
    @Override
    public Subscription updateUserAvatar(String ucid, String avatarUrl, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucid, avatarUrl, callback}, this, changeQuickRedirect, false, 56428, new Class[]{String.class, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().updateUserAvatar(ucid, avatarUrl, callback);
        }
    }

    /**
     * Updates a user's remark for a ucid and reports a Boolean.
     */
    @Override
    public Subscription updateUserRemark(String ucid, String remark, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucid, remark, callback}, this, changeQuickRedirect, false, 56427, new Class[]{String.class, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().updateUserRemark(ucid, remark, callback);
        }
    }

    /**
     * Combined update: ucid, remark, avatar, name and a UserLabel are forwarded together, so the
     * user implementation can apply them in one request.
     */
    @Override
    public Subscription updateBaseUserInfo(String ucid, String remark, String avatar, String name, UserLabel label, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucid, remark, avatar, name, label, callback}, this, changeQuickRedirect, false, 56426, new Class[]{String.class, String.class, String.class, String.class, UserLabel.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().updateBaseUserInfo(ucid, remark, avatar, name, label, callback);
        }
    }

    /**
     * Inserts a list of User rows through the user implementation and reports a Boolean.
     */
    @Override
    public Subscription insertUserList(List<User> users, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{users, callback}, this, changeQuickRedirect, false, 56425, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().insertUserList(users, callback);
        }
    }

    /**
     * Fetches an account's menu info, wrapped in BaseResponse.
     */
    @Override
    public Subscription fetchAccountMenuInfo(String account_id, CallBackListener<BaseResponse<AccountMenuResult>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{account_id, callback}, this, changeQuickRedirect, false, 56432, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().fetchAccountMenuInfo(account_id, callback);
        }
    }

    /**
     * Fetches an account's detail, wrapped in BaseResponse; searchAccount below returns
     * AccountDetailInfo entries as well.
     */
    @Override
    public Subscription fetchAccountDetail(String account_id, CallBackListener<BaseResponse<AccountDetailInfo>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{account_id, callback}, this, changeQuickRedirect, false, 56434, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().fetchAccountDetail(account_id, callback);
        }
    }

    /**
     * Queries an org by code, an int type and a city string; the result is wrapped in
     * BaseResponse.
     */
    @Override
    public Subscription queryUserOrg(String org_code, int type, String city, CallBackListener<BaseResponse<OrgResult>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{org_code, type, city, callback}, this, changeQuickRedirect, false, 56433, new Class[]{String.class, Integer.TYPE, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().queryUserOrg(org_code, type, city, callback);
        }
    }

    /**
     * Looks up users by a list of id strings, returning ShortUserInfo entries.
     */
    @Override
    public Subscription queryUsers(List<String> list, CallBackListener<List<ShortUserInfo>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, callback}, this, changeQuickRedirect, false, 56430, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().queryUsers(list, callback);
        }
    }

    /**
     * Keyword search returning ShortUserInfo entries through a callback.
     */
    @Override
    public Subscription searchWorkmate(String keyword, CallBackListener<List<ShortUserInfo>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword, callback}, this, changeQuickRedirect, false, 56429, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().searchWorkmate(keyword, callback);
        }
    }

    /**
     * Observable overload of the account search; the callback overload follows.
     */
    @Override
    public Observable<List<AccountDetailInfo>> searchAccount(String keyword) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 56442, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().searchAccount(keyword);
        }
    }

    /**
     * Callback overload of searchAccount, returning a Subscription.
     */
    @Override
    public Subscription searchAccount(String keyword, CallBackListener<List<AccountDetailInfo>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyword, callback}, this, changeQuickRedirect, false, 56441, new Class[]{String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().searchAccount(keyword, callback);
        }
    }

    /**
     * Fetches the account list as one AccountListBean rather than a list.
     */
    @Override
    public Subscription fetchAccountList(CallBackListener<AccountListBean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 56440, new Class[]{CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().fetchAccountList(callback);
        }
    }

    /**
     * The setters for wechat binding, special tone, allow-msg, collapse and sticky-top share one
     * shape: an account id, an int type and a callback. Only setAccountAllowMsg's callback is
     * typed with the raw BaseResponse instead of BaseResponseInfo.
     */
    @Override
    public Subscription setWechatBindding(String account_id, int type, CallBackListener<BaseResponseInfo> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{account_id, type, callback}, this, changeQuickRedirect, false, 56439, new Class[]{String.class, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().setWechatBindding(account_id, type, callback);
        }
    }

    /**
     * Same shape as setWechatBindding; type is forwarded as is.
     */
    @Override
    public Subscription setAccountSpecialtone(String account_id, int type, CallBackListener<BaseResponseInfo> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{account_id, type, callback}, this, changeQuickRedirect, false, 56438, new Class[]{String.class, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().setAccountSpecialtone(account_id, type, callback);
        }
    }

    /**
     * The callback's type parameter is the raw BaseResponse, so the caller receives an
     * unparameterised response object.
     */
    @Override
    public Subscription setAccountAllowMsg(String account_id, int type, CallBackListener<BaseResponse> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{account_id, type, callback}, this, changeQuickRedirect, false, 56437, new Class[]{String.class, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().setAccountAllowMsg(account_id, type, callback);
        }
    }

    /**
     * Same account-id, int and BaseResponseInfo shape as the other account setters.
     */
    @Override
    public Subscription setAccountCollapse(String account_id, int type, CallBackListener<BaseResponseInfo> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{account_id, type, callback}, this, changeQuickRedirect, false, 56435, new Class[]{String.class, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().setAccountCollapse(account_id, type, callback);
        }
    }

    /**
     * Same shape again, routed to the user implementation's sticky-top setter.
     */
    @Override
    public Subscription setAccountStickytop(String account_id, int type, CallBackListener<BaseResponseInfo> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{account_id, type, callback}, this, changeQuickRedirect, false, 56436, new Class[]{String.class, Integer.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().setAccountStickytop(account_id, type, callback);
        }
    }

    /**
     * Queries ban status for a list of ids, wrapped in BaseResponse.
     */
    @Override
    public Subscription queryUserBanStatus(List<String> list, CallBackListener<BaseResponse<BanResult>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, callback}, this, changeQuickRedirect, false, 56431, new Class[]{List.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().queryUserBanStatus(list, callback);
        }
    }

    /**
     * A message operation placed among user methods; it goes to getMsgImpl like sendCommandMsg but
     * without a message type argument.
     */
    @Override
    public Subscription sendMsgDeliveredTime(long convId, long localMsgId, String msgContent, String msg_attr, CallBackListener<MsgSendResponse> callBack) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, localMsgId, msgContent, msg_attr, callBack}, this, changeQuickRedirect, false, 56404, new Class[]{Long.TYPE, Long.TYPE, String.class, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().sendMsgDeliveredTime(convId, localMsgId, msgContent, msg_attr, callBack);
        }
    }

    /**
     * Registers the login-signature listener through the dispatcher.
     */
    @Override
    public void registerLoginSignatureListener(LoginSignatureListener loginSignatureListener) {
        if (PatchProxy.proxy(new Object[]{loginSignatureListener}, this, changeQuickRedirect, false, 56449, new Class[]{LoginSignatureListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerLoginSignatureListener(loginSignatureListener);
    }

    /**
     * Takes no argument, unlike every other unregister method here, so the caller cannot choose
     * which login-signature listener to remove.
     */
    @Override
    public void unregisterLoginSignatureListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 56450, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterLoginSignatureListener();
    }

    /**
     * Draft operations go to getDraftImpl. This one syncs the whole draft list into a List of
     * DraftBean.
     */
    @Override
    public Subscription syncDraftList(CallBackListener<List<DraftBean>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 56444, new Class[]{CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getDraftImpl().syncDraftList(callback);
        }
    }

    /**
     * Inserts or updates one DraftBean; the same object is handed to the draft implementation.
     */
    @Override
    public Subscription insertOrUpdateDraft(DraftBean draft, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{draft, callback}, this, changeQuickRedirect, false, 56446, new Class[]{DraftBean.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getDraftImpl().insertOrUpdateDraft(draft, callback);
        }
    }

    /**
     * Deletes by DraftBean; deleteDraftByConvId below deletes by conversation id instead.
     */
    @Override
    public Subscription deleteDraft(DraftBean draft, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{draft, callback}, this, changeQuickRedirect, false, 56447, new Class[]{DraftBean.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getDraftImpl().deleteDraft(draft, callback);
        }
    }

    /**
     * Deletes the draft for a conversation id, reporting a Boolean.
     */
    @Override
    public Subscription deleteDraftByConvId(long convId, CallBackListener<Boolean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callback}, this, changeQuickRedirect, false, 56448, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getDraftImpl().deleteDraftByConvId(convId, callback);
        }
    }

    /**
     * Fetches the draft for a conversation id as a single DraftBean.
     */
    @Override
    public Subscription fetchDraftByConvId(long convId, CallBackListener<DraftBean> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, callback}, this, changeQuickRedirect, false, 56445, new Class[]{Long.TYPE, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getDraftImpl().fetchDraftByConvId(convId, callback);
        }
    }

    /**
     * Sends a task through the Mars service proxy; no Subscription is returned, so results come
     * through whatever the task wrapper itself carries.
     */
    @Override
    public void sendMarsTask(MarsTaskWrapper taskWrapper) {
        if (PatchProxy.proxy(new Object[]{taskWrapper}, this, changeQuickRedirect, false, 56456, new Class[]{MarsTaskWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getMarsServiceProxy().sendMarsTask(taskWrapper);
    }

    /**
     * Cancels a task through the Mars service proxy, passing the same wrapper object the caller
     * sent.
     */
    @Override
    public void cancelMarsTask(MarsTaskWrapper taskWrapper) {
        if (PatchProxy.proxy(new Object[]{taskWrapper}, this, changeQuickRedirect, false, 56457, new Class[]{MarsTaskWrapper.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getMarsServiceProxy().cancelMarsTask(taskWrapper);
    }

    /**
     * Push-data listeners go to the event dispatcher, even though the tasks themselves go to the
     * Mars service proxy.
     */
    @Override
    public void registerMarsPushDataListener(MarsPushDataListener marsPushDataListener) {
        if (PatchProxy.proxy(new Object[]{marsPushDataListener}, this, changeQuickRedirect, false, 56452, new Class[]{MarsPushDataListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerMarsPushDataListener(marsPushDataListener);
    }

    /**
     * Counterpart of registerMarsPushDataListener on the same dispatcher.
     */
    @Override
    public void unregisterMarsPushDataListener(MarsPushDataListener marsPushDataListener) {
        if (PatchProxy.proxy(new Object[]{marsPushDataListener}, this, changeQuickRedirect, false, 56453, new Class[]{MarsPushDataListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterMarsPushDataListener(marsPushDataListener);
    }

    /**
     * Registers a user-config change listener through the dispatcher.
     */
    @Override
    public void registerUserConfigChangeListener(IMUserConfigListener userConfigListener) {
        if (PatchProxy.proxy(new Object[]{userConfigListener}, this, changeQuickRedirect, false, 56454, new Class[]{IMUserConfigListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().registerUserConfigChangeListener(userConfigListener);
    }

    /**
     * Counterpart of registerUserConfigChangeListener on the same dispatcher.
     */
    @Override
    public void unregisterUserConfigChangeListener(IMUserConfigListener userConfigListener) {
        if (PatchProxy.proxy(new Object[]{userConfigListener}, this, changeQuickRedirect, false, 56455, new Class[]{IMUserConfigListener.class}, Void.TYPE).isSupported) {
            return;
        }
        IMManager.getInstance().getIMEventDispatcher().unregisterUserConfigChangeListener(userConfigListener);
    }

    /**
     * ucids, convIds and messages are each single strings, not lists, and are forwarded unchanged;
     * the callback uses the raw BaseResponse type.
     */
    @Override
    public Subscription broadcastMultiMsg(String ucids, String convIds, String messages, CallBackListener<BaseResponse> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucids, convIds, messages, callback}, this, changeQuickRedirect, false, 56424, new Class[]{String.class, String.class, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().broadcastMultiMsg(ucids, convIds, messages, callback);
        }
    }

    /**
     * Uploads an audio File for a conversation through the message implementation; the File object
     * is forwarded without any existence or size check here.
     */
    @Override
    public Subscription uploadAudio(long convId, File file, CallBackListener<BaseResponse<AudioUploadResult>> callback) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convId, file, callback}, this, changeQuickRedirect, false, 56420, new Class[]{Long.TYPE, File.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getMsgImpl().uploadAudio(convId, file, callback);
        }
    }

    /**
     * Binds a phone number to a ucid through the user implementation and reports a
     * BindPhoneResponse.
     */
    @Override
    public Subscription bindUserPhone(String bindUcid, String phone, CallBackListener<BindPhoneResponse> listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bindUcid, phone, listener}, this, changeQuickRedirect, false, 56443, new Class[]{String.class, String.class, CallBackListener.class}, Subscription.class);
        if (result.isSupported) {
            return (Subscription) result.result;
        } else {
            return IMManager.getInstance().getUserImpl().bindUserPhone(bindUcid, phone, listener);
        }
    }
}
