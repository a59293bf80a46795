/*
 * Wraps one AudioClientRecognizer, built as a TencentAudioClient, behind the AudioRecognizeProxy
 * interface. It forwards start, stop, cancel, release, upload and idle queries to that client.
 * init must run first: it tears down any previous client, builds a new one from the map and
 * listener, and keeps it only if checkAccountInfo passes. Otherwise mClient stays null, every
 * forwarding method does nothing, and isAudioIdle reports true. Most methods first ask PatchProxy
 * for a substitute and return early when it is supported.
 */
package com.cydetec.audio_recognition.audio_recognition.clients.tencent;

import android.content.Context;

import com.cydetec.audio_recognition.audio_recognition.AudioRecognitionListener;
import com.cydetec.audio_recognition.audio_recognition.clients.AudioClientRecognizer;
import com.cydetec.audio_recognition.audio_recognition.clients.AudioRecognizeProxy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;

public class TencentRecognitionProxy implements AudioRecognizeProxy {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null before init and after a failed account check; release calls release on the client but
     * leaves this field set.
     */
    private AudioClientRecognizer mClient;
    /**
     * Set only when init keeps the client; the same listener object is also passed to the client's
     * constructor in createClient.
     */
    private AudioRecognitionListener mListener;

    public TencentRecognitionProxy() {
        initGlobalSdk();
    }

    private void initGlobalSdk() {

    }

    @Override
    public void init(Context context, HashMap<String, String> map, AudioRecognitionListener listener) {
        if (PatchProxy.proxy(new Object[]{context, map, listener}, this, changeQuickRedirect, false, 6188, new Class[]{Context.class, HashMap.class, AudioRecognitionListener.class}, Void.TYPE).isSupported) {
            return;
        }

        // A client left from an earlier init is cancelled before it is released, so any running
        // recognition is stopped first; both fields are then cleared before the replacement is
        // built.
        if (mClient != null) {
            mClient.cancelRecognition();
            mClient.release();
            mClient = null;
            mListener = null;
        }

        // checkAccountInfo decides whether the new client is kept, and init(context) is called
        // only on a client that passed it.
        mClient = createClient(map, listener);
        if (mClient.checkAccountInfo()) {
            mClient.init(context);
            mListener = listener;
        } else {
            mClient = null;
            mListener = null;
        }
    }


    @Override
    public void startRecognition(HashMap<String, String> map) {
        if (PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 6189, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mClient == null) {
            return;
        }
        // A session still in progress is cancelled first, so the new start never runs alongside an
        // earlier one on the same client.
        if (!mClient.isAudioIdle()) {
            mClient.cancelRecognition();
        }
        mClient.startRecognition(map);
    }

    @Override
    public void stopRecognition(HashMap<String, String> map) {
        if (PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 6190, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mClient != null) {
            mClient.stopRecognition(map);
        }
    }

    @Override
    public void cancelRecognition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6191, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mClient != null) {
            mClient.cancelRecognition();
        }
    }

    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6192, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Releases the client without nulling mClient, so to get a working client again, init must
        // be called to build a new one.
        if (mClient != null) {
            mClient.release();
        }
    }

    @Override
    public boolean isAudioIdle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6193, new Class[0], boolean.class);
        if (result.isSupported) {
            return (boolean) result.result;
        } else {
            if (mClient != null) {
                return mClient.isAudioIdle();
            }

            // With no client there is nothing recording, so the proxy reports idle.
            return true;
        }
    }

    @Override
    public void uploadAudioFile(HashMap<String, String> map) {
        if (PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 6194, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mClient != null) {
            mClient.uploadAudioFile(map);
        }
    }

    @Override
    public void registerAudioRecognitionListerner(String key, AudioRecognitionListener listener) {
        // key is not used; only mListener is replaced, and nothing is passed to the client here.
        if (mListener != null) {
            mListener = null;
        }

        mListener = listener;
    }

    private AudioClientRecognizer createClient(HashMap<String, String> map, AudioRecognitionListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map, listener}, this, changeQuickRedirect, false, 6195, new Class[]{HashMap.class, AudioRecognitionListener.class}, AudioClientRecognizer.class);
        if (result.isSupported) {
            return (AudioClientRecognizer) result.result;
        } else {
            return new TencentAudioClient(map, listener);
        }
    }
}
