/*
 * Forwards a coupon claim to the shared CouponsRepository and exposes the repository's LiveData.
 * Because the repository is a single instance, every CouponsViewModel observes the same event
 * stream. When any one of them is cleared, it cancels the repository's pending Runnable and every
 * recorded call.
 */
package com.ke.common.live.dialog.coupons;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ke.common.live.entity.CouponsInfo;
import com.ke.live.controller.network.NetResponse;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class CouponsViewModel extends ViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CouponsRepository couponsRepository = CouponsRepository.getInstance();
    //准备领取红包
    void readyToAcceptPrize(String liveId,String ticketId,int maxDelayTime){
        if (PatchProxy.proxy(new Object[]{liveId, ticketId, new Integer(maxDelayTime)}, this, changeQuickRedirect, false, 9799, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        couponsRepository.postCoupons(liveId,ticketId,maxDelayTime);
    }

    LiveData<NetResponse<? super CouponsInfo>> getCouponsLiveData(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9800, new Class[0], LiveData.class);
        if (proxyResult.isSupported) {
            return (LiveData) proxyResult.result;
        }
        return couponsRepository.getCouponsLiveData();
    }

    @Override
    public void onCleared() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9801, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCleared();
        // Runs after super.onCleared. Since the repository is shared, this also stops a request
        // started through another view model.
        couponsRepository.clear();
    }
}
