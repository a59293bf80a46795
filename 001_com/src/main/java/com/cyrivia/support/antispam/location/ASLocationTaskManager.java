/*
 * A process-wide singleton that owns one ASLocationReceiver and fans its callbacks out to
 * registered listeners. start adds a listener and starts the receiver if it is not already
 * running. onLocationStart notifies every listener and keeps them all registered.
 * onReceiveLocation removes each listener as it notifies it, so a listener gets at most one
 * location result and must call start again to get another.
 */
package com.cyrivia.support.antispam.location;

import android.app.Application;

import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ASLocationTaskManager {

    private List<OnASLocationReceiveListener> mListeners;
    private ASLocationReceiver mASLocationReceiver;
    private static volatile ASLocationTaskManager sASLocationTaskManager;

    /**
     * Double-checked locking on the volatile field. The application argument is used only by the
     * call that creates the instance; later calls ignore it.
     */
    public static ASLocationTaskManager newInstance(Application application) {
        if (sASLocationTaskManager == null) {
            synchronized (ASLocationReceiver.class) {
                if (sASLocationTaskManager == null)
                    sASLocationTaskManager = new ASLocationTaskManager(application);
            }
        }
        return sASLocationTaskManager;
    }

    private ASLocationTaskManager(Application application) {
        initLocationReceive(application);
    }

    private void initLocationReceive(Application application) {
        mListeners = Collections.synchronizedList(new ArrayList<OnASLocationReceiveListener>());
        mASLocationReceiver = new ASLocationReceiver(application);
        mASLocationReceiver.setOnLocationReceiveListener(new OnASLocationReceiveListener() {
            @Override
            public void onLocationStart() {
                if (mListeners == null) return;
                // Iterates from the end and catches IndexOutOfBoundsException, because the list
                // can shrink while this loop runs.
                for (int i = mListeners.size() - 1; i >= 0; i--) {
                    try {
                        mListeners.get(i).onLocationStart();
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onReceiveLocation(BDLocation location, boolean isSuccess) {
                if (mListeners == null) {
                    return;
                }
                // Each listener is removed before it is notified, last registered first: with [A,
                // B], B is called and then A, and the list ends up empty.
                for (int i = mListeners.size() -1; i >= 0; i--) {
                    OnASLocationReceiveListener listener = mListeners.remove(i);
                    listener.onReceiveLocation(location, isSuccess);
                }
            }
        });
    }

    /**
     * 开始定位 同时 添加回调
     *
     * @param onASLocationReceiveListener
     */
    public void start(OnASLocationReceiveListener onASLocationReceiveListener) {
        if (null != onASLocationReceiveListener && null != mListeners)
            mListeners.add(onASLocationReceiveListener);

        // The class lock stops two concurrent start calls from both seeing the receiver stopped
        // and starting it twice.
        synchronized (ASLocationTaskManager.class) {
            if (!mASLocationReceiver.isStarted()) {
                mASLocationReceiver.start();
            }
        }

    }

}
