/*
 * Keeps one process-wide client that holds the caller's callback and context. It creates each
 * lock-type manager lazily on that type's first command and reuses it afterwards. Every command
 * goes through managerOf, which also records its pick as the current manager, so destroy reaches
 * only the manager of the latest command. init must come first: before it, managerOf finds no
 * callback, and every command answers false or does nothing.
 */
package com.cydetec.smartlock;

import android.content.Context;

import com.cydetec.common.log.Logg;

/**
 * Entry of the first lock managers (used by the Flutter lock plug-in): picks the manager by the
 * lock's type on every command (1 Sherlock: SLKManager, 2 Oitsme: AYManager) and hands the command
 * to it; outcomes come in the ISmartLockCallBack given to init. An unknown type answers false.
 */
public class SmartLockClient {

    private static final String TAG = "SmartLockClient";

    private ISmartLockCallBack mCallBack;
    private Context mContext;
    private SmartLockManager mSLKManager;
    private SmartLockManager mAYManager;
    private SmartLockManager mCurrent;

    private SmartLockClient() {
    }

    public static SmartLockClient getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        /**
         * The holder class is initialized on the first getInstance, which creates the single
         * instance once under the JVM's class-initialization guarantee.
         */
        private static final SmartLockClient INSTANCE = new SmartLockClient();
    }

    /**
     * A new callback or context replaces the managers, so later commands answer there.
     */
    public void init(ISmartLockCallBack callBack, Context context) {
        // Disconnects the old current manager before the fields are replaced. Clearing both
        // managers makes the next command build fresh ones with the new callback and context.
        destroy();
        mCallBack = callBack;
        mContext = context;
        mSLKManager = null;
        mAYManager = null;
        SmartLockSdk.init(context);
    }

    private SmartLockManager managerOf(SmartLockInfo info) {
        // With no callback yet there is nothing to answer to, so no manager is built.
        if (info == null || mCallBack == null) {
            return null;
        }
        switch (info.getLockType()) {
            case 1:
                if (mSLKManager == null) {
                    mSLKManager = new SLKManager(mCallBack, mContext);
                }
                // Example: a search on a type 1 lock followed by an open on a type 2 lock leaves
                // the AYManager current, so destroy then disconnects only that one.
                mCurrent = mSLKManager;
                return mCurrent;
            case 2:
                if (mAYManager == null) {
                    mAYManager = new AYManager(mCallBack, mContext);
                }
                mCurrent = mAYManager;
                return mCurrent;
            default:
                Logg.e(TAG, "not a valid lock type: " + info.getLockType());
                return null;
        }
    }

    public boolean search(SmartLockInfo info) {
        SmartLockManager manager = managerOf(info);
        // The && skips the call on a null manager, so an unknown type or missing info answers
        // false without reaching any callback.
        return manager != null && manager.search(info);
    }

    public boolean bind(SmartLockInfo info) {
        SmartLockManager manager = managerOf(info);
        return manager != null && manager.bind(info);
    }

    public boolean open(SmartLockInfo info) {
        SmartLockManager manager = managerOf(info);
        return manager != null && manager.open(info);
    }

    public boolean lock(SmartLockInfo info) {
        SmartLockManager manager = managerOf(info);
        return manager != null && manager.lock(info);
    }

    public boolean reverseLock(SmartLockInfo info) {
        SmartLockManager manager = managerOf(info);
        return manager != null && manager.reverseLock(info);
    }

    public boolean adjustLock(SmartLockInfo info) {
        SmartLockManager manager = managerOf(info);
        return manager != null && manager.adjustLock(info);
    }

    public boolean saveAdjustedLock(SmartLockInfo info) {
        SmartLockManager manager = managerOf(info);
        return manager != null && manager.saveAdjustedLock(info);
    }

    public void notifyDeviceStatus(SmartLockInfo info) {
        // With no manager the request is dropped silently: this method and upgradeFirmware return
        // nothing, and no callback is told.
        SmartLockManager manager = managerOf(info);
        if (manager != null) {
            manager.notifyDeviceStatus(info);
        }
    }

    public void upgradeFirmware(SmartLockInfo info, String firmwarePath, ISmartLockOtaCallback callback) {
        SmartLockManager manager = managerOf(info);
        if (manager != null) {
            manager.upgradeFirmware(info, firmwarePath, callback);
        }
    }

    /**
     * Disconnects the lock of the last command.
     */
    public void destroy() {
        if (mCurrent != null) {
            mCurrent.destroy();
            mCurrent = null;
        }
    }
}
