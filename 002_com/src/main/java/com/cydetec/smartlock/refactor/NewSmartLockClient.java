/*
 * Routes each smart-lock call from the app to a lock-specific manager chosen by the lock type in
 * the passed SmartLockInfo. Each operation first calls updateLockManager, which picks the manager,
 * initialises it with the context and stores it in one shared field; the operation then delegates
 * with the same arguments. When the info is null or the type is unknown, the field is cleared and
 * the call is dropped without calling the listener or OTA callback. destroy acts on whichever
 * manager the most recent call selected.
 */
package com.cydetec.smartlock.refactor;

import android.content.Context;

import com.cydetec.common.log.Logg;
import com.cydetec.smartlock.ISmartLockOtaCallback;
import com.cydetec.smartlock.SmartLockInfo;

public class NewSmartLockClient implements INewSmartLockManager {

    private final String TAG = "SmartLockClient";

    /**
     * Overwritten by every operation call, so it always names the manager for the lock used last;
     * a call for another lock type replaces it.
     */
    private NewSmartLockManager mSmartLockManager;

    private NewSmartLockClient() {

    }

    public static NewSmartLockClient getInstance() {
        return NewSmartLockClient.SingletonClassInstance.instance;
    }

    @Override
    public void bind(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {
        // Selection and init run on every call before delegating, and the chosen manager receives
        // the same info object and listener.
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.bind(context, smartLockInfo, listener);
        }
    }

    @Override
    public void connect(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {

    }

    @Override
    public void search(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.search(context, smartLockInfo, listener);
        }
    }


    @Override
    public void open(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.open(context, smartLockInfo, listener);
        }
    }

    @Override
    public void lock(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.lock(context, smartLockInfo, listener);
        }
    }

    @Override
    public void reverseLock(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.reverseLock(context, smartLockInfo, listener);
        }
    }

    @Override
    public void adjustLock(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.adjustLock(context, smartLockInfo, listener);
        }

    }

    @Override
    public void saveAdjustedLock(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.saveAdjustedLock(context, smartLockInfo, listener);
        }
    }

    @Override
    public void notifyDeviceStatus(Context context, SmartLockInfo smartLockInfo, OnEndCommandListener listener) {
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.notifyDeviceStatus(context, smartLockInfo, listener);
        }
    }

    @Override
    public void upgradeFirmware(Context context, SmartLockInfo smartLockInfo, String firmwarePath, ISmartLockOtaCallback callback) {
        updateLockManager(context, smartLockInfo);
        if (mSmartLockManager != null) {
            mSmartLockManager.upgradeFirmware(context, smartLockInfo, firmwarePath, callback);
        }
    }

    @Override
    public void destroy() {
        // Does nothing if no call has selected a manager yet or the last call cleared the field.
        if (mSmartLockManager != null) {
            mSmartLockManager.destroy();
        }
    }

    /**
     * Maps lock type 1 to NewSLKManager and 2 to NewAYManager; any other type leaves the field
     * null. init(context) runs every time a manager is chosen, even if the previous call chose the
     * same one.
     */
    private void updateLockManager(Context context, SmartLockInfo smartLockInfo) {
        if (smartLockInfo == null) {
            Logg.e(TAG, "smartLockInfo is null");
            // Clearing the field here keeps a manager selected by an earlier call from receiving
            // this call.
            mSmartLockManager = null;
            return;
        }
        switch (smartLockInfo.getLockType()) {
            case 1:
                mSmartLockManager = NewSLKManager.getInstance();
                break;
            case 2:
                mSmartLockManager = NewAYManager.getInstance();
                break;
            default:
                mSmartLockManager = null;
                break;
        }

        if (mSmartLockManager == null) {
            Logg.e(TAG, "not valid smartLock type or has destroy, locktype = " + smartLockInfo.getLockType());
        } else {
            mSmartLockManager.init(context);
        }
    }

    private static class SingletonClassInstance {
        /**
         * Lazily created on the first getInstance call, with class initialisation guaranteeing a
         * single instance.
         */
        private static final NewSmartLockClient instance = new NewSmartLockClient();
    }
}
