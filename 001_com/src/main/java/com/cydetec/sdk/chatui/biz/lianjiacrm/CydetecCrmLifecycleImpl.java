package com.cydetec.sdk.chatui.biz.lianjiacrm;

import android.content.Context;

import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.conv.chat.cmdwrapper.ConvStayReportWrapper;
import com.cydetec.sdk.chatui.init.dependency.IChatAccountConvLifecycleListener;
import com.cydetec.sdk.im.bean.ConvBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports to the CRM how long the user stayed on an account conversation's chat page: the time is
 * taken on entering, and on leaving a stay report (cmd 352) goes over the long link.
 */
public class CydetecCrmLifecycleImpl implements IChatAccountConvLifecycleListener {
    private final Map<Long, Long> mEnterTimes = new HashMap<>();

    @Override
    public void onEnterAccountConv(Context context, ConvBean convBean) {
        if (convBean != null) {
            mEnterTimes.put(convBean.convId, System.currentTimeMillis());
        }
    }

    @Override
    public void onLeaveAccountConv(Context context, ConvBean convBean) {
        if (convBean == null) {
            return;
        }
        Long enterTime = mEnterTimes.remove(convBean.convId);
        if (enterTime == null) {
            return;
        }
        Map<String, Object> request = new HashMap<>();
        request.put("conv_id", convBean.convId);
        request.put("conv_type", convBean.convType);
        request.put("enter_time", enterTime);
        request.put("stay_time", System.currentTimeMillis() - enterTime);
        IM.getInstance().sendMarsTask(new ConvStayReportWrapper<Object>(request, convBean, null));
    }
}
