/*
 * Drives one lock through the SherlockBle SDK for the SmartLockManager base class, which calls the
 * do* hooks below. Each hook sends one SDK command with its own callback. That callback turns the
 * SDK's success or CommandSendException into a SmartLockResponse and passes it to the matching
 * base-class reporter, such as openSuccess, lockFail or onReverseLock. Every command callback
 * extends DefaultSherlockCommandCallback, whose getAuthInfo hands the SDK the authKey field, so
 * commands carry whatever key updateLockInfo last copied from smartLockInfo. Status reads copy
 * firmware, battery, bound and reversed values into smartLockInfo. A successful bind stores the
 * SDK-issued key and disconnects.
 */
package com.cydetec.smartlock;

import android.content.Context;
import android.text.TextUtils;

import com.zalmerio.sherlockble.bluetooth.SherlockBle;
import com.zalmerio.sherlockble.bluetooth.bluetooth.ISherlockBindCallback;
import com.zalmerio.sherlockble.bluetooth.bluetooth.ISherlockCommandCallback;
import com.zalmerio.sherlockble.bluetooth.entities.Command;
import com.zalmerio.sherlockble.bluetooth.entities.DeviceStatus;
import com.zalmerio.sherlockble.bluetooth.entities.Sherlock;
import com.zalmerio.sherlockble.bluetooth.entities.device.SherlockAuthInfo;
import com.zalmerio.sherlockble.bluetooth.entities.request.ReversedRequest;
import com.zalmerio.sherlockble.bluetooth.entities.request.SKeyUpdateRequest;
import com.zalmerio.sherlockble.bluetooth.entities.response.DeviceResponse;
import com.zalmerio.sherlockble.bluetooth.entities.response.GetDeviceStatusResponse;
import com.zalmerio.sherlockble.bluetooth.enumerations.BatteryStatus;
import com.zalmerio.sherlockble.bluetooth.enumerations.CommandType;
import com.zalmerio.sherlockble.bluetooth.exception.BindError;
import com.zalmerio.sherlockble.bluetooth.exception.CommandSendException;
import com.cydetec.common.log.Logg;
import com.cydetec.smartlock.util.JsonUtil;

public class SLKManager extends SmartLockManager {

    private static final String TAG = "SLKManager";

    private boolean mReverse = false;

    // 鉴权key
    private String authKey;

    /**
     * Bind events go to mCallBack.onStartBind and onEndBind. When mCallBack is null every event is
     * dropped, so no key is stored and no disconnect happens. On success the SDK-issued key is
     * written into smartLockInfo only; the authKey field used by commands is not refreshed until
     * updateLockInfo runs.
     */
    private ISherlockBindCallback mBindLockCallBack = new ISherlockBindCallback() {
        @Override
        public void onStartBind() {
            if (mCallBack != null) {
                mCallBack.onStartBind();
            }
        }

        @Override
        public void onSuccess(Sherlock sherlock) {
            if (mCallBack != null) {
                SLKManager.this.smartLockInfo.setXlk_authKey(sherlock.getAuthKey());
                mCallBack.onEndBind(new SmartLockResponse(0, "绑定成功", SLKManager.this.smartLockInfo));
                disconnect();
            }
        }

        @Override
        public void onError(BindError bindError) {
            if (mCallBack != null) {
                // The SDK's error code and message are passed through unchanged, where success
                // used code 0.
                mCallBack.onEndBind(new SmartLockResponse(
                        bindError.getSherlockError().getErrorCode(),
                        bindError.getSherlockError().getErrorMessage(), smartLockInfo));
                disconnect();
            }
        }

    };

