/*
 * Builds a task card from up to two HTTP requests. The early-flight request is added only when the
 * feed properties carry a topContentUrl, while the daily-task request is always added. Each call
 * creator copies its response object onto the card and marks it finished, or flags that part as
 * abnormal on a bad result or an error. loadTask lets the base class run the calls and then
 * derives the card-level exception flag from the two parts. setRole has to be called before the
 * daily-task request is built, because it reads currentRole.roleKey.
 */
package com.cydetec.link.platform.newmain.card.asynccardinfo;

import android.text.TextUtils;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.main.MainApi;
import com.cydetec.link.platform.main.model.DailyTaskCardBean;
import com.cydetec.link.platform.newmain.card.Cardable;
import com.cydetec.link.platform.newmain.card.IHttpCallCreator;
import com.cydetec.link.platform.newmain.card.SimpleHttpCallCreator;
import com.cydetec.link.platform.newmain.card.cardinfo.HongXingTaskCardInfo;
import com.cydetec.link.platform.newmain.entity.EarlyFlight;
import com.cydetec.link.platform.newmain.presenter.NewMainPageCardPresenter;
import com.cydetec.link.platform.newmain.widget.RoleMainApi;
import com.cydetec.link.platform.rolemain.RoleItemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HongxingTaskAsynCardInfo extends NewMainPageAsynCardInfo<HongXingTaskCardInfo> {

    private RoleItemInfo currentRole;

    @Override
    public List<IHttpCallCreator<HongXingTaskCardInfo, ? extends Cardable>> getHttpCalls() {
        List<IHttpCallCreator<HongXingTaskCardInfo, ? extends Cardable>> httpCalls = new ArrayList<>();
        // The early-flight call is listed before the daily-task call. Without a topContentUrl,
        // only the daily-task call is returned.
        if (feedCardsVo.properties != null && !TextUtils.isEmpty(feedCardsVo.properties.topContentUrl)) {
            httpCalls.add(mEarlyFlightCall);
        }
        httpCalls.add(mHongXingTaskCall);
        return httpCalls;
    }

    @Override
    public HongXingTaskCardInfo loadCompletedCard() {
        return new HongXingTaskCardInfo();
    }

    private final IHttpCallCreator mHongXingTaskCall = new SimpleHttpCallCreator<HongXingTaskCardInfo, DailyTaskCardBean>() {
        @Override
        public boolean isValidRequest(HongXingTaskCardInfo card) {
            // True until a daily-task response has been stored and marked finished, so a finished
            // card yields false.
            return card == null || card.mDailyTask == null ||
                    !card.mDailyTask.isFinishRequest;
        }

        @Override
        public HttpCall<Result<DailyTaskCardBean>> create(HongXingTaskCardInfo card) {
            return ServiceGenerator.createService(MainApi.class)
                    .getDailyTask(feedCardsVo.url, currentRole.roleKey);
        }

        @Override
        public void onSuccess(HongXingTaskCardInfo card, Result<? extends Cardable> result) {
            if (result != null && card != null) {
                if (result.data instanceof DailyTaskCardBean) {
                    card.mDailyTask = ((DailyTaskCardBean) result.data);
                    // A good daily-task response clears the card-level exception flag here, and
                    // loadTask recomputes it afterwards.
                    card.isCardInfoException = false;
                    card.mDailyTask.isFinishRequest = true;
                } else {
                    card.mDailyTask.isDataInfoException = true;
                }
            }
        }

        @Override
        public void onError(HongXingTaskCardInfo card) {
            card.mDailyTask.isDataInfoException = true;
        }
    };

    private final IHttpCallCreator mEarlyFlightCall = new SimpleHttpCallCreator<HongXingTaskCardInfo, EarlyFlight>() {
        @Override
        public boolean isValidRequest(HongXingTaskCardInfo card) {
            // Mirrors the daily-task check: true until an early-flight response has been stored
            // with isFinishRequest set.
            return card == null || card.mEarlyFlight == null ||
                    !card.mEarlyFlight.isFinishRequest;
        }

        @Override
        public HttpCall<Result<EarlyFlight>> create(HongXingTaskCardInfo card) {
            // Takes the role string from the presenter rather than from currentRole, unlike the
            // daily-task call.
            return ServiceGenerator.createService(RoleMainApi.class)
                    .getManageEarlyFlight(feedCardsVo.properties.topContentUrl, NewMainPageCardPresenter.getExternalCurrentRoleStr());
        }

        @Override
        public void onSuccess(HongXingTaskCardInfo card, Result<? extends Cardable> result) {
            if (result != null && card != null) {
                if (result.data instanceof EarlyFlight) {
                    // The stored object and result.data are the same instance, so setting
                    // isFinishRequest on result.data also marks card.mEarlyFlight finished.
                    card.mEarlyFlight = (EarlyFlight) result.data;
                    card.mEarlyFlight.isDataInfoException = false;
                    ((EarlyFlight) (result.data)).isFinishRequest = true;
                } else {
                    card.mEarlyFlight.isDataInfoException = true;
                }
            }
        }

        @Override
        public void onError(HongXingTaskCardInfo card) {
            card.mEarlyFlight.isDataInfoException = true;
        }
    };

    @Override
    public HongXingTaskCardInfo loadTask() throws IOException {
        // Both mDailyTask and mEarlyFlight are read after this call. For example, a daily task
        // flagged abnormal with a normal early flight gives isCardInfoException false.
        HongXingTaskCardInfo info = super.loadTask();
        //两部分数据均异常时，整张卡片才视为异常
        if (info.mDailyTask.isDataInfoException && info.mEarlyFlight.isDataInfoException) {
            info.isCardInfoException = true;
        } else {
            info.isCardInfoException = false;
        }
        return info;
    }

    /**
     * Needs to be set before the daily-task request is created, since create reads its roleKey.
     */
    public void setRole(RoleItemInfo roleItemInfo) {
        this.currentRole = roleItemInfo;
    }

}
