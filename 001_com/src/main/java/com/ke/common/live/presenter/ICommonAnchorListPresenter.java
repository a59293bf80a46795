/*
 * Loads a macro room's anchor group and follows (or unfollows) an anchor of it.
 */
package com.ke.common.live.presenter;

import com.ke.common.live.entity.FollowEntity;

public interface ICommonAnchorListPresenter {
    void getAnchorListData(int houseId);

    void followAnchor(int followAction, String sense, FollowEntity followEntity);
}
