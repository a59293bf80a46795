/*
 * Schedules a delayed callback on the main thread and manages a full-size placeholder image inside
 * a video container. sendMessage queues a message that fires onLoadingDisplay after 1.5 seconds,
 * unless removeLoadingDisplay, onVideoReady or the lifecycle's destroy event cancels it first.
 * onLiveStart adds the placeholder, and onVideoReady removes it and cancels the pending callback,
 * so the two calls pair on the same parent. The constructor registers the manager as an observer
 * of the given lifecycle.
 */
package com.ke.common.live.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ke.common.live.R;

public class LoadingDisplayManager implements DefaultLifecycleObserver {

    /**
     * 背景显示Handler key
     */
    private static final int KEY_LOADING_DISPLAY = 100;

    private LoadingDisplayManager.LoadingDisplayCallback mLoadingDisplayCallback;
    /**
     * Bound to the main looper, so the callback always runs on the main thread whatever thread
     * calls sendMessage.
     */
    private final Handler mHandler;
    private ImageView vPlaceholder;

    public LoadingDisplayManager(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        mHandler = new Handler(Looper.getMainLooper(), msg -> {
            // Only this message is consumed by returning true. Any other what value returns false
            // and falls through to the Handler's own handleMessage.
            if (msg.what == KEY_LOADING_DISPLAY) {
                // If no callback has been set when the delay ends, the message is still consumed
                // and nothing happens.
                if (mLoadingDisplayCallback != null) {
                    mLoadingDisplayCallback.onLoadingDisplay();
                }
                return true;
            }
            return false;
        });
    }

    public void setLoadingDisplayCallback(LoadingDisplayCallback loadingDisplayCallback) {
        mLoadingDisplayCallback = loadingDisplayCallback;
    }

    /**
     * Each call queues a separate message and nothing removes earlier ones, so calls at 0 s and 1
     * s fire the callback at 1.5 s and 2.5 s.
     */
    public void sendMessage() {
        Message msg = new Message();
        msg.what = KEY_LOADING_DISPLAY;
        // 发送延时消息
        mHandler.sendMessageDelayed(msg, 1500L);
    }

    /**
     * 结束背景显示逻辑
     */
    public void removeLoadingDisplay() {
        if (mHandler != null) {
            // Removes every pending message with this key, so one call cancels all queued
            // callbacks.
            mHandler.removeMessages(KEY_LOADING_DISPLAY);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Cancels pending callbacks so none fire after the owner is destroyed.
        removeLoadingDisplay();
    }

    public void onLiveStart(FrameLayout parent) {
        if (parent != null) {
            // The field holds only the most recently added placeholder, and that is the one
            // onVideoReady removes.
            vPlaceholder = new ImageView(parent.getContext());
            vPlaceholder.setBackgroundResource(R.drawable.common_live_image_bg_port);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            parent.addView(vPlaceholder, lp);
        }
    }

    public void onVideoReady(FrameLayout parent) {
        if (parent != null) {
            // With no tracked placeholder, the call does nothing, and a pending callback is not
            // cancelled.
            if (vPlaceholder != null) {
                parent.removeView(vPlaceholder);
                removeLoadingDisplay();
                // Clearing the reference makes repeated calls no-ops.
                vPlaceholder = null;
            }
        }
    }

    public interface LoadingDisplayCallback {
        void onLoadingDisplay();
    }

}
