/*
 * Supplies the sampling strategy that NetworkSamplingViewModel uses, so the view model depends
 * only on NetworkSamplingStrategyInterface.
 */
package com.ke.common.live.utils.networksampling;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Inject {
    public static ChangeQuickRedirect changeQuickRedirect;

    Inject() {
    }

    static NetworkSamplingStrategyInterface provideNetworkSamplingStrategy(int goodThreshold) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(goodThreshold)}, null, changeQuickRedirect, true, 11774, new Class[]{Integer.TYPE}, NetworkSamplingStrategyInterface.class);
        if (result.isSupported) {
            return (NetworkSamplingStrategyInterface) result.result;
        }
        // The threshold passes straight through to NetworkSamplingDefaultStrategy, which stamps it
        // on every result it builds.
        return new NetworkSamplingDefaultStrategy(goodThreshold);
    }
}
