/*
 * Feed card that shows an early-flight panel and reloads it each time the host page resumes.
 * createCardView keeps the Context used by the request callback. onPageLifecycleChange requests
 * the card's feedCardsVo URL on ON_RESUME, and a good response replaces the card info's data and
 * calls updateSelf so setupCard refills the view. There is no throttling, visibility tracking or
 * resume flag here.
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
import com.cydetec.link.platform.main.card.cardinfo.EarlyFlightBCardInfo;
import com.cydetec.link.platform.main.model.EarlyFlightCardBean;
import com.cydetec.link.platform.main.view.EarlyFlightBCardView;
import com.cydetec.link.platform.newmain.card.CardViewHolder;
import com.cydetec.link.platform.newmain.card.SimpleVHCard;

import retrofit2.Response;

public class EarlyFlightBCard extends SimpleVHCard<EarlyFlightBCardInfo> {

    private Context mContext;

    @Override
    public boolean validateCardInfo(EarlyFlightBCardInfo info) {
        // Valid only when info, data and data.machine are non-null; setupCard checks the same
        // before casting the view.
        if (info != null && info.data != null && info.data.machine != null ){
            return true;
        }
        return false;
    }

    @Override
    public void setupCard(CardViewHolder holder, EarlyFlightBCardInfo info) {
        if (info != null && info.data != null && info.data.machine != null ){
            EarlyFlightBCardView itemView =(EarlyFlightBCardView) holder.itemView;
            itemView.fillView(info.data);
        }
    }

    @Override
    public void onPageLifecycleChange(LifecycleOwner owner, Lifecycle.Event event) {
        // Other lifecycle events are ignored; every resume sends a fresh request.
        if (event == Lifecycle.Event.ON_RESUME) {
                ServiceGenerator.createService(MainApi.class)
                        .getEarlyFight(getCardInfo().feedCardsVo.url)
                        .enqueue(new LinkSilentCallback<Result<EarlyFlightCardBean>>(mContext) {
                            @Override
                            public void onResponse(Result<EarlyFlightCardBean> result, Response<?> response, Throwable t) {
                                super.onResponse(result, response, t);
                                // The flag is read after super.onResponse; when it is unset, the
                                // existing data and view are left unchanged.
                                if (dataCorrect) {
                                    getCardInfo().data = result.data;
                                    updateSelf();
                                }
                            }
                        });
        }
    }

    @Override
    public boolean onlySetupViewOnce() {
        // Returns false so the card is not limited to a one-time setup, letting each updateSelf
        // refill the view.
        return false;
    }

    @Override
    public View createCardView(Context context, ViewGroup parent) {
        this.mContext = context;
        return new EarlyFlightBCardView(context);
    }


}
