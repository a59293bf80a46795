/*
 * Chains CardFactory instances and asks them in order, returning the first match. The global
 * factory is added at construction, and later factories go to the front, so the factory added last
 * is asked first and the global one last.
 */
package com.cydetec.alliance.common.card;

import com.cydetec.alliance.common.util.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

/**
 * Card Factory
 */
public class CardFactorySet {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ArrayList<CardFactory> mFactorys = new ArrayList<>();

    public CardFactorySet() {
        mFactorys.add(GlobalCardFactory.getInstance());
    }

    public void addCardFactory(CardFactory cardFactory) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cardFactory}, this, changeQuickRedirect, false, 3394, new Class[]{CardFactory.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Duplicates are skipped by equals. Inserting at index 0 lets a newly added factory
        // override the global mapping for the same info class.
        if (!mFactorys.contains(cardFactory)) {
            mFactorys.add(0, cardFactory);
        }
    }

    public Card genCard(Class<? extends CardInfo> cardInfoCls) throws CardTypeNotFoundException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cardInfoCls}, this, changeQuickRedirect, false, 3395, new Class[]{Class.class}, Card.class);
        if (proxyResult.isSupported) {
            return (Card) proxyResult.result;
        }
        // Each miss is logged and the next factory is tried; the exception is thrown only when
        // every factory misses.
        for (CardFactory factory : mFactorys) {
            try {
                return factory.genCard(cardInfoCls);
            } catch (CardTypeNotFoundException e) {
                LogUtil.e(Card.TAG, "Can not found Card in a CardFactory[" + factory + "]", e);
            }
        }

        throw new CardTypeNotFoundException("Can not found Card by [" + cardInfoCls.getSimpleName() + "]  in CardFactorySet.");
    }

    public Card genCardByViewType(int cardType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cardType}, this, changeQuickRedirect, false, 3396, new Class[]{Integer.TYPE}, Card.class);
        if (proxyResult.isSupported) {
            return (Card) proxyResult.result;
        }
        // A factory returns null for a type it did not generate, so null here means no factory
        // knows the type.
        for (CardFactory factory : mFactorys) {
            Card card = factory.genCardByViewType(cardType);
            if (card != null) {
                return card;
            }
        }

        return null;
    }

    public int getViewType(Class<? extends CardInfo> cardInfoCls) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cardInfoCls}, this, changeQuickRedirect, false, 3397, new Class[]{Class.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // Starts at 0, but the global factory is always in the list, so the loop overwrites it and
        // a total miss returns EMPTY_CARD_TYPE.
        int viewType = 0;
        for (CardFactory factory : mFactorys) {
            viewType = factory.getViewType(cardInfoCls);
            if (viewType != CardFactory.EMPTY_CARD_TYPE) {
                return viewType;
            }
        }

        return viewType;
    }

}
