/*
 * Keeps one lock command in flight as a small state machine. mCurrentLockState says whether the
 * manager is busy, and mCurentLockCommand says which step and callback the search and connect lead
 * to. A command either runs at once on a connected lock or starts doSearch. The public connect
 * keeps any pending command, so that connectSuccess dispatches it through runCommand. The ways
 * back to idle are finish, which resets both fields before answering, runCommand's bare-connect
 * case, and disconnect or destroy. A step that never reports back leaves the manager busy, and
 * later commands are refused as not idle.
 */
package com.cydetec.smartlock;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cydetec.common.log.Logg;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;

/**
 * Base of the first lock managers (AYManager, SLKManager), driven by SmartLockClient. A command
 * (open, lock, status, reverse, adjust, save adjust, connect) first searches the lock and connects
 * to it, unless it is connected already; the subclass does each step (doSearch, doConnect,
 * doOpen, ...) and reports back through connectSuccess/connectFail, openSuccess/openFail, ...,
 * which end the command with one answer to the caller's ISmartLockCallBack. One command at a time.
 */
public abstract class SmartLockManager {

    private static final String TAG = "SmartLockManager";

    /** mCurentLockCommand: what the search and connect are done for. */
    protected static final int COMMAND_NONE = 0;
    protected static final int COMMAND_OPEN = 1;
    protected static final int COMMAND_LOCK = 2;
    protected static final int COMMAND_CONNECT = 3;
    protected static final int COMMAND_DEVICE_STATUS = 4;
    protected static final int COMMAND_REVERSE = 6;
    protected static final int COMMAND_ADJUST = 7;
    protected static final int COMMAND_SAVE_ADJUST = 8;

