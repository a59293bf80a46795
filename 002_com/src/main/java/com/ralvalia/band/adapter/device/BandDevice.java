/*
 * Connects the app layer to a BLE wearable by implementing IDeviceCapability on top of PbDevice.
 * It turns app-level calls into protobuf requests sent through PbApi, and turns the replies back
 * into the app's model objects. Most methods have one shape: check the input, build a PB message
 * (often a property get or set keyed by a PROP_ID), send it, and pass onSuccess or onFailure to
 * the caller's AsyncBleCallback, skipping a null callback. Bind, login, data sync, firmware update
 * and device log are handed to lazily created manager objects and task classes run on a thread
 * pool or worker handler. The constructor wires protocol events so that connection changes reach
 * the registered DeviceConnectListeners on the UI handler, and requests started by the device are
 * queued as PbRequestTask.
 */
package com.ralvalia.band.adapter.device;

import band.protocol.rbp.crypto.CryptoType;
import band.protocol.rbp.crypto.CryptoKeys;
import band.login.connect.BindManager;
import band.login.connect.BindTask;
import band.login.connect.DataUploadManager;
import band.login.connect.DevLogStartCallback;
import band.login.connect.CancelBindTask;
import band.login.connect.DevLogManager;
import band.login.connect.DataSyncTask;
import band.login.connect.LoginTask;
import band.login.connect.LoginManager;
import band.login.connect.FirmwareUpdateTask;
import band.login.connect.OtaManager;
import band.login.connect.FirmwareStopCallback;
import band.login.connect.UnbindTask;
import band.login.task.LoginSuccessRunnable;
import band.login.task.LogoutRunnable;
import band.login.task.BandUtils;
import band.login.task.PbRequestTask;
import band.login.task.SurfaceDataCallback;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.ralvalia.band.adapter.model.entity.DeviceDataSet;
import com.ralvalia.band.adapter.model.entity.DeviceSurfaceInfo;
import com.ralvalia.band.adapter.model.entity.LinkAppsVibrateSetting;
import com.ralvalia.band.adapter.model.entity.RemindLabel;
import com.ralvalia.band.adapter.model.entity.VibrateTime;
import com.ralvalia.band.protocol.callback.AsyncProtocolCallback;
import com.ralvalia.band.protocol.callback.AsyncProtocolConnectCallback;
import com.ralvalia.band.protocol.device.PbDevice;
import com.ralvalia.band.protocol.pb.PbApi;
import com.ralvalia.band.protocol.pb.entity.PBAlarmClock;
import com.ralvalia.band.protocol.pb.entity.PBDevApp;
import com.ralvalia.band.protocol.pb.entity.PBDevice;
import com.ralvalia.band.protocol.pb.entity.PBNotification;
import com.ralvalia.band.protocol.pb.entity.PBProperty;
import com.ralvalia.band.protocol.pb.entity.PBQuickReply;
import com.ralvalia.band.protocol.pb.entity.PBRbp;
import com.ralvalia.band.protocol.pb.entity.PBShortcut;
import com.ralvalia.band.protocol.pb.entity.PBSleepChart;
import com.ralvalia.band.protocol.pb.entity.PBSurface;
import com.ralvalia.ble.common.device.DeviceConnectListener;
import com.ralvalia.ble.common.device.IDeviceCapability;
import com.ralvalia.ble.common.device.IResultCallback;
import com.ralvalia.ble.common.device.OnBindListener;
import com.ralvalia.ble.common.device.OnDataSyncListener;
import com.ralvalia.ble.common.device.OnSleepAssistDataUploadListener;
import com.ralvalia.ble.common.device.OnUnbindListener;
import com.ralvalia.ble.common.model.entity.AppNotification;
import com.ralvalia.ble.common.model.entity.DeviceActivities;
import com.ralvalia.ble.common.model.entity.DeviceAlarmClockInfo;
import com.ralvalia.ble.common.model.entity.DeviceBrightness;
import com.ralvalia.ble.common.model.entity.DeviceInfo;
import com.ralvalia.ble.common.model.entity.DeviceProperty;
import com.ralvalia.ble.common.model.entity.DeviceRunState;
import com.ralvalia.ble.common.model.entity.DeviceVoiceStatus;
import com.ralvalia.ble.common.model.entity.DoNotDisturbSetting;
import com.ralvalia.ble.common.model.entity.FirmwareUpdateInfo;
import com.ralvalia.ble.common.model.entity.HealthSleepDay;
import com.ralvalia.ble.common.model.entity.HeartRateSetting;
import com.ralvalia.ble.common.model.entity.RaiseToWakeSetting;
import com.ralvalia.ble.common.model.entity.ShortCutObject;
import com.ralvalia.ble.common.model.entity.SitRemindSetting;
import com.ralvalia.ble.common.model.entity.UserConfig;
import com.ralvalia.ble.common.model.entity.WeatherInfo;
import com.ralvalia.ble.common.sensor.GSensorManager;
import com.ralvalia.ble.common.stack.BleSetting;
import com.ralvalia.ble.connector.BleEngine;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;
import com.ralvalia.ble.connector.handler.BaseHandler;
import com.ralvalia.ble.connector.handler.BleHandler;
import com.ralvalia.ble.connector.handler.BleThreadPool;
import com.ralvalia.ble.connector.log.BleLogger;
import com.ralvalia.ble.connector.utils.BleUtil;
import com.ralvalia.ble.connector.utils.ByteUtil;

import java.io.File;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Relies on methods not declared in this class, such as getMac, isConnecting, isConnected,
 * isLogin, startConnect, disconnect, setDataSyncing, getModel, getJsonClient and notSupportApi.
 * Public operations report results only through the AsyncBleCallback or listener passed in, never
 * through return values. Failures found before sending are delivered as a BleError with a short
 * message, and nothing reaches the device in that case.
 */
public class BandDevice extends PbDevice implements IDeviceCapability {
    /**
     * Copy-on-write list, so the dispatch loops iterate over a snapshot and a listener added or
     * removed during dispatch does not disturb the loop in progress. Marked transient, so Java
     * serialization of the device leaves it out, and final, so the constructor's callback always
     * sees the same list object.
     */
    public final transient List<DeviceConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    /**
     * The manager fields start null and are filled by the matching get...Manager method on first
     * use. That method then returns the same instance, so state such as the binding flag or the
     * stored callback carries over between calls. The transient fields are skipped by Java
     * serialization, so a deserialized copy recreates them lazily.
     */
    public transient BindManager bindManager;
    public transient DataUploadManager dataUploadManager;
    public transient LoginManager loginManager;

    /**
     * Handed to GSensorManager only when setSleepAssistant(true) runs. It must therefore be set
     * through setSleepAssistDataUploadListener before sleep assist is switched on; a later change
     * does not reach a sensor that is already enabled.
     */
    public transient OnSleepAssistDataUploadListener sleepAssistDataUploadListener;
    public transient OtaManager otaManager;
    public transient DevLogManager devLogManager;
    /**
     * Receives raw voice bytes from receiveBytesRequest. Settable at any time through
     * setDeviceRequestListener, and may be null, in which case incoming voice bytes are dropped.
     */
    public transient IBandDeviceRequestListener requestListener;
    /**
     * The only field here without transient, so it is kept when the device object goes through
     * Java serialization. This class only stores and returns it; nothing shown reads it to change
     * behavior.
     */
    public int linkType;
    /**
     * Created on first call to getGSensorManager and reused, so enableSensor and disableSensor in
     * setSleepAssistant act on the same sensor manager.
     */
    public transient GSensorManager gSensorManager;

    /**
     * Registers one protocol callback for the life of the object. The callback turns connection
     * events into DeviceConnectListener calls and routes incoming data either to the request
     * listener or to a PbRequestTask.
     */
    public BandDevice() {
        setProtocolCallback(new AsyncProtocolConnectCallback() {
            @Override
            public void onConnecting() {
                // The loop is posted to the UI handler, so DeviceConnectListener methods run there
                // and not on the thread that delivered the protocol event. A null entry in the
                // list is skipped rather than called.
                BleHandler.getUiHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (DeviceConnectListener listener : connectListeners) {
                            if (listener != null) {
                                listener.onConnecting();
                            }
                        }
                    }
                });
            }

            // Nothing is forwarded when the link comes up, so listeners get no connected event
            // from this callback. Listeners do get connecting, failure and disconnect events.
            @Override
            public void onConnected() {

            }

