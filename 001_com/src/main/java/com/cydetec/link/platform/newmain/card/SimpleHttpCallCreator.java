/*
 * Default IHttpCallCreator. It accepts every request and does nothing when a request is
 * intercepted.
 */
package com.cydetec.link.platform.newmain.card;

public abstract class SimpleHttpCallCreator<C extends CardInfo, R extends Cardable> implements IHttpCallCreator<C, R> {


    @Override
    public boolean isValidRequest(C cardInfo) {
        return true;
    }

    @Override
    public void onInterceptRequest(C cardInfo) {
    }

    @Override
    public void onError(C cardInfo) {
        // On error it sets the card's failure flag, and a null card is skipped instead of
        // throwing.
        if (cardInfo != null) {
            cardInfo.isCardInfoException = true;
        }
    }

}
