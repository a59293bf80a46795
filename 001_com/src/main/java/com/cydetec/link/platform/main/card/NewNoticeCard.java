/*
 * Renders a notice list card with a title and top divider, and reports each setup to
 * PlatformDigStatisticsManager; validateCardInfo accepts the entry only when it carries a
 * non-empty list.
 */
package com.cydetec.link.platform.main.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.link.platform.dig.PlatformDigStatisticsManager;
import com.cydetec.link.platform.main.card.cardinfo.NewNoticeCardInfo;
import com.cydetec.link.platform.main.view.NewNoticeCardView;
import com.cydetec.link.platform.newmain.card.CardViewHolder;
import com.cydetec.link.platform.newmain.card.SimpleVHCard;

public class NewNoticeCard extends SimpleVHCard<NewNoticeCardInfo> {
    @Override
    public View createCardView(Context context, ViewGroup container) {
        return new NewNoticeCardView(context);
    }

    @Override
    public void setupCard(CardViewHolder holder, NewNoticeCardInfo cardEntry) {
        NewNoticeCardView cardView = (NewNoticeCardView) holder.itemView;
        cardView.setTopDividerVisible(true);
        cardView.setTitle(cardEntry.feedCardsVo.name);
        // fillView receives data with no null check here; validateCardInfo is the only guard in
        // this class.
        cardView.fillView(cardEntry.data);

        PlatformDigStatisticsManager.postNewNoticeCardShow("");
    }

    @Override
    public boolean onlySetupViewOnce() {
        return true;
    }

    @Override
    public boolean validateCardInfo(NewNoticeCardInfo cardEntry) {
        // A null data object or a null or empty list both fail validation.
        return cardEntry.data != null
                && !CollectionUtil.isEmpty(cardEntry.data.list);
    }
}