    /**
     * Only step 34, which is logged as connected, triggers connectSuccess; other codes are just
     * logged. super.onCommandStep logs first, so step 17 appears twice in the log. The early
     * return on a null mCallBack skips connectSuccess, while onError calls connectFail either way.
     */
    private ISherlockCommandCallback mConnectLockCallBack = new DefaultSherlockCommandCallback() {
        @Override
        public void onCommandStep(int command) {
            super.onCommandStep(command);
            if (mCallBack == null) {
                return;
            }
            switch (command) {
                case 17:
                    Logg.i(TAG, "连接设备中");
                    break;
                case 34:
                    Logg.i(TAG, "设备已连接");
                    connectSuccess();
                    break;
                default:
                    Logg.i(TAG, "步骤：commandStep = " + command);
            }
        }

        @Override
        public void onError(CommandSendException sherlockError) {
            super.onError(sherlockError);
            connectFail(new SmartLockResponse(
                    sherlockError.getSherlockError().getErrorCode(),
                    sherlockError.getSherlockError().getErrorMessage(), smartLockInfo));
        }

    };

    /**
     * Any DeviceResponse counts as an unlock; its content is only logged by super.onSuccess.
     */
    private ISherlockCommandCallback mOpenLockCallBack = new DefaultSherlockCommandCallback() {
        @Override
        public void onSuccess(DeviceResponse r) {
            super.onSuccess(r);
            openSuccess();
        }

        @Override
        public void onError(CommandSendException err) {
            super.onError(err);
            openFail(new SmartLockResponse(
                    err.getSherlockError().getErrorCode(),
                    err.getSherlockError().getErrorMessage(), smartLockInfo));
        }
    };

    /**
     * Same shape as the unlock callback, reporting through lockSuccess and lockFail.
     */
    private ISherlockCommandCallback mLockUpCallBack = new DefaultSherlockCommandCallback() {
        @Override
        public void onSuccess(DeviceResponse r) {
            super.onSuccess(r);
            lockSuccess();
        }

        @Override
        public void onError(CommandSendException err) {
            super.onError(err);
            lockFail(new SmartLockResponse(
                    err.getSherlockError().getErrorCode(),
                    err.getSherlockError().getErrorMessage(), smartLockInfo));
        }
    };

    /**
     * A status read here reports twice. super.onSDeviceStatusUpdate already copies bound,
     * firmware, battery and reversed into smartLockInfo and, when mCallBack is set, calls
     * mCallBack.onGetDeviceStatus. This method then copies firmware and battery again and ends the
     * fetch with code 0.
     */
    private ISherlockCommandCallback mFetchInfoCallBack = new DefaultSherlockCommandCallback() {
        @Override
        public void onSDeviceStatusUpdate(final GetDeviceStatusResponse r) {
            super.onSDeviceStatusUpdate(r);
            Logg.i(TAG, "onSDeviceStatusUpdate: " + r);

            DeviceStatus status = r.getDeviceStatus();

            SLKManager.this.smartLockInfo.setRomVersion(status.firmwareVersion);
            SLKManager.this.smartLockInfo.setBatteryPower(status.battery);

            SLKManager.this.updateLockInfo(smartLockInfo);
            fetchLockSuccess(new SmartLockResponse(0, "更新设备状态成功", smartLockInfo));
        }

        @Override
        public void onError(CommandSendException sherlockError) {
            super.onError(sherlockError);
            // fetchLockSuccess ends the status command whatever the errno.
            fetchLockSuccess(new SmartLockResponse(
                    sherlockError.getSherlockError().getErrorCode(),
                    sherlockError.getSherlockError().getErrorMessage(), smartLockInfo));
        }
    };

    /**
     * The local reversed flag is flipped on success rather than read back from the lock. This
     * relies on doReverseLock having synced isReversed to the lock's state first.
     */
    private ISherlockCommandCallback mReverseLockCallback = new DefaultSherlockCommandCallback() {
        @Override
        public void onSuccess(DeviceResponse r) {
            super.onSuccess(r);
            smartLockInfo.setReversed(!smartLockInfo.isReversed());
            updateLockInfo(smartLockInfo);

            onReverseLock(new SmartLockResponse(0, "反转成功", smartLockInfo));
        }

        @Override
        public void onError(CommandSendException sherlockError) {
            super.onError(sherlockError);
            onReverseLock(new SmartLockResponse(
                    sherlockError.getSherlockError().getErrorCode(),
                    sherlockError.getSherlockError().getErrorMessage(), smartLockInfo));

        }
    };

