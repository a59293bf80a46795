/*
 * Card base that supplies a plain CardViewHolder, so subclasses only give the layout and bind data
 * in setupCard.
 */
package com.cydetec.alliance.common.card;

import android.view.View;

/**
 * Description: 简化 {@link Card}
 */

public abstract class SimpleVHCard<T extends CardInfo> extends Card<T, CardViewHolder> {
    @Override
    public CardViewHolder onCreateCardViewHolder(View view) {
        return new CardViewHolder(view);
    }

    @Override
    public abstract void setupCard(CardViewHolder holder, T cardInfo);
}
