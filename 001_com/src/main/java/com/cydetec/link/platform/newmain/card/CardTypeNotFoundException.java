/*
 * A checked exception for a card type that cannot be matched, so callers must catch or declare it.
 */
package com.cydetec.link.platform.newmain.card;

/**
 * description：没有找到的类型的异常信息
 */

public class CardTypeNotFoundException extends Exception {

    /**
     * constructor
     * @param message message
     * @param cause cause
     */
    public CardTypeNotFoundException(String message, Exception cause) {
        super(message, cause);
    }

    /**
     * construction
     *
     * @param message message
     */
    public CardTypeNotFoundException(String message) {
        // This passes a null cause, so getCause() returns null for exceptions built this way.
        this(message, null);
    }

}
