/*
 * Maps CardInfo classes to Card classes and to integer view types, and creates Card instances by
 * reflection. register gives each pair a new view type from a static counter shared by every
 * factory instance, so types differ across factories. getViewType and genCard try the exact class
 * first and then walk up its superclasses through CardInfo, so a subclass of a registered info
 * class reuses that class's card. genCardByViewType maps a type back to a card class.
 */
package com.cydetec.alliance.common.card;

import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;

public class CardFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned when no class in the chain is registered. It is negative, so it cannot collide with
     * generated types, which start at 1.
     */
    public static final int EMPTY_CARD_TYPE = -100;

    /**
     * Static, so it is shared by all instances: two factories each registering one class get types
     * 1 and 2.
     */
    private static int sCardViewTypeGenerator = 1;//从1开始自增

    private static class CardValue {
        Class<? extends Card> cardCls;  // 卡片
        int viewType;

        CardValue(Class<? extends Card> cardCls, int viewType) {
            this.cardCls = cardCls;
            this.viewType = viewType;
        }
    }

    private HashMap<Class<? extends CardInfo>, CardValue> mCardValueMap = new HashMap<>();

    private SparseArray<Class<? extends Card>> mCardViewTypeMap = new SparseArray<>();

    public void register(Class<? extends CardInfo> cardInfoCls, Class<? extends Card> cardCls) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cardInfoCls, cardCls}, this, changeQuickRedirect, false, 3389, new Class[]{Class.class, Class.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // Null arguments are ignored without using up a type. Registering the same info class
        // again replaces its entry with a new type, while the old type still maps to its card
        // class in mCardViewTypeMap.
        if (cardInfoCls != null && cardCls != null) {
            mCardValueMap.put(cardInfoCls, new CardValue(cardCls, sCardViewTypeGenerator));
            mCardViewTypeMap.put(sCardViewTypeGenerator, cardCls);
            sCardViewTypeGenerator++;
        }
    }

    public int getViewType(Class cls) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 3390, new Class[]{Class.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        if (cls == null) {
            return EMPTY_CARD_TYPE;
        }
        CardValue cardValue = mCardValueMap.get(cls);
        if (cardValue != null) {
            return cardValue.viewType;
        }

        // For C extends B extends CardInfo with only B registered, the first step finds B. The
        // loop ends after checking CardInfo itself.
        do {
            cls = cls.getSuperclass();
            cardValue = mCardValueMap.get(cls);
            if (cardValue != null) {
                return cardValue.viewType;
            }
        } while (cardValue == null && cls != CardInfo.class);

        return EMPTY_CARD_TYPE;
    }

    public Card genCard(Class<? extends CardInfo> cardInfoCls) throws CardTypeNotFoundException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cardInfoCls}, this, changeQuickRedirect, false, 3391, new Class[]{Class.class}, Card.class);
        if (proxyResult.isSupported) {
            return (Card) proxyResult.result;
        }
        if (cardInfoCls == null) {
            throw new IllegalArgumentException("CardInfoClass can not be null.");
        }

        try {
            // Uses the same lookup order as getViewType. Any reflection failure from newCard is
            // wrapped in CardTypeNotFoundException with its cause.
            CardValue cardValue = mCardValueMap.get(cardInfoCls);
            if (cardValue != null) {
                return newCard(cardValue.cardCls);
            }

            Class supCls = cardInfoCls;
            do {
                supCls = supCls.getSuperclass();
                cardValue = mCardValueMap.get(supCls);
                if (cardValue != null) {
                    return newCard(cardValue.cardCls);
                }
            } while (cardValue == null && supCls != CardInfo.class);
        } catch (Exception e) {
            throw new CardTypeNotFoundException("Can not found Card by [" + cardInfoCls.getSimpleName() + "]", e);
        }

        // Reached when no class up to and including CardInfo is registered.
        throw new CardTypeNotFoundException("Can not found Card by [" + cardInfoCls.getSimpleName() + "]");
    }

    private Card newCard(Class<? extends Card> cardCls) throws InstantiationException, IllegalAccessException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cardCls}, this, changeQuickRedirect, false, 3392, new Class[]{Class.class}, Card.class);
        if (proxyResult.isSupported) {
            return (Card) proxyResult.result;
        }
        // Needs an accessible no-argument constructor; otherwise InstantiationException or
        // IllegalAccessException is thrown and wrapped by genCard.
        return cardCls.newInstance();
    }

    public Card genCardByViewType(int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewType}, this, changeQuickRedirect, false, 3393, new Class[]{Integer.TYPE}, Card.class);
        if (proxyResult.isSupported) {
            return (Card) proxyResult.result;
        }
        // An unknown type gives a null class, whose newInstance throws NullPointerException. That
        // exception is caught and printed, and null is returned, which lets CardFactorySet try the
        // next factory.
        Class<? extends Card> cardCls = mCardViewTypeMap.get(viewType);
        Card card = null;
        try {
            card = cardCls.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return card;
    }

}
