package com.cydetec.smartlock.sample.smartLock;

import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.sample.smartLock.bean.HouseSmartLockInfoVo;

/**
 * What the host of the lock screen provides: the lock's data, and what to do with each result
 * (report, upload, feedback). result is 1 for success and 0 for failure; operation is 1 for open
 * and 2 for lock.
 */
public interface SmartLockOperationCallback {

    void loadLockData(NetworkResultListener<HouseSmartLockInfoVo> listener);

    void onOpenComplete(String lockId, SmartLockResponse response, int result);

    void onLockComplete(String lockId, SmartLockResponse response, int result);

    void uploadLockStatus(String lockId, SmartLockResponse response, int operation);

    void uploadLockInfo(String lockId, SmartLockResponse response);

    void onProblemFeedbackClick();

    /**
     * @return the app flavor, "link" for the Link app (green screen) or another one (blue screen)
     */
    String getFlavor();
}
