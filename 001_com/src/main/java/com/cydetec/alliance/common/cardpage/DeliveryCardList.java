/*
 * Collects the card changes that a presenter subclass decides on in setupCardInfoList: cards to
 * add, cards to remove and cards to update. The subclass reads the view's current list through
 * peekCurrentCardInfList. CardListPresenter then reads the three lists through package-private
 * getters and applies them to the view.
 */
package com.cydetec.alliance.common.cardpage;

import com.cydetec.alliance.common.card.CardInfo;

import java.util.ArrayList;
import java.util.List;

public class DeliveryCardList {
    /**
     * Holds the view's list as handed in by the presenter; this class never changes it.
     */
    private List<CardInfo> mCurrentCardInfList;
    /**
     * The change lists start empty, so the presenter's loops and its set or add call handle a
     * subclass that records nothing.
     */
    private List<CardInfo> mAddCardInfoList = new ArrayList<>();
    private List<CardInfo> mRemoveCardInfoList = new ArrayList<>();
    private List<CardInfo> mUpdateCardInfoList = new ArrayList<>();

    void setCurrentCardInfList(List<CardInfo> currentCardInfList) {
        this.mCurrentCardInfList = currentCardInfList;
    }

    List<CardInfo> getAddCardInfoList() {
        return mAddCardInfoList;
    }

    List<CardInfo> getRemoveCardInfoList() {
        return mRemoveCardInfoList;
    }

    List<CardInfo> getUpdateCardInfoList() {
        return mUpdateCardInfoList;
    }

    public List<CardInfo> peekCurrentCardInfList() {
        return mCurrentCardInfList;
    }

    public void addCardInfo(CardInfo cardInfo) {
        mAddCardInfoList.add(cardInfo);
    }

    public void addCardInfo(List<CardInfo> cardInfoList) {
        mAddCardInfoList.addAll(cardInfoList);
    }

    public void removeCardInfo(CardInfo cardInfo) {
        mRemoveCardInfoList.add(cardInfo);
    }

    public void updateCardInfo(CardInfo cardInfo) {
        mUpdateCardInfoList.add(cardInfo);
    }
}
