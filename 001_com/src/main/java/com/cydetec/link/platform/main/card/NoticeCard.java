/*
 * Renders a notice feed card with a top divider and no title, filling it from the entry's data;
 * validateCardInfo rejects entries without data or with an empty list.
 */
package com.cydetec.link.platform.main.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.link.platform.main.card.cardinfo.NoticeCardInfo;
import com.cydetec.link.platform.main.view.NoticeFeedCardView;
import com.cydetec.link.platform.newmain.card.CardViewHolder;
import com.cydetec.link.platform.newmain.card.SimpleVHCard;

public class NoticeCard extends SimpleVHCard<NoticeCardInfo> {
    @Override
    public View createCardView(Context context, ViewGroup container) {
        return new NoticeFeedCardView(context);
    }

    @Override
    public void setupCard(CardViewHolder holder, NoticeCardInfo cardEntry) {
        NoticeFeedCardView cardView = (NoticeFeedCardView) holder.itemView;
        cardView.setTopDividerVisible(true);
        // setupCard itself does not check data; the only check on it is validateCardInfo below.
        cardView.fillView(cardEntry.data);
    }

    @Override
    public boolean onlySetupViewOnce() {
        // Returns true, as NewNoticeCard does, whereas HouseInfoCard returns false.
        return true;
    }

    @Override
    public boolean validateCardInfo(NoticeCardInfo cardEntry) {
        return cardEntry.data != null
                && !CollectionUtil.isEmpty(cardEntry.data.list);
    }
}
