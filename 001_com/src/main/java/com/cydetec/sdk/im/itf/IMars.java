package com.cydetec.sdk.im.itf;

import com.cydetec.sdk.mars.MarsErrorListener;
import com.cydetec.sdk.mars.MarsPushDataListener;
import com.cydetec.sdk.mars.MarsTaskWrapper;

/** The Mars long link: foreground state, connection state, raw command tasks and raw pushes. */
public interface IMars {
    void setForeground(boolean isForeground);

    boolean isMarsConnected();

    void setMarsErrorListener(MarsErrorListener listener);

    void sendMarsTask(MarsTaskWrapper taskWrapper);

    void cancelMarsTask(MarsTaskWrapper taskWrapper);

    void registerMarsPushDataListener(MarsPushDataListener marsPushDataListener);

    void unregisterMarsPushDataListener(MarsPushDataListener marsPushDataListener);
}
