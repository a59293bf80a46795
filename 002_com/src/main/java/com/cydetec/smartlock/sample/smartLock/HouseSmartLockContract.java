/*
 * Contract between the lock screen and its presenter: View lists the loading-state switches,
 * fillView and the two command-result hooks, and Presenter lists the load, open, lock and destroy
 * requests the screen issues.
 */
package com.cydetec.smartlock.sample.smartLock;

import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.sample.smartLock.bean.HouseSmartLockInfoVo;

public interface HouseSmartLockContract {
    interface View {

        void showLoading();

        void showContent();

        void showFailed();

        void showNone();

        void fillView(HouseSmartLockInfoVo data);

        void setSlidingOpenComplete(SmartLockResponse response);

        void setSlidingCloseComplete(SmartLockResponse response);
    }

    interface Presenter {
        void openSmartLock();

        void lockSmartLock();

        void destroy();

        void loadLockData();
    }
}
