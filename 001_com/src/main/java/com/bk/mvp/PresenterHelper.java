/*
 * Gives a single static entry point for HTTP call configuration. It returns a new
 * HttpCallConfig.Builder bound to the given presenter, unless a supported PatchProxy result
 * replaces it.
 */
package com.bk.mvp;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PresenterHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static HttpCallConfig.Builder with(BKBasePresenter presenter) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{presenter}, null, changeQuickRedirect, true, 3621, new Class[]{BKBasePresenter.class}, HttpCallConfig.Builder.class);
        if (proxyResult.isSupported) {
            return (HttpCallConfig.Builder) proxyResult.result;
        }
        return HttpCallConfig.Builder.newInstance(presenter);
    }
}
