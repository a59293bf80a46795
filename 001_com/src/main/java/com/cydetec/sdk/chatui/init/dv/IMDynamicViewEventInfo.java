package com.cydetec.sdk.chatui.init.dv;

import android.content.Context;
import android.text.TextUtils;

import com.bk.dynamic.DynamicView;
import com.cydetec.sdk.chatui.util.SchemeUtil;

import org.json.JSONObject;

/**
 * Handles the events of the DynamicViews on IM pages: a click opens the url (an http page or an
 * app scheme) that the rendered data names, the way a tap on a card's link does.
 */
public class IMDynamicViewEventInfo implements DynamicView.EventInfoHandler {
    private final Context mContext;

    public IMDynamicViewEventInfo(Context context) {
        mContext = context;
    }

    @Override
    public boolean onEventInfo(DynamicView view, String eventType, JSONObject data) {
        if (!DynamicView.EVENT_CLICK.equals(eventType) || data == null) {
            return false;
        }
        String url = data.optString("url");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return SchemeUtil.handUrlSchemeClick(mContext, mContext, url);
    }
}
