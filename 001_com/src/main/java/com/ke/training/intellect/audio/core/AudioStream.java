/*
 * Forwards the audio engine's muxer callbacks to an AudioUploader instead of writing a file.
 * addTrack starts an upload with the track format, each processDataNext call passes one audio
 * slice on, and onDestory ends the upload. The engine is expected to call them in that order; the
 * stream has no order check of its own and only stores the path given to onInit. Instances come
 * only from the nested Builder, whose uploader may be null; in that case every callback still
 * returns true but does nothing.
 */
package com.ke.training.intellect.audio.core;

import com.cydetec.sdk.audio_engine.muxer.IMuxer;
import com.cydetec.sdk.audio_engine.util.AudioUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AudioStream implements IMuxer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String targetFilePath;
    /**
     * Optional. Every forwarding method checks it for null, so a stream built without an uploader
     * drops all data without reporting it.
     */
    private AudioUploader mAudioUploader;

    private AudioStream(AudioUploader audioUploader) {
        mAudioUploader = audioUploader;
    }

    @Override
    public boolean onInit(String targetFilePath) {
        this.targetFilePath = targetFilePath;
        return true;
    }

    @Override
    public String getTargetFilePath() {
        return targetFilePath;
    }

    @Override
    public boolean addTrack(int sampleRate, int bitsPerSample, int channels) {
        // When a patch redirect is installed for this method, PatchProxy supplies the return value
        // and the forwarding below is skipped. The same guard opens every patched method in these
        // files.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(sampleRate), new Integer(bitsPerSample), new Integer(channels)}, this, changeQuickRedirect, false, 27612, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (mAudioUploader != null) {
            // The bit width goes through AudioUtil.mapFormat first, so the uploader gets the
            // mapped format rather than the raw bit count; sample rate and channel count pass
            // through unchanged.
            mAudioUploader.onUploadStart(sampleRate, AudioUtil.mapFormat(bitsPerSample), channels);
        }
        return true;
    }

    @Override
    public boolean onDestory() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27613, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (mAudioUploader != null) {
            mAudioUploader.onUploadEnd();
        }
        return true;
    }

    @Override
    public boolean processDataNext(byte[] data, int size) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, new Integer(size)}, this, changeQuickRedirect, false, 27614, new Class[]{byte[].class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (mAudioUploader != null) {
            mAudioUploader.onReceiveAudioSlice(data, size);
        }
        return true;
    }

    public final static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private AudioUploader mAudioUploader;

        public Builder() {
        }

        public Builder setUploader(AudioUploader audioUploader) {
            this.mAudioUploader = audioUploader;
            return this;
        }

        public AudioStream build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27615, new Class[0], AudioStream.class);
            if (proxy.isSupported) {
                return (AudioStream) proxy.result;
            }
            return new AudioStream(mAudioUploader);
        }
    }
}
