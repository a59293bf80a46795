/*
 * Shows a content card by handing its data to a presenter: setupCard wraps cardEntry.data, cast to
 * ContentCardTabListVo, in a ContentCardModel and lets a new ContentCardPresenter initialise the
 * ContentCardView.
 */
package com.cydetec.link.platform.main.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cydetec.link.platform.main.card.cardinfo.MarkingContentCardInfo;
import com.cydetec.link.platform.main.model.ContentCardModel;
import com.cydetec.link.platform.main.model.ContentCardTabListVo;
import com.cydetec.link.platform.main.presenter.ContentCardPresenter;
import com.cydetec.link.platform.main.view.ContentCardView;
import com.cydetec.link.platform.newmain.card.CardViewHolder;
import com.cydetec.link.platform.newmain.card.SimpleVHCard;

public class MarkingContentCard extends SimpleVHCard<MarkingContentCardInfo> {
    @Override
    public View createCardView(Context context, ViewGroup container) {
        return new ContentCardView(context);
    }

    @Override
    public void setupCard(CardViewHolder holder, MarkingContentCardInfo cardEntry) {
        ContentCardView view = (ContentCardView) holder.itemView;
        // The cast requires data to be a ContentCardTabListVo; any other type throws
        // ClassCastException.
        ContentCardTabListVo listVo = (ContentCardTabListVo) cardEntry.data;
        ContentCardModel model = new ContentCardModel<>(listVo);
        // The presenter is a local, so nothing in this class keeps a reference to it after init.
        ContentCardPresenter presenter = new ContentCardPresenter(getContext(), view, model);
        presenter.init();
    }

    @Override
    public boolean onlySetupViewOnce() {
        return true;
    }
}
