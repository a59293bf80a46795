/*
 * Drives one kind of smart lock through the SherlockBle library. Each operation the base manager
 * asks for sends one library command to the inherited macAddress. The library's callback then
 * becomes a single SmartLockResponse for the caller's listener. The shared mSmartLockInfo ties the
 * steps together: binding stores the auth key in it, each command callback built here reads that
 * key back when the library asks for auth info, and each status report copies the device's bound
 * flag, firmware version, battery and reversed flag into it. Reversing is the one operation that
 * chains two commands: a status read, then a delayed reversed request.
 */
package com.cydetec.smartlock.refactor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
import com.cydetec.smartlock.ISmartLockOtaCallback;
import com.cydetec.smartlock.R;
import com.cydetec.smartlock.SherLockOtaCallback;
import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.util.JsonUtil;

public class NewSLKManager extends NewSmartLockManager {


    private static final String TAG = "NewSLKManager";
    /**
     * Bound to the main looper, so the delayed second step of reversing runs on the main thread
     * whichever thread delivered the status report.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());


    private NewSLKManager() {
    }

    /**
     * The holder class is initialised only on the first call, and JVM class initialisation
     * guarantees the instance is created once even if the first calls race.
     */
    public static NewSLKManager getInstance() {
        return NewSLKManager.SingletonClassInstance.instance;
    }

    @Override
    protected void bindInternal(Context context, final OnEndCommandListener listener) {

        ISherlockBindCallback bindCallback = new ISherlockBindCallback() {
            @Override
            public void onStartBind() {
                Logg.i(TAG, "onStartBind");
            }

            @Override
            public void onSuccess(Sherlock sherlock) {
                // Keeps the key the device returned at binding; getAuthInfo in
                // DefaultSherlockCommandCallback reads it back for each later command, so commands
                // sent before a successful bind carry whatever key mSmartLockInfo already held.
                mSmartLockInfo.setXlk_authKey(sherlock.getAuthKey());
                if (listener != null) {
                    // Code 0 marks success, and the attached info object now carries the new auth
                    // key.
                    listener.onEndCommand(new SmartLockResponse(0, "绑定成功", mSmartLockInfo));
                }
            }

            @Override
            public void onError(BindError e) {
                if (listener != null) {
                    // Library errors map straight through: the bind error's code and message
                    // become the response's errno and text.
                    listener.onEndCommand(new SmartLockResponse(e.getSherlockError().getErrorCode(),
                            e.getSherlockError().getErrorMessage(), mSmartLockInfo));
                }
            }
        };
        // Binding pairs the lock's MAC address with the QR code stored in mSmartLockInfo, and its
        // outcome reaches the listener only through bindCallback.
        SherlockBle.bindDevice(macAddress, mSmartLockInfo.getXlk_qrCode(), bindCallback);


    }

    @Override
    protected void reverseLockInternal(Context context, final OnEndCommandListener listener) {

        // Only this callback reports to the listener. A failed status read below is reported
        // through it as well.
        final ISherlockCommandCallback reverseLockCallback = new DefaultSherlockCommandCallback() {

            @Override
            public void onSuccess(DeviceResponse response) {
                super.onSuccess(response);
                // Flips rather than sets the flag because the status read just before has already
                // copied the device's reversed state into mSmartLockInfo through
                // onGetDeviceStatus. For example, the device reports reversed=false, the info
                // becomes false, ReversedRequest(true) succeeds, and the toggle leaves the info at
                // true, matching what was sent.
                mSmartLockInfo.setReversed(!mSmartLockInfo.isReversed());
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(0, "反转成功", mSmartLockInfo));
                }
            }

