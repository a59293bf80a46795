/*
 * The screen of a macro room's anchor group: shows loading while a request runs, lists the anchors,
 * is told when a follow went through, and is released when the list cannot be had.
 */
package com.ke.common.live.view;

import com.ke.common.live.entity.AnchorGroupEntity;
import com.ke.common.live.entity.FollowResponseResult;

import java.util.List;

public interface ICommonLiveAnchorListView {
    void showLoading();

    void closeLoading();

    void onRelease();

    void onGetAnchorListResponse(List<AnchorGroupEntity.Anchor> anchors);

    void onFollowSuccess(FollowResponseResult result);
}
