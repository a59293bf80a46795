/*
 * Base for encoders that send their output to a single IMuxer. Each subclass supplies a file
 * suffix, and initChain passes the muxer the caller's base path with that suffix appended.
 */
package com.cydetec.alliance.anfang.recordUtils.encoder;

import com.cydetec.alliance.anfang.recordUtils.callback.IMuxer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class BaseAudioEncoder implements IAudioEncoder {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected IMuxer dataChain;

    public void addDataChain(IMuxer iMuxer) {
        this.dataChain = iMuxer;
    }

    @Override
    public void initChain(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 29676, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // addDataChain must be called first, or dataChain is null and this throws; for example,
        // base "/x/rec" with suffix S opens "/x/recS".
        this.dataChain.onInit(str + getSuffix());
    }

    public abstract String getSuffix();
}
