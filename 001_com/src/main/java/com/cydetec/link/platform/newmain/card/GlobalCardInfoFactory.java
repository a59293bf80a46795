/*
 * Process-wide CardInfoFactory that adds no behaviour of its own; its private constructor keeps
 * getInstance as the only way to reach the shared object.
 */
package com.cydetec.link.platform.newmain.card;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GlobalCardInfoFactory extends CardInfoFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static GlobalCardInfoFactory getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 51728, new Class[0], GlobalCardInfoFactory.class);
        // The holder class creates INSTANCE the first time it is initialized, so it is built
        // lazily and only once.
        return proxy.isSupported ? (GlobalCardInfoFactory) proxy.result : SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final GlobalCardInfoFactory INSTANCE = new GlobalCardInfoFactory();

        private SingletonHolder() {
        }
    }

    private GlobalCardInfoFactory() {
    }
}
