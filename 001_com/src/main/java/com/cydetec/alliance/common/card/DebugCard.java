/*
 * Card that shows a DebugCardInfo's debugInfo text; the layout's root view must be a TextView,
 * because setupCard casts itemView directly.
 */
package com.cydetec.alliance.common.card;

import android.widget.TextView;

import com.cydetec.alliance.common.R;

public class DebugCard extends SimpleVHCard<DebugCardInfo> {

    @Override
    public int getLayoutResId() {
        return R.layout.m_c_card_debug_layout;
    }

    @Override
    public void setupCard(CardViewHolder holder, DebugCardInfo cardInfo) {
        ((TextView) holder.itemView).setText(cardInfo.debugInfo);
    }
}
