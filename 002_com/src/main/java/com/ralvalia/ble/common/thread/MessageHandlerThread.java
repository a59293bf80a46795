package com.ralvalia.ble.common.thread;

import android.os.HandlerThread;

/**
 * A named worker thread with a looper for the BLE handlers.
 */
public class MessageHandlerThread extends HandlerThread {

    public MessageHandlerThread(String name) {
        super(name);
    }
}
