/*
 * Loads a paged feed card through two HTTP call creators listed in order: first the list of feed
 * tag types, then a page of feed data for the first tag. The tag call stores the first tag in
 * mFeedTagType, and the feed call reports false until that field is set, so the order in
 * getHttpCalls matters. Each successful feed page advances mPageNumber. Further pages are
 * requested only while the last response reported more. The city code is read once, when the
 * object is created.
 */
package com.cydetec.link.platform.newmain.card.asynccardinfo;

import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.base.model.login.CityCodeVo;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.link.platform.newmain.NewMainApi;
import com.cydetec.link.platform.newmain.card.Cardable;
import com.cydetec.link.platform.newmain.card.HttpCallsAsynCardInfo;
import com.cydetec.link.platform.newmain.card.IHttpCallCreator;
import com.cydetec.link.platform.newmain.card.SimpleHttpCallCreator;
import com.cydetec.link.platform.newmain.card.cardinfo.FeedCardInfo;
import com.cydetec.link.platform.newmain.entity.FeedData;
import com.cydetec.link.platform.newmain.entity.FeedTagTypes;

import java.util.ArrayList;
import java.util.List;

public class FeedAsynCardInfo extends HttpCallsAsynCardInfo<FeedCardInfo> {
    /**
     * Read once at construction and used by every feed request, so this instance does not see a
     * later city change.
     */
    final CityCodeVo cityCode = ConfigSpUtils.getCityCode();
    /**
     * Page counter that starts at 1 and goes up after each successful feed response; nothing here
     * resets it.
     */
    int mPageNumber = 1;
    private FeedTagTypes.FeedTagType mFeedTagType;

    private final IHttpCallCreator mFeedTagCall = new SimpleHttpCallCreator<FeedCardInfo, FeedTagTypes>() {
        @Override
        public boolean isValidRequest(FeedCardInfo card) {
            return card.feedTagTypes == null;
        }

        @Override
        public HttpCall<Result<FeedTagTypes>> create(FeedCardInfo info) {
            return ServiceGenerator.createService(NewMainApi.class).getFeedTagType();
        }

        @Override
        public void onSuccess(FeedCardInfo card, Result<? extends Cardable> result) {
            if (result == null || card == null) return;
            if (result.data instanceof FeedTagTypes) {
                card.feedTagTypes = (FeedTagTypes) result.data;
                // Only the first tag type drives the feed. A null or empty list leaves
                // mFeedTagType null, which keeps the feed call reporting false.
                final List<FeedTagTypes.FeedTagType> list = card.feedTagTypes.tagTypes;
                if (list != null && !list.isEmpty()) {
                    mFeedTagType = card.feedTagTypes.tagTypes.get(0);
                }
            }
        }
    };
    private final IHttpCallCreator mFeedCall = new SimpleHttpCallCreator<FeedCardInfo, FeedData>() {
        @Override
        public boolean isValidRequest(FeedCardInfo card) {
            // False until the tag call has picked a tag. After that it is true for the first page
            // and then only while the last page's more flag is set.
            if (mFeedTagType == null) return false;
            if (card == null) return false;
            if (card.feedData != null) {
                return card.feedData.more;
            }
            return true;
        }

        @Override
        public HttpCall<Result<FeedData>> create(FeedCardInfo info) {
            // The fixed arguments 5 and 10 go with the current page and the tag id; for example,
            // after two successful pages mPageNumber is 3.
            return ServiceGenerator.createService(NewMainApi.class).getFeedData(5, mPageNumber, 10, mFeedTagType.tagTypeId, cityCode.code);
        }

        @Override
        public void onSuccess(FeedCardInfo card, Result<? extends Cardable> result) {
            if (result == null || card == null) return;
            if (result.data instanceof FeedData) {
                card.feedData = ((FeedData) result.data);
                // isFirstLoad is true only for the page fetched while the counter was 1. The
                // counter is raised afterwards, so the next page reports false.
                card.isFirstLoad = mPageNumber == 1;
                card.isLoadSuccess = true;
                mPageNumber++;
            }

        }

        @Override
        public void onError(FeedCardInfo feedCardInfo) {
            // A failed page leaves mPageNumber unchanged, so the next request asks for the same
            // page again.
            feedCardInfo.isLoadSuccess = false;
        }

        @Override
        public void onInterceptRequest(FeedCardInfo feedCardInfo) {
        }
    };

    @Override
    public List<IHttpCallCreator<FeedCardInfo, ? extends Cardable>> getHttpCalls() {
        List<IHttpCallCreator<FeedCardInfo, ? extends Cardable>> httpCalls = new ArrayList<>();
        httpCalls.add(mFeedTagCall);
        httpCalls.add(mFeedCall);
        return httpCalls;
    }

    @Override
    public FeedCardInfo loadCompletedCard() {
        return new FeedCardInfo();
    }

}
