/*
 * Process-wide CardFactory that registers three card info classes against their card classes in
 * its private constructor, so every caller of getInstance shares one set of mappings.
 */
package com.cydetec.link.platform.newmain.card;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GlobalCardFactory extends CardFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    private GlobalCardFactory() {
        register(AsynCardInfo.class, AsynPlaceHolderCard.class);
        register(DefalutLoadingCardInfo.class, DefalutLoadingCard.class);
        register(DebugCardInfo.class, DebugCard.class);
    }

    public static CardFactory getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 51727, new Class[0], CardFactory.class);
        // INSTANCE is built when SingletonHolder is first initialized, which the class loader does
        // once, with no extra locking.
        return proxy.isSupported ? (CardFactory) proxy.result : SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final GlobalCardFactory INSTANCE = new GlobalCardFactory();

        private SingletonHolder() {
        }
    }
}
