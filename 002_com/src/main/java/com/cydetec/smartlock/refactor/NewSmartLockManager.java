/*
 * Abstract base for smart lock managers that lets only one command run at a time. Each public
 * command (bind, search, connect, open, lock, reverseLock, adjustLock, saveAdjustedLock,
 * notifyDeviceStatus, upgradeFirmware) follows the same template. It rejects the call unless the
 * state is idle, then stores the given lock info and marks the state busy. Next it calls a
 * matching *Internal hook with a wrapped callback that resets the state to idle before passing the
 * result on. Subclasses must implement openInternal and lockInternal; the other hooks default to
 * an immediate "not supported" reply.
 */
package com.cydetec.smartlock.refactor;

import android.content.Context;

import com.cydetec.common.log.Logg;
import com.cydetec.smartlock.ISmartLockOtaCallback;
import com.cydetec.smartlock.R;
import com.cydetec.smartlock.SmartLockInfo;
import com.cydetec.smartlock.SmartLockOTAResult;
import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.SmartLockSdk;
import com.cydetec.smartlock.util.JsonUtil;

/**
 * Subclasses supply device behaviour only through the *Internal hooks. Each hook must eventually
 * call the listener it receives, because that call is the only path back to idle apart from
 * reset() or destroy().
 */
public abstract class NewSmartLockManager implements INewSmartLockManager {

    private static final String TAG = "NewSmartLockManager";

    /**
     * Only the idle value is tested, through isIdle(). Search sets SEARCHING and connect sets
     * CONNECTING, while every other command uses COMMANDING, so any non-idle state blocks all
     * commands equally.
     */
    protected static final int LOCK_STATE_IDLE = 0; // 闲置
    protected static final int LOCK_STATE_SEARCHING = 1; // 扫描中
    protected static final int LOCK_STATE_CONNECTING = 2; // 连接中
    protected static final int LOCK_STATE_COMMANDING = 3; // 执行指令中

    /**
     * Shared busy flag for every command; it changes only in the public command methods and in
     * reset().
     */
    protected int mCurrentLockState = LOCK_STATE_IDLE;

    /**
     * Last non-null lock info that differs from the stored one; the default hooks report it in
     * their responses.
     */
    protected SmartLockInfo mSmartLockInfo;

    /**
     * Kept in step with mSmartLockInfo.getMacAddress() and refreshed only when updateLockInfo
     * replaces the info.
     */
    protected String macAddress;

    /**
     * Passes the context straight to SmartLockSdk.init; nothing in this class calls it, so
     * subclasses decide when it runs.
     */
    protected void init(Context context) {
        SmartLockSdk.init(context);
    }

    @Override
    public void bind(final Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to bind");
        // The busy check happens before the info is stored, so a rejected call leaves
        // mSmartLockInfo and macAddress untouched.
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                // The rejection carries code 9 and the caller's smartLockInfo, not the stored one,
                // and is delivered synchronously before returning.
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        // Must run before the hook so the hook reads the new mSmartLockInfo and macAddress; a null
        // argument keeps the previous info.
        updateLockInfo(smartLockInfo);

        // The state is set before delegating, so any command issued while the hook runs is
        // rejected as not idle.
        mCurrentLockState = LOCK_STATE_COMMANDING;

        // The wrapper resets first and then forwards, so the caller's listener sees the manager
        // idle and may start a new command from inside its callback.
        bindInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "bind lock end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });
    }

    /**
     * Default hook: it answers at once with code 10 and the device_not_support_this_operation
     * string. Trace: bind sets COMMANDING, this calls the wrapper, the wrapper resets to IDLE, and
     * bind returns with the manager idle again.
     */
    protected void bindInternal(final Context context, final OnEndCommandListener listener) {
        SmartLockResponse response = new SmartLockResponse(
                10,
                context.getString(R.string.device_not_support_this_operation),
                mSmartLockInfo);
        Logg.i(TAG, "bindInternal " + JsonUtil.toJson(response));
        // The listener is invoked without a null check; it is always the non-null wrapper built by
        // the public method.
        listener.onEndCommand(response);
    }

    @Override
    public void search(final Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to search");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        // Search is the only command that uses the SEARCHING state; the gate treats it the same as
        // any busy state.
        mCurrentLockState = LOCK_STATE_SEARCHING;

        searchInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "search lock end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });
    }

