package com.cydetec.smartlock;

/**
 * Progress and result of a lock firmware upgrade.
 */
public interface ISmartLockOtaCallback {

    void onUpdateStart();

    void onUpdateProgress(int progress, int current, int total);

    void onUpdateCompleted(int version, int subVersion, int md5);

    void onUpdateError(SmartLockOTAResult result);
}
