/*
 * Builds the bank-task card for the new main page from one HTTP request. The single call creator
 * sends four things to the card's url: the device location, a 0/1 location flag and the role key
 * set through setRole. It then copies the returned article data, the role and any read-more link
 * onto the card. getHttpCalls hands that creator to the base class, and loadCompletedCard supplies
 * a blank card seeded with the configured more-url. setRole has to be called before the request is
 * created, because create reads currentRole.roleKey.
 */
package com.cydetec.link.platform.newmain.card.asynccardinfo;

import android.text.TextUtils;

import com.cydetec.common.utils.collect.CollectionUtil;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.newmain.NewMainApi;
import com.cydetec.link.platform.newmain.card.Cardable;
import com.cydetec.link.platform.newmain.card.IHttpCallCreator;
import com.cydetec.link.platform.newmain.card.SimpleHttpCallCreator;
import com.cydetec.link.platform.newmain.card.cardinfo.BankTaskCardInfo;
import com.cydetec.link.platform.newmain.presenter.NewMainPageCardPresenter;
import com.cydetec.link.platform.rolemain.RoleItemInfo;

import java.util.ArrayList;
import java.util.List;

public class BankTaskAsynCardInfo extends NewMainPageAsynCardInfo<BankTaskCardInfo> {
    private String mLongitude;
    private String mLatitude;
    private int type;
    private RoleItemInfo currentRole;
    /**
     * Returns true when the card, its article data or its article list is missing or empty, so a
     * card that already holds articles yields false.
     */
    private final IHttpCallCreator mArticleCall = new SimpleHttpCallCreator<BankTaskCardInfo, BankTaskCardInfo.ArticleData>() {
        @Override
        public boolean isValidRequest(BankTaskCardInfo card) {
            return card == null || card.articleData == null ||
                    CollectionUtil.isEmpty(card.articleData.articleList);
        }

        @Override
        public HttpCall<Result<BankTaskCardInfo.ArticleData>> create(BankTaskCardInfo card) {
            //经纬度为空时type传1，否则传0
            String[] str = NewMainPageCardPresenter.getLocation();
            // The presenter returns longitude at index 0 and latitude at index 1. Both are kept in
            // fields that outlive this call.
            mLongitude = str[0];
            mLatitude = str[1];
            if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude)) {
                type = 1;
            } else {
                type = 0;
            }
            // Sets the presenter's static isRequest flag each time this request is built; nothing
            // in this class resets it.
            NewMainPageCardPresenter.isRequest = true;
            return ServiceGenerator.createService(NewMainApi.class)
                    .getBankTaskList(feedCardsVo.url, mLongitude, mLatitude, type, currentRole.roleKey);
        }

        @Override
        public void onSuccess(BankTaskCardInfo card, Result<? extends Cardable> result) {
            if (result != null && card != null) {
                if (result.data instanceof BankTaskCardInfo.ArticleData) {
                    card.articleData = ((BankTaskCardInfo.ArticleData) result.data);
                    card.articleData.isDataInfoException = false;
                    // The role used for the request is stored on the card along with its data.
                    card.currentRole = currentRole;
                    String readMore = card.articleData.getReadMore();
                    // An empty read-more link in the response leaves the more-url set by
                    // loadCompletedCard in place.
                    if (!TextUtils.isEmpty(readMore)) {
                        card.setReadMoreUrl(readMore);
                    }
                } else {
                    card.articleData.isDataInfoException = true;
                }
            }
        }

        @Override
        public void onError(BankTaskCardInfo card) {
            card.articleData.isDataInfoException = true;
        }
    };

    @Override
    public List<IHttpCallCreator<BankTaskCardInfo, ? extends Cardable>> getHttpCalls() {
        List<IHttpCallCreator<BankTaskCardInfo, ? extends Cardable>> httpCalls = new ArrayList<>();
        httpCalls.add(mArticleCall);
        return httpCalls;
    }

    @Override
    public BankTaskCardInfo loadCompletedCard() {
        BankTaskCardInfo card = new BankTaskCardInfo();
        // Without feed properties the new card has no read-more url until a response supplies one.
        if (feedCardsVo != null && feedCardsVo.properties != null) {
            card.setReadMoreUrl(feedCardsVo.properties.moreUrl);
        }
        return card;
    }

    public void setRole(RoleItemInfo roleItemInfo) {
        this.currentRole = roleItemInfo;
    }

}
