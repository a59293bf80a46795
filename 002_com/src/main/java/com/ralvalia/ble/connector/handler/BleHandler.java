/*
 * Lazily creates three process-wide Handlers: one on the main looper and two on their own started
 * MessageHandlerThreads, named "ble-worker" and "ralvalia-VoiceWorker". Each getter checks its
 * field, then rechecks it under that handler's own lock, so callers of different handlers don't
 * contend and the first call builds the handler once. Later calls return the same instance.
 */
package com.ralvalia.ble.connector.handler;

import android.os.Handler;
import android.os.Looper;

import com.ralvalia.ble.common.thread.MessageHandlerThread;

public class BleHandler {

    private static Handler uiHandler;
    private static final Object uiHandlerLock = new Object();

    private static Handler workerHandler;
    private static final Object workerHandlerLock = new Object();

    private static Handler voiceWorkerHandler;
    private static final Object voiceWorkerHandlerLock = new Object();

    public static Handler getUiHandler() {
        if (uiHandler == null) {
            synchronized (uiHandlerLock) {
                if (uiHandler == null) {
                    // Bound to the main looper, so work posted here runs on the UI thread.
                    uiHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return uiHandler;
    }

    public static Handler getWorkerHandler() {
        if (workerHandler == null) {
            synchronized (workerHandlerLock) {
                if (workerHandler == null) {
                    MessageHandlerThread handlerThread = new MessageHandlerThread("ble-worker");
                    // The thread is started before its looper is read, because the Handler is
                    // built on that thread's looper.
                    handlerThread.start();
                    workerHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return workerHandler;
    }

    public static Handler getVoiceWorkerHandler() {
        if (voiceWorkerHandler == null) {
            synchronized (voiceWorkerHandlerLock) {
                if (voiceWorkerHandler == null) {
                    MessageHandlerThread handlerThread = new MessageHandlerThread("ralvalia-VoiceWorker");
                    handlerThread.start();
                    voiceWorkerHandler = new Handler(handlerThread.getLooper());
                }
            }
        }
        return voiceWorkerHandler;
    }
}