    /**
     * Default search hook, replying synchronously with code 10 and the stored lock info.
     */
    protected void searchInternal(final Context context, final OnEndCommandListener listener) {
        SmartLockResponse response = new SmartLockResponse(
                10,
                context.getString(R.string.device_not_support_this_operation),
                mSmartLockInfo);
        Logg.i(TAG, "searchInternal " + JsonUtil.toJson(response));
        listener.onEndCommand(response);
    }

    @Override
    public void connect(final Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to connect");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        // Connect is the only command that uses CONNECTING; completion still returns the state to
        // IDLE through the wrapper.
        mCurrentLockState = LOCK_STATE_CONNECTING;

        connectInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "connect lock end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });
    }

    /**
     * Default connect hook; a subclass that overrides it must call the listener once the
     * connection finishes or fails.
     */
    protected void connectInternal(final Context context, final OnEndCommandListener listener) {
        SmartLockResponse response = new SmartLockResponse(
                10,
                context.getString(R.string.device_not_support_this_operation),
                mSmartLockInfo);
        Logg.i(TAG, "connectInternal " + JsonUtil.toJson(response));
        listener.onEndCommand(response);
    }

    @Override
    public void open(Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to open");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        mCurrentLockState = LOCK_STATE_COMMANDING;

        openInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "open lock end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });

    }

    /**
     * Required hook; the listener may be called on any later thread or synchronously, but until it
     * is called every other command is rejected.
     */
    protected abstract void openInternal(final Context context,
            final OnEndCommandListener listener);

    @Override
    public void lock(Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to lock");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        mCurrentLockState = LOCK_STATE_COMMANDING;

        lockInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "lock end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });

    }

    /**
     * Required hook with the same contract as openInternal: call the listener exactly when the
     * lock operation ends.
     */
    protected abstract void lockInternal(final Context context,
            final OnEndCommandListener listener);

    /**
     * Forces the state to idle without cancelling anything, so calling it while a hook is still
     * running lets a second command start alongside the first.
     */
    public void reset() {
        Logg.i(TAG, "reset");
        mCurrentLockState = LOCK_STATE_IDLE;
    }

    @Override
    public void reverseLock(Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to reverseLock");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        mCurrentLockState = LOCK_STATE_COMMANDING;

        reverseLockInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "reverseLock end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });
    }

    /**
     * Default reverse-lock hook; it returns code 10 without touching the device.
     */
    protected void reverseLockInternal(final Context context,
            final OnEndCommandListener listener) {
        SmartLockResponse response = new SmartLockResponse(
                10,
                context.getString(R.string.device_not_support_this_operation),
                mSmartLockInfo);
        Logg.i(TAG, "reverseLockInternal " + JsonUtil.toJson(response));
        listener.onEndCommand(response);
    }

    @Override
    public void adjustLock(Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to adjustLock");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        mCurrentLockState = LOCK_STATE_COMMANDING;

        adjustLockInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "adjustLock end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });
    }

    /**
     * Default adjust hook; it replies synchronously, so adjustLock returns with the state already
     * idle.
     */
    protected void adjustLockInternal(final Context context,
            final OnEndCommandListener listener) {
        SmartLockResponse response = new SmartLockResponse(
                10,
                context.getString(R.string.device_not_support_this_operation),
                mSmartLockInfo);
        Logg.i(TAG, "adjustLockInternal " + JsonUtil.toJson(response));
        listener.onEndCommand(response);
    }

    @Override
    public void saveAdjustedLock(Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to saveAdjustedLock");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        mCurrentLockState = LOCK_STATE_COMMANDING;

        saveAdjustedLockInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "saveAdjustedLock end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });
    }

    /**
     * Default save-adjusted hook; it reports mSmartLockInfo, which may be info stored by an
     * earlier command when the caller passed null.
     */
    protected void saveAdjustedLockInternal(final Context context,
            final OnEndCommandListener listener) {
        SmartLockResponse response = new SmartLockResponse(
                10,
                context.getString(R.string.device_not_support_this_operation),
                mSmartLockInfo);
        Logg.i(TAG, "saveAdjustedLockInternal " + JsonUtil.toJson(response));
        listener.onEndCommand(response);
    }

    /**
     * True only in LOCK_STATE_IDLE; searching, connecting and commanding all count as busy.
     */
    public boolean isIdle() {
        return mCurrentLockState == LOCK_STATE_IDLE;
    }