            @Override
            public void onError(CommandSendException e) {
                super.onError(e);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(e.getSherlockError().getErrorCode(),
                            e.getSherlockError().getErrorMessage(), mSmartLockInfo));
                }
            }
        };

        // Reversing is two commands: read the current status, then send its negation. If the
        // status send or the delayed send throws, the exception is logged and reported to the
        // listener.
        try {
            SherlockBle.sendCommand(macAddress, new Command(CommandType.GetDeviceStatus),
                    new DefaultSherlockCommandCallback() {

                        @Override
                        public void onError(CommandSendException e) {
                            reverseLockCallback.onError(e);
                        }

                        @Override
                        public void onSDeviceStatusUpdate(GetDeviceStatusResponse response) {
                            // Must run before the delayed send: the base implementation writes the
                            // reported status into mSmartLockInfo, and the toggle in
                            // reverseLockCallback.onSuccess depends on that value.
                            super.onSDeviceStatusUpdate(response);
                            // The target is the negation of what the device reports now, not of
                            // the cached flag in mSmartLockInfo.
                            final boolean reverse = !response.getDeviceStatus().reversed;
                            // The reversed request is sent from a new main-thread task 200 ms
                            // later rather than from inside this status callback; the Runnable
                            // captures reverse, so the direction is fixed when the status arrives.
                            mMainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        SherlockBle.sendCommand(macAddress, new ReversedRequest(reverse),
                                                reverseLockCallback);
                                    } catch (Exception e) {
                                        Logg.i(TAG, "reverse lock exception " + e.getMessage());
                                        // This send runs later, outside the surrounding try block,
                                        // so it needs its own catch for its exception to reach the
                                        // listener.
                                        endWithSendError(listener, e);
                                    }
                                }
                            }, 200);
                        }
                    });
        } catch (Exception e) {
            // Covers only the first send; a throw from the delayed send is handled inside the
            // Runnable.
            Logg.i(TAG, "catched exception" + e.getMessage());
            endWithSendError(listener, e);
        }

    }

    @Override
    protected void adjustLockInternal(Context context, final OnEndCommandListener listener) {
        DefaultSherlockCommandCallback callback = new DefaultSherlockCommandCallback() {

            @Override
            public void onSuccess(DeviceResponse response) {
                super.onSuccess(response);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(0, "微调成功", mSmartLockInfo));
                }
            }

            @Override
            public void onError(CommandSendException e) {
                super.onError(e);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(e.getSherlockError().getErrorCode(),
                            e.getSherlockError().getErrorMessage(), mSmartLockInfo));
                }
            }
        };
        // A send exception is logged and reported to the listener.
        try {
            // Trim command; both success and library errors end the operation through callback.
            SherlockBle.sendCommand(macAddress, new Command(CommandType.Trim), callback);
        } catch (Exception e) {
            Logg.i(TAG, "catched exception" + e.getMessage());
            endWithSendError(listener, e);
        }
    }

    @Override
    protected void saveAdjustedLockInternal(Context context, final OnEndCommandListener listener) {
        DefaultSherlockCommandCallback callback = new DefaultSherlockCommandCallback() {

            @Override
            public void onSuccess(DeviceResponse response) {
                super.onSuccess(response);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(0, "微调保存成功", mSmartLockInfo));
                }
            }

            @Override
            public void onError(CommandSendException e) {
                super.onError(e);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(e.getSherlockError().getErrorCode(),
                            e.getSherlockError().getErrorMessage(), mSmartLockInfo));
                }
            }
        };
        try {
            // TrimSave command, handled the same way as trimming: one response per outcome, with
            // send exceptions reported as errno -1.
            SherlockBle.sendCommand(macAddress, new Command(CommandType.TrimSave), callback);
        } catch (Exception e) {
            Logg.i(TAG, "catched exception" + e.getMessage());
            endWithSendError(listener, e);
        }

    }

    @Override
    protected void notifyDeviceStatusInternal(Context context, final OnEndCommandListener listener) {
        DefaultSherlockCommandCallback callback = new DefaultSherlockCommandCallback() {

            // Success is reported only from the status-update hook. A plain onSuccess from the
            // library falls back to the default logging and does not reach the listener.
            @Override
            public void onSDeviceStatusUpdate(GetDeviceStatusResponse response) {
                super.onSDeviceStatusUpdate(response);
                if (listener != null) {
                    // super has already copied the new status into mSmartLockInfo, so the response
                    // carries fresh bound, version, battery and reversed values.
                    listener.onEndCommand(new SmartLockResponse(0, "更新设备状态成功", mSmartLockInfo));
                }
            }

            @Override
            public void onError(CommandSendException e) {
                super.onError(e);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(e.getSherlockError().getErrorCode(),
                            e.getSherlockError().getErrorMessage(), mSmartLockInfo));
                }
            }
        };
        try {
            SherlockBle.sendCommand(macAddress, new Command(CommandType.GetDeviceStatus), callback);
        } catch (Exception e) {
            Logg.i(TAG, "catched exception" + e.getMessage());
            endWithSendError(listener, e);
        }
    }

    /**
     * Ends the command with errno -1 when sendCommand throws, so the listener hears of it and the
     * manager is free again.
     */
    private void endWithSendError(OnEndCommandListener listener, Exception e) {
        if (listener != null) {
            // getMessage() can return null for exceptions built without a message, and then the
            // response text is null.
            listener.onEndCommand(new SmartLockResponse(-1, e.getMessage(), mSmartLockInfo));
        }
    }

    @Override
    protected void upgradeFirmwareInternal(Context context, String firmwarePath, ISmartLockOtaCallback callback) {
        // Progress and result go to the caller's OTA callback wrapped in SherLockOtaCallback; no
        // listener or SmartLockResponse is involved.
        SherlockBle.startUpdateFirmware(macAddress, firmwarePath, new SherLockOtaCallback(callback));
    }

    /*--------------------------------------------------  以下是开关锁具体实现 ----------------------------------------------------*/
    @Override
    protected void openInternal(final Context context, final OnEndCommandListener listener) {
        DefaultSherlockCommandCallback callback = new DefaultSherlockCommandCallback() {

            @Override
            public void onSuccess(DeviceResponse response) {
                super.onSuccess(response);
                if (listener != null) {
                    // Unlike the other operations, the success text is read from string resources
                    // through the passed Context.
                    listener.onEndCommand(new SmartLockResponse(0, context.getString(R.string.lock_opened_success), mSmartLockInfo));
                }
            }

            @Override
            public void onError(CommandSendException e) {
                super.onError(e);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(e.getSherlockError().getErrorCode(),
                            e.getSherlockError().getErrorMessage(), mSmartLockInfo));
                }
            }
        };
        // The unlock result reaches the listener only through callback, with the same code and
        // message mapping as the other commands.
        SherlockBle.sendCommand(macAddress, new Command(CommandType.Unlock), callback);

    }

    @Override
    protected void lockInternal(final Context context, final OnEndCommandListener listener) {
        DefaultSherlockCommandCallback callback = new DefaultSherlockCommandCallback() {

            @Override
            public void onSuccess(DeviceResponse response) {
                super.onSuccess(response);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(0, context.getString(R.string.lock_locked_success), mSmartLockInfo));
                }
            }

            @Override
            public void onError(CommandSendException e) {
                super.onError(e);
                if (listener != null) {
                    listener.onEndCommand(new SmartLockResponse(e.getSherlockError().getErrorCode(),
                            e.getSherlockError().getErrorMessage(), mSmartLockInfo));
                }
            }
        };
        SherlockBle.sendCommand(macAddress, new Command(CommandType.Lock), callback);
    }

    /*--------------------------------------------------  以上是开关锁具体实现 ----------------------------------------------------*/
    @Override
    public void destroy() {
        // Base cleanup runs first, then the library is asked to disconnect.
        super.destroy();
        SherlockBle.disconnectDevice();
    }

    /**
     * Called from each DefaultSherlockCommandCallback status update. It overwrites these four
     * fields of the shared mSmartLockInfo, so the info reflects the last status read by any
     * operation.
     */
    private void onGetDeviceStatus(DeviceStatus deviceStatus) {
        mSmartLockInfo.setSetup(deviceStatus.bound);
        mSmartLockInfo.setRomVersion(deviceStatus.firmwareVersion);
        mSmartLockInfo.setBatteryPower(deviceStatus.battery);
        mSmartLockInfo.setReversed(deviceStatus.reversed);

    }


    /**
     * Base for every command callback in this class: it logs each stage, supplies the stored auth
     * key and folds status reports into mSmartLockInfo. Subclasses that call super keep that
     * logging and status copying before they notify the listener.
     */
    class DefaultSherlockCommandCallback implements ISherlockCommandCallback {

        /**
         * One auth-info object per callback instance, refilled on each getAuthInfo call, so
         * repeated requests through the same callback get the same object with the current key.
         */
        private final SherlockAuthInfo sSherlockAuthInfo = new SherlockAuthInfo();

        @Override
        public void onCommandStep(int i) {
            // Known step codes get a fixed log line. Any other code is logged with its raw value,
            // so unexpected steps show in the log but change nothing.
            switch (i) {
                case 0:
                    Logg.i(TAG, "命令结束或初始化状态");
                    break;
                case 16:
                    Logg.i(TAG, "搜索设备中");
                    break;
                case 17:
                    Logg.i(TAG, "连接设备中");
                    break;
                case 33:
                    Logg.i(TAG, "鉴权中");
                    break;
                case 64:
                    Logg.i(TAG, "发送命令中");
                    break;
                case 82:
                    Logg.i(TAG, "命令发送成功");
                    break;
                case 81:
                    Logg.i(TAG, "正在分析异常");
                    break;
                case 80:
                    Logg.i(TAG, "出现了异常");
                    break;
                default:
                    Logg.i(TAG, "步骤：commandStep = " + i);
                    break;
            }
        }

        @Override
        public void onSuccess(DeviceResponse response) {
            Logg.i(TAG, JsonUtil.toJson(response));
        }

        @Override
        public void onError(CommandSendException e) {
            Logg.e(TAG, JsonUtil.toJson(e));
        }

        @Override
        public void onSDeviceStatusUpdate(GetDeviceStatusResponse response) {
            Logg.i(TAG, "设备信息说明：" + response.getDeviceStatus().toString());
            // Qualified call to the outer manager, which updates the shared info object.
            NewSLKManager.this.onGetDeviceStatus(response.getDeviceStatus());
        }

        @Override
        public void onReport(SKeyUpdateRequest request) {

        }

        @Override
        public void onGetAuthInfo(SherlockAuthInfo sherlockAuthInfo) {
            Logg.i(TAG, "onGetAuthInfo");
        }

        @Override
        public SherlockAuthInfo getAuthInfo() {
            // Read on each call rather than cached, so a key stored by a bind after this callback
            // was created is still used.
            String authKey = mSmartLockInfo.getXlk_authKey();
            Logg.i(TAG, "get AuthInfo");
            sSherlockAuthInfo.setAuthKey(authKey);
            return sSherlockAuthInfo;
        }

        @Override
        public void onBatteryStatus(BatteryStatus batteryStatus) {
            Logg.i(TAG, JsonUtil.toJson(batteryStatus));
        }
    }


    private static class SingletonClassInstance {
        /**
         * Created when SingletonClassInstance is first touched, which happens only inside
         * getInstance.
         */
        private static final NewSLKManager instance = new NewSLKManager();
    }


}