    /**
     * Trim and trim-save change no lock info; they report code 0 or the SDK's error code through
     * onAdjustLock and onSaveAdjustedLock.
     */
    private ISherlockCommandCallback mAdjustLockCallback = new DefaultSherlockCommandCallback() {
        @Override
        public void onSuccess(DeviceResponse r) {
            super.onSuccess(r);
            onAdjustLock(new SmartLockResponse(0, "微调成功", smartLockInfo));

        }

        @Override
        public void onError(CommandSendException sherlockError) {
            super.onError(sherlockError);
            onAdjustLock(new SmartLockResponse(
                    sherlockError.getSherlockError().getErrorCode(),
                    sherlockError.getSherlockError().getErrorMessage(), smartLockInfo));
        }
    };

    private ISherlockCommandCallback mSaveAdjustedLockCallback = new DefaultSherlockCommandCallback() {
        @Override
        public void onSuccess(DeviceResponse r) {
            super.onSuccess(r);
            onSaveAdjustedLock(new SmartLockResponse(0, "微调保存成功", smartLockInfo));
        }

        @Override
        public void onError(CommandSendException sherlockError) {
            super.onError(sherlockError);
            onSaveAdjustedLock(new SmartLockResponse(
                    sherlockError.getSherlockError().getErrorCode(),
                    sherlockError.getSherlockError().getErrorMessage(), smartLockInfo));
        }
    };
    public SLKManager(ISmartLockCallBack callBack, Context context) {
        super(callBack, context);
    }

    @Override
    protected void updateLockInfo(SmartLockInfo lockInfo) {
        // The key is read from smartLockInfo after super returns. getAuthInfo uses this copy, so a
        // key written straight onto smartLockInfo, as the bind callback does, is not sent until
        // this runs again.
        super.updateLockInfo(lockInfo);
        authKey = smartLockInfo.getXlk_authKey();
    }

    @Override
    public boolean bind(SmartLockInfo lockInfo) {
        boolean isValid = super.bind(lockInfo);
        if (isValid) {
            // The SDK bind starts only when base validation passes, sending the MAC together with
            // the QR code from smartLockInfo. mCurrentLockState is set to 3 before the SDK call.
            mCurrentLockState = 3;
            SherlockBle.bindDevice(smartLockInfo.getMacAddress(), smartLockInfo.getXlk_qrCode(), mBindLockCallBack);
        }
        return isValid;
    }

    @Override
    protected void doSearch() {
        // No scan is run; the lock counts as found at once, and when mCurentLockCommand is not 0
        // the connect step follows immediately.
        isSearched = true;
        mCurrentLockState = 0;
        if (mCurentLockCommand != 0) {
            connect(smartLockInfo);
        }
    }

    @Override
    protected void doConnect() {
        // No SDK call is made here; connecting only checks for a key. A null or empty key fails
        // with code 8 and the empty_authkey string, and any other key succeeds at once.
        if (TextUtils.isEmpty(smartLockInfo.getXlk_authKey())) {
            connectFail(new SmartLockResponse(8, mContext.getResources().getString(R.string.empty_authkey), smartLockInfo));
        } else {
            connectSuccess();
        }
    }

    @Override
    protected void doOpen() {
        // Unlike the fetch, reverse and trim hooks, this and doLock do not catch a throw from
        // sendCommand, so it reaches the caller.
        SherlockBle.sendCommand(macAddress, new Command(CommandType.Unlock), mOpenLockCallBack);
    }

    @Override
    protected void doLock() {
        SherlockBle.sendCommand(macAddress, new Command(CommandType.Lock), mLockUpCallBack);
    }

    /**
     * A failed read or a throw from sendCommand ends the command with its error.
     */
    @Override
    protected void doFetchDeviceStatus() {
        super.doFetchDeviceStatus();
        try {
            SherlockBle.sendCommand(macAddress, new Command(CommandType.GetDeviceStatus), mFetchInfoCallBack);
        } catch (Exception e) {
            Logg.i(TAG, "catched exception" + e.getMessage());
            // Code -1 marks a send-time throw; the message comes from the exception and may be
            // null.
            fetchLockSuccess(new SmartLockResponse(-1, e.getMessage(), smartLockInfo));
        }
    }

