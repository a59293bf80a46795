/*
 * Process-wide CardInfoFactory singleton, created on the first getInstance call through the holder
 * class; it starts with no registered types.
 */
package com.cydetec.alliance.common.card;

public class GlobalCardInfoFactory extends CardInfoFactory {
    private GlobalCardInfoFactory() {
        super();
    }

    public static GlobalCardInfoFactory getInstance() {
        return GlobalCardInfoFactory.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final GlobalCardInfoFactory INSTANCE = new GlobalCardInfoFactory();
    }
}
