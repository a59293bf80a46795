/*
 * Maps positive integer card types to a CardInfo class and a converter, and builds filled CardInfo
 * objects from arbitrary data. register records the pair. genCardInfo looks the pair up, creates
 * an instance by reflection through newCardInfo, then lets the converter copy the data source into
 * it. A non-positive type, null data, an unregistered type or a failed instantiation all yield
 * null instead of an exception.
 */
package com.cydetec.alliance.common.card;

import android.util.SparseArray;

import com.cydetec.alliance.common.util.CustomerErrorUtil;

public class CardInfoFactory {
    private SparseArray<CardInfoValue> mCardInfoMap;

    public CardInfoFactory() {
        mCardInfoMap = new SparseArray<>();
    }

    /**
     * Types of zero or below and a null class are ignored silently, and registering the same type
     * again replaces the earlier entry.
     */
    public void register(int cardType, Class<? extends CardInfo> cardInfoClass, CardInfoConverter converter) {
        if (cardType > 0 && cardInfoClass != null) {
            CardInfoValue value = new CardInfoValue(cardInfoClass, converter);
            mCardInfoMap.put(cardType, value);
        }
    }

    public CardInfo genCardInfo(int cardType, Object dataSource) {
        if (cardType > 0 && dataSource != null) {
            CardInfoValue value = mCardInfoMap.get(cardType);
            if (value != null) {
                CardInfo cardInfo = newCardInfo(value.cardInfoClass);
                if (cardInfo != null) {
                    value.infoConverter.convert(cardInfo, dataSource);
                    return cardInfo;
                }
            }
        }
        return null;
    }

    /**
     * Needs an accessible no-argument constructor; any failure is reported and returns null.
     */
    private CardInfo newCardInfo(Class<? extends CardInfo> cardInfoClass) {
        try {
            return cardInfoClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            CustomerErrorUtil.simpleUpload("newCardInfoError", "KeCard", "newCardInfoError", e);
            return null;
        }
    }

    private static class CardInfoValue {
        private Class<? extends CardInfo> cardInfoClass;
        private CardInfoConverter infoConverter;

        CardInfoValue(Class<? extends CardInfo> cardInfoClass, CardInfoConverter infoConverter) {
            this.cardInfoClass = cardInfoClass;
            this.infoConverter = infoConverter;
        }
    }
}
