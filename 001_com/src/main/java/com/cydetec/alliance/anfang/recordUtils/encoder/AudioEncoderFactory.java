/*
 * Builds ready-made audio encoders: each method creates a new encoder and attaches a new FileMuxer
 * as its data chain, so nothing is shared between calls. When a hot patch is installed, PatchProxy
 * returns the patch's result and the body below is skipped; this check opens every method in these
 * files.
 */
package com.cydetec.alliance.anfang.recordUtils.encoder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AudioEncoderFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static IAudioEncoder createWavEncoder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29674, new Class[0], IAudioEncoder.class);
        if (proxy.isSupported) {
            return (IAudioEncoder) proxy.result;
        }
        WavEncoder wavEncoder = new WavEncoder();
        // The muxer is attached before the encoder is returned, so callers get an encoder that
        // already has a destination for its data.
        wavEncoder.addDataChain(new FileMuxer());
        return wavEncoder;
    }

    public static IAudioEncoder createLameEncoder() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 29675, new Class[0], IAudioEncoder.class);
        if (proxy.isSupported) {
            return (IAudioEncoder) proxy.result;
        }
        LameEncoder lameEncoder = new LameEncoder();
        lameEncoder.addDataChain(new FileMuxer());
        return lameEncoder;
    }
}
