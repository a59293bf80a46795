package com.cydetec.sdk.mars;

import android.os.Handler;
import android.os.Looper;

import com.cydetec.sdk.im.cloud.IMCloudStandIn;
import com.cydetec.sdk.im.util.IMExecutor;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client end of the Mars long link. It signs in for one user, carries command tasks
 * (MarsTaskWrapper) to the server one after another on the IM worker, and hands what the server
 * pushes to the push handler. The long-link server can't be had: the link ends at the in-memory
 * IM cloud stand-in.
 */
public class MarsServiceProxy {
    /** Receives the pushes of the signed-in user. */
    public interface PushHandler {
        void onPush(int cmdId, byte[] body);
    }

    /** How often startActiveCheck looks at the link and signs in again when it dropped. */
    public static final long ACTIVE_CHECK_INTERVAL_MS = 60_000L;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Set<Long> mCanceledTasks = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());
    private final List<MarsNetDetectionListener> mNetDetectionListeners = new CopyOnWriteArrayList<>();
    private volatile String mUcid;
    private volatile boolean mForeground = true;
    private volatile MarsErrorListener mMarsErrorListener;
    private volatile PushHandler mPushHandler;
    private boolean mActiveCheck;

    private final Runnable mActiveCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (mUcid != null && !isMarsConnected()) {
                connect(mUcid);
            }
            if (mActiveCheck) {
                mMainHandler.postDelayed(this, ACTIVE_CHECK_INTERVAL_MS);
            }
        }
    };

    public void setPushHandler(PushHandler pushHandler) {
        mPushHandler = pushHandler;
    }

    /** Opens the link for the user; pushes for that user go to the push handler from now on. */
    public void connect(String ucid) {
        mUcid = ucid;
        IMCloudStandIn.get().connect(ucid, (cmdId, body) -> {
            PushHandler handler = mPushHandler;
            if (handler != null) {
                handler.onPush(cmdId, body);
            }
        });
        notifyNetStatus(true);
    }

    public void disconnect() {
        String ucid = mUcid;
        mUcid = null;
        cancelActiveCheck();
        if (ucid != null) {
            IMCloudStandIn.get().disconnect(ucid);
            notifyNetStatus(false);
        }
    }

    public boolean isMarsConnected() {
        String ucid = mUcid;
        return ucid != null && IMCloudStandIn.get().isConnected(ucid);
    }

    public void setForeground(boolean isForeground) {
        mForeground = isForeground;
    }

    public boolean isForeground() {
        return mForeground;
    }

    public void setMarsErrorListener(MarsErrorListener listener) {
        mMarsErrorListener = listener;
    }

    public void registerMarsNetDetectionListener(MarsNetDetectionListener listener) {
        if (listener != null && !mNetDetectionListeners.contains(listener)) {
            mNetDetectionListeners.add(listener);
        }
    }

    public void unregisterMarsNetDetectionListener(MarsNetDetectionListener listener) {
        mNetDetectionListeners.remove(listener);
    }

    public void startActiveCheck() {
        mMainHandler.removeCallbacks(mActiveCheckRunnable);
        mActiveCheck = true;
        mMainHandler.post(mActiveCheckRunnable);
    }

    public void cancelActiveCheck() {
        mActiveCheck = false;
        mMainHandler.removeCallbacks(mActiveCheckRunnable);
    }

    /** Sends the task on the IM worker; the wrapper hears the answer, then onTaskEnd. */
    public void sendMarsTask(final MarsTaskWrapper taskWrapper) {
        if (taskWrapper == null) {
            return;
        }
        IMExecutor.getIMExecutor().execute(() -> {
            if (mCanceledTasks.remove(taskWrapper.getTaskId())) {
                taskWrapper.onTaskEnd(MarsTaskWrapper.ERR_CANCELED, 0);
                return;
            }
            String ucid = mUcid;
            if (ucid == null || !IMCloudStandIn.get().isConnected(ucid)) {
                taskWrapper.onTaskEnd(MarsTaskWrapper.ERR_NET, -1);
                notifyError(taskWrapper.getCmdId(), MarsTaskWrapper.ERR_NET, -1);
                return;
            }
            byte[] answer = IMCloudStandIn.get().task(ucid, taskWrapper.getCmdId(), taskWrapper.req2Buf());
            taskWrapper.buf2Resp(answer);
            taskWrapper.onTaskEnd(MarsTaskWrapper.ERR_OK, 0);
        });
    }

    /** A task not yet sent is dropped and ends as canceled. */
    public void cancelMarsTask(MarsTaskWrapper taskWrapper) {
        if (taskWrapper != null) {
            mCanceledTasks.add(taskWrapper.getTaskId());
        }
    }

    private void notifyError(final int cmdId, final int errType, final int errCode) {
        final MarsErrorListener listener = mMarsErrorListener;
        if (listener != null) {
            mMainHandler.post(() -> listener.onError(cmdId, errType, errCode));
        }
    }

    private void notifyNetStatus(boolean connected) {
        for (MarsNetDetectionListener l : mNetDetectionListeners) {
            l.onNetStatusChanged(connected);
        }
    }
}
