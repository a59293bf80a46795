/*
 * Builds the statistics upload objects. provideDataUploader returns a DigDataUploaderImpl, whose
 * constructor calls back into provideLjDigUploaderClient, which in turn takes a new
 * DataUploaderConfig from provideDataUploaderConfig. Every call creates new objects with nothing
 * cached, and a patch result can replace any of the factories.
 */
package com.ke.live.framework.core.statistics;

import android.content.Context;

import com.ke.live.framework.core.statistics.config.DataUploaderConfig;
import com.ke.live.framework.core.statistics.config.DataUploaderInterface;
import com.ke.live.framework.core.statistics.config.DigDataUploaderImpl;
import com.cydetec.slowway.LjDigUploaderClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Inject {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so only code in this package, such as provideLjDigUploaderClient, can
     * obtain a config through it.
     */
    static DataUploaderConfig provideDataUploaderConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19632, new Class[0], DataUploaderConfig.class);
        return result.isSupported ? (DataUploaderConfig) result.result : new DataUploaderConfig();
    }

    public static LjDigUploaderClient provideLjDigUploaderClient(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 19633, new Class[]{Context.class}, LjDigUploaderClient.class);
        // The client is given the application context, not the context passed in, so it does not
        // keep a shorter-lived context alive. context must be non-null, or getApplicationContext
        // throws.
        return result.isSupported ? (LjDigUploaderClient) result.result : new LjDigUploaderClient(context.getApplicationContext(), provideDataUploaderConfig());
    }

    public static DataUploaderInterface provideDataUploader(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 19634, new Class[]{Context.class}, DataUploaderInterface.class);
        return result.isSupported ? (DataUploaderInterface) result.result : new DigDataUploaderImpl(context.getApplicationContext());
    }
}
