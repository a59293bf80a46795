/*
 * Loads a user's housing demands page by page (type 0 first load, 1 refresh, 2 next page).
 */
package com.ke.common.live.presenter;

public interface ICommonUserHousingDemandPresenter {
    void getUserHousingDemandList(String cid, int type);
}