    @Override
    protected void doReverseLock() {
        super.doReverseLock();

        try {
            // The reverse takes two commands: a status read, then a ReversedRequest posted to
            // mMainHandler. This outer catch covers only the first send, because the second runs
            // later inside the Runnable with its own catch.
            SherlockBle.sendCommand(macAddress, new Command(CommandType.GetDeviceStatus), new DefaultSherlockCommandCallback() {
                // A failed read ends the reverse through mReverseLockCallback.
                @Override
                public void onError(CommandSendException sherlockError) {
                    mReverseLockCallback.onError(sherlockError);
                }

                @Override
                public void onSDeviceStatusUpdate(GetDeviceStatusResponse r) {
                    // This override does not call super, so onGetDeviceStatus and
                    // mCallBack.onGetDeviceStatus are not fired for this read.
                    DeviceStatus status = r.getDeviceStatus();
                    final boolean reverse = !status.reversed;

                    SLKManager.this.smartLockInfo.setSetup(status.bound);
                    SLKManager.this.smartLockInfo.setRomVersion(status.firmwareVersion);
                    SLKManager.this.smartLockInfo.setBatteryPower(status.battery);
                    // Syncing isReversed to the lock makes the later flip land on the requested
                    // direction. For example, status.reversed=true gives reverse=false and a local
                    // flag of true, and success flips the flag to false.
                    SLKManager.this.smartLockInfo.setReversed(status.reversed);
                    SLKManager.this.updateLockInfo(smartLockInfo);

                    // 先读取当前方向，稍后发送相反方向的反转请求
                    mMainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Runs 200 ms after the status arrives, on mMainHandler. A throw
                                // here is logged and reported through onReverseLock.
                                SherlockBle.sendCommand(macAddress, new ReversedRequest(reverse), mReverseLockCallback);
                            } catch (Exception e) {
                                Logg.i(TAG, "reverse lock exception " + e.getMessage());
                                onReverseLock(new SmartLockResponse(-1, e.getMessage(), smartLockInfo));
                            }
                        }
                    }, 200);
                }
            });
        } catch (Exception e) {
            Logg.i(TAG, "catched exception" + e.getMessage());
            onReverseLock(new SmartLockResponse(-1, e.getMessage(), smartLockInfo));
        }
    }

    /**
     * Errors reported by the SDK go to mAdjustLockCallback; a throw at send time goes to onAdjustLock.
     */
    @Override
    protected void doAdjustLock() {
        super.doAdjustLock();
        try {
            SherlockBle.sendCommand(macAddress, new Command(CommandType.Trim), mAdjustLockCallback);
        } catch (Exception e) {
            Logg.i(TAG, "catched exception" + e.getMessage());
            onAdjustLock(new SmartLockResponse(-1, e.getMessage(), smartLockInfo));
        }

    }

    @Override
    protected void doSaveAdjustLock() {
        super.doSaveAdjustLock();
        try {
            SherlockBle.sendCommand(macAddress, new Command(CommandType.TrimSave), mSaveAdjustedLockCallback);
        } catch (Exception e) {
            Logg.i(TAG, "catched exception" + e.getMessage());
            onSaveAdjustedLock(new SmartLockResponse(-1, e.getMessage(), smartLockInfo));
        }
    }

    @Override
    public void disconnect() {
        Logg.i(TAG, "disconnect : isConnect = " + isConnected + " mac = " + macAddress);
        // isConnected is read before super.disconnect runs. The SDK link is closed only when it is
        // true, but super.disconnect runs either way.
        if (isConnected) {
            SherlockBle.disconnectDevice();
        }
        super.disconnect();
    }

    @Override
    protected boolean isNotValidOpenInfo(SmartLockInfo lockInfo) {
        // A null or empty xlk_authKey makes the info not valid even when every base check passes;
        // the lock check below adds the same rule.
        return super.isNotValidOpenInfo(lockInfo) || TextUtils.isEmpty(lockInfo.getXlk_authKey());
    }

    @Override
    protected boolean isNotValidLockInfo(SmartLockInfo lockInfo) {
        return super.isNotValidLockInfo(lockInfo) || TextUtils.isEmpty(lockInfo.getXlk_authKey());
    }

    @Override
    protected void doUpgradeFirmware(String path, ISmartLockOtaCallback callback) {
        super.doUpgradeFirmware(path, callback);
        // A new SherLockOtaCallback per upgrade wraps the caller's callback and passes on only the
        // first completion report.
        SherlockBle.startUpdateFirmware(macAddress, path, new SherLockOtaCallback(callback));
    }

    private void onGetDeviceStatus(DeviceStatus status) {
        // With mCallBack null this returns before touching smartLockInfo, so the read changes
        // nothing. Otherwise four device fields are copied, updateLockInfo refreshes the authKey
        // copy, and the caller gets code 0.
        if (mCallBack == null) {
            return;
        }

        smartLockInfo.setSetup(status.bound);
        smartLockInfo.setRomVersion(status.firmwareVersion);
        smartLockInfo.setBatteryPower(status.battery);
        smartLockInfo.setReversed(status.reversed);
        updateLockInfo(smartLockInfo);
        mCallBack.onGetDeviceStatus(new SmartLockResponse(0, "更新设备状态成功", smartLockInfo));
    }

    /**
     * 设置默认authInfo的key
     */
    class DefaultSherlockCommandCallback implements ISherlockCommandCallback {

        /**
         * One SherlockAuthInfo per callback object, reused and rewritten on every getAuthInfo
         * call.
         */
        private final SherlockAuthInfo sSherlockAuthInfo = new SherlockAuthInfo();

        @Override
        public void onCommandStep(int command) {
            // Only logs; subclasses override this to act on a step.
            switch (command) {
                case 0:
                    Logg.i(TAG, "命令结束或初始化状态");
                    break;
                case 33:
                    Logg.i(TAG, "鉴权中");
                    break;
                case 16:
                    Logg.i(TAG, "搜索设备中");
                    break;
                case 17:
                    Logg.i(TAG, "连接设备中");
                    break;
                case 64:
                    Logg.i(TAG, "发送命令中");
                    break;
                case 80:
                    Logg.i(TAG, "出现了异常");
                    break;
                case 81:
                    Logg.i(TAG, "正在分析异常");
                    break;
                case 82:
                    Logg.i(TAG, "命令发送成功");
                    break;
                default:
                    Logg.i(TAG, "步骤：commandStep = " + command);
            }
        }

        @Override
        public void onSuccess(DeviceResponse DeviceResponse) {
            Logg.i(TAG, JsonUtil.toJson(DeviceResponse));
        }

        @Override
        public void onSDeviceStatusUpdate(GetDeviceStatusResponse DeviceResponse) {
            Logg.i(TAG, "设备信息说明：" + DeviceResponse.getDeviceStatus().toString());
            // Any callback that keeps this default, or calls super, copies the status into
            // smartLockInfo and notifies mCallBack.
            onGetDeviceStatus(DeviceResponse.getDeviceStatus());
        }

        @Override
        public void onGetAuthInfo(SherlockAuthInfo sherlockAuthInfo) {
            Logg.i(TAG, JsonUtil.toJson(sherlockAuthInfo));
        }

        @Override
        public SherlockAuthInfo getAuthInfo() {
            Logg.i(TAG, "get AuthInfo");
            // The key is read when the SDK asks, not at construction. Callbacks built as fields
            // before any key was known therefore still send the current authKey.
            sSherlockAuthInfo.setAuthKey(SLKManager.this.authKey);
            return sSherlockAuthInfo;
        }

        @Override
        public void onError(CommandSendException sherlockError) {
            Logg.e(TAG, JsonUtil.toJson(sherlockError));
        }

        @Override
        public void onBatteryStatus(BatteryStatus batteryStatus) {
            Logg.i(TAG, JsonUtil.toJson(batteryStatus));
        }

        @Override
        public void onReport(SKeyUpdateRequest skeyUpdate) {
        }

    }
}
