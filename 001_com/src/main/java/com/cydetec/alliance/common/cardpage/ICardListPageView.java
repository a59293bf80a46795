/*
 * The page-side contract CardListPresenter works through and CardListFragment implements: the card
 * list is set, extended, trimmed and updated one card or one list at a time, and the load state is
 * changed and read, with onLoadStateChange receiving each old and new state.
 */
package com.cydetec.alliance.common.cardpage;

import com.cydetec.alliance.common.card.CardInfo;

import java.util.List;

/**
 * 卡片列表页面：CardListPresenter 通过它更新页面上的卡片和加载状态（CardListFragment 实现）。
 */
public interface ICardListPageView {

    void setCardList(List<CardInfo> cardInfoList);

    void addCard(CardInfo cardInfo);

    void addCard(int position, CardInfo cardInfo);

    void addCardList(List<CardInfo> cardInfoList);

    void addCardList(int position, List<CardInfo> cardInfoList);

    void removeCard(CardInfo cardInfo);

    void updateCard(CardInfo cardInfo);

    /**
     * 当前显示的卡片（不含 footer）
     */
    List<CardInfo> getCardList();

    void changeLoadState(CardListLoadState loadState);

    CardListLoadState getCurrentState();

    /**
     * 加载状态变化时回调，oldState 在第一次变化时为 null
     */
    void onLoadStateChange(CardListLoadState oldState, CardListLoadState newState);
}