    protected final ISmartLockCallBack mCallBack;
    protected final Context mContext;
    protected final BluetoothClient mClient;
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Bluetooth switched off drops the connection, so the next command searches again.
     */
    protected final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            // Only the switch-off case acts. disconnect clears isConnected, so start searches
            // again instead of using the dropped link, and it also returns the manager to idle.
            if (!openOrClosed) {
                disconnect();
            }
        }
    };

    protected SmartLockInfo smartLockInfo;
    protected String macAddress;

    /** 0 idle, 1 searching, 2 connecting, 3 running a command. */
    protected int mCurrentLockState = 0;
    /**
     * Set by start and connect, and read by runCommand to pick the step and by connectFail to pick
     * the callback. finish and destroy put it back to COMMAND_NONE.
     */
    protected int mCurentLockCommand = COMMAND_NONE;
    protected boolean isSearched;
    /**
     * Set only by connectSuccess and cleared by disconnect. start reads it to decide whether to
     * skip the search.
     */
    protected boolean isConnected;

    public SmartLockManager(ISmartLockCallBack callBack, Context context) {
        mCallBack = callBack;
        mContext = context;
        mClient = SmartLockSdk.getBleClient(context);
    }

    /**
     * @return how long (ms) an open or lock may take
     */
    public int getOperateTime() {
        return 0;
    }

    protected void updateLockInfo(SmartLockInfo info) {
        smartLockInfo = info;
        macAddress = info == null ? null : info.getMacAddress();
    }

    protected boolean isNotValidLockInfo(SmartLockInfo info) {
        return info == null || TextUtils.isEmpty(info.getMacAddress());
    }

    protected boolean isNotValidOpenInfo(SmartLockInfo info) {
        // open checks through this overridable hook, so a lock type can require more than a MAC
        // address before opening. By default it is the same test as for the other commands.
        return isNotValidLockInfo(info);
    }

    private boolean isIdle() {
        return mCurrentLockState == 0;
    }

    private SmartLockResponse notIdle(SmartLockInfo info) {
        return new SmartLockResponse(Errno.DEVICE_NOT_IDLE, mContext.getString(R.string.device_not_idle), info);
    }

    private SmartLockResponse notValid(SmartLockInfo info) {
        return new SmartLockResponse(Errno.EMPTY_AUTHKEY, mContext.getString(R.string.empty_authkey), info);
    }

    /**
     * Searches the lock only; the result comes in onEndSearchDevice.
     */
    public boolean search(SmartLockInfo info) {
        if (!isIdle() || isNotValidLockInfo(info)) {
            return false;
        }
        updateLockInfo(info);
        // Resetting the command means a connect that follows this search ends as a bare connect,
        // answered through onEndConnectDevice.
        mCurentLockCommand = COMMAND_NONE;
        isSearched = false;
        doSearch();
        return true;
    }

    /**
     * Checks the lock information; a subclass that binds starts the binding after this.
     */
    public boolean bind(SmartLockInfo info) {
        if (!isIdle() || isNotValidLockInfo(info)) {
            return false;
        }
        updateLockInfo(info);
        return true;
    }

    public boolean connect(SmartLockInfo info) {
        // There is no idle check here. connect keeps a pending command such as open, so the
        // command that started the search is the one that runs once connected.
        if (isNotValidLockInfo(info)) {
            return false;
        }
        updateLockInfo(info);
        // Example: connect alone sets COMMAND_CONNECT and state 2. connectSuccess then reaches
        // runCommand's default case, which goes idle and reports success in onEndConnectDevice.
        if (mCurentLockCommand == COMMAND_NONE) {
            mCurentLockCommand = COMMAND_CONNECT;
        }
        mCurrentLockState = 2;
        doConnect();
        return true;
    }

    public boolean open(SmartLockInfo info) {
        // Unlike search and bind, open and lock report a refusal through the callback as well as
        // returning false.
        if (!isIdle()) {
            mCallBack.onEndOpen(notIdle(info));
            return false;
        }
        if (isNotValidOpenInfo(info)) {
            mCallBack.onEndOpen(notValid(info));
            return false;
        }
        return start(info, COMMAND_OPEN);
    }

    public boolean lock(SmartLockInfo info) {
        if (!isIdle()) {
            mCallBack.onEndLock(notIdle(info));
            return false;
        }
        if (isNotValidLockInfo(info)) {
            mCallBack.onEndLock(notValid(info));
            return false;
        }
        return start(info, COMMAND_LOCK);
    }

    public boolean reverseLock(SmartLockInfo info) {
        return startOrRefuse(info, COMMAND_REVERSE);
    }

    public boolean adjustLock(SmartLockInfo info) {
        return startOrRefuse(info, COMMAND_ADJUST);
    }

    public boolean saveAdjustedLock(SmartLockInfo info) {
        return startOrRefuse(info, COMMAND_SAVE_ADJUST);
    }

    public void notifyDeviceStatus(SmartLockInfo info) {
        startOrRefuse(info, COMMAND_DEVICE_STATUS);
    }

    public void upgradeFirmware(SmartLockInfo info, String path, ISmartLockOtaCallback callback) {
        // Only the idle check applies: the info is not validated and the state is not changed. The
        // base step only logs, so nothing in this class calls the OTA callback after a start.
        if (!isIdle()) {
            callback.onUpdateError(SmartLockOTAResult.DEVICE_NOT_IDLE);
            return;
        }
        updateLockInfo(info);
        doUpgradeFirmware(path, callback);
    }

    /**
     * A busy manager refuses the command without touching the one it runs; an invalid lock ends it.
     */
    private boolean startOrRefuse(SmartLockInfo info, int command) {
        if (!isIdle()) {
            // Uses answer, not finish, so the running command keeps its state and still gets its
            // own answer later.
            answer(command, notIdle(info));
            return false;
        }
        if (isNotValidLockInfo(info)) {
            finish(command, notValid(info));
            return false;
        }
        return start(info, command);
    }

    /**
     * A connected lock runs the command at once; any other is searched and connected first.
     */
    private boolean start(SmartLockInfo info, int command) {
        updateLockInfo(info);
        mCurentLockCommand = command;
        // A connected lock skips search and connect and runs the step now. runCommand then marks
        // the manager busy.
        if (isConnected) {
            runCommand();
        } else {
            isSearched = false;
            doSearch();
        }
        return true;
    }

    private void runCommand() {
        // State 3 keeps the manager busy until the step's result goes through finish.
        mCurrentLockState = 3;
        switch (mCurentLockCommand) {
            case COMMAND_OPEN:
                doOpen();
                break;
            case COMMAND_LOCK:
                doLock();
                break;
            case COMMAND_DEVICE_STATUS:
                doFetchDeviceStatus();
                break;
            case COMMAND_REVERSE:
                doReverseLock();
                break;
            case COMMAND_ADJUST:
                doAdjustLock();
                break;
            case COMMAND_SAVE_ADJUST:
                doSaveAdjustLock();
                break;
            // Reached by COMMAND_CONNECT and COMMAND_NONE. A bare connect has no step, so it ends
            // here as a success.
            default:
                mCurentLockCommand = COMMAND_NONE;
                mCurrentLockState = 0;
                mCallBack.onEndConnectDevice(new SmartLockResponse(Errno.SUCCESS,
                        mContext.getString(R.string.lock_connect_success), smartLockInfo));
                break;
        }
    }

    protected void connectSuccess() {
        Logg.i(TAG, "connected: " + macAddress);
        // Set before runCommand so that later commands see the lock as connected and skip the
        // search.
        isConnected = true;
        runCommand();
    }

    protected void connectFail(SmartLockResponse response) {
        Logg.i(TAG, "connect failed: " + (response == null ? null : response.error));
        // The command is read first so the failure reaches the callback of the command that asked
        // for the connection, while a bare connect maps to COMMAND_CONNECT and onEndConnectDevice.
        // disconnect comes before finish so the next command searches again.
        int command = mCurentLockCommand;
        disconnect();
        finish(command == COMMAND_NONE ? COMMAND_CONNECT : command, response);
    }

    protected void openSuccess() {
        finish(COMMAND_OPEN, new SmartLockResponse(Errno.SUCCESS, mContext.getString(R.string.lock_opened_success), smartLockInfo));
    }

    protected void openFail(SmartLockResponse response) {
        finish(COMMAND_OPEN, response);
    }

    protected void lockSuccess() {
        finish(COMMAND_LOCK, new SmartLockResponse(Errno.SUCCESS, mContext.getString(R.string.lock_locked_success), smartLockInfo));
    }

    protected void lockFail(SmartLockResponse response) {
        finish(COMMAND_LOCK, response);
    }

    protected void fetchLockSuccess(SmartLockResponse response) {
        finish(COMMAND_DEVICE_STATUS, response);
    }

    protected void onReverseLock(SmartLockResponse response) {
        finish(COMMAND_REVERSE, response);
    }

    protected void onAdjustLock(SmartLockResponse response) {
        finish(COMMAND_ADJUST, response);
    }

    protected void onSaveAdjustedLock(SmartLockResponse response) {
        finish(COMMAND_SAVE_ADJUST, response);
    }

    /**
     * Ends the command: the manager is idle again before the caller hears the answer.
     */
    private void finish(int command, SmartLockResponse response) {
        // Going idle before answering lets the caller start the next command from inside its
        // callback without being refused as not idle.
        mCurentLockCommand = COMMAND_NONE;
        mCurrentLockState = 0;
        answer(command, response);
    }

    /**
     * Hands the answer of command to the caller's callback.
     */
    private void answer(int command, SmartLockResponse response) {
        switch (command) {
            case COMMAND_OPEN:
                mCallBack.onEndOpen(response);
                break;
            case COMMAND_LOCK:
                mCallBack.onEndLock(response);
                break;
            case COMMAND_DEVICE_STATUS:
                mCallBack.onGetDeviceStatus(response);
                break;
            case COMMAND_REVERSE:
                mCallBack.onReverseLock(response);
                break;
            case COMMAND_ADJUST:
                mCallBack.onAdjustLock(response);
                break;
            case COMMAND_SAVE_ADJUST:
                mCallBack.onSaveAdjustedLock(response);
                break;
            // COMMAND_CONNECT and COMMAND_NONE both answer here.
            default:
                mCallBack.onEndConnectDevice(response);
                break;
        }
    }

    public void disconnect() {
        // Only the flags are reset; the pending command stays until finish or destroy clears it.
        isConnected = false;
        mCurrentLockState = 0;
    }

    public void destroy() {
        disconnect();
        // Also drops the command, so a later connect is again treated as a bare connect.
        mCurentLockCommand = COMMAND_NONE;
    }

    /**
     * Nothing in this class reports a search result; that is left to the subclass.
     */
    protected abstract void doSearch();

    /**
     * Each of these steps must end with the matching success or fail call (connectSuccess,
     * openFail, ...). Without it mCurrentLockState stays non-zero, and every later command is
     * refused as not idle.
     */
    protected abstract void doConnect();

    protected abstract void doOpen();

    protected abstract void doLock();

    /**
     * The steps below are not every lock's: by default they only log. A subclass that has one
     * calls this first, then does it and ends it (onReverseLock, ...).
     */
    protected void doFetchDeviceStatus() {
        // With only this base step, the status command stays in state 3 until disconnect or
        // destroy, since nothing calls fetchLockSuccess.
        Logg.i(TAG, "fetch device status: " + macAddress);
    }

    protected void doReverseLock() {
        Logg.i(TAG, "reverse lock: " + macAddress);
    }

    protected void doAdjustLock() {
        Logg.i(TAG, "adjust lock: " + macAddress);
    }

    protected void doSaveAdjustLock() {
        Logg.i(TAG, "save adjusted lock: " + macAddress);
    }

    protected void doUpgradeFirmware(String path, ISmartLockOtaCallback callback) {
        // The callback passed in is never called here.
        Logg.i(TAG, "upgrade firmware: " + macAddress + " from " + path);
    }
}
