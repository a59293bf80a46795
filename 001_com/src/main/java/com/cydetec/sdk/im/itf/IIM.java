/*
 * Declares set-up, tear-down and the host-supplied hooks of the IM core. The setters install
 * single-method dependencies: a statistics event sink, a city id source, a notice transformer, a
 * message processor that returns a boolean, and a filter that accepts or rejects a ConvBean for
 * the unread total.
 */
package com.cydetec.sdk.im.itf;

import android.content.Context;
import com.cydetec.sdk.im.itf.ConvMsgUnreadFilter;
import com.cydetec.sdk.im.itf.IObtainCityIdDependency;
import com.cydetec.sdk.im.itf.IStatisticalDependency;
import com.cydetec.sdk.im.itf.IUIDependency;
import com.cydetec.sdk.im.itf.MsgCustomProcessor;
import com.cydetec.sdk.im.itf.NoticeMsgProcessingProxy;
import com.cydetec.sdk.im.param.IMParam;
import com.cydetec.sdk.mars.MarsNetDetectionListener;

/** Set-up and tear-down of the IM core and the dependencies the host hands it. */
public interface IIM {
    void setStatisticalDependency(IStatisticalDependency dependency);

    void setObtainCityIdDependency(IObtainCityIdDependency dependency);

    void setNoticeMsgProcessingProxy(NoticeMsgProcessingProxy noticeMsgProcessingProxy);

    void setMsgCustomProcessor(MsgCustomProcessor msgCustomProcessor);

    /**
     * Start and cancel counterparts for the same check.
     */
    void startActiveCheck();

    void cancelActiveCheck();

    void registerMarsNetDetectionListener(MarsNetDetectionListener listener);

    void unregisterMarsNetDetectionListener(MarsNetDetectionListener listener);

    void setConvMsgUnreadFilter(ConvMsgUnreadFilter convMsgUnreadFilter);

    /**
     * initCoreProcess takes the name of a process as a string. The second initIM overload takes
     * the application context and a separate plugin context.
     */
    void initCoreProcess(Context context, String coreProcessName);

    void initIM(Context context, IMParam param, IUIDependency iuiDependency);

    void initIM(Context applicationContext, Context pluginContext, IMParam param, IUIDependency iuiDependency);

    void closeIM();
}
