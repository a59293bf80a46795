/*
 * The screen of a user's housing demands, loaded page by page (optType 0 first load, 1 refresh,
 * 2 more): loading state, each page's answer, and a failed page.
 */
package com.ke.common.live.view;

import com.ke.common.live.entity.UserHousingDemandListEntity;

public interface ICommonUserHousingDemandView {
    void onRelease();

    void onLogined();

    void showLoading();

    void showLoading(String showContent);

    void updateLoadingContent(String newContent);

    boolean isShowLoading();

    void closeLoading();

    void onDataResponse(int optType, UserHousingDemandListEntity entity);

    void onNetError(int optType);
}
