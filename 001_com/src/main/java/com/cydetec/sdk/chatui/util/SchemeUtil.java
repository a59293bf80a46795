package com.cydetec.sdk.chatui.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cydetec.router2.Router;
import com.cydetec.sdk.IM;
import com.cydetec.sdk.chatui.conv.bean.MsgKernelElement;
import com.cydetec.sdk.chatui.conv.chat.event.SendTextToInputBoxEvent;
import com.cydetec.sdk.chatui.init.ChatUiSdk;
import com.cydetec.sdk.im.bean.UniversalCardBean;
import com.cydetec.sdk.im.callback.CallBackListener;
import com.cydetec.sdk.im.db.table.Msg;
import com.cydetec.sdk.im.exception.IMException;

/**
 * Taps on links and card buttons. The chat's own actions (host "ljim") are run here; any other
 * scheme is opened through the router. A tap on a card's action also fetches the card again, so a
 * card whose state the action changed is redrawn (the callback hears the new card).
 */
public final class SchemeUtil {
    /** The host of the chat's own actions: <scheme>://ljim/<action>?... */
    public static final String IM_HOST = "ljim";
    public static final String ACTION_SEND_TEXT_TO_INPUT_BOX = "sendTextToCurrentInputBox";

    /** Hears the new state of a card after an action on it. */
    public interface NotifyCallback<T> {
        void notifyUpdate(T t);
    }

    private SchemeUtil() {
    }

    public static boolean handUrlSchemeClick(Context activityContext, Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (IM_HOST.equals(uri.getHost())) {
            String action = uri.getLastPathSegment();
            if (ACTION_SEND_TEXT_TO_INPUT_BOX.equals(action)) {
                MsgKernelElement element = JsonUtil.fromJson(uri.getQueryParameter("im_msg_data"), MsgKernelElement.class);
                boolean append = "true".equals(uri.getQueryParameter("im_is_append_mode_data"));
                if (element != null) {
                    ChatUiSdk.getEventBus().post(new SendTextToInputBoxEvent(element, append));
                    return true;
                }
            }
            return false;
        }
        return Router.create(url).navigate(activityContext != null ? activityContext : context);
    }

    /** A link of the conversation convId (0 when it belongs to none). */
    public static boolean handUrlSchemeClick(Context activityContext, Context context, long convId, String url) {
        return handUrlSchemeClick(activityContext, context, url);
    }

    /** A card's action: runs it, then fetches the card again for the callback. */
    public static boolean handUrlSchemeClick(Context activityContext, Context context, final Msg msg, String action,
                                             final NotifyCallback<UniversalCardBean> callback) {
        boolean handled = handUrlSchemeClick(activityContext, context, action);
        if (callback != null && msg != null && msg.getMsgId() > 0) {
            IM.getInstance().fetchUniversalCard(msg.getConvId(), msg.getMsgId(), action, new CallBackListener<UniversalCardBean>() {
                @Override
                public void onResponse(UniversalCardBean result) {
                    if (result != null) {
                        callback.notifyUpdate(result);
                    }
                }

                @Override
                public void onError(IMException e) {
                }
            });
        }
        return handled;
    }
}
