package com.cydetec.sdk.im;

import android.content.Context;

import com.cydetec.sdk.im.bean.IMPushInfo;
import com.cydetec.sdk.im.cloud.IMCloudStandIn;
import com.cydetec.sdk.im.db.DBManager;
import com.cydetec.sdk.im.impl.ConvImpl;
import com.cydetec.sdk.im.impl.DraftImpl;
import com.cydetec.sdk.im.impl.MsgImpl;
import com.cydetec.sdk.im.impl.UserImpl;
import com.cydetec.sdk.im.itf.ConvMsgUnreadFilter;
import com.cydetec.sdk.im.itf.HttpConfig;
import com.cydetec.sdk.im.itf.IObtainCityIdDependency;
import com.cydetec.sdk.im.itf.IStatisticalDependency;
import com.cydetec.sdk.im.itf.IUIDependency;
import com.cydetec.sdk.im.itf.MsgCustomProcessor;
import com.cydetec.sdk.im.itf.NoticeMsgProcessingProxy;
import com.cydetec.sdk.im.net.IMNetManager;
import com.cydetec.sdk.im.param.IMParam;
import com.cydetec.sdk.mars.MarsNetDetectionListener;
import com.cydetec.sdk.mars.MarsPushData;
import com.cydetec.sdk.mars.MarsServiceProxy;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The IM core: it holds the signed-in user's session (parameters, store, API client, long link)
 * and the parts the IM facade forwards to (conversations, messages, users, drafts, the event
 * dispatcher and the Mars proxy). initIM opens the session, closeIM ends it.
 */
public class IMManager {
    private static volatile IMManager sInstance;

    private final IMEventDispatcher mIMEventDispatcher = new IMEventDispatcher();
    private final MarsServiceProxy mMarsServiceProxy = new MarsServiceProxy();
    private final ConvImpl mConvImpl = new ConvImpl();
    private final MsgImpl mMsgImpl = new MsgImpl();
    private final UserImpl mUserImpl = new UserImpl();
    private final DraftImpl mDraftImpl = new DraftImpl();

    private Context mContext;
    private Context mPluginContext;
    private String mCoreProcessName;
    private IMParam mParam;
    private IUIDependency mUIDependency;
    private HttpConfig mHttpConfig;
    private IStatisticalDependency mStatisticalDependency;
    private IObtainCityIdDependency mObtainCityIdDependency;
    private IMPushInfo mIMPushInfo;
    private NoticeMsgProcessingProxy mNoticeMsgProcessingProxy;
    private MsgCustomProcessor mMsgCustomProcessor;
    private ConvMsgUnreadFilter mConvMsgUnreadFilter;
    private volatile long mCurrentConvId;

    private IMManager() {
        mMarsServiceProxy.setPushHandler(this::onPush);
    }

    public static IMManager getInstance() {
        if (sInstance == null) {
            synchronized (IMManager.class) {
                if (sInstance == null) {
                    sInstance = new IMManager();
                }
            }
        }
        return sInstance;
    }

    // ---- session ----

    /** Names the process the long link lives in; the IM keeps its context for that process. */
    public void initCoreProcess(Context context, String coreProcessName) {
        mContext = context.getApplicationContext();
        mCoreProcessName = coreProcessName;
    }

    public void initIM(Context context, IMParam param, IUIDependency iuiDependency) {
        initIM(context, null, param, iuiDependency);
    }

    /**
     * Signs the user in: opens the user's store, points the API client at the user, and opens
     * the long link. A plug-in passes its own context for its resources.
     */
    public synchronized void initIM(Context applicationContext, Context pluginContext, IMParam param, IUIDependency iuiDependency) {
        mContext = applicationContext.getApplicationContext();
        mPluginContext = pluginContext;
        mParam = param;
        mUIDependency = iuiDependency;
        DBManager.getInstance().open(mContext, param.ucid);
        IMNetManager.getInstance().init(mHttpConfig, param.ucid, param.token);
        mMarsServiceProxy.connect(param.ucid);
    }

    /** Signs the user out: closes the long link, the store and the API client's session. */
    public synchronized void closeIM() {
        mMarsServiceProxy.disconnect();
        DBManager.getInstance().close();
        IMNetManager.getInstance().init(mHttpConfig, null, null);
        mParam = null;
        mCurrentConvId = 0;
    }

    public boolean isInited() {
        return mParam != null;
    }

    public Context getContext() {
        return mContext;
    }

    /** The plug-in's context when the IM was started from a plug-in, else the application's. */
    public Context getPluginContext() {
        return mPluginContext != null ? mPluginContext : mContext;
    }

