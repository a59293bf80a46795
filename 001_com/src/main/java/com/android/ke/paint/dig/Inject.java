/*
 * Factory methods that build the dig data uploading objects. provideDataUploader returns a
 * DigDataUploaderImpl whose constructor calls back into provideLjDigUploaderClient, which in turn
 * uses provideDataUploaderConfig. Each method first lets the Robust PatchProxy return a patched
 * result; otherwise it creates a fresh instance, with nothing cached between calls.
 */
package com.android.ke.paint.dig;

import android.content.Context;

import com.android.ke.paint.dig.config.DataUploaderConfig;
import com.android.ke.paint.dig.config.DataUploaderInterface;
import com.android.ke.paint.dig.config.DigDataUploaderImpl;
import com.cydetec.slowway.LjDigUploaderClient;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class Inject {
    /**
     * Read by PatchProxy to find a patch for these methods; when no supported result comes back,
     * each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    static DataUploaderConfig provideDataUploaderConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 213, new Class[0],
                DataUploaderConfig.class);
        if (result.isSupported) {
            return (DataUploaderConfig) result.result;
        }
        return new DataUploaderConfig();
    }

    public static LjDigUploaderClient provideLjDigUploaderClient(final Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 214,
                new Class[]{Context.class}, LjDigUploaderClient.class);
        if (result.isSupported) {
            return (LjDigUploaderClient) result.result;
        }
        // Uses the application context, so the client keeps no reference to a shorter-lived
        // context such as an Activity.
        return new LjDigUploaderClient(context.getApplicationContext(), provideDataUploaderConfig());
    }

    public static DataUploaderInterface provideDataUploader(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 215,
                new Class[]{Context.class}, DataUploaderInterface.class);
        if (result.isSupported) {
            return (DataUploaderInterface) result.result;
        }
        return new DigDataUploaderImpl(context.getApplicationContext());
    }
}