            @Override
            public void onFailure(BleError error) {
                // Same UI-thread fan-out as onConnecting. The same BleError instance is passed to
                // every listener in the list.
                BleHandler.getUiHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (DeviceConnectListener listener : connectListeners) {
                            if (listener != null) {
                                listener.onFailure(error);
                            }
                        }
                    }
                });
            }

            @Override
            public void onDisconnected(BleError error) {
                // Disconnects reach listeners with the error that came with them. The error object
                // is handed over as received.
                BleHandler.getUiHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (DeviceConnectListener listener : connectListeners) {
                            if (listener != null) {
                                listener.onDisconnected(error);
                            }
                        }
                    }
                });
            }

            @Override
            public void receiveBytesRequest(UUID serviceUuid, UUID characterUuid, byte[] data) {
                // Only bytes from the voice characteristic of the Ralvalia service are forwarded, and
                // only to the request listener. Raw bytes from any other service or characteristic
                // are dropped here without logging.
                if (BleSetting.SERVICE_RALVALIA.compareTo(serviceUuid) == 0 && BleSetting.CHARACTER_RALVALIA_VOICE.compareTo(characterUuid) == 0) {
                    // The field is read once into a local, so a concurrent
                    // setDeviceRequestListener(null) between the null check and the call cannot
                    // cause a NullPointerException.
                    IBandDeviceRequestListener listener = requestListener;
                    if (listener != null) {
                        listener.onReceiveVoiceBytes(data);
                    }
                }
            }

            @Override
            public void receivePbRequest(Object msg, CryptoType cryptoType) {
                // Requests started by the device are not handled on the delivering thread but
                // submitted to the shared BLE thread pool. The cast means msg must be a
                // PBRbp.RbpMsg; any other type throws ClassCastException here, before the task is
                // queued.
                BleThreadPool.get().submit(new PbRequestTask(BandDevice.this, (PBRbp.RbpMsg) msg, cryptoType));
            }
        });
    }

    /**
     * 绑定
     *
     * @param onBindListener
     */
    @Override
    public void bind(OnBindListener onBindListener) {
        // Starts binding. Order matters: the listener and the cleared cancel flag are stored
        // first, then the preconditions are checked, then the binding flag is claimed, and only
        // then is BindTask queued. Every outcome, including early failures, reaches the listener
        // through bindManager.notifyStep.
        BindManager bindManager = getBindManager();
        BleLogger.i("band-BindManager", "start bind " + getMac());
        bindManager.bindListener = onBindListener;
        // Clearing cancelled under cancelLock comes before the precondition checks. This way a
        // cancelBind from an earlier attempt does not carry over into this one, even when this
        // attempt fails right away.
        synchronized (bindManager.cancelLock) {
            bindManager.cancelled = false;
        }
        // An empty or null MAC fails with error 52, and Bluetooth being off fails with error 47.
        // Neither path touches the binding flag, so a later bind can proceed normally.
        if (TextUtils.isEmpty(getMac())) {
            bindManager.notifyStep(BindManager.BindStep.FAILURE, new BleError(52, "mac is null"));
        } else if (!BleUtil.isBleEnabled()) {
            bindManager.notifyStep(BindManager.BindStep.FAILURE, new BleError(47, "system bluetooth is closed"));
        } else {
            // The binding flag is read and, when clear, set through setBinding in one step under
            // bindingLock. A second bind while one is in flight is rejected with error 49, and the
            // listener gets the FAILURE step.
            boolean binding;
            synchronized (bindManager.bindingLock) {
                binding = bindManager.binding;
                if (!binding) {
                    bindManager.setBinding(true);
                }
            }
            if (binding) {
                BleLogger.e("band-BindManager", "bind, isBinding already");
                bindManager.notifyStep(BindManager.BindStep.FAILURE, new BleError(49, "Is Binding already, Please wait"));
            } else {
                // CONNECT is announced before the task is submitted, so the listener sees that
                // step before anything BindTask reports.
                bindManager.notifyStep(BindManager.BindStep.CONNECT, null);
                BleThreadPool.get().submit(new BindTask(bindManager, this));
            }
        }
    }

    /**
     * 取消绑定
     *
     * @param resultCallback
     */
    @Override
    public void cancelBind(AsyncBleCallback<Void, BleError> resultCallback) {
        // Cancels a bind in progress. The cancel flag is raised unconditionally and stays true
        // until the next bind clears it. The rest depends on whether a bind is running and how far
        // it got.
        BindManager bindManager = getBindManager();
        synchronized (bindManager.cancelLock) {
            bindManager.cancelled = true;
        }
        boolean binding;
        synchronized (bindManager.bindingLock) {
            // Only the read of binding is done under bindingLock; the decision below uses this
            // snapshot.
            binding = bindManager.binding;
        }
        if (binding) {
            BindManager.BindStep step = bindManager.currentStep;
            // 已进入确认或绑定阶段时需通知设备，否则直接断开连接
            if (step != null && (step == BindManager.BindStep.CONFIRM || step == BindManager.BindStep.BIND)) {
                // Passes result -1 together with a CancelBindTask, so the device is told that
                // binding ended and the task runs as the follow-up.
                bindManager.sendBindResult(this, -1, null, new CancelBindTask(bindManager, this));
            } else {
                disconnect(null);
            }
            // The binding flag is cleared and success reported right after the cancel is
            // dispatched, without waiting for the device's reply to sendBindResult or for the
            // disconnect to finish.
            bindManager.setBinding(false);
            if (resultCallback != null) {
                resultCallback.sendSuccessMessage(null);
            }
        } else {
            // With no bind running, the link is still torn down, and the callback then gets a
            // failure saying nothing was binding.
            disconnect(null);
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("current is not binding"));
            }
        }
    }

    @Override
    public void login(AsyncBleCallback<Void, BleError> callback) {
        // Logs in by connecting with a LoginTask. loginCallback wraps the caller's callback: on
        // success it forwards and then posts LoginSuccessRunnable; on failure it forwards and also
        // fans the error out to the connect listeners.
        LoginManager loginManager = getLoginManager();
        AsyncBleCallback<Void, BleError> loginCallback = new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(final Void data) {
                BleLogger.i("band-device", "startLogin onSuccess");
                if (callback != null) {
                    callback.sendSuccessMessage(data);
                }
                // Inside the anonymous class, this refers to the wrapping AsyncBleCallback, not to
                // the BandDevice, so LoginSuccessRunnable receives the callback object.
                BleHandler.getUiHandler().post(new LoginSuccessRunnable(this));
            }

            @Override
            public void onFailure(final BleError error) {
                BleLogger.e("band-device", "startLogin onFailure:" + error);
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
                // Login failures reach connect listeners too, on the UI handler. A UI that listens
                // only to connection events still learns that login failed.
                BleHandler.getUiHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        for (DeviceConnectListener listener : connectListeners) {
                            if (listener != null) {
                                listener.onFailure(error);
                            }
                        }
                    }
                });
            }
        };
        // The precondition failures use the same codes as bind: 52 for a missing MAC and 47 for
        // Bluetooth off. They go through loginCallback, so connect listeners also see them.
        if (TextUtils.isEmpty(getMac())) {
            loginCallback.sendFailureMessage(new BleError(52, "mac is null"));
        } else if (!BleUtil.isBleEnabled()) {
            loginCallback.sendFailureMessage(new BleError(47, "system bluetooth is closed"));
        } else if (isConnecting()) {
            BleLogger.e("band-LoginManager", "device is connecting and return");
        } else if (isConnected()) {
            BleLogger.e("band-LoginManager", "device is connected and return");
        } else {
            // LoginTask receives loginCallback, so the success and failure handling above runs
            // whenever the connect-and-login sequence finishes.
            startConnect(new LoginTask(loginManager, this, loginCallback));
        }
    }

    @Override
    public void logout(final AsyncBleCallback<Void, BleError> callback) {
        // Logout is a disconnect with a wrapping callback. LogoutRunnable is posted to the UI
        // handler only after a successful disconnect, and after the caller has been told.
        disconnect(new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                if (callback != null) {
                    callback.sendSuccessMessage(data);
                }
                // As in login, this here is the anonymous AsyncBleCallback instance that
                // LogoutRunnable receives.
                BleHandler.getUiHandler().post(new LogoutRunnable(this));
            }

            @Override
            public void onFailure(BleError error) {
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }
        });
    }

    @Override
    public void getDeviceInfo(final AsyncBleCallback<DeviceInfo, BleError> callback) {
        // The reply is cast to PBDevice.DeviceInfo and copied field by field into the app's
        // DeviceInfo. The firmware version comes from getFwVer.
        PbApi.getDeviceInfo(this, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBDevice.DeviceInfo responseInfo = (PBDevice.DeviceInfo) data;
                DeviceInfo info = new DeviceInfo();
                info.setDid(responseInfo.getDid());
                // The MAC comes from this device object, not from the reply, so it matches the
                // address used to connect.
                info.setMac(BandDevice.this.getMac());
                info.setModel(responseInfo.getModel());
                info.setVersion(responseInfo.getFwVer());
                info.setUid(responseInfo.getUid());
                if (callback != null) {
                    callback.sendSuccessMessage(info);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (callback != null) {
                    callback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * Created on first use and reused afterwards. bind, cancelBind and unbind therefore share one
     * BindManager, along with its locks, flags and current step.
     */
    public BindManager getBindManager() {
        if (bindManager == null) {
            bindManager = new BindManager();
        }
        return bindManager;
    }

    /**
     * One DataUploadManager serves every sync on this device. syncDeviceData points its device
     * field at this object each time.
     */
    public DataUploadManager getDataUploadManager() {
        if (dataUploadManager == null) {
            dataUploadManager = new DataUploadManager();
        }
        return dataUploadManager;
    }

    /**
     * Lazy LoginManager handed to LoginTask on every login call.
     */
    public LoginManager getLoginManager() {
        if (loginManager == null) {
            loginManager = new LoginManager();
        }
        return loginManager;
    }

    /**
     * The OtaManager's workerHandler runs FirmwareUpdateTask, and the same instance is passed to
     * FirmwareStopCallback on cancel, so both sides share OTA state.
     */
    public OtaManager getOtaManager() {
        if (otaManager == null) {
            otaManager = new OtaManager();
        }
        return otaManager;
    }

    /**
     * Holds the output directory and callback for a device log transfer; getDeviceLogFile
     * overwrites both on each call.
     */
    public DevLogManager getDevLogManager() {
        if (devLogManager == null) {
            devLogManager = new DevLogManager();
        }
        return devLogManager;
    }

    public GSensorManager getGSensorManager() {
        if (gSensorManager == null) {
            gSensorManager = new GSensorManager();
        }
        return gSensorManager;
    }

    /**
     * 获取运行状态
     *
     * @param deviceRunStateAsyncProcessCallback
     */
    @Override
    public void getDeviceRunState(final AsyncBleCallback<DeviceRunState, BleError> deviceRunStateAsyncProcessCallback) {
        // Only mainState is copied from the device's run state into DeviceRunState.
        PbApi.getDeviceRunState(this, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                DeviceRunState deviceRunState = new DeviceRunState();
                PBDevice.DeviceRunState responseRunState = (PBDevice.DeviceRunState) data;
                deviceRunState.setMainState(responseRunState.getMainState());
                if (deviceRunStateAsyncProcessCallback != null) {
                    deviceRunStateAsyncProcessCallback.sendSuccessMessage(deviceRunState);
                }

            }

            @Override
            public void onFailure(BleError error) {
                if (deviceRunStateAsyncProcessCallback != null) {
                    deviceRunStateAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取快捷指令列表
     *
     * @param shortCutObjectArrayListAsyncProcessCallback
     */
    @Override
    public void getShortcutList(final AsyncBleCallback<ArrayList<ShortCutObject>, BleError> shortCutObjectArrayListAsyncProcessCallback) {
        // The reply is converted to a list of ShortCutObject carrying only the top id and name of
        // each item.
        PbApi.getShortCutList(this, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBShortcut.ShortcutInfo shortcutInfo = (PBShortcut.ShortcutInfo) data;
                ArrayList<ShortCutObject> shortCutObjects = new ArrayList<>();
                // With zero items the callback still gets success with an empty list, never null.
                if (shortcutInfo.getItemCount() > 0) {
                    for (int i = 0; i < shortcutInfo.getItemCount(); i++) {
                        ShortCutObject shortCutObject = new ShortCutObject();
                        shortCutObject.setTopID(shortcutInfo.getItem(i).getTopId());
                        shortCutObject.setShortCutName(shortcutInfo.getItem(i).getShortcutName());
                        shortCutObjects.add(shortCutObject);
                    }
                }
                if (shortCutObjectArrayListAsyncProcessCallback != null) {
                    shortCutObjectArrayListAsyncProcessCallback.sendSuccessMessage(shortCutObjects);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (shortCutObjectArrayListAsyncProcessCallback != null) {
                    shortCutObjectArrayListAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置快捷指令列表
     *
     * @param shortCutObjects
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void setShortCutList(ArrayList<ShortCutObject> shortCutObjects, final AsyncBleCallback<Void, BleError> booleanAsyncProcessCallback) {
        // A null list fails before anything is sent, while an empty list sends an empty
        // ShortcutInfo.
        if (shortCutObjects == null) {
            if (booleanAsyncProcessCallback != null) {
                booleanAsyncProcessCallback.sendFailureMessage(new BleError("shortCutObjects is null"));
            }
            return;
        }

        PBShortcut.ShortcutInfo.Builder sib = PBShortcut.ShortcutInfo.newBuilder();

        for (int i = 0; i < shortCutObjects.size(); i++) {
            // Only shortcuts marked as in the band are sent. For example, a list of five with two
            // marked in-band produces a message with two items, in their original order.
            if (shortCutObjects.get(i).isInBand()) {
                PBShortcut.ShortcutItemInfo.Builder builder = PBShortcut.ShortcutItemInfo.newBuilder();
                String shortCutName;
                // Names longer than 29 characters are cut to their first 29. A 35-character name
                // is sent as characters 0 to 28, while a 29-character name is sent unchanged.
                if (shortCutObjects.get(i).getShortCutName().length() > 29) {
                    shortCutName = shortCutObjects.get(i).getShortCutName().substring(0, 29);
                } else {
                    shortCutName = shortCutObjects.get(i).getShortCutName();
                }
                builder.setShortcutName(shortCutName);
                builder.setTopId(shortCutObjects.get(i).getTopID());
                // The top string is always sent empty. The bottom id and its empty string are
                // added only when a bottom id is present; otherwise both fields stay unset in the
                // item.
                builder.setTopStr("");
                if (!TextUtils.isEmpty(shortCutObjects.get(i).getBottomID())) {
                    builder.setBottomId(shortCutObjects.get(i).getBottomID());
                    builder.setBottomStr("");
                }
                builder.setType(shortCutObjects.get(i).getType());
                // The item id is taken from getPic_id, while the top and bottom ids come from
                // their own getters.
                builder.setId(shortCutObjects.get(i).getPic_id());
                sib.addItem(builder);
            }
        }
        PbApi.setShortCutList(this, sib.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (booleanAsyncProcessCallback != null) {
                    // Casting to Void succeeds only when data is null, since Void has no
                    // instances; any other reply object would throw ClassCastException here.
                    booleanAsyncProcessCallback.sendSuccessMessage((Void) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 查找设备
     *
     * @param stop                        开关
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void findDevice(boolean stop, final AsyncBleCallback<Void, BleError> booleanAsyncProcessCallback) {
        // The boolean is inverted into the request value: stop=true sends 0 and stop=false sends
        // 1.
        PbApi.findDevice(this, stop ? 0 : 1, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendSuccessMessage((Void) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 重启设备
     *
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void rebootDevice(final AsyncBleCallback<Void, BleError> booleanAsyncProcessCallback) {
        // Reboot is a single request with no payload. Success means the device answered, as
        // reported by PbApi.
        PbApi.rebootDevice(this, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendSuccessMessage((Void) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取设备电量
     *
     * @param devicePropertyAsyncProcessCallback
     */
    @Override
    public void getDeviceProperty(final AsyncBleCallback<DeviceProperty, BleError> devicePropertyAsyncProcessCallback) {
        // Property reads share one pattern: a PropGetParam lists the wanted PROP_IDs, and
        // getDeviceProperty returns a PropGetResult whose propVal entries are serialized messages
        // in the order the ids were added. Here one id is requested, so entry 0 holds the
        // remaining power.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_REMAINING_POWER);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    // A parse error in the returned bytes becomes a failure carrying the exception
                    // message, so a malformed reply never reaches the caller as partial data.
                    PBProperty.DeviceRemainingPowerPropVal remainingPower = PBProperty.DeviceRemainingPowerPropVal.parseFrom(result.getPropVal(0));
                    final DeviceProperty deviceProperty = new DeviceProperty();
                    deviceProperty.setPower(remainingPower.getPower());
                    if (devicePropertyAsyncProcessCallback != null) {
                        devicePropertyAsyncProcessCallback.sendSuccessMessage(deviceProperty);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (devicePropertyAsyncProcessCallback != null) {
                        devicePropertyAsyncProcessCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (devicePropertyAsyncProcessCallback != null) {
                    devicePropertyAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置App前后台状态
     *
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void setAppForeground(boolean b, final AsyncBleCallback<Void, BleError> booleanAsyncProcessCallback) {
        // The foreground flag is passed through as is, and the reply is treated like other no-data
        // writes.
        PbApi.appForeground(this, b, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendSuccessMessage((Void) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取设备Log文件
     */
    @Override
    public void getDeviceLogFile(String logFileDir, AsyncBleCallback<String, BleError> callback) {
        // Starts pulling the device log. The callback and output directory are stored on the
        // shared DevLogManager before the login check, so a not-logged-in call still replaces
        // whatever a previous call stored.
        DevLogManager devLogManager = getDevLogManager();
        devLogManager.callback = callback;
        BleLogger.i("band-DevLogManager", "BleApi.startLogStart logPath=" + logFileDir);
        // With no directory given, the default is the model's device root directory from BleEngine
        // plus a log subfolder, that is root + separator + "log".
        if (TextUtils.isEmpty(logFileDir)) {
            devLogManager.logFileDir = BleEngine.getDeviceRootDir(getModel()) + File.separator + "log";
        } else {
            devLogManager.logFileDir = logFileDir;
        }
        BleLogger.i("band-DevLogManager", "DevLogManager.startGetDevLogData logFileDir:" + devLogManager.logFileDir);
        // The device must be logged in. Otherwise the callback gets error -1 and no request is
        // sent.
        if (!isLogin()) {
            BleLogger.i("band-DevLogManager", "DevLogManager.startGetDevLogData device not login");
            if (callback != null) {
                callback.sendFailureMessage(new BleError(-1, "device not login"));
            }
        } else {
            // DevLogStartCallback receives both the manager and the caller's callback, so it
            // carries on the transfer once the device acknowledges the start.
            PbApi.startDeviceLog(this, new DevLogStartCallback(devLogManager, callback));
        }
    }

    /**
     * 解绑
     *
     * @param onUnbindListener
     */
    @Override
    public void unbind(OnUnbindListener onUnbindListener) {
        // Unbinding is driven by the caller. The UnbindTask is handed to onServerUnbind, and the
        // listener decides when, or whether, the device-side part runs.
        BindManager bindManager = getBindManager();
        if (onUnbindListener != null) {
            // With a null listener nothing happens at all, and no task is created.
            onUnbindListener.onServerUnbind(new UnbindTask(bindManager, this, onUnbindListener));
        }
    }

    /**
     * 获取用户配置信息
     *
     * @param userConfigAsyncProcessCallback
     */
    @Override
    public void getUserConfig(final AsyncBleCallback<UserConfig, BleError> userConfigAsyncProcessCallback) {
        // Reads the app user config property and copies only the sections that are present. Absent
        // sections stay unset on UserConfig, and the caller must handle them as null.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.APP_USER_CONFIG);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    UserConfig userConfig = new UserConfig();
                    PBProperty.AppUserConfigPropVal appUserConfig = PBProperty.AppUserConfigPropVal.parseFrom(result.getPropVal(0));
                    BleLogger.i("band-device", "AppUserConfigPropVal " + appUserConfig.toString());
                    if (appUserConfig.hasWeather()) {
                        UserConfig.WeatherConfig weatherConfig = new UserConfig.WeatherConfig();
                        PBProperty.AppUserConfigPropVal.AppUserWeatherConfig appUserWeatherConfig = appUserConfig.getWeather();
                        // Auto location counts as true only for ENABLED. DISABLED, or any other
                        // value, reads as false.
                        weatherConfig.setAuto(appUserWeatherConfig.getAutoLocation() == PBProperty.AppUserConfigPropVal.APP_CFG_AUTO_TYPE.ENABLED);
                        weatherConfig.setCity(appUserWeatherConfig.getCity());
                        weatherConfig.setId(appUserWeatherConfig.getId());
                        userConfig.setWeatherConfig(weatherConfig);
                    }

                    if (appUserConfig.hasTimezone()) {
                        UserConfig.TimezoneConfig timezoneConfig = new UserConfig.TimezoneConfig();
                        PBProperty.AppUserConfigPropVal.AppUserTimezoneConfig appUserTimezoneConfig = appUserConfig.getTimezone();
                        timezoneConfig.setAuto(appUserTimezoneConfig.getAutoLocation() == PBProperty.AppUserConfigPropVal.APP_CFG_AUTO_TYPE.ENABLED);
                        timezoneConfig.setCity(appUserTimezoneConfig.getCity());
                        timezoneConfig.setOffset(appUserTimezoneConfig.getOffset());
                        userConfig.setTimezoneConfig(timezoneConfig);
                    }

                    // F and C map across; any other unit leaves the temperature type unset.
                    if (appUserConfig.hasTempUnit()) {
                        if (appUserConfig.getTempUnit() == PBProperty.AppUserConfigPropVal.APP_CFG_TEMPERATURE_TYPE.F) {
                            userConfig.setTemperatureType(UserConfig.TemperatureType.F);
                        } else if (appUserConfig.getTempUnit() == PBProperty.AppUserConfigPropVal.APP_CFG_TEMPERATURE_TYPE.C) {
                            userConfig.setTemperatureType(UserConfig.TemperatureType.C);
                        }
                    }

                    if (userConfigAsyncProcessCallback != null) {
                        userConfigAsyncProcessCallback.sendSuccessMessage(userConfig);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (userConfigAsyncProcessCallback != null) {
                        userConfigAsyncProcessCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (userConfigAsyncProcessCallback != null) {
                    userConfigAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置用户配置信息
     *
     * @param userConfig
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void setUserConfig(UserConfig userConfig, final AsyncBleCallback<Void, BleError> booleanAsyncProcessCallback) {
        // Builds one AppUserConfigPropVal from whichever parts of userConfig are non-null. A null
        // timezone, weather or temperature type is left out of the message, not sent as a default.
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.APP_USER_CONFIG);

        PBProperty.AppUserConfigPropVal.Builder valBuilder = PBProperty.AppUserConfigPropVal.newBuilder();
        UserConfig.TimezoneConfig timezoneConfig = userConfig.getTimezoneConfig();
        if (timezoneConfig != null) {
            PBProperty.AppUserConfigPropVal.AppUserTimezoneConfig.Builder timezoneBuilder = PBProperty.AppUserConfigPropVal.AppUserTimezoneConfig.newBuilder();
            // The boolean auto flag becomes ENABLED or DISABLED; the same mapping is used for
            // weather below.
            timezoneBuilder.setAutoLocation(timezoneConfig.isAuto() ? PBProperty.AppUserConfigPropVal.APP_CFG_AUTO_TYPE.ENABLED : PBProperty.AppUserConfigPropVal.APP_CFG_AUTO_TYPE.DISABLED);
            timezoneBuilder.setCity(timezoneConfig.getCity());
            timezoneBuilder.setOffset(timezoneConfig.getOffset());
            valBuilder.setTimezone(timezoneBuilder.build());
        }

        UserConfig.WeatherConfig weatherConfig = userConfig.getWeatherConfig();
        if (weatherConfig != null) {
            PBProperty.AppUserConfigPropVal.AppUserWeatherConfig.Builder weatherBuilder = PBProperty.AppUserConfigPropVal.AppUserWeatherConfig.newBuilder();
            weatherBuilder.setAutoLocation(weatherConfig.isAuto() ? PBProperty.AppUserConfigPropVal.APP_CFG_AUTO_TYPE.ENABLED : PBProperty.AppUserConfigPropVal.APP_CFG_AUTO_TYPE.DISABLED);
            weatherBuilder.setCity(weatherConfig.getCity());
            weatherBuilder.setId(weatherConfig.getId());
            valBuilder.setWeather(weatherBuilder.build());
        }

        UserConfig.TemperatureType temperatureType = userConfig.getTemperatureType();
        if (temperatureType != null) {
            if (temperatureType == UserConfig.TemperatureType.F) {
                valBuilder.setTempUnit(PBProperty.AppUserConfigPropVal.APP_CFG_TEMPERATURE_TYPE.F);
            } else if (temperatureType == UserConfig.TemperatureType.C) {
                valBuilder.setTempUnit(PBProperty.AppUserConfigPropVal.APP_CFG_TEMPERATURE_TYPE.C);
            }
        }
        // The value message is serialized to bytes inside PropSetParam. This is the write half of
        // the property pattern: one PROP_ID plus its encoded value.
        builder.setPropVal(valBuilder.build().toByteString());
        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendSuccessMessage((Void) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取设备亮度
     *
     * @param deviceBrightnessAsyncProcessCallback
     */
    @Override
    public void getDeviceBrightness(final AsyncBleCallback<DeviceBrightness, BleError> deviceBrightnessAsyncProcessCallback) {
        // Same single-property read pattern as getDeviceProperty, with the brightness status as
        // entry 0.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_BRIGHTNESS_STATUE);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.DeviceBrightnessPropVal deviceBrightnessPropVal = PBProperty.DeviceBrightnessPropVal.parseFrom(result.getPropVal(0));
                    // LOW is the starting value, so a status outside LOW, MID and HIGH is reported
                    // as LOW rather than as a failure.
                    DeviceBrightness deviceBrightness = DeviceBrightness.LOW;
                    if (deviceBrightnessPropVal.getStatus() == PBProperty.DeviceBrightnessPropVal.BRIGHTNESS_TYPE.LOW) {
                        deviceBrightness = DeviceBrightness.LOW;
                    } else if (deviceBrightnessPropVal.getStatus() == PBProperty.DeviceBrightnessPropVal.BRIGHTNESS_TYPE.MID) {
                        deviceBrightness = DeviceBrightness.MID;
                    } else if (deviceBrightnessPropVal.getStatus() == PBProperty.DeviceBrightnessPropVal.BRIGHTNESS_TYPE.HIGH) {
                        deviceBrightness = DeviceBrightness.HIGH;
                    }
                    if (deviceBrightnessAsyncProcessCallback != null) {
                        deviceBrightnessAsyncProcessCallback.sendSuccessMessage(deviceBrightness);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (deviceBrightnessAsyncProcessCallback != null) {
                        deviceBrightnessAsyncProcessCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (deviceBrightnessAsyncProcessCallback != null) {
                    deviceBrightnessAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });

    }

    /**
     * 设置设备亮度
     *
     * @param deviceBrightness
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void setDeviceBrightness(DeviceBrightness deviceBrightness, final AsyncBleCallback<Void, BleError> booleanAsyncProcessCallback) {
        // A null level fails early; otherwise the enum is mapped one-to-one onto the PB brightness
        // type.
        if (deviceBrightness == null) {
            if (booleanAsyncProcessCallback != null) {
                booleanAsyncProcessCallback.sendFailureMessage(new BleError("deviceBrightness is null"));
            }
            return;
        }
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.DEVICE_BRIGHTNESS_STATUE);
        PBProperty.DeviceBrightnessPropVal.Builder valBuilder = PBProperty.DeviceBrightnessPropVal.newBuilder();
        if (deviceBrightness == DeviceBrightness.HIGH) {
            valBuilder.setStatus(PBProperty.DeviceBrightnessPropVal.BRIGHTNESS_TYPE.HIGH);
        } else if (deviceBrightness == DeviceBrightness.MID) {
            valBuilder.setStatus(PBProperty.DeviceBrightnessPropVal.BRIGHTNESS_TYPE.MID);
        } else if (deviceBrightness == DeviceBrightness.LOW) {
            valBuilder.setStatus(PBProperty.DeviceBrightnessPropVal.BRIGHTNESS_TYPE.LOW);
        }
        builder.setPropVal(valBuilder.build().toByteString());
        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendSuccessMessage((Void) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取勿扰模式设置
     *
     * @param resultCallback
     */
    @Override
    public void getDeviceDoNotDisturb(AsyncBleCallback<DoNotDisturbSetting, BleError> resultCallback) {
        // Reads the do-not-disturb property and maps mode, flags and durations into
        // DoNotDisturbSetting.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_SETTING_DO_NOT_DISTURB);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.DeviceSettingDoNotDisturbPropVal doNotDisturbPropVal = PBProperty.DeviceSettingDoNotDisturbPropVal.parseFrom(result.getPropVal(0));
                    DoNotDisturbSetting doNotDisturbSetting = new DoNotDisturbSetting();
                    // SMART, TIMING and ALWAYS map directly; any other mode from the device is
                    // reported as DISABLE.
                    if (doNotDisturbPropVal.getMode() == PBProperty.DeviceSettingDoNotDisturbPropVal.DndMode.SMART) {
                        doNotDisturbSetting.setMode(DoNotDisturbSetting.DndMode.SMART);
                    } else if (doNotDisturbPropVal.getMode() == PBProperty.DeviceSettingDoNotDisturbPropVal.DndMode.TIMING) {
                        doNotDisturbSetting.setMode(DoNotDisturbSetting.DndMode.TIMING);
                    } else if (doNotDisturbPropVal.getMode() == PBProperty.DeviceSettingDoNotDisturbPropVal.DndMode.ALWAYS) {
                        doNotDisturbSetting.setMode(DoNotDisturbSetting.DndMode.ALWAYS);
                    } else {
                        doNotDisturbSetting.setMode(DoNotDisturbSetting.DndMode.DISABLE);
                    }
                    // These three values are copied as given, while setDeviceDoNotDisturb always
                    // writes 0 for them.
                    doNotDisturbSetting.setRaiseToWake(doNotDisturbPropVal.getRaiseToWake());
                    doNotDisturbSetting.setHomeVibrate(doNotDisturbPropVal.getHomeVibrate());
                    doNotDisturbSetting.setLunchModeEnable(doNotDisturbPropVal.getLunchModeEnable());
                    // With no durations on the device, setDurations is never called, so the
                    // setting keeps whatever default DoNotDisturbSetting has.
                    if (doNotDisturbPropVal.getDurationsCount() > 0) {
                        ArrayList<DoNotDisturbSetting.DndDuration> durations = new ArrayList<>();
                        for (PBProperty.DeviceSettingDoNotDisturbPropVal.DndDuration pbDuration : doNotDisturbPropVal.getDurationsList()) {
                            DoNotDisturbSetting.DndDuration duration = new DoNotDisturbSetting.DndDuration();
                            duration.setStartTimeHour(pbDuration.getStartTimeHour());
                            duration.setStartTimeMinute(pbDuration.getStartTimeMinute());
                            duration.setEndTimeHour(pbDuration.getEndTimeHour());
                            duration.setEndTimeMinute(pbDuration.getEndTimeMinute());
                            duration.setTag(pbDuration.getTag());
                            durations.add(duration);
                        }
                        doNotDisturbSetting.setDurations(durations);
                    }
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(doNotDisturbSetting);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置勿扰模式
     *
     * @param doNotDisturbSetting
     * @param resultCallback
     */
    @Override
    public void setDeviceDoNotDisturb(DoNotDisturbSetting doNotDisturbSetting, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Builds and writes the whole do-not-disturb property in one request, replacing mode,
        // flags and durations together.
        if (doNotDisturbSetting == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("doNotDisturb is null"));
            }
            return;
        }
        PBProperty.DeviceSettingDoNotDisturbPropVal.Builder valBuilder = PBProperty.DeviceSettingDoNotDisturbPropVal.newBuilder();
        if (doNotDisturbSetting.getMode() == DoNotDisturbSetting.DndMode.SMART) {
            valBuilder.setMode(PBProperty.DeviceSettingDoNotDisturbPropVal.DndMode.SMART);
        } else if (doNotDisturbSetting.getMode() == DoNotDisturbSetting.DndMode.TIMING) {
            valBuilder.setMode(PBProperty.DeviceSettingDoNotDisturbPropVal.DndMode.TIMING);
        } else if (doNotDisturbSetting.getMode() == DoNotDisturbSetting.DndMode.ALWAYS) {
            valBuilder.setMode(PBProperty.DeviceSettingDoNotDisturbPropVal.DndMode.ALWAYS);
        } else {
            valBuilder.setMode(PBProperty.DeviceSettingDoNotDisturbPropVal.DndMode.DISABLE);
        }
        // Raise-to-wake, home vibrate and lunch mode are always written as 0 here, whatever the
        // device had before.
        valBuilder.setRaiseToWake(0);
        valBuilder.setHomeVibrate(0);
        valBuilder.setLunchModeEnable(0);
        // One duration builder is reused. Each pass sets all five fields before build(), so no
        // value leaks from one duration into the next.
        PBProperty.DeviceSettingDoNotDisturbPropVal.DndDuration.Builder durationBuilder = PBProperty.DeviceSettingDoNotDisturbPropVal.DndDuration.newBuilder();
        // Only TIMING mode sends the caller's durations, each tagged "Timing". For example, two
        // durations 22:00–07:00 and 12:00–13:00 become two entries in that order.
        if (doNotDisturbSetting.getMode() == DoNotDisturbSetting.DndMode.TIMING) {
            for (DoNotDisturbSetting.DndDuration duration : doNotDisturbSetting.getDurations()) {
                durationBuilder.setTag("Timing");
                durationBuilder.setStartTimeHour(duration.getStartTimeHour());
                durationBuilder.setStartTimeMinute(duration.getStartTimeMinute());
                durationBuilder.setEndTimeHour(duration.getEndTimeHour());
                durationBuilder.setEndTimeMinute(duration.getEndTimeMinute());
                valBuilder.addDurations(durationBuilder.build());
            }
        } else {
            // 非定时模式下使用覆盖全天的默认时段
            durationBuilder.setTag("default");
            durationBuilder.setStartTimeHour(0);
            durationBuilder.setStartTimeMinute(0);
            durationBuilder.setEndTimeHour(24);
            durationBuilder.setEndTimeMinute(60);
            valBuilder.addDurations(durationBuilder.build());
        }
        PBProperty.DeviceSettingDoNotDisturbPropVal doNotDisturbPropVal = valBuilder.build();
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.DEVICE_SETTING_DO_NOT_DISTURB);
        builder.setPropVal(doNotDisturbPropVal.toByteString());
        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    // Success carries null, since the write returns no data to the caller.
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置天气提醒
     *
     * @param fitTempNotify
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void setWeatherNotifyStatus(final boolean fitTempNotify, final AsyncBleCallback<Void, BleError> booleanAsyncProcessCallback) {
        // Writes the weather alert property with status 1 for true and 0 for false.
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.DEVICE_SETTING_WEATHER_ALERT);
        PBProperty.DeviceWeatherAlertPropVal.Builder valBuilder = PBProperty.DeviceWeatherAlertPropVal.newBuilder();
        valBuilder.setStatus(fitTempNotify ? 1 : 0);
        builder.setPropVal(valBuilder.build().toByteString());
        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendSuccessMessage((Void) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取天气提醒状态
     *
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void getWeatherNotifyStatus(final AsyncBleCallback<Boolean, BleError> booleanAsyncProcessCallback) {
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_SETTING_WEATHER_ALERT);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.DeviceWeatherAlertPropVal deviceWeatherAlertPropVal = PBProperty.DeviceWeatherAlertPropVal.parseFrom(result.getPropVal(0));
                    if (booleanAsyncProcessCallback != null) {
                        // Only status 1 reads as true; 0 or any other value reads as false.
                        booleanAsyncProcessCallback.sendSuccessMessage(deviceWeatherAlertPropVal.getStatus() == 1);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (booleanAsyncProcessCallback != null) {
                        booleanAsyncProcessCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });

    }

    /**
     * 同步数据
     *
     * @param onDataSyncListener
     */
    public void syncDeviceData(final OnDataSyncListener<List<DeviceDataSet>> onDataSyncListener) {
        // Runs a full data sync through DataUploadManager. The syncing flag is raised first and
        // cleared in the wrapper's success or failure handler, and start and progress events pass
        // through unchanged.
        setDataSyncing(true);
        DataUploadManager dataUploadManager = getDataUploadManager();
        // Raw OnDataSyncListener type, so data is unchecked and cast to List<DeviceDataSet> only
        // when forwarded on success.
        OnDataSyncListener listener = new OnDataSyncListener() {
            @Override
            public void onStart(int packageCount) {
                if (onDataSyncListener != null) {
                    onDataSyncListener.onStart(packageCount);
                }
            }

            @Override
            public void onProgress(float progress, int packageTotal, int packageIndex) {
                if (onDataSyncListener != null) {
                    onDataSyncListener.onProgress(progress, packageTotal, packageIndex);
                }
            }

            @Override
            public void onSuccess(Object data, IResultCallback callback) {
                // The flag is cleared before the caller is told, so code running in the caller's
                // onSuccess already sees syncing as false.
                setDataSyncing(false);
                if (onDataSyncListener != null) {
                    onDataSyncListener.onSuccess((List<DeviceDataSet>) data, callback);
                }
            }

            @Override
            public void onFailure(BleError error) {
                setDataSyncing(false);
                if (onDataSyncListener != null) {
                    onDataSyncListener.onFailure(error);
                }
            }
        };
        BleLogger.i("band-DataSyncManager", "DataUploadManager.startSyncData");
        // The manager's device reference is set before the task is posted, so DataSyncTask and the
        // manager's listeners work on this device.
        dataUploadManager.device = this;
        // The manager's Bluetooth and connection listeners are registered on every sync.
        // addDeviceConnectListener skips a listener already in the list, so repeated syncs do not
        // add duplicates there.
        BleEngine.addBluetoothChangeListener(dataUploadManager.bluetoothChangeListener);
        addDeviceConnectListener(dataUploadManager.connectListener);
        BaseHandler handler = dataUploadManager.workerHandler;
        // Without a worker handler the task is not posted, the problem is only logged, and the
        // listener gets no callback.
        if (handler != null) {
            handler.post(new DataSyncTask(dataUploadManager, this, listener));
        } else {
            BleLogger.e("band-DataSyncManager", "DataUploadManager.startSyncData mWorkerHandler is null");
        }
    }

    /**
     * 获取解锁方式
     *
     * @param integerAsyncProcessCallback
     */
    @Override
    public void getUnlockType(final AsyncBleCallback<Integer, BleError> integerAsyncProcessCallback) {
        // The unlock type is returned as the raw int from the device, with no mapping.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_SETTING_UNLOCK);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.UnlockTypePropVal unlockTypePropVal = PBProperty.UnlockTypePropVal.parseFrom(result.getPropVal(0));
                    if (integerAsyncProcessCallback != null) {
                        integerAsyncProcessCallback.sendSuccessMessage(unlockTypePropVal.getType());
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (integerAsyncProcessCallback != null) {
                        integerAsyncProcessCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (integerAsyncProcessCallback != null) {
                    integerAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置解锁方式
     *
     * @param i
     * @param booleanAsyncProcessCallback
     */
    @Override
    public void setUnlockType(final int i, final AsyncBleCallback<Void, BleError> booleanAsyncProcessCallback) {
        // The int is written as is into UnlockTypePropVal; no range check is made here.
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.DEVICE_SETTING_UNLOCK);
        PBProperty.UnlockTypePropVal.Builder valBuilder = PBProperty.UnlockTypePropVal.newBuilder()
                .setType(i);
        builder.setPropVal(valBuilder.build().toByteString());

        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendSuccessMessage((Void) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (booleanAsyncProcessCallback != null) {
                    booleanAsyncProcessCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取设备名
     *
     * @param resultCallback
     */
    public void getDeviceName(final AsyncBleCallback<String, BleError> resultCallback) {
        // Reads the device name property and returns its settingName string.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_SETTING_NAME);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.DeviceName name = PBProperty.DeviceName.parseFrom(result.getPropVal(0));
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(name.getSettingName());
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置设备名
     *
     * @param s
     * @param resultCallback
     */
    public void setDeviceName(String s, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Only null is rejected; an empty string is sent as the new name.
        if (s == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("deviceName is null"));
            }
            return;
        }
        PBProperty.DeviceName.Builder valBuilder = PBProperty.DeviceName.newBuilder()
                .setSettingName(s);
        PbApi.setDeviceProperty(this, PBProperty.PropSetParam.newBuilder()
                .setPropId(PBProperty.PROP_ID.DEVICE_SETTING_NAME).setPropVal(valBuilder.build().toByteString()).build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * OTA升级
     *
     * @param firmwareUpdateInfo
     * @param resultCallback
     */
    @Override
    public void updateFirmware(FirmwareUpdateInfo firmwareUpdateInfo, AsyncBleCallback<Void, BleError> resultCallback) {
        // Starts OTA. It needs non-null update info and a logged-in device, and the task itself
        // runs on the OtaManager's worker handler.
        if (firmwareUpdateInfo == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("firmwareUpdateInfo is null"));
            }
            return;
        }
        OtaManager otaManager = getOtaManager();
        if (!isLogin()) {
            BleLogger.i("band-OtaManager", "startFirmwareUpdate device not login");
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError(-1, "device not login"));
            }
        } else {
            // The caller's callback goes into FirmwareUpdateTask, which reports the outcome; this
            // method returns right after posting.
            otaManager.workerHandler.post(new FirmwareUpdateTask(otaManager, this, firmwareUpdateInfo, resultCallback));
        }
    }

    /**
     * 取消OTA升级
     *
     * @param resultCallback
     */
    @Override
    public void cancelUpdateFirmware(AsyncBleCallback<Void, BleError> resultCallback) {
        // Stops OTA in two steps: pending requests on this device are cancelled first, then a
        // firmware stop request is sent.
        OtaManager otaManager = getOtaManager();
        // Cancelling first keeps queued OTA requests from being sent after the stop, so the stop
        // is not followed by stray transfer traffic.
        PbApi.cancelRequest(this);
        PbApi.firmwareUpdateStop(this, new FirmwareStopCallback(otaManager, resultCallback));
    }

    /**
     * 设置运动目标值
     *
     * @param target
     * @param resultCallback
     */

    @Override
    public void setTargetStep(int target, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Writes the step goal as is into HealthTargetStepPropVal; no range check is made here.
        PBProperty.HealthTargetStepPropVal.Builder valBuilder = PBProperty.HealthTargetStepPropVal.newBuilder().setStep(target);
        PbApi.setDeviceProperty(this, PBProperty.PropSetParam.newBuilder().setPropId(PBProperty.PROP_ID.HEALTH_TARGET_STEP).setPropVal(valBuilder.build().toByteString()).build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取运动目标值
     *
     * @param resultCallback
     */
    @Override
    public void getTargetStep(final AsyncBleCallback<Integer, BleError> resultCallback) {
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.HEALTH_TARGET_STEP);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    // The step goal is returned as the device's int value.
                    PBProperty.HealthTargetStepPropVal healthTargetStepPropVal = PBProperty.HealthTargetStepPropVal.parseFrom(result.getPropVal(0));
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(healthTargetStepPropVal.getStep());
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });

    }

    /**
     * 获取心率自动检测
     *
     * @param resultCallback
     */

    @Override
    public void getHeartRateDetect(AsyncBleCallback<HeartRateSetting, BleError> resultCallback) {
        // Reads automatic heart rate detection: enable is true only when the value is 1, and the
        // interval is scaled on the way in.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.HEALTH_SETTING_HEART_RATE_AUTO);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.HealthSettingHeartRateAutoPropVal healthSettingHeartRateAutoPropVal = PBProperty.HealthSettingHeartRateAutoPropVal.parseFrom(result.getPropVal(0));
                    HeartRateSetting heartRateSetting = new HeartRateSetting();
                    heartRateSetting.setEnable(healthSettingHeartRateAutoPropVal.getEnable() == 1);
                    // The device interval is divided by 60 with integer division. For example, 600
                    // becomes 10, and 90 becomes 1 because the remainder is dropped.
                    heartRateSetting.setInterval(healthSettingHeartRateAutoPropVal.getInterval() / 60);
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(heartRateSetting);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置心率自动检测
     *
     * @param heartRateSetting
     * @param resultCallback
     */
    @Override
    public void setHeartRateDetect(HeartRateSetting heartRateSetting, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (heartRateSetting == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("heartRateSetting is null"));
            }
            return;
        }
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.HEALTH_SETTING_HEART_RATE_AUTO);
        PBProperty.HealthSettingHeartRateAutoPropVal.Builder valBuilder = PBProperty.HealthSettingHeartRateAutoPropVal.newBuilder();
        valBuilder.setEnable(heartRateSetting.isEnable() ? 1 : 0);
        // The caller's interval is multiplied by 60 before sending. For example, 10 becomes 600,
        // and reading it back with getHeartRateDetect gives 10 again.
        valBuilder.setInterval(heartRateSetting.getInterval() * 60);
        builder.setPropVal(valBuilder.build().toByteString());
        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取目标运动提醒
     *
     * @param resultCallback
     */
    @Override
    public void getGoalRemindSetting(AsyncBleCallback<Boolean, BleError> resultCallback) {
        // Single-property read of the goal reminder; enable value 1 maps to true and anything else
        // to false.
        PbApi.getDeviceProperty(this, PBProperty.PropGetParam.newBuilder().addPropId(PBProperty.PROP_ID.HEALTH_SETTING_GOAL_REMIND).build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.DeviceSettingGoalRemindPropVal deviceSettingGoalRemindPropVal = PBProperty.DeviceSettingGoalRemindPropVal.parseFrom(result.getPropVal(0));
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(deviceSettingGoalRemindPropVal.getEnable() == 1);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置目标运动提醒
     *
     * @param enable
     * @param resultCallback
     */
    @Override
    public void setGoalRemindSetting(boolean enable, final AsyncBleCallback<Void, BleError> resultCallback) {
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.HEALTH_SETTING_GOAL_REMIND);
        // true is written as 1 and false as 0.
        builder.setPropVal(PBProperty.DeviceSettingGoalRemindPropVal.newBuilder().setEnable(enable ? 1 : 0).build().toByteString());
        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取久坐提醒
     *
     * @param resultCallback
     */
    @Override
    public void getSitRemindSetting(AsyncBleCallback<SitRemindSetting, BleError> resultCallback) {
        // Reads the sedentary reminder window and threshold. The forbidden-window fields are
        // copied only when the device sent them.
        PbApi.getDeviceProperty(this, PBProperty.PropGetParam.newBuilder().addPropId(PBProperty.PROP_ID.HEALTH_SETTING_SIT_ALERT).build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.HealthSettingSitAlertPropVal healthSettingSitAlertPropVal = PBProperty.HealthSettingSitAlertPropVal.parseFrom(result.getPropVal(0));
                    SitRemindSetting sitRemindSetting = new SitRemindSetting();
                    sitRemindSetting.setStartTimeHour(healthSettingSitAlertPropVal.getStartTimeHour());
                    sitRemindSetting.setStartTimeMinute(healthSettingSitAlertPropVal.getStartTimeMinute());
                    sitRemindSetting.setEndTimeHour(healthSettingSitAlertPropVal.getEndTimeHour());
                    sitRemindSetting.setEndTimeMinute(healthSettingSitAlertPropVal.getEndTimeMinute());
                    sitRemindSetting.setTimeThreshold(healthSettingSitAlertPropVal.getTimeThreshold());
                    // The has-checks keep SitRemindSetting's own defaults for forbid fields the
                    // device left out, so they are not overwritten with the protobuf default.
                    if (healthSettingSitAlertPropVal.hasForbidStartTimeHour()) {
                        sitRemindSetting.setForbidStartTimeHour(healthSettingSitAlertPropVal.getForbidStartTimeHour());
                    }
                    if (healthSettingSitAlertPropVal.hasForbidStartTimeMinute()) {
                        sitRemindSetting.setForbidStartTimeMinute(healthSettingSitAlertPropVal.getForbidStartTimeMinute());
                    }
                    if (healthSettingSitAlertPropVal.hasForbidEndTimeHour()) {
                        sitRemindSetting.setForbidEndTimeHour(healthSettingSitAlertPropVal.getForbidEndTimeHour());
                    }
                    if (healthSettingSitAlertPropVal.hasForbidEndTimeMinute()) {
                        sitRemindSetting.setForbidEndTimeMinute(healthSettingSitAlertPropVal.getForbidEndTimeMinute());
                    }

                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(sitRemindSetting);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置久坐提醒
     *
     * @param sitRemindSetting
     * @param resultCallback
     */
    @Override
    public void setSitRemindSetting(SitRemindSetting sitRemindSetting, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (sitRemindSetting == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("sitRemindSetting is null"));
            }
            return;
        }

        // Unlike the read path, all fields are always written, including the forbidden window, so
        // the device receives the setting's current values for every field.
        PBProperty.HealthSettingSitAlertPropVal healthSettingSitAlertPropVal = PBProperty.HealthSettingSitAlertPropVal.newBuilder().setStartTimeHour(sitRemindSetting.getStartTimeHour())
                .setStartTimeMinute(sitRemindSetting.getStartTimeMinute()).setEndTimeHour(sitRemindSetting.getEndTimeHour())
                .setEndTimeMinute(sitRemindSetting.getEndTimeMinute()).setForbidStartTimeHour(sitRemindSetting.getForbidStartTimeHour())
                .setForbidStartTimeMinute(sitRemindSetting.getForbidStartTimeMinute()).setForbidEndTimeHour(sitRemindSetting.getForbidEndTimeHour())
                .setForbidEndTimeMinute(sitRemindSetting.getForbidEndTimeMinute()).setTimeThreshold(sitRemindSetting.getTimeThreshold()).build();
        PbApi.setDeviceProperty(this, PBProperty.PropSetParam.newBuilder().setPropId(PBProperty.PROP_ID.HEALTH_SETTING_SIT_ALERT).setPropVal(healthSettingSitAlertPropVal.toByteString()).build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取手势唤醒
     *
     * @param resultCallback
     */
    @Override
    public void getDeviceRaiseToWake(AsyncBleCallback<RaiseToWakeSetting, BleError> resultCallback) {
        // Reads the raise-to-wake property: enable is true only for 1, and the active window's
        // start and end hour and minute are copied as is.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_SETTING_RAISE_TO_WAKE);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.DeviceSettingRaiseToWakePropVal deviceSettingRaiseToWakePropVal = PBProperty.DeviceSettingRaiseToWakePropVal.parseFrom(result.getPropVal(0));
                    RaiseToWakeSetting raiseToWakeSetting = new RaiseToWakeSetting();
                    raiseToWakeSetting.setEnable(deviceSettingRaiseToWakePropVal.getEnable() == 1);
                    raiseToWakeSetting.setStartTimeHour(deviceSettingRaiseToWakePropVal.getStartTimeHour());
                    raiseToWakeSetting.setStartTimeMinute(deviceSettingRaiseToWakePropVal.getStartTimeMinute());
                    raiseToWakeSetting.setEndTimeHour(deviceSettingRaiseToWakePropVal.getEndTimeHour());
                    raiseToWakeSetting.setEndTimeMinute(deviceSettingRaiseToWakePropVal.getEndTimeMinute());
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(raiseToWakeSetting);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置手势唤醒
     *
     * @param raiseToWakeSetting
     * @param resultCallback
     */
    @Override
    public void setDeviceRaiseToWake(RaiseToWakeSetting raiseToWakeSetting, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (raiseToWakeSetting == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("raiseToWakeSetting is null"));
            }
            return;
        }
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.DEVICE_SETTING_RAISE_TO_WAKE);
        PBProperty.DeviceSettingRaiseToWakePropVal.Builder valBuilder = PBProperty.DeviceSettingRaiseToWakePropVal.newBuilder();
        // true is written as 1 and false as 0, followed by the window times unchanged.
        valBuilder.setEnable(raiseToWakeSetting.isEnable() ? 1 : 0);
        valBuilder.setStartTimeHour(raiseToWakeSetting.getStartTimeHour());
        valBuilder.setStartTimeMinute(raiseToWakeSetting.getStartTimeMinute());
        valBuilder.setEndTimeHour(raiseToWakeSetting.getEndTimeHour());
        valBuilder.setEndTimeMinute(raiseToWakeSetting.getEndTimeMinute());
        builder.setPropVal(valBuilder.build().toByteString());
        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取BandApp列表
     *
     * @param resultCallback
     */

    @Override
    public void getDeviceAppList(AsyncBleCallback<List<Integer>, BleError> resultCallback) {
        // Only the id of each device app is kept, in the order the device listed them.
        PbApi.getDeviceAppList(this, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBDevApp.DevAppList appList = (PBDevApp.DevAppList) data;
                List<Integer> idList = new ArrayList<>();
                List<PBDevApp.DevAppInfo> devAppInfos = appList.getDevAppInfosList();
                for (PBDevApp.DevAppInfo devAppInfo : devAppInfos) {
                    idList.add(devAppInfo.getId());
                }
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(idList);
                }

            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置BandApp列表
     *
     * @param appList
     * @param resultCallback
     */
    @Override
    public void setDeviceAppList(List<Integer> appList, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (appList == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("appList is null"));
            }
            return;
        }
        // The id list goes straight to PbApi, which builds the message; an empty list is sent as
        // is.
        PbApi.setDeviceAppList(this, appList, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 更新天气
     *
     * @param weatherInfo
     * @param resultCallback
     */
    @Override
    public void updateWeatherInfo(WeatherInfo weatherInfo, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (weatherInfo == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("weatherInfo is null"));
            }
            return;
        }
        // BandUtils.toPbWeatherInfo converts the model into the PB form, and the null check above
        // keeps it from receiving null.
        PbApi.setWeatherInfo(this, BandUtils.toPbWeatherInfo(weatherInfo), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取关联App震动开关
     *
     * @param resultCallback
     */
    public void getLinkAppsVibrateEnable(AsyncBleCallback<LinkAppsVibrateSetting, BleError> resultCallback) {
        // Reads five vibrate switches for linked apps; each is true only when its value is 1.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_LINK_APPS_VIBRATE_ENABLE);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.LinkAppsVibrateEnable linkAppsVibrateEnable = PBProperty.LinkAppsVibrateEnable.parseFrom(result.getPropVal(0));
                    LinkAppsVibrateSetting linkAppsVibrateSetting = new LinkAppsVibrateSetting();
                    linkAppsVibrateSetting.setAllVibrateEnable(linkAppsVibrateEnable.getAllVibrateEnable() == 1);
                    linkAppsVibrateSetting.setLinkVibrateEnable(linkAppsVibrateEnable.getLinkVibrateEnable() == 1);
                    linkAppsVibrateSetting.setOtherVibrateEnable(linkAppsVibrateEnable.getOtherVibrateEnable() == 1);
                    linkAppsVibrateSetting.setWatchVibrateEnable(linkAppsVibrateEnable.getWatchVibrateEnable() == 1);
                    linkAppsVibrateSetting.setMaintainVibrateEnable(linkAppsVibrateEnable.getMaintainVibrateEnable() == 1);
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(linkAppsVibrateSetting);
                    }

                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置关联App震动开关
     *
     * @param linkAppsVibrateSetting
     * @param resultCallback
     */

    public void setLinkAppsVibrateEnable(LinkAppsVibrateSetting linkAppsVibrateSetting, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (linkAppsVibrateSetting == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("linkAppsVibrateSetting is null"));
            }
            return;
        }
        // Writes all five switches in one property, each as 1 or 0, so any switch left false in
        // the setting is turned off.
        PbApi.setDeviceProperty(this, PBProperty.PropSetParam.newBuilder()
                .setPropId(PBProperty.PROP_ID.DEVICE_LINK_APPS_VIBRATE_ENABLE)
                .setPropVal(PBProperty.LinkAppsVibrateEnable.newBuilder()
                        .setAllVibrateEnable(linkAppsVibrateSetting.isAllVibrateEnable() ? 1 : 0)
                        .setLinkVibrateEnable(linkAppsVibrateSetting.isLinkVibrateEnable() ? 1 : 0)
                        .setOtherVibrateEnable(linkAppsVibrateSetting.isOtherVibrateEnable() ? 1 : 0)
                        .setWatchVibrateEnable(linkAppsVibrateSetting.isWatchVibrateEnable() ? 1 : 0)
                        .setMaintainVibrateEnable(linkAppsVibrateSetting.isMaintainVibrateEnable() ? 1 : 0)
                        .build().toByteString()).build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取关联App震动时长
     *
     * @param resultCallback
     */
    public void getVibrateTime(AsyncBleCallback<VibrateTime, BleError> resultCallback) {
        // Reads link and other vibrate times and copies the values unchanged into VibrateTime.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_LINK_APPS_VIBRATE_TIME);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.LinkAppsVibrateTime linkAppsVibrateEnable = PBProperty.LinkAppsVibrateTime.parseFrom(result.getPropVal(0));
                    VibrateTime vibrateTime = new VibrateTime();
                    vibrateTime.setLinkVibrateTime(linkAppsVibrateEnable.getLinkVibrateTime());
                    vibrateTime.setOtherVibrateTime(linkAppsVibrateEnable.getOtherVibrateTime());
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(vibrateTime);
                    }

                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置关联App震动时长
     *
     * @param vibrateTime
     * @param resultCallback
     */
    public void setVibrateTime(VibrateTime vibrateTime, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (vibrateTime == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("vibrateTime is null"));
            }
            return;
        }
        // Writes both vibrate times unchanged in one LinkAppsVibrateTime property.
        PbApi.setDeviceProperty(this, PBProperty.PropSetParam.newBuilder()
                .setPropId(PBProperty.PROP_ID.DEVICE_LINK_APPS_VIBRATE_TIME)
                .setPropVal(PBProperty.LinkAppsVibrateTime.newBuilder()
                        .setLinkVibrateTime(vibrateTime.getLinkVibrateTime()).setOtherVibrateTime(vibrateTime.getOtherVibrateTime())
                        .build().toByteString()).build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取主页震动开关
     *
     * @param resultCallback
     */
    @Override
    public void getHomeVibrateSetting(AsyncBleCallback<Boolean, BleError> resultCallback) {
        // Reads the home vibrate property; enable value 1 maps to true.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.DEVICE_SETTING_HOME_VIBRATE);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    PBProperty.DeviceSettingHomeVibratePropVal deviceSettingHomeVibratePropVal = PBProperty.DeviceSettingHomeVibratePropVal.parseFrom(result.getPropVal(0));
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(deviceSettingHomeVibratePropVal.getEnable() == 1);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置主页震动开关
     *
     * @param enable
     * @param resultCallback
     */
    @Override
    public void setHomeVibrateSetting(boolean enable, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Writes the home vibrate switch as 1 or 0 under DEVICE_SETTING_HOME_VIBRATE.
        PBProperty.PropSetParam.Builder builder = PBProperty.PropSetParam.newBuilder();
        builder.setPropId(PBProperty.PROP_ID.DEVICE_SETTING_HOME_VIBRATE);
        builder.setPropVal(PBProperty.DeviceSettingCardSwipingPropVal.newBuilder().setEnable(enable ? 1 : 0).build().toByteString());
        PbApi.setDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取Dinner Clock 列表
     *
     * @param resultCallback
     */
    public void getDinnerClockList(final AsyncBleCallback<List<DeviceAlarmClockInfo>, BleError> resultCallback) {
        // Converts the device's dinner clock list into DeviceAlarmClockInfo items, including
        // snooze mode and the repeat days.
        PbApi.getDinnerClockList(this, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBAlarmClock.DinnerClockList dinnerClockList = (PBAlarmClock.DinnerClockList) data;
                List<DeviceAlarmClockInfo> deviceAlarmClockInfoList = new ArrayList<>();
                for (PBAlarmClock.AlarmClockItem item : dinnerClockList.getItemsList()) {
                    DeviceAlarmClockInfo deviceAlarmClockInfo = new DeviceAlarmClockInfo();
                    deviceAlarmClockInfo.setId(item.getId());
                    deviceAlarmClockInfo.setEnable(item.getEnable());
                    deviceAlarmClockInfo.setHour(item.getHour());
                    deviceAlarmClockInfo.setMinute(item.getMinute());
                    deviceAlarmClockInfo.setTag(item.getTag());
                    deviceAlarmClockInfo.setSnoozeMode(item.getSnoozeMode());
                    List<PBAlarmClock.AlarmClockItem.RepeatType> repeatTypeList = item.getRepeatsList();
                    List<DeviceAlarmClockInfo.RepeatType> deviceRepeatTypeList = new ArrayList<>();
                    for (PBAlarmClock.AlarmClockItem.RepeatType repeatType : repeatTypeList) {
                        // Each PB repeat value maps to the model enum of the same name. Values
                        // outside these eight cases add nothing to the list.
                        switch (repeatType) {
                            case NEVER:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.NEVER);
                                break;
                            case MONDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.MONDAY);
                                break;
                            case TUESDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.TUESDAY);
                                break;
                            case WEDNESDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.WEDNESDAY);
                                break;
                            case THURSDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.THURSDAY);
                                break;
                            case FRIDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.FRIDAY);
                                break;
                            case SATURDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.SATURDAY);
                                break;
                            case SUNDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.SUNDAY);
                                break;
                        }
                    }
                    deviceAlarmClockInfo.setRepeatTypeList(deviceRepeatTypeList);
                    deviceAlarmClockInfoList.add(deviceAlarmClockInfo);
                }
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(deviceAlarmClockInfoList);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置Dinner Clock 列表
     *
     * @param deviceAlarmClockInfoList
     * @param resultCallback
     */
    public void setDinnerClockList(List<DeviceAlarmClockInfo> deviceAlarmClockInfoList, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Builds a DinnerClockList from the given items; a null list fails before sending.
        if (deviceAlarmClockInfoList == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("deviceAlarmClockInfoList is null"));
            }
            return;
        }
        PBAlarmClock.DinnerClockList.Builder dinnerClockListBuilder = PBAlarmClock.DinnerClockList.newBuilder();
        for (DeviceAlarmClockInfo deviceAlarmClockInfo : deviceAlarmClockInfoList) {
            PBAlarmClock.AlarmClockItem.Builder alarmClockItemBuilder = PBAlarmClock.AlarmClockItem.newBuilder();
            alarmClockItemBuilder.setId(deviceAlarmClockInfo.getId());
            alarmClockItemBuilder.setEnable(deviceAlarmClockInfo.isEnable());
            alarmClockItemBuilder.setHour(deviceAlarmClockInfo.getHour());
            alarmClockItemBuilder.setMinute(deviceAlarmClockInfo.getMinute());
            alarmClockItemBuilder.setTag(deviceAlarmClockInfo.getTag());
            // An item with no repeat days is sent with a single NEVER, and a model value outside
            // the named cases also becomes NEVER. A repeat list of MONDAY and FRIDAY is sent as
            // those two values in that order.
            if (!deviceAlarmClockInfo.getRepeatTypeList().isEmpty()) {
                for (DeviceAlarmClockInfo.RepeatType repeatType : deviceAlarmClockInfo.getRepeatTypeList()) {
                    switch (repeatType) {
                        case NEVER:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.NEVER);
                            break;
                        case MONDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.MONDAY);
                            break;
                        case TUESDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.TUESDAY);
                            break;
                        case WEDNESDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.WEDNESDAY);
                            break;
                        case THURSDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.THURSDAY);
                            break;
                        case FRIDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.FRIDAY);
                            break;
                        case SATURDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.SATURDAY);
                            break;
                        case SUNDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.SUNDAY);
                            break;
                        default:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.NEVER);
                            break;
                    }
                }
            } else {
                alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.NEVER);
            }
            dinnerClockListBuilder.addItems(alarmClockItemBuilder.build());
        }
        PbApi.setDinnerClockList(this, dinnerClockListBuilder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取设备闹钟列表
     *
     * @param resultCallback
     */
    @Override
    public void getDeviceAlarmClockList(final AsyncBleCallback<List<DeviceAlarmClockInfo>, BleError> resultCallback) {
        // Same conversion as getDinnerClockList, applied to the regular alarm clock list.
        PbApi.getAlarmClockList(this, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBAlarmClock.AlarmClockList alarmClockList = (PBAlarmClock.AlarmClockList) data;
                List<DeviceAlarmClockInfo> deviceAlarmClockInfoList = new ArrayList<>();
                for (PBAlarmClock.AlarmClockItem item : alarmClockList.getItemsList()) {
                    DeviceAlarmClockInfo deviceAlarmClockInfo = new DeviceAlarmClockInfo();
                    deviceAlarmClockInfo.setId(item.getId());
                    deviceAlarmClockInfo.setEnable(item.getEnable());
                    deviceAlarmClockInfo.setHour(item.getHour());
                    deviceAlarmClockInfo.setMinute(item.getMinute());
                    deviceAlarmClockInfo.setTag(item.getTag());
                    deviceAlarmClockInfo.setSnoozeMode(item.getSnoozeMode());
                    List<PBAlarmClock.AlarmClockItem.RepeatType> repeatTypeList = item.getRepeatsList();
                    List<DeviceAlarmClockInfo.RepeatType> deviceRepeatTypeList = new ArrayList<>();
                    for (PBAlarmClock.AlarmClockItem.RepeatType repeatType : repeatTypeList) {
                        switch (repeatType) {
                            case NEVER:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.NEVER);
                                break;
                            case MONDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.MONDAY);
                                break;
                            case TUESDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.TUESDAY);
                                break;
                            case WEDNESDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.WEDNESDAY);
                                break;
                            case THURSDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.THURSDAY);
                                break;
                            case FRIDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.FRIDAY);
                                break;
                            case SATURDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.SATURDAY);
                                break;
                            case SUNDAY:
                                deviceRepeatTypeList.add(DeviceAlarmClockInfo.RepeatType.SUNDAY);
                                break;
                        }
                    }
                    deviceAlarmClockInfo.setRepeatTypeList(deviceRepeatTypeList);
                    deviceAlarmClockInfoList.add(deviceAlarmClockInfo);

                }
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(deviceAlarmClockInfoList);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置设备闹钟列表
     *
     * @param deviceAlarmClockInfoList
     * @param resultCallback
     */
    @Override
    public void saveDeviceAlarmClock(List<DeviceAlarmClockInfo> deviceAlarmClockInfoList, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Builds items the same way as setDinnerClockList, but into an AlarmClockList sent with
        // PbApi.setAlarmClock. Empty repeat lists again become a single NEVER.
        PBAlarmClock.AlarmClockList.Builder alarmClockListSave = PBAlarmClock.AlarmClockList.newBuilder();
        for (DeviceAlarmClockInfo deviceAlarmClockInfo : deviceAlarmClockInfoList) {
            PBAlarmClock.AlarmClockItem.Builder alarmClockItemBuilder = PBAlarmClock.AlarmClockItem.newBuilder();
            alarmClockItemBuilder.setId(deviceAlarmClockInfo.getId());
            alarmClockItemBuilder.setEnable(deviceAlarmClockInfo.isEnable());
            alarmClockItemBuilder.setHour(deviceAlarmClockInfo.getHour());
            alarmClockItemBuilder.setMinute(deviceAlarmClockInfo.getMinute());
            alarmClockItemBuilder.setTag(deviceAlarmClockInfo.getTag());
            if (!deviceAlarmClockInfo.getRepeatTypeList().isEmpty()) {
                for (DeviceAlarmClockInfo.RepeatType repeatType : deviceAlarmClockInfo.getRepeatTypeList()) {
                    switch (repeatType) {
                        case NEVER:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.NEVER);
                            break;
                        case MONDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.MONDAY);
                            break;
                        case TUESDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.TUESDAY);
                            break;
                        case WEDNESDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.WEDNESDAY);
                            break;
                        case THURSDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.THURSDAY);
                            break;
                        case FRIDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.FRIDAY);
                            break;
                        case SATURDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.SATURDAY);
                            break;
                        case SUNDAY:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.SUNDAY);
                            break;
                        default:
                            alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.NEVER);
                            break;
                    }
                }
            } else {
                alarmClockItemBuilder.addRepeats(PBAlarmClock.AlarmClockItem.RepeatType.NEVER);
            }
            alarmClockListSave.addItems(alarmClockItemBuilder.build());
        }
        PbApi.setAlarmClock(this, alarmClockListSave.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });

    }

    /**
     * 删除设备闹钟
     *
     * @param i
     * @param resultCallback
     */

    @Override
    public void deleteDeviceAlarmClock(int i, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Deletes one alarm by id; the id is sent as given in AlarmClockDeleteItem.
        PBAlarmClock.AlarmClockDeleteItem.Builder builder = PBAlarmClock.AlarmClockDeleteItem.newBuilder();
        builder.setId(i);
        PbApi.deleteAlarmClock(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });

    }

    /**
     * 发送通知
     *
     * @param appNotification
     * @param resultCallback
     */
    @Override
    public void sendNotification(AppNotification appNotification, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Wraps a notification in PBNotification.Notification: the type decides which payload
        // message is built and serialized into val.
        if (appNotification == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("appNotification is null"));
            }
            return;
        }
        PBNotification.Notification.Builder builder = PBNotification.Notification.newBuilder();
        switch (appNotification.getType()) {
            case TELEPHONY:
                if (appNotification.getTelephony() == null) {
                    // A TELEPHONY, SMS or APP_MESSAGE notification without its matching payload
                    // returns here. The result callback receives a failure, like the null check
                    // for appNotification at the top.
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError("telephony is null"));
                    }
                    return;
                }
                builder.setType(PBNotification.Notification.Type.TELEPHONY);
                PBNotification.Telephony.Builder appBuilder = PBNotification.Telephony.newBuilder();
                // Each telephony status maps to the PB status of the same name.
                switch (appNotification.getTelephony().getStatus()) {
                    case RINGING_ANSWERABLE:
                        appBuilder.setStatus(PBNotification.Telephony.Status.RINGING_ANSWERABLE);
                        break;
                    case RINGING_UNANSWERABLE:
                        appBuilder.setStatus(PBNotification.Telephony.Status.RINGING_UNANSWERABLE);
                        break;
                    case RINGING_ANSWERABLE_UNREJECTABLE:
                        appBuilder.setStatus(PBNotification.Telephony.Status.RINGING_ANSWERABLE_UNREJECTABLE);
                        break;
                    case RINGING_UNANSWERABLE_UNREJECTABLE:
                        appBuilder.setStatus(PBNotification.Telephony.Status.RINGING_UNANSWERABLE_UNREJECTABLE);
                        break;
                    case CONNECTED:
                        appBuilder.setStatus(PBNotification.Telephony.Status.CONNECTED);
                        break;
                    case DISCONNECTED:
                        appBuilder.setStatus(PBNotification.Telephony.Status.DISCONNECTED);
                        break;
                }
                // The contact mark type is set only when present, and the four known values map by
                // name.
                if (appNotification.getTelephony().getMarkType() != null) {
                    switch (appNotification.getTelephony().getMarkType()) {
                        case MarkType_None:
                            appBuilder.setContactType(PBNotification.Telephony.MarkType.MarkType_None);
                            break;
                        case MarkType_Colleague:
                            appBuilder.setContactType(PBNotification.Telephony.MarkType.MarkType_Colleague);
                            break;
                        case MarkType_SameCompetitor:
                            appBuilder.setContactType(PBNotification.Telephony.MarkType.MarkType_SameCompetitor);
                            break;
                        case MarkType_Customer:
                            appBuilder.setContactType(PBNotification.Telephony.MarkType.MarkType_Customer);
                            break;
                    }
                }

                // The other-description field is added only when it is not an empty string.
                if (!appNotification.getTelephony().getOtherDescription().isEmpty()) {
                    appBuilder.setOtherDescription(appNotification.getTelephony().getOtherDescription());
                }
                // Number and contact are always set, and the telephony message is serialized into
                // the notification's val bytes.
                builder.setVal(appBuilder.setNumber(appNotification.getTelephony().getNumber())
                        .setContact(appNotification.getTelephony().getContact()).build().toByteString());
                break;
            case SMS:
                if (appNotification.getSms() == null) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError("sms is null"));
                    }
                    return;
                }
                builder.setType(PBNotification.Notification.Type.SMS);
                // SMS payload: sender, contact and content are copied into a PB SMS message.
                builder.setVal(PBNotification.SMS.newBuilder().setSender(appNotification.getSms().getSender())
                        .setContact(appNotification.getSms().getContact()).setContent(appNotification.getSms().getContent())
                        .build().toByteString());
                break;
            case APP_MESSAGE:
                if (appNotification.getAppMessage() == null) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError("appMessage is null"));
                    }
                    return;
                }
                builder.setType(PBNotification.Notification.Type.APP_MESSAGE);
                // App message payload: app id, title, text and subtext are copied into the PB
                // APP_MESSAGE message.
                builder.setVal(PBNotification.APP_MESSAGE.newBuilder().setAppId(appNotification.getAppMessage().getAppId())
                        .setTitle(appNotification.getAppMessage().getTitle()).setText(appNotification.getAppMessage().getText())
                        .setSubText(appNotification.getAppMessage().getSubText()).build().toByteString());
                break;

        }
        PbApi.sendNotification(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onWrite() {
                if (resultCallback != null) {
                    resultCallback.sendSentMessage();
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 获取设备Surface列表
     *
     * @param resultCallback
     */
    public void getSurfaceList(final AsyncBleCallback<List<DeviceSurfaceInfo>, BleError> resultCallback) {
        // Lists the watch faces on the device and converts each into a DeviceSurfaceInfo.
        PbApi.getSurfaceList(this, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBSurface.SurfaceList surfaceList = (PBSurface.SurfaceList) data;
                List<PBSurface.SurfaceInfo> surfaceInfoList = surfaceList.getSurfaceInfosList();
                List<DeviceSurfaceInfo> deviceSurfaceInfoList = new ArrayList<>();
                for (PBSurface.SurfaceInfo surfaceInfo : surfaceInfoList) {
                    DeviceSurfaceInfo deviceSurfaceInfo = new DeviceSurfaceInfo();
                    deviceSurfaceInfo.setId(surfaceInfo.getId());
                    // Anything the device reports is installed by definition, so installed is
                    // always set to true.
                    deviceSurfaceInfo.setInstalled(true);
                    deviceSurfaceInfo.setSelected(surfaceInfo.getIsSelected());
                    deviceSurfaceInfo.setItemColor(surfaceInfo.getItemColor());
                    deviceSurfaceInfo.setBmpId(surfaceInfo.getBmpId());
                    deviceSurfaceInfoList.add(deviceSurfaceInfo);
                }
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(deviceSurfaceInfoList);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置设备Surface
     *
     * @param deviceSurfaceInfo
     * @param resultCallback
     */
    public void setSurface(DeviceSurfaceInfo deviceSurfaceInfo, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (deviceSurfaceInfo == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("deviceSurfaceInfo is null"));
            }
            return;
        }
        PBSurface.SurfaceInfo.Builder deviceSurfaceInfoBuilder = PBSurface.SurfaceInfo.newBuilder();
        // The chosen face is always sent with isSelected true, so this call selects it on the
        // device.
        deviceSurfaceInfoBuilder.setId(deviceSurfaceInfo.getId()).setBmpId(deviceSurfaceInfo.getBmpId()).setItemColor(deviceSurfaceInfo.getItemColor())
                .setRyid(deviceSurfaceInfo.getRyId()).setIsSelected(true);
        PbApi.setCurrentSurface(this, deviceSurfaceInfoBuilder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 安装自定义表盘
     *
     * @param deviceSurfaceInfo
     * @param resultCallback
     */
    public void installSurface(final DeviceSurfaceInfo deviceSurfaceInfo, final AsyncBleCallback<Void, BleError> resultCallback) {
        if (deviceSurfaceInfo == null) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("deviceSurfaceInfo is null"));
            }
            return;
        }
        // Installs a custom face in two phases. A start request describes one bitmap resource with
        // its CRC and length, and only when it succeeds are the bitmap bytes sent.
        PBSurface.SurfaceAddStartParam.Builder deviceSurfaceInfoBuilder = PBSurface.SurfaceAddStartParam.newBuilder();
        deviceSurfaceInfoBuilder.setBmpId(1000).setId(deviceSurfaceInfo.getId()).setVersion(1)
                .setItemColor(deviceSurfaceInfo.getItemColor());

        PBSurface.SurfaceResource.Builder surfaceResourceBuilder = PBSurface.SurfaceResource.newBuilder();
        //计算表盘图片CRC
        byte[] bmpBytes = deviceSurfaceInfo.getBmpBytes();
        // The CRC is computed over the bitmap with the shared table, converted to little-endian
        // bytes, and bytes 0 and 1 are combined into its low 16 bits. For example, a CRC of
        // 0x1234ABCD gives bytes CD AB 34 12 and a crc of 0xABCD.
        byte[] bytes = ByteUtil.getBytes(ByteUtil.intToBytes((int) BandUtils.computeCrc(CryptoKeys.crcTable, bmpBytes), ByteOrder.LITTLE_ENDIAN), 0, 1);
        int crc = bytes[0] & 0xFF;
        crc = ((bytes[1] & 0xFF) << 8) | crc;

        // The resource is declared as a bmp with a fixed filename, and its length is the size of
        // the bitmap bytes.
        surfaceResourceBuilder.setType(PBSurface.surfaceResourceType.bmp).setFilename("s_user_id0.png").
                setCrc(crc).setLength(bmpBytes.length);
        deviceSurfaceInfoBuilder.addResources(surfaceResourceBuilder);
        PbApi.surfaceAddStart(this, deviceSurfaceInfoBuilder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                // The data transfer result goes to the caller's callback through
                // SurfaceDataCallback. The device is passed explicitly as BandDevice.this. The
                // bitmap bytes are streamed only after the device has accepted the start request.
                PbApi.surfaceAddData(BandDevice.this, deviceSurfaceInfo.getBmpBytes(), new SurfaceDataCallback(resultCallback));
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });

    }

    /**
     * 删除设备表盘
     *
     * @param i
     * @param resultCallback
     */
    public void deleteSurface(int i, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Not implemented for this device; notSupportApi decides what the callback receives.
        notSupportApi(resultCallback);
    }

    /**
     * 获取设备基础Activities数据
     *
     * @param resultCallback
     */
    @Override
    public void getDeviceActivities(final AsyncBleCallback<DeviceActivities, BleError> resultCallback) {
        // Requests four properties at once. The order they are added fixes the order of the
        // propVal entries read below.
        PBProperty.PropGetParam.Builder builder = PBProperty.PropGetParam.newBuilder();
        builder.addPropId(PBProperty.PROP_ID.SPORT_PEDO_CURRENT_STEPS);
        builder.addPropId(PBProperty.PROP_ID.HEALTH_CURRENT_CALORIES);
        builder.addPropId(PBProperty.PROP_ID.HEALTH_CURRENT_DISTANCE);
        builder.addPropId(PBProperty.PROP_ID.HEALTH_LAST_HEART_RATE);
        PbApi.getDeviceProperty(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBProperty.PropGetResult result = (PBProperty.PropGetResult) data;
                try {
                    // The entries are read by position 0 to 3 to match steps, calories, distance
                    // and last heart rate. A parse error in any of them fails the whole call.
                    PBProperty.SportPedoCurrentStepsPropVal sportPedoCurrentStepsPropVal = PBProperty.SportPedoCurrentStepsPropVal.parseFrom(result.getPropVal(0));
                    PBProperty.HealthCurrentCaloriesPropVal healthCurrentCaloriesPropVal = PBProperty.HealthCurrentCaloriesPropVal.parseFrom(result.getPropVal(1));
                    PBProperty.HealthCurrentDistancePropVal healthCurrentDistancePropVal = PBProperty.HealthCurrentDistancePropVal.parseFrom(result.getPropVal(2));
                    PBProperty.HealthLastHeartRatePropVal healthLastHeartRatePropVal = PBProperty.HealthLastHeartRatePropVal.parseFrom(result.getPropVal(3));
                    DeviceActivities deviceActivities = new DeviceActivities();
                    deviceActivities.setStep(sportPedoCurrentStepsPropVal.getSteps());
                    deviceActivities.setCalories(healthCurrentCaloriesPropVal.getCal());
                    deviceActivities.setDistance(healthCurrentDistancePropVal.getDis());
                    DeviceActivities.HeartRate heartRate = new DeviceActivities.HeartRate();
                    heartRate.setRate(healthLastHeartRatePropVal.getRate());
                    heartRate.setTime(healthLastHeartRatePropVal.getTime());
                    deviceActivities.setLastHeartRate(heartRate);
                    if (resultCallback != null) {
                        resultCallback.sendSuccessMessage(deviceActivities);
                    }
                } catch (InvalidProtocolBufferException e) {
                    if (resultCallback != null) {
                        resultCallback.sendFailureMessage(new BleError(e.getMessage()));
                    }
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 快捷回复快捷短信
     *
     * @param id             响应消息的ID
     * @param resultCallback
     */
    public void sendQuickReply(int id, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Sends the chosen quick reply id in a QuickReplyEvent.
        PBQuickReply.QuickReplyEvent.Builder builder = PBQuickReply.QuickReplyEvent.newBuilder();
        builder.setResponseId(id);
        PbApi.sendQuickReply(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 发送语音字幕
     *
     * @param caption        语音字幕
     * @param resultCallback
     */

    @Override
    public void sendVoiceCaption(String caption, boolean isLast, int id, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Caption text, the last-part flag and the id are passed to PbApi unchanged.
        PbApi.sendVoiceCaption(this, caption, isLast, id, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 发送语音状态
     *
     * @param deviceVoiceStatus 语音状态
     * @param resultCallback
     */

    @Override
    public void sendVoiceStatus(DeviceVoiceStatus deviceVoiceStatus, final AsyncBleCallback<Void, BleError> resultCallback) {
        // READY sends 0, UNAUTHORIZED 1 and NO_NETWORK 2. Any other value, including null, sends
        // -1.
        int status = -1;
        if (deviceVoiceStatus == DeviceVoiceStatus.READY) {
            status = 0;
        } else if (deviceVoiceStatus == DeviceVoiceStatus.UNAUTHORIZED) {
            status = 1;
        } else if (deviceVoiceStatus == DeviceVoiceStatus.NO_NETWORK) {
            status = 2;
        }
        PbApi.sendVoiceStatus(this, status, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 发送语音结束指令
     *
     * @param resultCallback
     */

    @Override
    public void sendVoiceStop(int id, final AsyncBleCallback<Void, BleError> resultCallback) {
        // Sends the stop command for the given id; the reply carries no data.
        PbApi.sendVoiceStop(this, id, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置睡眠图表
     *
     * @param sleepDay
     * @param resultCallback
     */
    @Override
    public void setSleepChart(HealthSleepDay sleepDay, AsyncBleCallback<Void, BleError> resultCallback) {
        // Converts a day of sleep items into a sleep chart, one section per item, and adds overall
        // start, end and total duration.
        PBSleepChart.SleepChart.Builder builder = PBSleepChart.SleepChart.newBuilder();
        int startStamp = 0;
        int endStamp = 0;
        for (int i = 0; i < sleepDay.getList().size(); i++) {
            HealthSleepDay.Item item = (HealthSleepDay.Item) sleepDay.getList().get(i);
            // The chart start comes from the first item and the end from the last item. With an
            // empty list both stay 0.
            if (i == 0) {
                startStamp = item.getStart();
            }
            if (i == sleepDay.getList().size() - 1) {
                endStamp = item.getEnd();
            }
            PBSleepChart.SleepChartSection.Builder sectionBuilder = PBSleepChart.SleepChartSection.newBuilder();
            // Each section's time is its end minus its start. For example, items 100–160 and
            // 160–400 give sections 60 and 240, with start 100 and end 400.
            sectionBuilder.setTime(item.getEnd() - item.getStart());
            if (item.getStatus() == 0) {
                sectionBuilder.setType(PBSleepChart.SleepSectionType.deep);
            } else if (item.getStatus() == 1) {
                sectionBuilder.setType(PBSleepChart.SleepSectionType.light);
            } else if (item.getStatus() == 3) {
                sectionBuilder.setType(PBSleepChart.SleepSectionType.awake);
            }
            builder.addChart(sectionBuilder.build());
        }

        // Duration comes from the day's total time, not from the sum of the section times.
        builder.setDuration(sleepDay.getTotalTime());

        builder.setStartStamp(startStamp).setEndStamp(endStamp);

        PbApi.setSleepChart(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置睡眠辅助
     */
    @Override
    public void setSleepAssistant(boolean on) {
        // Turning sleep assist on passes the currently stored listener to the sensor manager;
        // turning it off only disables the sensor.
        if (on) {
            getGSensorManager().enableSensor(sleepAssistDataUploadListener);
        } else {
            getGSensorManager().disableSensor();
        }
    }

    /**
     * 设备链接手机方式
     *
     * @return
     */
    public int getLinkType() {
        // Returns the stored link type; this class never changes it except through setLinkType.
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /***
     * 添加DeviceConnectListener
     * @param connectListener
     */
    public void addDeviceConnectListener(DeviceConnectListener connectListener) {
        // Null and already registered listeners are ignored, so the same listener is never
        // notified twice per event.
        if (connectListener != null && !this.connectListeners.contains(connectListener)) {
            this.connectListeners.add(connectListener);
        }
    }

    /**
     * A null argument is ignored; removing an unregistered listener has no effect on the list.
     */
    public void removeDeviceConnectListener(DeviceConnectListener connectListener) {
        if (connectListener != null) {
            this.connectListeners.remove(connectListener);
        }
    }

    /**
     * Only stored here; it takes effect at the next setSleepAssistant(true).
     */
    public void setSleepAssistDataUploadListener(OnSleepAssistDataUploadListener onSleepAssistDataUploadListener) {
        this.sleepAssistDataUploadListener = onSleepAssistDataUploadListener;
    }

    @Override
    public void sendJsonRequest(String request, AsyncBleCallback<String, BleError> resultCallback) {
        // JSON requests go through only in device debug mode; otherwise the callback fails at
        // once.
        if (!BleEngine.isIsDeviceDebug()) {
            if (resultCallback != null) {
                resultCallback.sendFailureMessage(new BleError("not in debug mode"));
            }
            return;
        }
        getJsonClient().sendRequest(this, request, new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                // The reply is cast to String, so the JSON client must return text.
                if (resultCallback != null) {
                    resultCallback.sendSuccessMessage((String) data);
                }
            }

            @Override
            public void onFailure(BleError error) {
                if (resultCallback != null) {
                    resultCallback.sendFailureMessage(error);
                }
            }
        });
    }

    /**
     * 设置强提醒标签列表
     *
     * @param remindLabelList
     * @param callback
     */
    public void setForceRemindLabelList(List<RemindLabel> remindLabelList, AsyncBleCallback<Void, BleError> callback) {
        // Builds a RemindLabelList: one RemindLabel per app id, each holding its labels in order.
        PBNotification.RemindLabelList.Builder builderListBuilder = PBNotification.RemindLabelList.newBuilder();
        for (int i = 0; i < remindLabelList.size(); i++) {
            RemindLabel remindLabel = remindLabelList.get(i);
            PBNotification.RemindLabel.Builder builderLabel = PBNotification.RemindLabel.newBuilder();
            builderLabel.setAppId(remindLabel.getAppId());
            for (int j = 0; j < remindLabel.getLabelList().size(); j++) {
                // The label list is read through an unchecked cast to RemindLabel.Label, so its
                // items must be of that type.
                RemindLabel.Label label = (RemindLabel.Label) remindLabel.getLabelList().get(j);
                PBNotification.Label.Builder labelBuilder = PBNotification.Label.newBuilder();
                labelBuilder.setEnable(label.isEnable());
                labelBuilder.setTitle(label.getTitle());
                labelBuilder.setContent(label.getContent());
                labelBuilder.setMatchType(label.getMatchType());
                builderLabel.addLabelList(labelBuilder.build());
            }
            builderListBuilder.addRemindLabelList(builderLabel.build());
        }
        PbApi.setForceRemindLabelList(this, builderListBuilder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                if (callback != null)
                    callback.sendSuccessMessage(null);
            }

            @Override
            public void onFailure(BleError error) {
                if (callback != null)
                    callback.sendFailureMessage(error);
            }
        });
    }

    /**
     * 获取强提醒标签列表
     *
     * @param appIdList
     * @param callback
     */
    public void getForceRemindLabelList(List<String> appIdList, AsyncBleCallback<List<RemindLabel>, BleError> callback) {
        // Sends the requested app ids in order; the reply is turned back into RemindLabel objects
        // with their labels.
        PBNotification.AppIdList.Builder builder = PBNotification.AppIdList.newBuilder();
        for (int i = 0; i < appIdList.size(); i++) {
            builder.addAppIdList(appIdList.get(i));
        }
        PbApi.getForceRemindLabelList(this, builder.build(), new AsyncProtocolCallback() {
            @Override
            public void onSuccess(Object data) {
                PBNotification.RemindLabelList remindLabelList = (PBNotification.RemindLabelList) data;
                List<RemindLabel> remindLabels = new ArrayList<>();
                // Each reply entry becomes a RemindLabel with a fresh ArrayList of labels, whose
                // enable, title, content and match type are copied as is.
                for (int i = 0; i < remindLabelList.getRemindLabelListCount(); i++) {
                    RemindLabel remindLabel = new RemindLabel();
                    remindLabel.setAppId(remindLabelList.getRemindLabelList(i).getAppId());
                    ArrayList<RemindLabel.Label> labels = new ArrayList<>();
                    for (int j = 0; j < remindLabelList.getRemindLabelList(i).getLabelListCount(); j++) {
                        RemindLabel.Label label = new RemindLabel.Label();
                        label.setEnable(remindLabelList.getRemindLabelList(i).getLabelList(j).getEnable());
                        label.setTitle(remindLabelList.getRemindLabelList(i).getLabelList(j).getTitle());
                        label.setContent(remindLabelList.getRemindLabelList(i).getLabelList(j).getContent());
                        label.setMatchType(remindLabelList.getRemindLabelList(i).getLabelList(j).getMatchType());
                        labels.add(label);
                    }
                    remindLabel.setLabelList(labels);
                    remindLabels.add(remindLabel);
                }
                if (callback != null)
                    callback.sendSuccessMessage(remindLabels);
            }

            @Override
            public void onFailure(BleError error) {
                if (callback != null)
                    callback.sendFailureMessage(error);
            }
        });
    }

    /**
     * Replaces the listener that receives voice bytes; null stops forwarding.
     */
    public void setDeviceRequestListener(IBandDeviceRequestListener requestHandler) {
        this.requestListener = requestHandler;
    }

    public IBandDeviceRequestListener getDeviceRequestListener() {
        return requestListener;
    }

}