    public String getCoreProcessName() {
        return mCoreProcessName;
    }

    public IMParam getParam() {
        return mParam;
    }

    public String getMyUcid() {
        return mParam == null ? null : mParam.ucid;
    }

    /** Now, on the server's clock (local time plus the known difference). */
    public long getLocalCalibrationTime() {
        return System.currentTimeMillis() + (mParam == null ? 0 : mParam.timeDifference);
    }

    public synchronized void setHttpConfig(HttpConfig httpConfig) {
        mHttpConfig = httpConfig;
        if (mParam != null) {
            IMNetManager.getInstance().init(httpConfig, mParam.ucid, mParam.token);
        }
    }

    public HttpConfig getHttpConfig() {
        return mHttpConfig;
    }

    // ---- parts ----

    public IMEventDispatcher getIMEventDispatcher() {
        return mIMEventDispatcher;
    }

    public MarsServiceProxy getMarsServiceProxy() {
        return mMarsServiceProxy;
    }

    public ConvImpl getConvImpl() {
        return mConvImpl;
    }

    public MsgImpl getMsgImpl() {
        return mMsgImpl;
    }

    public UserImpl getUserImpl() {
        return mUserImpl;
    }

    public DraftImpl getDraftImpl() {
        return mDraftImpl;
    }

    /** The conversation the user has open (enterConv), whose new messages are not counted unread. */
    public long getCurrentConvId() {
        return mCurrentConvId;
    }

    public void setCurrentConvId(long convId) {
        mCurrentConvId = convId;
    }

    // ---- host dependencies ----

    public void setStatisticalDependency(IStatisticalDependency dependency) {
        mStatisticalDependency = dependency;
    }

    public IStatisticalDependency getStatisticalDependency() {
        return mStatisticalDependency;
    }

    public void setObtainCityIdDependency(IObtainCityIdDependency dependency) {
        mObtainCityIdDependency = dependency;
    }

    public IObtainCityIdDependency getObtainCityIdDependency() {
        return mObtainCityIdDependency;
    }

    public IUIDependency getUIDependency() {
        return mUIDependency;
    }

    /** Keeps the push channel's info; one that carries an IM payload is told to the push listeners. */
    public void setIMPushInfo(IMPushInfo imPushInfo) {
        mIMPushInfo = imPushInfo;
        if (imPushInfo != null && imPushInfo.payload != null) {
            mIMEventDispatcher.dispatchIMPush(imPushInfo);
        }
    }

    public IMPushInfo getIMPushInfo() {
        return mIMPushInfo;
    }

    public void setNoticeMsgProcessingProxy(NoticeMsgProcessingProxy noticeMsgProcessingProxy) {
        mNoticeMsgProcessingProxy = noticeMsgProcessingProxy;
    }

    public NoticeMsgProcessingProxy getNoticeMsgProcessingProxy() {
        return mNoticeMsgProcessingProxy;
    }

    public void setMsgCustomProcessor(MsgCustomProcessor msgCustomProcessor) {
        mMsgCustomProcessor = msgCustomProcessor;
    }

    public MsgCustomProcessor getMsgCustomProcessor() {
        return mMsgCustomProcessor;
    }

    public void setConvMsgUnreadFilter(ConvMsgUnreadFilter convMsgUnreadFilter) {
        mConvMsgUnreadFilter = convMsgUnreadFilter;
    }

    public ConvMsgUnreadFilter getConvMsgUnreadFilter() {
        return mConvMsgUnreadFilter;
    }

    // ---- long link ----

    public void startActiveCheck() {
        mMarsServiceProxy.startActiveCheck();
    }

    public void cancelActiveCheck() {
        mMarsServiceProxy.cancelActiveCheck();
    }

    public void registerMarsNetDetectionListener(MarsNetDetectionListener listener) {
        mMarsServiceProxy.registerMarsNetDetectionListener(listener);
    }

    public void unregisterMarsNetDetectionListener(MarsNetDetectionListener listener) {
        mMarsServiceProxy.unregisterMarsNetDetectionListener(listener);
    }

    /** A push on the long link: messages go to the message part, everything else to the push listeners. */
    private void onPush(int cmdId, byte[] body) {
        if (cmdId == IMCloudStandIn.CMD_PUSH_MSG) {
            mMsgImpl.onPushMsg(body);
            return;
        }
        final MarsPushData data = new MarsPushData(cmdId, body);
        AndroidSchedulers.mainThread().createWorker().schedule(() -> mIMEventDispatcher.dispatchMarsPush(data));
    }
}
