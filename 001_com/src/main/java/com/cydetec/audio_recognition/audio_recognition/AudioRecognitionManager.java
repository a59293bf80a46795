/*
 * A process-wide entry point for speech recognition that forwards every AudioRecognizeProxy call,
 * with its arguments unchanged, to a delegate built in the constructor, which is always a
 * TencentRecognitionProxy. The class adds no state or checks of its own, so call order and error
 * behaviour are whatever the delegate enforces.
 */
package com.cydetec.audio_recognition.audio_recognition;

import android.content.Context;

import com.cydetec.audio_recognition.audio_recognition.clients.AudioRecognizeProxy;
import com.cydetec.audio_recognition.audio_recognition.clients.tencent.TencentRecognitionProxy;

import java.util.HashMap;

/**
 *  desc: sdk 入口类
 */

public class AudioRecognitionManager implements AudioRecognizeProxy {
    // 单例
    private static volatile AudioRecognitionManager sAudioMgr;
    /**
     * Set once in the constructor and never replaced, so all calls on one manager reach the same
     * delegate.
     */
    private AudioRecognizeProxy mProxy;

    public AudioRecognitionManager() {
        mProxy = new TencentRecognitionProxy();
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the instance exists, and
     * the volatile field makes sure other threads see a fully constructed object.
     */
    public static AudioRecognitionManager getInstance() {
        if (sAudioMgr == null) {
            synchronized (AudioRecognitionManager.class) {
                if (sAudioMgr == null) {
                    sAudioMgr = new AudioRecognitionManager();
                }
            }
        }
        return sAudioMgr;
    }

    @Override
    public void init(Context context, HashMap<String, String> params,
                     AudioRecognitionListener listener) {
        mProxy.init(context, params, listener);
    }

    @Override
    public void startRecognition(HashMap<String, String> params) {
        mProxy.startRecognition(params);
    }

    @Override
    public void stopRecognition(HashMap<String, String> params) {
        mProxy.stopRecognition(params);
    }

    @Override
    public void cancelRecognition() {
        mProxy.cancelRecognition();
    }

    @Override
    public void release() {
        mProxy.release();
    }

    @Override
    public boolean isAudioIdle() {
        return mProxy.isAudioIdle();
    }

    @Override
    public void uploadAudioFile(HashMap<String, String> params) {
        mProxy.uploadAudioFile(params);
    }

    @Override
    public void registerAudioRecognitionListerner(String traceId, AudioRecognitionListener listener) {
        mProxy.registerAudioRecognitionListerner(traceId, listener);
    }
}
