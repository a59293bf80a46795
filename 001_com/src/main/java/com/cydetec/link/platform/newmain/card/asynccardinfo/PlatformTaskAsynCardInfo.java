/*
 * Builds the platform task home card from up to two requests, a top "numbers" block and a bottom
 * article list. Each request is added only when its URL in the feed properties is non-empty.
 * loadCompletedCard makes the card and stores the "more" URL, and loadTask then flags the whole
 * card as failed only when both parts failed. Each creator's onSuccess replaces its part, clears
 * that part's error flag, marks it finished and saves any read-more URL, while onError or a
 * mismatched data type sets the part's error flag. setRole must be called before requests are
 * created, because both creators read the role key.
 */
package com.cydetec.link.platform.newmain.card.asynccardinfo;

import android.text.TextUtils;

import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.newmain.NewMainApi;
import com.cydetec.link.platform.newmain.card.Cardable;
import com.cydetec.link.platform.newmain.card.IHttpCallCreator;
import com.cydetec.link.platform.newmain.card.SimpleHttpCallCreator;
import com.cydetec.link.platform.newmain.card.cardinfo.PlatformTaskCardInfo;
import com.cydetec.link.platform.rolemain.RoleItemInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlatformTaskAsynCardInfo extends NewMainPageAsynCardInfo<PlatformTaskCardInfo> {

    private RoleItemInfo currentRole;

    @Override
    public List<IHttpCallCreator<PlatformTaskCardInfo, ? extends Cardable>> getHttpCalls() {
        List<IHttpCallCreator<PlatformTaskCardInfo, ? extends Cardable>> cardRequestCreators = new ArrayList<>();
        // Without feed config or properties the list stays empty and no request runs; for example,
        // a top URL with an empty bottom URL yields only mNumCall.
        if (feedCardsVo != null && feedCardsVo.properties != null) {
            if (!TextUtils.isEmpty(feedCardsVo.properties.topContentUrl)) {
                cardRequestCreators.add(mNumCall);
            }
            if (!TextUtils.isEmpty(feedCardsVo.properties.bottomContentURL)) {
                cardRequestCreators.add(mArticleCall);
            }
        }

        return cardRequestCreators;
    }

    @Override
    public PlatformTaskCardInfo loadCompletedCard() {
        PlatformTaskCardInfo platformTaskCardInfo = new PlatformTaskCardInfo();
        // The "more" URL is copied only when properties exist; otherwise it is left as the card's
        // default.
        if (feedCardsVo != null && feedCardsVo.properties != null) {
            platformTaskCardInfo.setSaasMoreUrl(feedCardsVo.properties.moreUrl);
        }
        return platformTaskCardInfo;
    }

    @Override
    public PlatformTaskCardInfo loadTask() throws IOException {
        PlatformTaskCardInfo platformTaskCardInfo = super.loadTask();
        // Example: articles fail and numbers succeed, so the card is not flagged; only when both
        // parts fail is it flagged.
        if (platformTaskCardInfo.articleData.isDataInfoException && platformTaskCardInfo.numData.isDataInfoException) {
            platformTaskCardInfo.isCardInfoException = true;
        } else {
            platformTaskCardInfo.isCardInfoException = false;
        }
        return platformTaskCardInfo;
    }

    /**
     * Both creators read this role's key when they build their requests.
     */
    public void setRole(RoleItemInfo role) {
        this.currentRole = role;
    }

    //获取平台任务首页的顶部数据
    private final IHttpCallCreator mNumCall = new SimpleHttpCallCreator<PlatformTaskCardInfo, PlatformTaskCardInfo.NumData>() {
        @Override
        public HttpCall<Result<PlatformTaskCardInfo.NumData>> create(PlatformTaskCardInfo platformTaskCardInfo) {
            // topContentUrl was checked non-empty in getHttpCalls before this creator was added.
            return ServiceGenerator.createService(NewMainApi.class).getNumList(feedCardsVo.properties.topContentUrl, currentRole.roleKey);
        }

        @Override
        public boolean isValidRequest(PlatformTaskCardInfo newDailyTaskCardInfo) {
            // The request runs when there is no data yet, when an earlier request did not finish,
            // or on every refresh, so a refresh always fetches again.
            return newDailyTaskCardInfo == null || newDailyTaskCardInfo.numData == null || !newDailyTaskCardInfo.numData.isFinishRequest || newDailyTaskCardInfo.isRefresh();

        }

        @Override
        public void onError(PlatformTaskCardInfo newDailyTaskCardInfo) {
            // Only the error flag is set; the numData already held is kept.
            newDailyTaskCardInfo.numData.isDataInfoException = true;
        }

        @Override
        public void onSuccess(PlatformTaskCardInfo platformTaskCardInfo, Result<? extends Cardable> result) {
            if (result != null && platformTaskCardInfo != null) {
                if (result.data instanceof PlatformTaskCardInfo.NumData) {
                    // The response object replaces the old numData entirely, so the flags set
                    // below live on the new object.
                    platformTaskCardInfo.numData = (PlatformTaskCardInfo.NumData) result.data;
                    platformTaskCardInfo.numData.isDataInfoException = false;//标记缓存获取或者网络获取的首页卡片报错情况
                    platformTaskCardInfo.numData.isFinishRequest = true;
                    String url = platformTaskCardInfo.numData.getReadMoreUrl();
                    // An empty read-more URL keeps the URL saved earlier instead of clearing it.
                    if (!TextUtils.isEmpty(url)) { //保存新的url到PlatformTaskCardInfo
                        platformTaskCardInfo.setNumDataMoreUrl(url);
                    }
                } else {
                    // A response whose data is not NumData counts as a failure, the same as
                    // onError.
                    platformTaskCardInfo.numData.isDataInfoException = true;
                }
            }
        }
    };

    //获取平台任务首页的底部list数据
    private final IHttpCallCreator mArticleCall = new SimpleHttpCallCreator<PlatformTaskCardInfo, PlatformTaskCardInfo.ArticleData>() {
        @Override
        public HttpCall<Result<PlatformTaskCardInfo.ArticleData>> create(PlatformTaskCardInfo platformTaskCardInfo) {
            // bottomContentURL was checked non-empty in getHttpCalls before this creator was
            // added.
            return ServiceGenerator.createService(NewMainApi.class).getArticleList(feedCardsVo.properties.bottomContentURL, currentRole.roleKey);
        }

        @Override
        public boolean isValidRequest(PlatformTaskCardInfo newDailyTaskCardInfo) {
            // Same rule as the numbers request: no data, an unfinished request, or a refresh
            // triggers a fetch.
            return newDailyTaskCardInfo == null || newDailyTaskCardInfo.articleData == null || !newDailyTaskCardInfo.articleData.isFinishRequest || newDailyTaskCardInfo.isRefresh();
        }

        @Override
        public void onError(PlatformTaskCardInfo newDailyTaskCardInfo) {
            // Marks only the article part failed, which feeds the both-parts check in loadTask.
            newDailyTaskCardInfo.articleData.isDataInfoException = true;
        }

        @Override
        public void onSuccess(PlatformTaskCardInfo platformTaskCardInfo, Result<? extends Cardable> result) {
            if (result != null && platformTaskCardInfo != null) {
                if (result.data instanceof PlatformTaskCardInfo.ArticleData) {
                    // Clears the error flag and marks the request finished on the new object, so
                    // the next non-refresh load skips it.
                    platformTaskCardInfo.articleData = (PlatformTaskCardInfo.ArticleData) result.data;
                    platformTaskCardInfo.articleData.isDataInfoException = false;//标记缓存获取或者网络获取的首页卡片报错情况
                    platformTaskCardInfo.articleData.isFinishRequest = true;
                    String url = platformTaskCardInfo.articleData.getReadMoreUrl();
                    if (!TextUtils.isEmpty(url)) { //保存新的url到PlatformTaskCardInfo
                        platformTaskCardInfo.setArticleMoreUrl(url);
                    }
                } else {
                    // Any other data type is treated as a failed article fetch.
                    platformTaskCardInfo.articleData.isDataInfoException = true;
                }
            }
        }
    };
}
