package com.cydetec.link.platform.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.alliance.common.model.FeedCardsVo;
import com.cydetec.link.platform.main.model.DataBoardCardBean;
import com.cydetec.link.platform.main.model.RankListCardBean;
import com.cydetec.link.platform.main.model.TenantDemandCardBean;
import com.cydetec.link.platform.main.view.DataBoardCardView;
import com.cydetec.link.platform.main.view.RankListCardView;
import com.cydetec.link.platform.main.view.TenantCardView;

/**
 * Builds the home page's feed card of a type from the data its url answered. Types with no card
 * view, and data of the wrong kind, give null: the page leaves such a card out.
 */
public class CardFactory {
    public static final int TYPE_RANK_LIST = 18;
    public static final int TYPE_DATA_BOARD = 19;
    public static final int TYPE_TENANT = 11;

    public static View getCard(Context context, ViewGroup parent, FeedCardsVo cardItem, Object data) {
        if (context == null || cardItem == null) {
            return null;
        }
        switch (cardItem.type) {
            case TYPE_RANK_LIST:
                return data instanceof RankListCardBean ? new RankListCardView(context, (RankListCardBean) data) : null;
            case TYPE_DATA_BOARD:
                return data instanceof DataBoardCardBean
                        ? new DataBoardCardView(context, cardItem.url, (DataBoardCardBean) data) : null;
            case TYPE_TENANT:
                if (!(data instanceof TenantDemandCardBean)) {
                    return null;
                }
                TenantCardView tenantCard = new TenantCardView(context);
                tenantCard.setData((TenantDemandCardBean) data);
                return tenantCard;
            default:
                return null;
        }
    }
}
