/*
 * Displays a house information card whose data is fetched over the network rather than arriving
 * with the card. createCardView builds the view and keeps its context, and each page resume calls
 * fetchCardData. A successful response is written into the card info before updateSelf is called,
 * and setupCard fills the view from that stored data.
 */
package com.cydetec.link.platform.main.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.cydetec.lib.network.callback.LinkSilentCallback;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.HouseCardInfo;
import com.cydetec.link.platform.main.model.HouseInfoBean;
import com.cydetec.link.platform.main.view.HouseInfoCardView;
import com.cydetec.link.platform.newmain.card.CardViewHolder;
import com.cydetec.link.platform.newmain.card.SimpleVHCard;

import retrofit2.Response;

public class HouseInfoCard extends SimpleVHCard<HouseCardInfo> {

    /**
     * Set in createCardView and passed to the network callback; it stays null until a view has
     * been created.
     */
    private Context mContext;

    @Override
    public View createCardView(Context context, ViewGroup container) {
        mContext = context;
        return new HouseInfoCardView(context);
    }

    @Override
    public void setupCard(CardViewHolder holder, HouseCardInfo cardEntry) {
        // Before the first successful fetch data is still null, so the view is left unfilled.
        if (cardEntry == null || cardEntry.data == null) {
            return;
        }
        HouseInfoCardView cardView = (HouseInfoCardView) holder.itemView;
        cardView.setTitle(cardEntry.feedCardsVo.name);
        cardView.setTopDividerVisible(true);
        cardView.fillView(cardEntry.data);
    }

    @Override
    public boolean onlySetupViewOnce() {
        return false;
    }

    @Override
    public void onPageLifecycleChange(LifecycleOwner source, Lifecycle.Event event) {
        // Refetches on every resume, not just the first, so returning to the page reloads the card
        // from feedCardsVo.url.
        if (event == Lifecycle.Event.ON_RESUME) {
            fetchCardData();
        }
    }

    private void fetchCardData() {
        ServiceGenerator.createService(MainApi.class).getHouseInfo(getCardInfo().feedCardsVo.url).enqueue(new LinkSilentCallback<Result<HouseInfoBean>>(mContext) {

            @Override
            public void onResponse(Result<HouseInfoBean> listResult, Response<?> response, Throwable throwable) {
                super.onResponse(listResult, response, throwable);
                // dataCorrect is inherited from LinkSilentCallback and is read only after
                // super.onResponse has handled the response; when it is false the previous data is
                // kept.
                if (dataCorrect) {
                    getCardInfo().data = listResult.data;
                    updateSelf();
                }
            }
        });
    }

}
