/*
 * Receives callbacks from the Huawei HMS push receiver and routes them into the app's push
 * handling. A new token is logged and posted on the default EventBus as a HuaweiRegisterEvent.
 * Pass-through messages are decoded from UTF-8 JSON into one PushPayload. An opened notification
 * is cancelled, and the first payload from its JSON array is dispatched. Both dispatch paths pass
 * the source "huawei_v2", with true for pass-through and false for notification clicks. Connection
 * state changes are only logged.
 */
package com.cydetec.sdk.push.client.huawei;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.hms.support.api.push.PushReceiver;
import com.cydetec.sdk.push.bean.PushPayload;
import com.cydetec.sdk.push.log.LogImpl;
import com.cydetec.sdk.push.util.CollectionUtil;
import com.cydetec.sdk.push.util.JsonTools;
import com.cydetec.sdk.push.util.PushUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 华为推送接收器。
 */
public class HuaweiPushRevicer extends PushReceiver {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TAG = "HuaweiPushRevicer";

    /**
     * 当应用从华为PUSH服务器获取到token时
     *
     * @param context 应用上下文
     * @param token   申请到的token
     * @param extras  附加信息，含 belongId
     */
    @Override
    public void onToken(Context context, String token, Bundle extras) {
        if (PatchProxy.proxy(new Object[]{context, token, extras}, this, changeQuickRedirect, false, 13704, new Class[]{Context.class, String.class, Bundle.class}, Void.TYPE).isSupported)
            return;
        // The belongId from extras is only logged; the event below carries the token alone.
        LogImpl.i(TAG, "belongId为:" + extras.getString("belongId"));

        String content = "Token为:" + token;
        LogImpl.i(TAG, content);
        EventBus.getDefault().post(new HuaweiRegisterEvent(token));
    }


    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, msg, bundle}, this, changeQuickRedirect, false, 13705, new Class[]{Context.class, byte[].class, Bundle.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        try {
            // Any decode, parse or dispatch exception is caught and printed, so this callback does
            // not throw from its body.
            String content = new String(msg, "UTF-8");
            LogImpl.i(TAG, "收到PUSH透传消息,消息内容为:" + content);
            PushPayload payload = JsonTools.fromJson(content,  PushPayload.class);
            // If the parse gives null, nothing is dispatched.
            if (payload != null) {
                PushUtil.dispatchPush(payload, true, "huawei_v2");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false on every path of this body, whether or not a payload was dispatched.
        return false;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (PatchProxy.proxy(new Object[]{context, event, extras}, this, changeQuickRedirect, false, 13706, new Class[]{Context.class, Event.class, Bundle.class}, Void.TYPE).isSupported)
            return;
        // Only notification opens and notification button clicks are handled here; every other
        // event goes straight to the superclass call.
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            // A missing pushNotifyId defaults to 0, which skips the cancel, so only a real id
            // clears the notification from the status bar.
            int notifyId = extras.getInt("pushNotifyId", 0);
            LogImpl.i(TAG, "收到通知栏消息点击事件,notifyId:" + notifyId);
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
            String message = extras.getString("pushMsg");
            LogImpl.i(TAG, "收到通知栏消息点击事件,message:" + message);
            if (!TextUtils.isEmpty(message)) {
                // pushMsg holds a JSON array of payloads. Only a non-empty list is dispatched, and
                // only its first element.
                List<PushPayload> payloads = JsonTools.fromJson(message, new TypeToken<List<PushPayload>>() {
                }.getType());
                if (CollectionUtil.isNotEmpty(payloads)) {
                    PushUtil.dispatchPush(payloads.get(0), false, "huawei_v2");
                }
            }
        }
        // The superclass receives every event after the local handling, whether or not it was
        // handled here.
        super.onEvent(context, event, extras);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        // The boolean argument is boxed as a Byte of 1 or 0 to pass to the patch hook.
        if (PatchProxy.proxy(new Object[]{context, new Byte(pushState ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13707, new Class[]{Context.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        LogImpl.i(TAG, "Push连接状态为:" + pushState);
    }
}
