/*
 * A checked exception, so callers looking up a Card for a CardInfo class must handle the case of
 * no registration.
 */
package com.cydetec.alliance.common.card;

/**
 * 没有为某个 CardInfo 类注册 Card 时抛出。
 */
public class CardTypeNotFoundException extends Exception {

    public CardTypeNotFoundException(String message) {
        super(message);
    }

    public CardTypeNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
