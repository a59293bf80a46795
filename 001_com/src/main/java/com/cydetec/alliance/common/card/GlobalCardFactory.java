/*
 * Process-wide CardFactory, created lazily and once through the holder-class idiom, that maps the
 * built-in placeholder, loading and debug CardInfo types to their cards.
 */
package com.cydetec.alliance.common.card;

/**
 * Description: 全局 CardFactory
 */

public class GlobalCardFactory extends CardFactory {

    private GlobalCardFactory() {
        super();
        register(AsynCardInfo.class, AsynPlaceHolderCard.class);
        register(DefalutLoadingCardInfo.class, DefalutLoadingCard.class);
        register(DebugCardInfo.class, DebugCard.class);
    }

    public static CardFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final GlobalCardFactory INSTANCE = new GlobalCardFactory();
    }
}