    @Override
    public void notifyDeviceStatus(Context context,
            SmartLockInfo smartLockInfo,
            final OnEndCommandListener listener) {
        Logg.i(TAG, "try to notifyDeviceStatus");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (listener != null) {
                listener.onEndCommand(new SmartLockResponse(
                        9,
                        context.getString(R.string.device_not_idle),
                        smartLockInfo));
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        mCurrentLockState = LOCK_STATE_COMMANDING;

        notifyDeviceStatusInternal(context, new OnEndCommandListener() {
            @Override
            public void onEndCommand(SmartLockResponse response) {
                Logg.i(TAG, "notifyDeviceStatus end, result is " + JsonUtil.toJson(response));
                reset();
                if (listener != null) {
                    listener.onEndCommand(response);
                }
            }
        });
    }

    /**
     * Default status hook; it replies with code 10 like the other optional hooks.
     */
    protected void notifyDeviceStatusInternal(final Context context,
            final OnEndCommandListener listener) {
        SmartLockResponse response = new SmartLockResponse(
                10,
                context.getString(R.string.device_not_support_this_operation),
                mSmartLockInfo);
        Logg.i(TAG, "notifyDeviceStatusInternal " + JsonUtil.toJson(response));
        listener.onEndCommand(response);
    }

    /**
     * Same gate-and-delegate template as the other commands, but results go through the OTA
     * callback instead of an OnEndCommandListener.
     */
    @Override
    public void upgradeFirmware(Context context,
            SmartLockInfo smartLockInfo,
            String Path, final ISmartLockOtaCallback cb) {
        Logg.i(TAG, "try to upgradeFirmware");
        if (!isIdle()) {
            Logg.e(TAG, "reject, not in idle state");
            if (cb != null) {
                // A busy manager reports DEVICE_NOT_IDLE as an OTA error rather than a
                // SmartLockResponse.
                cb.onUpdateError(SmartLockOTAResult.DEVICE_NOT_IDLE);
            }
            return;
        }

        updateLockInfo(smartLockInfo);

        mCurrentLockState = LOCK_STATE_COMMANDING;

        // Start and progress events pass through unchanged and leave the state busy. Only
        // completion or an error returns the manager to idle, so a hook that reports neither keeps
        // every other command blocked.
        upgradeFirmwareInternal(context, Path, new ISmartLockOtaCallback() {
            @Override
            public void onUpdateStart() {
                cb.onUpdateStart();
            }

            @Override
            public void onUpdateProgress(int type, int total, int totalProgress) {
                cb.onUpdateProgress(type, total, totalProgress);
            }

            @Override
            public void onUpdateCompleted(int type, int total, int success) {
                // Reset runs before the caller is told, so the caller can issue another command
                // from its completion handler.
                NewSmartLockManager.this.reset();
                cb.onUpdateCompleted(type, total, success);
            }

            @Override
            public void onUpdateError(SmartLockOTAResult result) {
                NewSmartLockManager.this.reset();
                cb.onUpdateError(result);
            }
        });
    }

    /**
     * Default OTA hook; it fails at once with NOT_SUPPORT_OTA_ERROR, which the wrapper turns into
     * a reset followed by the caller's onUpdateError.
     */
    protected void upgradeFirmwareInternal(Context context, String Path,
            ISmartLockOtaCallback callback) {
        Logg.i(TAG, "upgradeFirmwareInternal not supported");
        callback.onUpdateError(SmartLockOTAResult.NOT_SUPPORT_OTA_ERROR);
    }

    /**
     * Only returns the state to idle; the stored lock info and MAC address are kept.
     */
    @Override
    public void destroy() {
        Logg.i(TAG, "destroy");
        reset();
    }

    /**
     * Replaces the stored info only when the argument is non-null and not equal by
     * SmartLockInfo.equals. For example, passing null or an equal object keeps the current
     * mSmartLockInfo and macAddress as they are.
     */
    protected void updateLockInfo(SmartLockInfo lockInfo) {
        if (lockInfo != null && !lockInfo.equals(mSmartLockInfo)) {
            Logg.i(TAG, "update lockinfo");
            mSmartLockInfo = lockInfo;
            macAddress = mSmartLockInfo.getMacAddress();
        }
    }
}
