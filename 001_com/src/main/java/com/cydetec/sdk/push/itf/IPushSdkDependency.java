package com.cydetec.sdk.push.itf;

import com.cydetec.sdk.push.bean.PushPayload;

/** What the push SDK hands back to the host app: each push that arrives, as a pass-through or as a tapped notification. */
public interface IPushSdkDependency {
    void onPushReceived(PushPayload payload, boolean passThrough, String channel);
}
