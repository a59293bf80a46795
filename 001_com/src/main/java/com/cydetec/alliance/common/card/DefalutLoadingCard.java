/*
 * Card for a loading footer layout that binds no data, so any CardInfo fits; it creates the same
 * plain CardViewHolder as SimpleVHCard.
 */
package com.cydetec.alliance.common.card;

import android.view.View;

import com.cydetec.alliance.common.R;

public class DefalutLoadingCard extends SimpleVHCard<CardInfo> {
    @Override
    public int getLayoutResId() {
        return R.layout.m_c_card_defaultloading_footer;
    }

    @Override
    public void setupCard(CardViewHolder holder, CardInfo cardInfo) {

    }

    @Override
    public CardViewHolder onCreateCardViewHolder(View view) {
        return new CardViewHolder(view);
    }
}
