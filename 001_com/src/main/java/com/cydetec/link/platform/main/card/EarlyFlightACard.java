/*
 * Feed card that shows an early-flight panel and refreshes its data from the network.
 * createCardView builds an EarlyFlightACardView and keeps its Context for the request callback.
 * fetchCardData runs on page resume and whenever the card becomes visible, posts the request
 * through a lazily created ThrottleRunnable, and on a good response stores the new data in the
 * card info and calls updateSelf. setupCard then fills the view and, if isResumeUpdate is set,
 * calls resume once.
 */
package com.cydetec.link.platform.main.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.cydetec.lib.network.callback.LinkSilentCallback;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.card.cardinfo.EarlyFlightACardInfo;
import com.cydetec.link.platform.main.model.EarlyFlightCardBean;
import com.cydetec.link.platform.main.view.EarlyFlightACardView;
import com.cydetec.link.platform.newmain.card.CardViewHolder;
import com.cydetec.link.platform.newmain.card.SimpleVHCard;
import com.cydetec.link.platform.utils.ThrottleRunnable;

import retrofit2.Response;

public class EarlyFlightACard extends SimpleVHCard<EarlyFlightACardInfo> {

    private Context mContext;

    /**
     * Created on first use by getThrottleRunnable, so every fetch is posted through this one
     * instance.
     */
    private ThrottleRunnable throttleRunnable;

    /**
     * Holds the last onHiddenChanged value; fetchCardData sends no request while it is true.
     */
    private boolean isHidden = false;

    @Override
    public boolean validateCardInfo(EarlyFlightACardInfo info) {
        // Valid only when info, its data and data.machine are all non-null; setupCard repeats the
        // same check before casting the view.
        if (info != null && info.data != null && info.data.machine != null ){
            return true;
        }
        return false;
    }

    @Override
    public void setupCard(CardViewHolder holder, EarlyFlightACardInfo info) {
        if (info != null && info.data != null && info.data.machine != null ){
            EarlyFlightACardView itemView =(EarlyFlightACardView) holder.itemView;
            itemView.fillView(info.data);
            // Only a completed fetch sets this flag, so other rebinds fill the view without
            // resuming it; clearing it stops later rebinds from resuming again.
            if (info.isResumeUpdate){
                itemView.resume();
                info.isResumeUpdate = false;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // Becoming visible triggers a refresh; hiding only records the state.
        if (!hidden){
            fetchCardData();
        }
    }

    @Override
    public void onPageLifecycleChange(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            fetchCardData();
        }
    }

    private void fetchCardData(){
        // The request path comes from feedCardsVo.url, so a missing or empty URL means no fetch.
        if (getCardInfo() != null && getCardInfo().feedCardsVo != null && !TextUtils.isEmpty(getCardInfo().feedCardsVo.url)){
            if (!isHidden){
                getThrottleRunnable().postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ServiceGenerator.createService(MainApi.class)
                                .getEarlyFight(getCardInfo().feedCardsVo.url)
                                .enqueue(new LinkSilentCallback<Result<EarlyFlightCardBean>>(mContext) {
                                    @Override
                                    public void onResponse(Result<EarlyFlightCardBean> result, Response<?> response, Throwable t) {
                                        super.onResponse(result, response, t);
                                        // The flag is read after super.onResponse, which lets the
                                        // parent callback decide whether result.data is usable;
                                        // otherwise the current data stays.
                                        if (dataCorrect) {
                                            getCardInfo().data = result.data;
                                            // lets setupCard resume the view once the new data is shown
                                            getCardInfo().isResumeUpdate = true;
                                            updateSelf();
                                        }
                                    }
                                });
                    }
                });
            }
        }
    }

    @Override
    public boolean onlySetupViewOnce() {
        return false;
    }

    @Override
    public View createCardView(Context context, ViewGroup parent) {
        this.mContext = context;
        return new EarlyFlightACardView(context);
    }

    public ThrottleRunnable getThrottleRunnable(){
            if (throttleRunnable == null){
                throttleRunnable = new ThrottleRunnable();
            }
            return throttleRunnable;
          }
}
