/*
 * Builds the daily-task home card from two HTTP requests, an early check-in request and a daily
 * task request, which getHttpCalls hands to the base class in that order. loadCompletedCard
 * supplies the empty card, and each creator's onSuccess copies its response into one field of that
 * card. The daily task request reads feedCardsVo.url and the role key from currentRole, so setRole
 * and the feed config must be set before the requests are created. The early check-in request
 * takes its role string from NewMainPageCardPresenter instead.
 */
package com.cydetec.link.platform.newmain.card.asynccardinfo;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.model.DailyTaskCardBean;
import com.cydetec.link.platform.newmain.NewMainApi;
import com.cydetec.link.platform.newmain.card.Cardable;
import com.cydetec.link.platform.newmain.card.IHttpCallCreator;
import com.cydetec.link.platform.newmain.card.SimpleHttpCallCreator;
import com.cydetec.link.platform.newmain.card.cardinfo.NewDailyTaskCardInfo;
import com.cydetec.link.platform.newmain.entity.EarlyFlight;
import com.cydetec.link.platform.newmain.presenter.NewMainPageCardPresenter;
import com.cydetec.link.platform.rolemain.RoleItemInfo;

import java.util.ArrayList;
import java.util.List;

public class NewDailyTaskAsynCardInfo extends NewMainPageAsynCardInfo<NewDailyTaskCardInfo> {

    private RoleItemInfo currentRole;

    @Override
    public List<IHttpCallCreator<NewDailyTaskCardInfo, ? extends Cardable>> getHttpCalls() {
        // A new list is built on each call, early check-in first, then daily task.
        List<IHttpCallCreator<NewDailyTaskCardInfo, ? extends Cardable>> cardRequestCreators = new ArrayList<>();
        cardRequestCreators.add(mEarlyFlightCall);
        cardRequestCreators.add(mDailyTaskCall);
        return cardRequestCreators;
    }

    @Override
    public NewDailyTaskCardInfo loadCompletedCard(){
        // Both fields of a fresh card are unset, so each creator's isValidRequest lets its request
        // run.
        return new NewDailyTaskCardInfo();
    }

    /**
     * Only mDailyTaskCall reads this role, for its role key.
     */
    public void setRole(RoleItemInfo role) {
        this.currentRole = role;
    }

    //每日任务的早起打卡http请求接口
    private final IHttpCallCreator mEarlyFlightCall = new SimpleHttpCallCreator<NewDailyTaskCardInfo, EarlyFlight>() {
        // Uses the role string from the presenter's static accessor rather than currentRole.
        @Override
        public HttpCall<Result<EarlyFlight>> create(NewDailyTaskCardInfo newDailyTaskCardInfo) {
            return ServiceGenerator.createService(NewMainApi.class).getEarlyFlight(NewMainPageCardPresenter.getExternalCurrentRoleStr());
        }

        @Override
        public boolean isValidRequest(NewDailyTaskCardInfo dailyTaskCardInfo) {
            // The request is repeated until a check-in result with status 0 is replaced by another
            // value; for example, a stored status of 1 skips the request, while status 0 sends it
            // again.
            return dailyTaskCardInfo == null || dailyTaskCardInfo.mEarlyFlight == null || dailyTaskCardInfo.mEarlyFlight.status == 0;
        }

        @Override
        public void onError(NewDailyTaskCardInfo newDailyTaskCardInfo) {
            //早起打卡请求失败时不做处理
        }

        @Override
        public void onSuccess(NewDailyTaskCardInfo newDailyTaskCardInfo, Result<? extends Cardable> result) {
            // The card is changed only when the response data really is an EarlyFlight, so any
            // other data leaves the previous value in place.
            if(result != null && newDailyTaskCardInfo != null){
                if(result.data instanceof EarlyFlight){
                    newDailyTaskCardInfo.mEarlyFlight = (EarlyFlight)result.data;
                }
            }
        }

    };

    //每日任务的每日任务http请求接口
    private final IHttpCallCreator mDailyTaskCall = new SimpleHttpCallCreator<NewDailyTaskCardInfo, DailyTaskCardBean>() {
        @Override
        public HttpCall<Result<DailyTaskCardBean>> create(NewDailyTaskCardInfo newDailyTaskCardInfo) {
            // The URL comes from the feed config on the base class and the role key from setRole.
            return ServiceGenerator.createService(MainApi.class).getDailyTask(feedCardsVo.url, currentRole.roleKey);
        }

        @Override
        public boolean isValidRequest(NewDailyTaskCardInfo dailyTaskCardInfo) {
            // Once a daily task result is stored, later loads of the same card skip this request.
            return dailyTaskCardInfo == null || dailyTaskCardInfo.mDailyTask == null;

        }

        @Override
        public void onError(NewDailyTaskCardInfo netRequestInfo) {
            // Failure handling is left to the SimpleHttpCallCreator default, unlike the early
            // check-in request.
            super.onError(netRequestInfo);
        }

        @Override
        public void onSuccess(NewDailyTaskCardInfo newDailyTaskCardInfo, Result<? extends Cardable> result) {
            if(result != null && newDailyTaskCardInfo != null){
                if(result.data instanceof DailyTaskCardBean){
                    // Any other data type leaves mDailyTask unset, so the request is sent again on
                    // the next load.
                    newDailyTaskCardInfo.mDailyTask = (DailyTaskCardBean)result.data;
                }
            }
        }
    };
}
