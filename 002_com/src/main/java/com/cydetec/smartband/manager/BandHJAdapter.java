/*
 * Adapts the app's band-manager interface to a single BandDevice from the BLE SDK. Scanning runs
 * through a BandScanManager, and connect() either binds a new band (no token) or logs in to a
 * known one (token present). Settings, notifications, alarms, logs and firmware updates are
 * translated between the app's packet and bean types and the SDK's entity types in both
 * directions. Most methods first check isConnect(), which reads the login state of the shared
 * bandDevice field, and return false or do nothing when it fails. Device-initiated events are
 * attached in setDeviceListener and forwarded to the one registered BandManagerCallback, alongside
 * the cached battery level and voice session id.
 */
package com.cydetec.smartband.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.channel.PackageChannel;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerBizNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDeviceInfoPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLongSitPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerRecentlySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerReplyReqPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerReplyRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerTodaySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerUserPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationNewPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.error.BError;
import com.cydetec.smartband.im.IMManager;
import com.cydetec.smartband.im.IMPushInfo;
import com.cydetec.smartband.model.AutoHeartRateBean;
import com.cydetec.smartband.model.BandConfigBean;
import com.cydetec.smartband.model.BandSettingsBean;
import com.cydetec.smartband.model.LongVibrationSettingBean;
import com.cydetec.smartband.model.LongVibrationSettingGroupBean;
import com.cydetec.smartband.model.UserTagVo;
import com.cydetec.smartband.storage.BandStorageManager;
import com.cydetec.smartband.upgrade.UpgradeListener;
import com.cydetec.smartband.util.BandAdapterUtils;
import com.cydetec.smartband.util.BizNotifySwitchFactory;
import com.cydetec.smartband.util.CommonUtils;
import com.cydetec.smartband.util.IotFileUploadUtil;
import com.cydetec.smartband.util.MethodFindPhone;
import com.cydetec.smartband.util.NotificationUtil;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.TrackUtil;
import com.cydetec.smartband.voice.AudioRecogniseHelper;
import com.realsil.sdk.core.logger.ZLogger;
import com.ralvalia.band.adapter.device.BandDevice;
import com.ralvalia.band.adapter.device.IBandDeviceRequestListener;
import com.ralvalia.band.adapter.model.entity.DeviceDataSet;
import com.ralvalia.band.adapter.model.entity.DeviceSurfaceInfo;
import com.ralvalia.band.adapter.model.entity.LinkAppsVibrateSetting;
import com.ralvalia.band.adapter.model.entity.QuickReplyEvent;
import com.ralvalia.band.adapter.model.entity.RemindLabel;
import com.ralvalia.band.adapter.model.entity.VibrateTime;
import com.ralvalia.ble.common.device.DeviceConnectListener;
import com.ralvalia.ble.common.device.IResultCallback;
import com.ralvalia.ble.common.device.OnBindListener;
import com.ralvalia.ble.common.device.OnDataSyncListener;
import com.ralvalia.ble.common.device.OnSleepAssistDataUploadListener;
import com.ralvalia.ble.common.device.OnUnbindListener;
import com.ralvalia.ble.common.model.entity.AppNotification;
import com.ralvalia.ble.common.model.entity.DeviceActivities;
import com.ralvalia.ble.common.model.entity.DeviceAlarmClockInfo;
import com.ralvalia.ble.common.model.entity.DeviceBrightness;
import com.ralvalia.ble.common.model.entity.DeviceHeartbeatData;
import com.ralvalia.ble.common.model.entity.DeviceInfo;
import com.ralvalia.ble.common.model.entity.DeviceVoiceStatus;
import com.ralvalia.ble.common.model.entity.DoNotDisturbSetting;
import com.ralvalia.ble.common.model.entity.FindPhoneAlert;
import com.ralvalia.ble.common.model.entity.FirmwareUpdateInfo;
import com.ralvalia.ble.common.model.entity.HeartRateSetting;
import com.ralvalia.ble.common.model.entity.RaiseToWakeSetting;
import com.ralvalia.ble.common.model.entity.RalvaliaDeviceBindInfo;
import com.ralvalia.ble.common.model.entity.SitRemindSetting;
import com.ralvalia.ble.common.model.entity.UserConfig;
import com.ralvalia.ble.common.model.entity.WearType;
import com.ralvalia.ble.common.model.entity.WeatherInfo;
import com.ralvalia.ble.connector.BleEngine;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

class BandHJAdapter implements IBandManager {

    /**
     * Log tag; many methods log only this tag on entry, and a few prefix their own messages with
     * it.
     */
    private static final String TAG = "BandHJAdapter";
    /**
     * Context given to the constructor; it builds the scan manager and is later used for the
     * find-phone ringer and for ending calls when the band asks.
     */
    private Context mContext;
    /**
     * Scanner created in the constructor for the wristband service UUID; connectWristbandDevice
     * stops it before connecting, and startScan/stopScan drive it directly.
     */
    private BandScanManager mBandScanManager;
    /**
     * Listeners that the connect listener in setDeviceListener fans events out to, skipping null
     * entries; they get the raw SDK errors that the app callback does not.
     */
    private List<DeviceConnectListener> deviceConnectListeners = new ArrayList<>();
    /**
     * The one SDK device this adapter drives. It is null until connect() creates it and becomes
     * null again after a successful unbind, which is why nearly every command goes through
     * isConnect() before touching it.
     */
    private BandDevice bandDevice;
    /**
     * Battery level copied from the most recent heartbeat; until the first heartbeat arrives,
     * getBatteryLevel reports 100.
     */
    private int power = 100;
    /**
     * The single app callback; registering replaces any earlier one, and every use checks for null
     * because device events can arrive while none is registered.
     */
    private BandManagerCallback mCallback;
    /**
     * Handler on the main looper, used to run connect() on the main thread and to schedule the
     * delayed auto-reconnects.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Voice session id stored when the band finishes uploading voice bytes; 0 means no upload has
     * finished yet, and sendVoiceCaption sends nothing while it is 0.
     */
    private int mSessionId = 0;
    /**
     * 手环广播UUID
     */
    private static final UUID WRISTBAND_SERVICE_UUID = UUID.fromString("0000b167-0000-1000-8000-00805f9b34fb");
    /**
     * Builds the scanner and hooks its find callback. Each device found is stamped with product id
     * 2 and version 0 before it reaches the app, and only while an app callback is registered;
     * connect() later copies that product id into the BandDevice pid, so devices found here always
     * connect with pid 2.
     */
    public BandHJAdapter(Context context) {
        this.mContext = context;

        mBandScanManager = new BandScanManager(mContext, WRISTBAND_SERVICE_UUID);
        mBandScanManager.registerCallback(new BandScanManager.BandScanCallback() {
            @Override
            public void onWristbandDeviceFind(BluetoothDevice bluetoothDeviceV, BlueDevice blueDevice) {
                // The base callback handles the device first; the stamping and forwarding below
                // run after it returns.
                super.onWristbandDeviceFind(bluetoothDeviceV, blueDevice);
                if (mCallback != null){
                    blueDevice.setRalvaliaProductId(2);
                    blueDevice.setRalvaliaVersion(0);
                    mCallback.onWristbandDeviceFind(blueDevice);
                }
            }
        });
    }

    /**
     * Logs the tag only; bandDevice, the listeners and the app callback all stay in place.
     */
    @Override
    public void clearInstance() {
        LogUtil.d(TAG);
    }

    /**
     * Logs out of the current device if one exists. Both outcomes of the logout are ignored, and
     * bandDevice is not cleared, so a later connect() that brings a token reuses the same device
     * and its listeners.
     */
    @Override
    public void closeConnect() {
        LogUtil.d(TAG);
        if (bandDevice != null){
            bandDevice.logout(new AsyncBleCallback<Void, BleError>() {
                @Override
                public void onSuccess(Void data) {

                }

                @Override
                public void onFailure(BleError bleError) {

                }
            });
        }
    }

    /**
     * Logs the tag only; the request that actually removes the bond on the band is
     * sendRemoveBondCommand.
     */
    @Override
    public void doUnbind(boolean cleanFlash) {
        LogUtil.d(TAG);
    }

    /**
     * The gate used by most commands: true only when a device exists and the SDK reports it logged
     * in. With no device it logs and returns false without touching the SDK.
     */
    @Override
    public boolean isConnect() {
        if (bandDevice != null) {
            LogUtil.d(TAG + bandDevice.isLogin());
            return bandDevice.isLogin();
        }
        LogUtil.d(TAG + false);
        return false;
    }

    /**
     * MAC of the current device, or null before connect() has run and again after a successful
     * unbind has cleared bandDevice.
     */
    @Override
    public String getBluetoothAddress() {
        LogUtil.d(TAG);
        if (bandDevice != null) {
            return bandDevice.getMac();
        }
        return null;
    }

    /**
     * Replaces whatever callback was registered before; only one app callback is kept.
     */
    @Override
    public void registerCallback(BandManagerCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Clears the stored callback whatever argument is passed, so unregistering any callback
     * removes the current one.
     */
    @Override
    public void unRegisterCallback(BandManagerCallback callback) {
        this.mCallback = null;
    }

    /**
     * Chooses between binding and logging in. A new BandDevice with fresh listeners is created
     * unless a device already exists and the caller brings a token; then product id, MAC and link
     * type are copied onto it. An empty or null token starts the bind flow, otherwise the token is
     * stored and a login is started.
     */
    @Override
    public void connect(final BlueDevice blueDevice) {
        LogUtil.d(TAG);
        // Creating a fresh device for every bind, and for the first connect, gives each BandDevice
        // exactly one set of listeners from setDeviceListener; a tokened reconnect keeps the
        // device and the listeners it already has.
        if (bandDevice == null || TextUtils.isEmpty(blueDevice.getToken())) {
            bandDevice = new BandDevice();
            setDeviceListener(bandDevice);
        }
        bandDevice.setPid(blueDevice.getRalvaliaProductId());
        bandDevice.setMac(blueDevice.getMacAddress());
        // Link type is 1 when the current package channel is LINK and 2 for any other channel.
        bandDevice.setLinkType(PackageChannel.LINK.isCurrentChannel() ? 1 : 2);
        // TextUtils.isEmpty treats null and "" the same, so both start a bind.
        if (TextUtils.isEmpty(blueDevice.getToken())) {
            bind();
        } else {
            // Both login outcomes are ignored here; app-facing connection events for a login come
            // from the connect listener attached in setDeviceListener.
            bandDevice.setToken(blueDevice.getToken());
            bandDevice.login(new AsyncBleCallback<Void, BleError>() {
                @Override
                public void onSuccess(Void data) {

                }

                @Override
                public void onFailure(BleError bleError) {

                }
            });
        }
    }

    /**
     * Runs the SDK bind flow on bandDevice and relays each stage (connecting, confirming, binding)
     * to the app callback as it is reported. It relies on connect() having created the device and
     * set its pid, MAC and link type first.
     */
    private void bind() {
        bandDevice.bind(new OnBindListener() {
            @Override
            public void onConnecting() {
                LogUtil.d("onConnecting");
                if (mCallback != null) {
                    mCallback.onConnecting();
                }
            }

            @Override
            public void onConfirming() {
                LogUtil.d("onConfirming");
                if (mCallback != null) {
                    mCallback.onConfirming();
                }
            }

            @Override
            public void onBinding() {
                LogUtil.d("onBinding");
                if (mCallback != null) {
                    mCallback.onBinding();
                }
            }

            // The app is given the MAC and token so it can register the bind, and its answer is
            // fed back to the SDK: success passes straight through, while an app BError becomes a
            // BleError carrying the same message. The SDK's callback is answered only when an app
            // callback is registered.
            @Override
            public void onServerBind(RalvaliaDeviceBindInfo bindInfo, final AsyncBleCallback<Void, BleError> callback) {
                LogUtil.d("onServerBind");
                if (mCallback != null) {
                    mCallback.onServerBind(bandDevice.getMac(), bandDevice.getToken(), new CallBack<Void, BError>() {
                        @Override
                        public void onSuccess(Void data) {
                            callback.sendSuccessMessage(data);
                        }

                        @Override
                        public void onError(BError bError) {
                            callback.sendFailureMessage(new BleError(bError.getMessage()));
                        }
                    });
                }
            }

            // The two app calls are posted to the thread pool so they run off the SDK callback
            // thread, in a fixed order: the first-bond settings sync, then onConnected with MAC
            // and token. Tracking records a successful connect with the address taken from the SDK
            // singleton.
            @Override
            public void onSuccess() {
                LogUtil.d("onSuccess");
                if (mCallback != null) {
                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onSyncSetForFirstBond();
                            mCallback.onConnected(bandDevice.getMac(), bandDevice.getToken());
                        }
                    });
                }
                TrackUtil.connectBand("intro", true, "", BandManagerSDK.getInstance().getBluetoothAddress());
            }

            // A non-null BleError reaches the app as a BError with the same code and message; a
            // null error reaches it as onDisConnected(null). Tracking records the failure either
            // way.
            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("onFailure");
                if (mCallback != null) {
                    if (bleError != null) {
                        mCallback.onDisConnected(new BError(bleError.getCode(), bleError.getMessage()));
                    } else {
                        mCallback.onDisConnected(null);
                    }
                }
                // The tracked reason is the error message, or "" when either the error or its
                // message is null.
                TrackUtil.connectBand("intro", false, bleError != null ? bleError.getMessage() == null ? "" : bleError.getMessage() : "", BandManagerSDK.getInstance().getBluetoothAddress());
            }
        });
    }

    /**
     * Logs only; logging in with a token is done by connect().
     */
    @Override
    public void startLoginProcess(String token, String loginType) {
        LogUtil.d(TAG);
    }

    /**
     * Logs only; nothing from the settings bean is written to the band.
     */
    @Override
    public void recoverSettings(BandSettingsBean.SettingBean settingBean) {
        LogUtil.d(TAG);
    }

    /**
     * Writes the device name only while logged in. The outcome is just logged, so callers get no
     * signal of success or failure.
     */
    @Override
    public void setDeviceName(String deviceName) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return;
        }
        bandDevice.setDeviceName(deviceName, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setDeviceName onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setDeviceName onFailure:" + bleError);
            }
        });
    }

    /**
     * Returns false at once when not logged in, with no callback. Otherwise it returns true right
     * away and the name arrives later through callBack; an SDK failure is wrapped as a BError.
     */
    @Override
    public boolean getDeviceName(final CallBack<String, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getDeviceName(new AsyncBleCallback<String, BleError>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d("getDeviceName onSuccess");
                if (callBack != null) {
                    callBack.onSuccess(data);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getDeviceName onFailure:" + bleError);
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Logs and returns true without checking the connection or contacting the band.
     */
    @Override
    public boolean setNotifyMode(byte mode) {
        LogUtil.d(TAG);
        return true;
    }

    /**
     * Logs and returns true without contacting the band; callBack is not invoked.
     */
    @Override
    public boolean sendNotifyModeRequest(CallBack<ApplicationLayerNotifySwitchPacket, BError> callBack) {
        LogUtil.d(TAG);
        return true;
    }

    /**
     * Logs and returns true without checking the connection or sending anything.
     */
    @Override
    public boolean setDataSync(boolean time) {
        LogUtil.d(TAG);
        return true;
    }

    /**
     * Starts two independent requests back to back: today's activity summary goes to onTodayData,
     * and a history sync hands its data sets to onHistoryData. Neither waits for the other, so the
     * app cannot rely on which result arrives first. Returns true once both are issued.
     */
    @Override
    public boolean sendDataRequest() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getDeviceActivities(new AsyncBleCallback<DeviceActivities, BleError>() {
            @Override
            public void onSuccess(DeviceActivities data) {
                LogUtil.d("getDeviceActivities onSuccess:" + GsonUtils.toJson(data));
                if (mCallback != null) {
                    mCallback.onTodayData(data);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                // Failure is only logged; the app receives no today data and no error for this
                // call.
                LogUtil.d("getDeviceActivities onFailure:" + bleError);
            }
        });

        bandDevice.syncDeviceData(new OnDataSyncListener<List<DeviceDataSet>>() {
            @Override
            public void onStart(int total) {
                LogUtil.d("syncDeviceData onStart:" + total);
            }

            @Override
            public void onProgress(float progress, int currentNum, int total) {
                LogUtil.d("syncDeviceData onProgress progress=" + progress + " currentNum=" + currentNum + " total=" + total);
            }

            // The result is copied into a new list before it is handed to the app, with a null
            // result passed on as null, and anything the app callback throws is swallowed. The
            // band is then acknowledged with onResult(true) even when no app callback is
            // registered or it threw.
            @Override
            public void onSuccess(List<DeviceDataSet> result, IResultCallback callback) {
                LogUtil.d("syncDeviceData onSuccess result:" + GsonUtils.toJson(result));
                if (mCallback != null) {
                    try {
                        List<DeviceDataSet> list = null;
                        if (result != null) {
                            list = new ArrayList<>();
                            list.addAll(result);
                        }
                        mCallback.onHistoryData(list);
                    } catch (Throwable th) {
                    }
                }
                // The acknowledgement comes after the app callback has returned, so the hand-off
                // to the app completes before the band is told the data was handled.
                if (callback != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("syncDeviceData onFailure:" + bleError);
            }
        });
        return true;
    }

    /**
     * Maps check to the enable flag and data to the interval, passing the interval value
     * unchanged; for example (true, 10) sends enabled with interval 10. The outcome is only
     * logged.
     */
    @Override
    public boolean setContinueHrp(boolean check, int data) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        HeartRateSetting heartRateSetting = new HeartRateSetting();
        heartRateSetting.setEnable(check);
        heartRateSetting.setInterval(data);
        bandDevice.setHeartRateDetect(heartRateSetting, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setHeartRateDetect onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setHeartRateDetect onFailure:" + bleError);
            }
        });
        return true;
    }

    /**
     * Reverse of setContinueHrp: enable becomes check and interval becomes data. A null setting
     * from the SDK produces neither success nor error, so the caller hears nothing.
     */
    @Override
    public boolean sendContinueHrpParamRequest(final CallBack<AutoHeartRateBean, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getHeartRateDetect(new AsyncBleCallback<HeartRateSetting, BleError>() {
            @Override
            public void onSuccess(HeartRateSetting data) {
                LogUtil.d("getHeartRateDetect onSuccess" + GsonUtils.toJson(data));
                if (data != null) {
                    AutoHeartRateBean bean = new AutoHeartRateBean();
                    bean.setCheck(data.isEnable());
                    bean.setData(data.getInterval());
                    if (callBack != null) {
                        callBack.onSuccess(bean);
                    }
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getHeartRateDetect onFailure:" + bleError);
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Reads the per-category vibration switches and reports them as a switch packet. The master
     * flag gates them: when allVibrateEnable is false all four are reported off whatever the band
     * stores for each.
     */
    @Override
    public boolean sendBizNotifySwitchRequest(final CallBack<ApplicationLayerBizNotifySwitchPacket, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getLinkAppsVibrateEnable(new AsyncBleCallback<LinkAppsVibrateSetting, BleError>() {
            @Override
            public void onSuccess(LinkAppsVibrateSetting linkAppsVibrateSetting) {
                LogUtil.d("getLinkAppsVibrateEnable " + GsonUtils.toJson(linkAppsVibrateSetting));
                if (callBack != null) {
                    ApplicationLayerBizNotifySwitchPacket packet = new ApplicationLayerBizNotifySwitchPacket();
                    // For example, master on with link on and the rest off reports link on; master
                    // off with link on reports everything off.
                    if (linkAppsVibrateSetting.allVibrateEnable) {
                        packet.setSwitchesMap(linkAppsVibrateSetting.linkVibrateEnable, linkAppsVibrateSetting.otherVibrateEnable, linkAppsVibrateSetting.watchVibrateEnable,
                                linkAppsVibrateSetting.maintainVibrateEnable);
                    } else {
                        packet.setSwitchesMap(false, false, false, false);
                    }
                    callBack.onSuccess(packet);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getLinkAppsVibrateEnable onFailure" + bleError);
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Same write as the five-argument form, with no callback to notify.
     */
    @Override
    public boolean setBizNotifySwitch(boolean linkConfig, boolean otherConfig, boolean watchConfig, boolean patience) {
        LogUtil.d(TAG);
        return setBizNotifySwitch(linkConfig, otherConfig, watchConfig, patience, null);
    }

    /**
     * When not logged in, the callback gets onError(null) and false is returned. Otherwise the
     * four category flags are sent with the master flag switched on; success and failure both
     * reach the callback with null payloads, so no SDK error detail is passed on.
     */
    @Override
    public boolean setBizNotifySwitch(boolean linkConfig, boolean otherConfig, boolean watchConfig, boolean patience, final CallBack<Object, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            if (callBack != null) {
                callBack.onError(null);
            }
            return false;
        }
        LinkAppsVibrateSetting linkAppsVibrateSetting = new LinkAppsVibrateSetting();
        // The master flag is forced on so the four per-category flags alone decide; the read side
        // reports all four off whenever the master flag is false.
        linkAppsVibrateSetting.setAllVibrateEnable(true);
        linkAppsVibrateSetting.setLinkVibrateEnable(linkConfig);
        linkAppsVibrateSetting.setOtherVibrateEnable(otherConfig);
        linkAppsVibrateSetting.setWatchVibrateEnable(watchConfig);
        linkAppsVibrateSetting.setMaintainVibrateEnable(patience);
        bandDevice.setLinkAppsVibrateEnable(linkAppsVibrateSetting, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setLinkAppsVibrateEnable onSuccess");
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setLinkAppsVibrateEnable onFailure");
                if (callBack != null) {
                    callBack.onError(null);
                }
            }
        });
        return true;
    }

    /**
     * Converts the enhanced-notify groups into remind labels: one label per group that has
     * content, and one entry inside it per setting. The whole list is sent in one request, so a
     * null bean or a null group list sends an empty list. When not logged in the callback gets
     * onError(null); outcomes reach it with null payloads.
     */
    @Override
    public boolean setLongVibration(BandConfigBean bandConfigBean, final CallBack<Object, BError> callBack) {
        if (!isConnect()) {
            if (callBack != null) {
                callBack.onError(null);
            }
            return false;
        }
        List<RemindLabel> remindLabelList = new ArrayList<>();
        if (bandConfigBean != null && bandConfigBean.getEnhancedNotify() != null) {
            for (LongVibrationSettingGroupBean longVibrationSettingGroupBean : bandConfigBean.getEnhancedNotify()) {
                if (longVibrationSettingGroupBean != null && longVibrationSettingGroupBean.getContent() != null) {
                    RemindLabel label = new RemindLabel();
                    // Message type 99 is replaced by 22 on the LINK channel and by 19 otherwise
                    // before the app key lookup; any other type is cast to byte unchanged.
                    byte byteType = (byte) (longVibrationSettingGroupBean.getAppMessageType() == 99 ? (PackageChannel.LINK.isCurrentChannel() ?
                            22 : 19) : longVibrationSettingGroupBean.getAppMessageType());
                    label.appId = NotificationUtil.getAppKeyByType(byteType);
                    label.labelList = new ArrayList<>();
                    for (LongVibrationSettingBean longVibrationSettingBean : longVibrationSettingGroupBean.getContent()) {
                        RemindLabel.Label label1 = new RemindLabel.Label();
                        // A null match content becomes "", while a null match title is passed on
                        // as null.
                        label1.content = (longVibrationSettingBean.getMatchContent() == null ? "" : longVibrationSettingBean.getMatchContent());
                        label1.title = longVibrationSettingBean.getMatchTitle();
                        label1.enable = longVibrationSettingBean.isSettingValue();
                        label1.matchType = longVibrationSettingBean.getMatchType();
                        label.labelList.add(label1);
                    }
                    // Type-99 groups get one extra catch-all entry with empty title and content
                    // and match type 5, enabled from the stored SWITCH_OTHER flag or its default.
                    // For example, a type-99 group with two settings sends three entries.
                    if (longVibrationSettingGroupBean.getAppMessageType() == 99) {
                        RemindLabel.Label label1 = new RemindLabel.Label();
                        label1.content = "";
                        label1.title = "";
                        label1.enable = BandStorageManager.getInstance().getBizNotifyFlag(
                                BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue);
                        label1.matchType = 5;
                        label.labelList.add(label1);
                    }
                    remindLabelList.add(label);
                }
            }
        }
        LogUtil.d(GsonUtils.toJson(remindLabelList));
        bandDevice.setForceRemindLabelList(remindLabelList, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setForceRemindLabelList onSuccess");
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setForceRemindLabelList onFailure");
                if (callBack != null) {
                    callBack.onError(null);
                }
            }
        });

        return true;
    }

    /**
     * Requests the remind labels for the app key of one type, or with an empty key list when type
     * is -1. The result is only logged; nothing reaches the app.
     */
    @Override
    public void sendLongVibrationRequest(byte type) {
        if (!isConnect()) {
            return;
        }
        List<String> labelAppTypes = new ArrayList<>();
        if (type != -1) {
            labelAppTypes.add(NotificationUtil.getAppKeyByType(type));
        }
        bandDevice.getForceRemindLabelList(labelAppTypes, new AsyncBleCallback<List<RemindLabel>, BleError>() {
            @Override
            public void onSuccess(List<RemindLabel> data) {
                LogUtil.d("getForceRemindLabelList onSuccess " + GsonUtils.toJson(data));
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getForceRemindLabelList bleError");
            }
        });

    }

    /**
     * Only whole hours are carried: start and end hours come from the packet and every minute is
     * 0, and the threshold comes from mNotifyTime. A disabled packet sends an all-zero window,
     * which sendLongSitRequest reads back as disabled. The outcome is only logged.
     */
    @Override
    public boolean setLongSitNotice(ApplicationLayerLongSitPacket packet) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        SitRemindSetting setting = new SitRemindSetting();
        if (packet.mEnable) {
            setting.setStartTimeHour(packet.mStartNotifyTime);
            setting.setStartTimeMinute(0);
            setting.setEndTimeHour(packet.mStopNotifyTime);
            setting.setEndTimeMinute(0);
            setting.setTimeThreshold(packet.mNotifyTime);
            // mNoReminder adds a fixed quiet window from 12:00 to 14:00; without it the quiet
            // window is all zeros.
            if (packet.mNoReminder) {
                setting.setForbidStartTimeHour(12);
                setting.setForbidStartTimeMinute(0);
                setting.setForbidEndTimeHour(14);
                setting.setForbidEndTimeMinute(0);
            } else {
                setting.setForbidStartTimeHour(0);
                setting.setForbidStartTimeMinute(0);
                setting.setForbidEndTimeHour(0);
                setting.setForbidEndTimeMinute(0);
            }
        } else {
            // The threshold is not set on this path, so it keeps whatever default SitRemindSetting
            // has.
            setting.setStartTimeHour(0);
            setting.setStartTimeMinute(0);
            setting.setEndTimeHour(0);
            setting.setEndTimeMinute(0);
            setting.setForbidStartTimeHour(0);
            setting.setForbidStartTimeMinute(0);
            setting.setForbidEndTimeHour(0);
            setting.setForbidEndTimeMinute(0);
        }
        bandDevice.setSitRemindSetting(setting, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setSitRemindSetting onSuccess:");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setSitRemindSetting onFailure:" + bleError);
            }
        });
        return true;
    }

    /**
     * Reads the sit-reminder setting and rebuilds a packet from it. The caller receives either a
     * packet or null through onSuccess, so it must handle a null packet as the disabled case.
     */
    @Override
    public boolean sendLongSitRequest(final CallBack<ApplicationLayerLongSitPacket, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getSitRemindSetting(new AsyncBleCallback<SitRemindSetting, BleError>() {
            @Override
            public void onSuccess(SitRemindSetting data) {
                LogUtil.d("getSitRemind onSuccess" + GsonUtils.toJson(data));
                if (callBack != null) {
                    ApplicationLayerLongSitPacket applicationLayerLongSitPacket = new ApplicationLayerLongSitPacket();
                    // A start hour of 0 is taken to mean disabled, so a reminder that genuinely
                    // starts at hour 0 reads back as off and null is passed to onSuccess.
                    if (data.getStartTimeHour() != 0) {
                        // Any non-zero quiet-window start hour counts as mNoReminder, not just the
                        // 12:00 window setLongSitNotice writes.
                        applicationLayerLongSitPacket.mNoReminder = data.getForbidStartTimeHour() != 0;
                        applicationLayerLongSitPacket.mEnable = data.getStartTimeHour() != 0;
                        applicationLayerLongSitPacket.mNotifyTime = data.getTimeThreshold();
                        applicationLayerLongSitPacket.mStartNotifyTime = data.getStartTimeHour();
                        applicationLayerLongSitPacket.mStopNotifyTime = data.getEndTimeHour();
                        // 127 is 0x7F, bits 0 to 6 set, which in the Monday-to-Sunday bit order
                        // used by setClocks means every day of the week.
                        applicationLayerLongSitPacket.mDayFlags = 127;

                    } else {
                        applicationLayerLongSitPacket = null;
                    }
                    callBack.onSuccess(applicationLayerLongSitPacket);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getSitRemind onFailure:" + bleError);
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Sends the enable flag with a fixed window passed as start 0:00 and end hour 24, minute 60,
     * whatever allSwitch is. The outcome is only logged.
     */
    @Override
    public boolean setTurnOverWrist(boolean allSwitch) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        RaiseToWakeSetting setting = new RaiseToWakeSetting();
        setting.setEnable(allSwitch);
        setting.setStartTimeHour(0);
        setting.setStartTimeMinute(0);
        setting.setEndTimeHour(24);
        setting.setEndTimeMinute(60);
        bandDevice.setDeviceRaiseToWake(setting, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setDeviceRaiseToWake onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setDeviceRaiseToWake onFailure:" + bleError);
            }
        });
        return true;
    }

    /**
     * Reports only the enable flag of the raise-to-wake setting; its time window is not returned.
     */
    @Override
    public boolean sendTurnOverWristRequest(final CallBack<Boolean, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getDeviceRaiseToWake(new AsyncBleCallback<RaiseToWakeSetting, BleError>() {
            @Override
            public void onSuccess(RaiseToWakeSetting data) {
                LogUtil.d("getDeviceRaiseToWake onSuccess" + GsonUtils.toJson(data));
                if (callBack != null) {
                    callBack.onSuccess(data.isEnable());
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getDeviceRaiseToWake onFailure" + bleError);
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Only TIMING mode counts as open, and only the first duration is reported. Any other mode, or
     * TIMING with a null or empty duration list, yields the fixed closed packet built by the
     * five-argument constructor.
     */
    @Override
    public boolean sendDoNotDisturbModeRequest(final CallBack<ApplicationLayerDoNotDisturbPacket, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getDeviceDoNotDisturb(new AsyncBleCallback<DoNotDisturbSetting, BleError>() {
            @Override
            public void onSuccess(DoNotDisturbSetting data) {
                LogUtil.d("getDoNotDisturb onSuccess:" + data.toString());
                ApplicationLayerDoNotDisturbPacket packet = new ApplicationLayerDoNotDisturbPacket();
                if (data.getMode() == DoNotDisturbSetting.DndMode.TIMING) {
                    packet.isOpen = true;
                    if (data.getDurations() != null && data.getDurations().size() > 0) {
                        packet.startHour = data.getDurations().get(0).getStartTimeHour();
                        packet.startMinute = data.getDurations().get(0).getStartTimeMinute();
                        packet.endHour = data.getDurations().get(0).getEndTimeHour();
                        packet.endMinute = data.getDurations().get(0).getEndTimeMinute();
                    } else packet = new ApplicationLayerDoNotDisturbPacket(false, 0, 0, 7, 0);
                } else {
                    packet = new ApplicationLayerDoNotDisturbPacket(false, 0, 0, 7, 0);
                }
                if (callBack != null) {
                    callBack.onSuccess(packet);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getDoNotDisturb onFailure:" + bleError);
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Open maps to TIMING with exactly one duration built from the packet's start and end; closed
     * maps to DISABLE with no durations. The outcome is only logged.
     */
    @Override
    public boolean setDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket packet) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        DoNotDisturbSetting setting = new DoNotDisturbSetting();
        if (packet.isOpen) {
            setting.setMode(DoNotDisturbSetting.DndMode.TIMING);
            List<DoNotDisturbSetting.DndDuration> durations = new ArrayList<>();
            DoNotDisturbSetting.DndDuration duration = new DoNotDisturbSetting.DndDuration();
            duration.setStartTimeHour(packet.startHour);
            duration.setStartTimeMinute(packet.startMinute);
            duration.setEndTimeHour(packet.endHour);
            duration.setEndTimeMinute(packet.endMinute);
            durations.add(duration);
            setting.setDurations(durations);
        } else {
            setting.setMode(DoNotDisturbSetting.DndMode.DISABLE);
        }
        bandDevice.setDeviceDoNotDisturb(setting, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setDoNotDisturb onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setDoNotDisturb onFailure:" + bleError);
            }
        });
        return true;
    }

    @Override
    public boolean sendDeviceInfoRequest(final CallBack<ApplicationLayerDeviceInfoPacket, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        if (!TextUtils.isEmpty(bandDevice.getVersion())) {
            // The split uses a regex, so the dot has to be escaped; an unescaped "." would match
            // every character.
            String[] versions = bandDevice.getVersion().split("\\.");
            if (versions.length >= 3) {
                ApplicationLayerDeviceInfoPacket packet = new ApplicationLayerDeviceInfoPacket();
                packet.setVersion(versions[0] + "." + versions[1] + "." + versions[2]);
                if (callBack != null) {
                    callBack.onSuccess(packet);
                }
            }
        } else {
            bandDevice.getDeviceInfo(new AsyncBleCallback<DeviceInfo, BleError>() {
                @Override
                public void onSuccess(DeviceInfo data) {
                    LogUtil.d("getDeviceInfo onSuccess:" + GsonUtils.toJson(data));
                    String[] versions = data.getVersion().split("\\.");
                    if (versions.length >= 3) {
                        ApplicationLayerDeviceInfoPacket packet = new ApplicationLayerDeviceInfoPacket();
                        packet.setVersion(versions[0] + "." + versions[1] + "." + versions[2]);
                        if (callBack != null) {
                            callBack.onSuccess(packet);
                        }
                    }
                }

                @Override
                public void onFailure(BleError bleError) {
                    LogUtil.d("getDeviceInfo onFailure:" + bleError);
                    if (callBack != null) {
                        callBack.onError(new BError(bleError));
                    }
                }
            });
        }

        return true;
    }

    /**
     * Logs and reports the connection state; nothing from the user packet is sent.
     */
    @Override
    public boolean setUserProfile(ApplicationLayerUserPacket packet) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }

        return true;
    }

    /**
     * Logs and reports the connection state; the step target is not sent.
     */
    @Override
    public boolean setTargetStep(int step) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }

        return true;
    }

    /**
     * Logs and reports the connection state; nothing is sent.
     */
    @Override
    public boolean setPhoneOS() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * A null packet returns true with nothing sent. Each entry is converted and sorted by type: 0
     * goes to the ordinary alarm list, 1 to 3 to the meal list, and any other type is dropped.
     * Both lists are then sent in two separate requests, even when empty, and their outcomes are
     * only logged.
     */
    @Override
    public boolean setClocks(ApplicationLayerAlarmsPacket alarms) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        if (alarms == null) {
            return true;
        }

        List<DeviceAlarmClockInfo> alarmClockInfos = new ArrayList<>();
        List<DeviceAlarmClockInfo> dinners = new ArrayList<>();
        for (int i = 0; i < alarms.getAlarms().size(); i++) {
            ApplicationLayerAlarmPacket packet = alarms.getAlarms().get(i);
            DeviceAlarmClockInfo deviceAlarmClockInfo = new DeviceAlarmClockInfo();
            deviceAlarmClockInfo.setHour(packet.getHour());
            deviceAlarmClockInfo.setMinute(packet.getMinute());
            deviceAlarmClockInfo.setEnable(packet.getEnable());
            // This initial tag is overwritten in each branch that keeps the entry; entries of any
            // other type are discarded together with it.
            deviceAlarmClockInfo.setTag("吃饭");
            List<DeviceAlarmClockInfo.RepeatType> repeatTypes = new ArrayList<>();
            // Day bits map bit 0 to Monday through bit 6 to Sunday; for example 0x41 gives
            // [MONDAY, SUNDAY] and 0x00 gives [NEVER].
            if ((packet.getDayFlags() & 0x01) != 0) {
                repeatTypes.add(DeviceAlarmClockInfo.RepeatType.MONDAY);
            }
            if ((packet.getDayFlags() & 0x02) != 0) {
                repeatTypes.add(DeviceAlarmClockInfo.RepeatType.TUESDAY);
            }
            if ((packet.getDayFlags() & 0x04) != 0) {
                repeatTypes.add(DeviceAlarmClockInfo.RepeatType.WEDNESDAY);
            }
            if ((packet.getDayFlags() & 0x08) != 0) {
                repeatTypes.add(DeviceAlarmClockInfo.RepeatType.THURSDAY);
            }
            if ((packet.getDayFlags() & 0x10) != 0) {
                repeatTypes.add(DeviceAlarmClockInfo.RepeatType.FRIDAY);
            }
            if ((packet.getDayFlags() & 0x20) != 0) {
                repeatTypes.add(DeviceAlarmClockInfo.RepeatType.SATURDAY);
            }
            if ((packet.getDayFlags() & 0x40) != 0) {
                repeatTypes.add(DeviceAlarmClockInfo.RepeatType.SUNDAY);
            }
            // An alarm with no day bits becomes one-shot NEVER; sendAlarmsSyncRequest turns NEVER
            // back into 0.
            if (repeatTypes.size() == 0) {
                repeatTypes.add(DeviceAlarmClockInfo.RepeatType.NEVER);
            }
            deviceAlarmClockInfo.setRepeatTypeList(repeatTypes);
            // Meal types 1, 2 and 3 become the tags breakfast, lunch and dinner;
            // sendAlarmsSyncRequest maps these tags back to the same numbers.
            if (packet.getType() == 1) {
                deviceAlarmClockInfo.setTag("breakfast");
                dinners.add(deviceAlarmClockInfo);
            } else if (packet.getType() == 2) {
                deviceAlarmClockInfo.setTag("lunch");
                dinners.add(deviceAlarmClockInfo);
            } else if (packet.getType() == 3) {
                deviceAlarmClockInfo.setTag("dinner");
                dinners.add(deviceAlarmClockInfo);
            } else if (packet.getType() == 0) {
                deviceAlarmClockInfo.setTag("闹钟");
                alarmClockInfos.add(deviceAlarmClockInfo);
            }
        }
        // The two writes are issued one after the other without waiting; the meal list is sent
        // whether or not the alarm list write succeeds.
        bandDevice.saveDeviceAlarmClock(alarmClockInfos, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("saveDeviceAlarmClock onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("saveDeviceAlarmClock onFailure:" + bleError);
            }
        });
        bandDevice.setDinnerClockList(dinners, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setDinnerClockList onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setDinnerClockList onFailure:" + bleError);
            }
        });
        return true;
    }

    /**
     * Logs and reports the connection state; the single alarm is not sent.
     */
    @Override
    public boolean setClock(ApplicationLayerAlarmPacket packet) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Reads the ordinary alarms first and, only after that succeeds, the meal alarms, merging both
     * into one packet: alarms first with type 0, then meals. The caller gets one success after
     * both reads, or one error from whichever read fails.
     */
    @Override
    public boolean sendAlarmsSyncRequest(final CallBack<ApplicationLayerAlarmsPacket, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getDeviceAlarmClockList(new AsyncBleCallback<List<DeviceAlarmClockInfo>, BleError>() {
            @Override
            public void onSuccess(List<DeviceAlarmClockInfo> alarmList) {
                LogUtil.d("BandHJAdaptergetDeviceAlarmClockList onSuccess:" + GsonUtils.toJson(alarmList));
                final ApplicationLayerAlarmsPacket applicationLayerAlarmsPacket = new ApplicationLayerAlarmsPacket();
                for (DeviceAlarmClockInfo info : alarmList) {
                    ApplicationLayerAlarmPacket packet = new ApplicationLayerAlarmPacket();
                    packet.setHour(info.getHour());
                    packet.setMinute(info.getMinute());
                    packet.setEnable(info.isEnable());
                    // Rebuilds the day bit mask, the reverse of setClocks; for example [MONDAY,
                    // FRIDAY] gives 0x11.
                    byte dayFlags = 0;
                    for (DeviceAlarmClockInfo.RepeatType type : info.getRepeatTypeList()) {
                        if (type == DeviceAlarmClockInfo.RepeatType.NEVER) {
                            // NEVER clears the days collected so far
                            dayFlags = 0;
                        } else if (type == DeviceAlarmClockInfo.RepeatType.MONDAY) {
                            dayFlags |= 0x01;
                        } else if (type == DeviceAlarmClockInfo.RepeatType.TUESDAY) {
                            dayFlags |= 0x02;
                        } else if (type == DeviceAlarmClockInfo.RepeatType.WEDNESDAY) {
                            dayFlags |= 0x04;
                        } else if (type == DeviceAlarmClockInfo.RepeatType.THURSDAY) {
                            dayFlags |= 0x08;
                        } else if (type == DeviceAlarmClockInfo.RepeatType.FRIDAY) {
                            dayFlags |= 0x10;
                        } else if (type == DeviceAlarmClockInfo.RepeatType.SATURDAY) {
                            dayFlags |= 0x20;
                        } else if (type == DeviceAlarmClockInfo.RepeatType.SUNDAY) {
                            dayFlags |= 0x40;
                        }
                    }
                    packet.setDayFlags(dayFlags);
                    // Entries from the ordinary alarm list are always reported as type 0, matching
                    // the list setClocks sends them to.
                    packet.setType((byte) 0);

                    applicationLayerAlarmsPacket.add(packet);
                }

                // Nested inside the first success so the packet already holds the ordinary alarms
                // when the meal alarms are appended and the caller is notified.
                bandDevice.getDinnerClockList(new AsyncBleCallback<List<DeviceAlarmClockInfo>, BleError>() {
                    @Override
                    public void onSuccess(List<DeviceAlarmClockInfo> dinnerList) {
                        LogUtil.d("BandHJAdaptergetDeviceAlarmClockList onSuccess:" + GsonUtils.toJson(dinnerList));
                        for (DeviceAlarmClockInfo info : dinnerList) {
                            ApplicationLayerAlarmPacket packet = new ApplicationLayerAlarmPacket();
                            packet.setHour(info.getHour());
                            packet.setMinute(info.getMinute());
                            packet.setEnable(info.isEnable());
                            byte dayFlags = 0;
                            for (DeviceAlarmClockInfo.RepeatType type : info.getRepeatTypeList()) {
                                if (type == DeviceAlarmClockInfo.RepeatType.NEVER) {
                                    // NEVER clears the days collected so far
                                    dayFlags = 0;
                                } else if (type == DeviceAlarmClockInfo.RepeatType.MONDAY) {
                                    dayFlags |= 0x01;
                                } else if (type == DeviceAlarmClockInfo.RepeatType.TUESDAY) {
                                    dayFlags |= 0x02;
                                } else if (type == DeviceAlarmClockInfo.RepeatType.WEDNESDAY) {
                                    dayFlags |= 0x04;
                                } else if (type == DeviceAlarmClockInfo.RepeatType.THURSDAY) {
                                    dayFlags |= 0x08;
                                } else if (type == DeviceAlarmClockInfo.RepeatType.FRIDAY) {
                                    dayFlags |= 0x10;
                                } else if (type == DeviceAlarmClockInfo.RepeatType.SATURDAY) {
                                    dayFlags |= 0x20;
                                } else if (type == DeviceAlarmClockInfo.RepeatType.SUNDAY) {
                                    dayFlags |= 0x40;
                                }
                            }
                            packet.setDayFlags(dayFlags);
                            // Tags breakfast, lunch and dinner give types 1, 2 and 3; a null or
                            // unknown tag leaves the type at the packet's default.
                            if (info.getTag() != null) {
                                if ("breakfast".equals(info.getTag())) packet.setType((byte) 1);
                                else if ("lunch".equals(info.getTag())) packet.setType((byte) 2);
                                else if ("dinner".equals(info.getTag())) packet.setType((byte) 3);
                            }
                            applicationLayerAlarmsPacket.add(packet);
                        }
                        if (callBack != null) {
                            callBack.onSuccess(applicationLayerAlarmsPacket);
                        }
                    }

                    @Override
                    public void onFailure(BleError bleError) {
                        LogUtil.d("BandHJAdaptergetDinnerClockList onFailure:" + bleError);
                        if (callBack != null) {
                            callBack.onError(new BError(bleError));
                        }
                    }
                });
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("BandHJAdaptergetDeviceAlarmClockList onFailure:" + bleError);
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Logs and reports the connection state; no time is sent.
     */
    @Override
    public boolean setTimeSync() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Sends a ringing, unanswerable call notification with fixed contact and number text rather
     * than real call data. The outcome is only logged.
     */
    @Override
    public boolean sendCallNotifyInfo() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        AppNotification notification = new AppNotification();
        notification.setType(AppNotification.Type.TELEPHONY);
        AppNotification.Telephony telephony = new AppNotification.Telephony();
        telephony.setContact("张三");
        telephony.setNumber("1234567");
        telephony.setStatus(AppNotification.Telephony.Status.RINGING_UNANSWERABLE);
        notification.setTelephony(telephony);
        bandDevice.sendNotification(notification, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("sendNotification onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("sendNotification onFailure:" + bleError);
            }

            @Override
            public void onSent() {
                LogUtil.d("sendNotification onSent");
            }
        });
        return true;
    }

    /**
     * Sends a ringing, unanswerable call notification showing the given text as the contact with
     * an empty number. Success and failure are both tracked with the shown text.
     */
    @Override
    public boolean sendCallNotifyInfo(final String show) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        AppNotification notification = new AppNotification();
        notification.setType(AppNotification.Type.TELEPHONY);
        AppNotification.Telephony telephony = new AppNotification.Telephony();
        telephony.setContact(show);
        telephony.setNumber("");
        telephony.setStatus(AppNotification.Telephony.Status.RINGING_UNANSWERABLE);
        notification.setTelephony(telephony);
        bandDevice.sendNotification(notification, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("sendNotification onSuccess");
                TrackUtil.mobileNotifyBand(true, show);
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("sendNotification onFailure:" + bleError);
                TrackUtil.mobileNotifyBand(false, show);
            }

            @Override
            public void onSent() {
                LogUtil.d("sendNotification onSent");
            }
        });
        return true;
    }

    /**
     * A missed call is sent as the disconnected call notification; passing null as the number
     * leaves it empty because null is not a String.
     */
    @Override
    public boolean sendCallMissedNotifyInfo(String show) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        //未接来电以挂断通知发送
        return sendCallRejectNotifyInfo(show, null);
    }

    /**
     * The object must be a UserTagVo or the cast throws. The contact text depends on v1027Version,
     * the mark type on the tag type, and the call is always shown as ringing and unanswerable with
     * an empty number. Success and failure are tracked with the tag type.
     */
    @Override
    public void sendCallTagInfo(String name, final Object object) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return;
        }
        final UserTagVo userTagVo = (UserTagVo) object;
        LogUtil.d(GsonUtils.toJson(object));
        AppNotification notification = new AppNotification();
        notification.setType(AppNotification.Type.TELEPHONY);
        AppNotification.Telephony telephony = new AppNotification.Telephony();
        telephony.setNumber("");
        // When v1027Version is true, colleague name and organisation go into separate fields;
        // without a colleague name only the telephone number is shown.
        if (v1027Version()) {
            if (!TextUtils.isEmpty(userTagVo.colleagueName)) {
                telephony.setContact(userTagVo.colleagueName);
                telephony.setOtherDescription(userTagVo.colleagueOrgName);
            } else {
                telephony.setContact(userTagVo.telephoneNumber);
            }
        } else {
            // The other layout joins both into one string: name "A" with organisation "B" shows "A
            // B", and an empty name shows the telephone number instead.
            telephony.setContact(TextUtils.isEmpty(userTagVo.colleagueName) ? userTagVo.telephoneNumber :
                    userTagVo.colleagueName + " " + userTagVo.colleagueOrgName);
        }
        // "colleague" maps to the colleague mark; "cust" and "delegation_cust" to the customer
        // mark; "doubt_brotherhood" to the same-competitor mark; any other value, null included,
        // to none.
        if ("colleague".equals(userTagVo.type)) {
            telephony.setMarkType(AppNotification.Telephony.MarkType.MARK_TYPE_COLLEAGUE);
        } else if ("cust".equals(userTagVo.type) || "delegation_cust".equals(userTagVo.type)) {
            telephony.setMarkType(AppNotification.Telephony.MarkType.MARK_TYPE_CUSTOMER);
        } else if ("doubt_brotherhood".equals(userTagVo.type)) {
            telephony.setMarkType(AppNotification.Telephony.MarkType.MARK_TYPE_SAME_COMPETITOR);
        } else {
            telephony.setMarkType(AppNotification.Telephony.MarkType.MARK_TYPE_NONE);
        }
        telephony.setStatus(AppNotification.Telephony.Status.RINGING_UNANSWERABLE);
        notification.setTelephony(telephony);
        bandDevice.sendNotification(notification, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("sendNotification onSuccess");
                TrackUtil.labelNotifyBand(true, userTagVo.type);
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("sendNotification onFailure:" + bleError);
                TrackUtil.labelNotifyBand(false, userTagVo.type);

            }

            @Override
            public void onSent() {
                LogUtil.d("sendNotification onSent");
            }
        });

    }

    /**
     * Sends a connected-call notification with the given contact text; the number is used only
     * when it is a String and is empty otherwise. The outcome is only logged.
     */
    @Override
    public boolean sendCallAcceptNotifyInfo(String show, Object number) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        AppNotification notification = new AppNotification();
        notification.setType(AppNotification.Type.TELEPHONY);
        AppNotification.Telephony telephony = new AppNotification.Telephony();
        telephony.setContact(show);
        if (number instanceof String) {
            telephony.setNumber((String) number);
        } else {
            telephony.setNumber("");

        }
        telephony.setStatus(AppNotification.Telephony.Status.CONNECTED);
        notification.setTelephony(telephony);
        bandDevice.sendNotification(notification, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("sendNotification onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("sendNotification onFailure:" + bleError);
            }

            @Override
            public void onSent() {
                LogUtil.d("sendNotification onSent");
            }
        });
        return true;
    }

    /**
     * Sends a disconnected-call notification with the same number rule as the accept case;
     * sendCallMissedNotifyInfo also goes through here.
     */
    @Override
    public boolean sendCallRejectNotifyInfo(String show, Object number) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        AppNotification notification = new AppNotification();
        notification.setType(AppNotification.Type.TELEPHONY);
        AppNotification.Telephony telephony = new AppNotification.Telephony();
        telephony.setContact(show);
        if (number instanceof String) {
            telephony.setNumber((String) number);
        } else {
            telephony.setNumber("");

        }
        telephony.setStatus(AppNotification.Telephony.Status.DISCONNECTED);
        notification.setTelephony(telephony);
        bandDevice.sendNotification(notification, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("sendNotification onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("sendNotification onFailure:" + bleError);
            }

            @Override
            public void onSent() {
                LogUtil.d("sendNotification onSent");
            }
        });
        return true;
    }

    /**
     * Skipped when not logged in or when the info is null. The type selects the app key, and title
     * and text come from IMManager's helpers. On success the send is tracked and the app gets
     * onMessageSend with the original type and info; failure is only tracked.
     */
    @Override
    public void sendNotifyInfo(final byte type, final IMPushInfo show) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return;
        }
        if (show == null) {
            return;
        }
        String appId = NotificationUtil.getAppKeyByType(type);
        AppNotification notification = new AppNotification();
        notification.setType(AppNotification.Type.APP_MESSAGE);
        AppNotification.AppMessage appMessage = new AppNotification.AppMessage();
        appMessage.setAppId(appId);
        appMessage.setTitle(IMManager.HJMatchTitleSub(show));
        appMessage.setText(IMManager.HJMatchTextSub(show));
        notification.setAppMessage(appMessage);
        bandDevice.sendNotification(notification, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("sendNotification onSuccess");
                TrackUtil.imNotifyBand(true, String.valueOf(type));
                if (mCallback != null) {
                    mCallback.onMessageSend(type, show);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("sendNotification onFailure:" + bleError);
                TrackUtil.imNotifyBand(false, String.valueOf(type));
            }

            @Override
            public void onSent() {
                LogUtil.d("sendNotification onSent");
            }
        });


    }

    /**
     * Logs and reports the connection state; nothing is sent.
     */
    @Override
    public boolean sendOtherNotifyInfo(byte appType) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Logs and reports the connection state; nothing is sent for the app type or name.
     */
    @Override
    public boolean sendOtherNotifyInfo(byte appType, String fullName) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Logs and reports the connection state; the step packet is not sent.
     */
    @Override
    public boolean sendSyncTodayNearlyOffsetStepCommand(ApplicationLayerRecentlySportPacket packet) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Unbinds the band while logged in. The server-unbind step is answered with success at once,
     * without asking the app. On success the app gets onDisConnected(null), the caller gets
     * success, and bandDevice is cleared; failure only reaches the caller and tracking.
     */
    @Override
    public boolean sendRemoveBondCommand(final CallBack<Void, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }

        bandDevice.unbind(new OnUnbindListener() {
            @Override
            public void onServerUnbind(AsyncBleCallback<Void, BleError> callback) {
                LogUtil.d("onServerUnbind");
                // Confirming here lets the SDK finish the unbind without any server round trip
                // from this class.
                if (callback != null) {
                    callback.sendSuccessMessage(null);
                }
            }

            @Override
            public void onSuccess() {
                LogUtil.d("onSuccess");
                if (mCallback != null) {
                    mCallback.onDisConnected(null);
                }
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
                // With bandDevice cleared, isConnect() is false from here on and the next
                // connect() builds a fresh device with new listeners.
                bandDevice = null;
                TrackUtil.disConnectBand(true, "", getBluetoothAddress());
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("onFailure" + bleError);

                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
                TrackUtil.disConnectBand(false, bleError != null ? bleError.getMessage() == null ? "" : bleError.getMessage() : "", getBluetoothAddress());
            }
        });
        return true;
    }

    /**
     * Logs and reports the connection state; no camera command is sent.
     */
    @Override
    public boolean sendCameraControlCommand(boolean status) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Logs and reports the connection state; the today packet is not sent.
     */
    @Override
    public boolean sendSyncTodayStepCommand(ApplicationLayerTodaySportPacket packet) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Indexes of 200 and above are reduced by 200 and smaller ones are kept: 203 becomes bitmap 3
     * and 5 stays 5. The surface id is always 1 and the item colour 0xFFFFFFFF; the outcome is
     * only logged.
     */
    @Override
    public boolean setBandTheme(int index) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        DeviceSurfaceInfo info = new DeviceSurfaceInfo();
        info.setId(1);
        info.setBmpId((index >= 200 ? index - 200 : index));
        info.setItemColor(0xFFFFFFFF);
        bandDevice.setSurface(info, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setSurface onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setSurface onFailure");
            }
        });
        return true;
    }

    /**
     * Reports 200 plus the bitmap id of the first selected surface, matching setBandTheme's
     * offset: bitmap 3 reads back as 203. A null or empty list, or one with no selected surface,
     * produces no callback at all.
     */
    @Override
    public boolean sendBandThemeRequest(final CallBack<Integer, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getSurfaceList(new AsyncBleCallback<List<DeviceSurfaceInfo>, BleError>() {
            @Override
            public void onSuccess(List<DeviceSurfaceInfo> data) {
                LogUtil.d("sendBandThemeRequest:" + GsonUtils.toJson(data));
                if (callBack != null) {
                    if (data != null && data.size() > 0) {
                        for (DeviceSurfaceInfo info : data) {
                            if (info == null) {
                                continue;
                            }
                            if (info.isSelected()) {
                                callBack.onSuccess(200 + info.getBmpId());
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("sendBandThemeRequest Override");
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Progress up to 30 maps to LOW, 31 to 79 to MID, and 80 or more to HIGH; for example 50 sends
     * MID.
     */
    @Override
    public boolean setBrightness(int progress) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        DeviceBrightness brightness = progress <= 30 ? DeviceBrightness.LOW : progress < 80 ? DeviceBrightness.MID : DeviceBrightness.HIGH;
        bandDevice.setDeviceBrightness(brightness, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setDeviceBrightness onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setDeviceBrightness onFailure:" + bleError);
            }
        });
        return true;
    }

    /**
     * Levels read back as 30, 60 and 80, each of which falls into the same band in setBrightness,
     * so a round trip is stable: 60 gives MID and MID gives 60. A failure is only logged and
     * callBack hears nothing.
     */
    @Override
    public boolean sendBrightnessRequest(final CallBack<Integer, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getDeviceBrightness(new AsyncBleCallback<DeviceBrightness, BleError>() {
            @Override
            public void onSuccess(DeviceBrightness data) {
                LogUtil.d("getDeviceBrightness onSuccess" + GsonUtils.toJson(data));
                if (callBack != null) {
                    if (data == DeviceBrightness.HIGH) {
                        callBack.onSuccess(80);
                    } else if (data == DeviceBrightness.MID) {
                        callBack.onSuccess(60);
                    } else if (data == DeviceBrightness.LOW) {
                        callBack.onSuccess(30);
                    }
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getDeviceBrightness onFailure:" + bleError);

            }
        });
        return true;
    }

    /**
     * The IM duration is sent as the link vibration time and the other duration as the other
     * vibration time; the outcome is only logged.
     */
    @Override
    public boolean setVibration(ApplicationLayerVibrationPacket packet) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        VibrateTime vibrateTime = new VibrateTime();
        vibrateTime.setLinkVibrateTime(packet.mImDuration);
        vibrateTime.setOtherVibrateTime(packet.mOtherDuration);
        bandDevice.setVibrateTime(vibrateTime, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setVibrateTime onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setVibrateTime onFailure:" + bleError);
            }
        });
        return true;
    }

    /**
     * Logs and reports the connection state; the new-style packet is not sent.
     */
    @Override
    public boolean setVibration(ApplicationLayerVibrationNewPacket packet) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * The link vibration time fills both the IM and VR durations, so those two always read back
     * equal.
     */
    @Override
    public boolean sendVibrationRequest(final CallBack<ApplicationLayerVibrationPacket, BError> callBack) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getVibrateTime(new AsyncBleCallback<VibrateTime, BleError>() {
            @Override
            public void onSuccess(VibrateTime data) {
                LogUtil.d("getVibrateTime onSuccess" + GsonUtils.toJson(data));
                ApplicationLayerVibrationPacket packet = new ApplicationLayerVibrationPacket();
                packet.mOtherDuration = data.getOtherVibrateTime();
                packet.mImDuration = data.getLinkVibrateTime();
                packet.mVrDuration = data.getLinkVibrateTime();
                if (callBack != null) {
                    callBack.onSuccess(packet);
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getVibrateTime onFailure:" + bleError);
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
        return true;
    }

    /**
     * Fetches the band's log directory, the SDK root directory for the device model plus "/log",
     * and on success uploads the local file the SDK returns. Progress is ignored and failure is
     * only logged.
     */
    @Override
    public boolean sendLogNumRequest() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getDeviceLogFile(BleEngine.getDeviceRootDir(bandDevice.getModel()) + File.separator + "log", new AsyncBleCallback<String, BleError>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d("getDeviceLog onSuccess:" + data);
                IotFileUploadUtil.uploadFile2(LibConfig.getContext(), data);
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getDeviceLog onFailure:" + bleError);
            }

            @Override
            public void onProgress(float v) {

            }
        });
        return true;
    }

    /**
     * Issues the same log fetch and upload as sendLogNumRequest.
     */
    @Override
    public boolean sendLogRequest(int length) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.getDeviceLogFile(BleEngine.getDeviceRootDir(bandDevice.getModel()) + File.separator + "log", new AsyncBleCallback<String, BleError>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d("getDeviceLog onSuccess:" + data);
                IotFileUploadUtil.uploadFile2(LibConfig.getContext(), data);
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getDeviceLog onFailure:" + bleError);
            }

            @Override
            public void onProgress(float v) {

            }
        });
        return true;
    }

    /**
     * Reports the connection state only; no command tracking is done here.
     */
    @Override
    public boolean isInSendCommand() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Reports the connection state; no address request is sent.
     */
    @Override
    public boolean requestClassicAddress() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Same answer as isConnect().
     */
    @Override
    public boolean isReady() {
        LogUtil.d(TAG);
        return isConnect();
    }

    /**
     * Starts a find-device request with true and only logs the outcome.
     */
    @Override
    public boolean enableImmediateAlert(boolean status) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        bandDevice.findDevice(true, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("findDevice onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("findDevice onFailure:" + bleError);
            }
        });
        return true;
    }

    /**
     * Logs and reports the connection state; nothing is sent.
     */
    @Override
    public boolean enableLinkLossAlert(boolean status) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Logs and reports the connection state; the battery level comes from heartbeats instead.
     */
    @Override
    public boolean readBatteryLevel() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Logs and reports the connection state; no heart-rate read is started.
     */
    @Override
    public boolean readHrpValue() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Logs and reports the connection state; nothing is sent.
     */
    @Override
    public boolean stopReadHrpValue() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Logs and reports the connection state; nothing is read.
     */
    @Override
    public boolean readLinkLossLevel() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the level cached from the last heartbeat without asking the band, so it still
     * answers after a disconnect.
     */
    @Override
    public int getBatteryLevel() {
        LogUtil.d(TAG);
        return power;
    }

    /**
     * Logs and reports the connection state; nothing is sent.
     */
    @Override
    public boolean enableBatteryNotification(boolean status) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Logs and returns; no OTA state is stored.
     */
    @Override
    public void setIsInOta(boolean status) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return;
        }
    }

    /**
     * Logs and always reports false.
     */
    @Override
    public boolean isInOta() {
        LogUtil.d(TAG);
        return false;
    }

    /**
     * Logs and reports the connection state.
     */
    @Override
    public boolean isAlertEnabled() {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return false;
        }
        return true;
    }

    /**
     * Passes the foreground state to the band with no result callback.
     */
    @Override
    public void setAppForeground(boolean isForeground) {
        LogUtil.d(TAG);
        if (!isConnect()) {
            return;
        }
        bandDevice.setAppForeground(isForeground,null);
    }

    /**
     * Scanning is stopped first, then connect() is posted to the main looper, so the connect runs
     * on the main thread after this call has returned.
     */
    @Override
    public void connectWristbandDevice(final BlueDevice blueDevice) {
        LogUtil.d(TAG);
        mBandScanManager.stopScan();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                connect(blueDevice);
            }
        });
    }

    /**
     * Waits 500 ms after Bluetooth turns on before asking the SDK singleton to auto-connect a
     * saved band.
     */
    @Override
    public void onBlueStateOn() {
        LogUtil.d(TAG);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BandManagerSDK.getInstance().startAutoConnectIfHasBand();
            }
        }, 500);
    }

    /**
     * Logs only.
     */
    @Override
    public void onBlueStateOff() {
        LogUtil.d(TAG);

    }

    /**
     * Logs only.
     */
    @Override
    public void onBlueStateTurningOn() {
        LogUtil.d(TAG);

    }

    /**
     * Logs only.
     */
    @Override
    public void onBlueStateTurningOff() {
        LogUtil.d(TAG);

    }

    /**
     * Stops the band scanner directly.
     */
    @Override
    public void stopScan() {
        LogUtil.d(TAG);
        ZLogger.d("stopAutoConnect()");
        mBandScanManager.stopScan();
    }

    /**
     * Starts the band scanner directly; found devices reach the app through the constructor's
     * callback.
     */
    @Override
    public void startScan() {
        LogUtil.d(TAG);
        ZLogger.d("startAutoConnect()");
        mBandScanManager.startScan();
    }

    /**
     * Builds a single update item with id 1 from the local file at url, with its MD5 and its
     * length cast to int, and a fixed version string. The listener's onStart fires after
     * updateFirmware has been issued. Progress arrives as a fraction, success disconnects the band
     * before onSuccess, and failure passes the SDK message.
     */
    @Override
    public void upgradeBand(String version, String url, final UpgradeListener upgradeListener) {
        LogUtil.d(TAG);
        // Only a device object is needed here; unlike most commands this does not require the band
        // to be logged in.
        if (bandDevice == null) {
            return;
        }
        FirmwareUpdateInfo firmwareUpdateInfo = new FirmwareUpdateInfo();
        firmwareUpdateInfo.setForce(false);
        firmwareUpdateInfo.setVersion("1.0.7.25");
        List<FirmwareUpdateInfo.UpdateItem> updateItemList = new ArrayList<>();
        FirmwareUpdateInfo.UpdateItem updateItem = new FirmwareUpdateInfo.UpdateItem();
        updateItem.setId(1);
        updateItem.setLocalPath(url);
        File file = new File(updateItem.getLocalPath());
        updateItem.setMd5(CommonUtils.getFileMD5(file));
        updateItem.setLength((int) file.length());
        updateItemList.add(updateItem);
        firmwareUpdateInfo.setUrlList(updateItemList);
        bandDevice.updateFirmware(firmwareUpdateInfo, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onUpdate(Bundle data) {
                ZLogger.d("updateFirmware onUpdate length=" + data.getFloat("key_length") + " speed=" + data.getFloat("key_speed"));
            }

            @Override
            public void onProgress(float progress) {
                ZLogger.d("updateFirmware onProgress:" + progress);
                if (upgradeListener != null) {
                    // The fraction is scaled and truncated: 0.456 reports 45 and 1.0 reports 100.
                    upgradeListener.onUpdateProgress((int) (progress * 100f));
                }
            }

            @Override
            public void onSuccess(Void data) {
                ZLogger.d("updateFirmware onSuccess");
                // Checked again because bandDevice may have been cleared by an unbind while the
                // update ran.
                if (bandDevice != null) {
                    bandDevice.disconnect(null);
                }
                if (upgradeListener != null) {
                    upgradeListener.onSuccess();
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                ZLogger.d("updateFirmware onFailure:" + bleError);
                if (upgradeListener != null) {
                    upgradeListener.onFailer(bleError.getMessage());
                }
            }
        });
        if (upgradeListener != null) {
            upgradeListener.onStart();
        }
    }

    /**
     * Builds up to two items: the face file as id 1 and the UI file as id 0, skipping any empty
     * path, so two empty paths send an empty list. The version comes from bleVer and the listener
     * handling matches upgradeBand.
     */
    @Override
    public void upgradeBand2(String ver, String faceBin, String uiBin, String bleVer, Boolean resFull, final UpgradeListener upgradeListener) {
        LogUtil.d(TAG);
        if (bandDevice == null) {
            return;
        }
        FirmwareUpdateInfo firmwareUpdateInfo = new FirmwareUpdateInfo();
        firmwareUpdateInfo.setForce(false);
        firmwareUpdateInfo.setVersion(bleVer);
        List<FirmwareUpdateInfo.UpdateItem> updateItemList = new ArrayList<>();
        if (!TextUtils.isEmpty(faceBin)) {
            FirmwareUpdateInfo.UpdateItem updateItem = new FirmwareUpdateInfo.UpdateItem();
            updateItem.setId(1);
            updateItem.setLocalPath(faceBin);
            File file = new File(updateItem.getLocalPath());
            updateItem.setMd5(CommonUtils.getFileMD5(file));
            updateItem.setLength((int) file.length());
            updateItemList.add(updateItem);
        }
        if (!TextUtils.isEmpty(uiBin)) {
            FirmwareUpdateInfo.UpdateItem updateItemList1 = new FirmwareUpdateInfo.UpdateItem();
            updateItemList1.setId(0);
            updateItemList1.setLocalPath(uiBin);
            File file = new File(updateItemList1.getLocalPath());
            updateItemList1.setMd5(CommonUtils.getFileMD5(file));
            updateItemList1.setLength((int) file.length());
            updateItemList.add(updateItemList1);
        }
        firmwareUpdateInfo.setUrlList(updateItemList);
        // resFull is inverted: true sends false, while false or null sends true.
        firmwareUpdateInfo.setResFull(resFull != null && resFull.booleanValue() ? false : true);
        bandDevice.updateFirmware(firmwareUpdateInfo, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onUpdate(Bundle data) {
                ZLogger.d("updateFirmware onUpdate length=" + data.getFloat("key_length") + " speed=" + data.getFloat("key_speed"));
            }

            @Override
            public void onProgress(float progress) {
                ZLogger.d("updateFirmware onProgress:" + progress);
                if (upgradeListener != null) {
                    upgradeListener.onUpdateProgress((int) (progress * 100f));
                }
            }

            @Override
            public void onSuccess(Void data) {
                ZLogger.d("updateFirmware onSuccess");
                if (bandDevice != null) {
                    bandDevice.disconnect(null);
                }
                if (upgradeListener != null) {
                    upgradeListener.onSuccess();
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                ZLogger.d("updateFirmware onFailure:" + bleError);
                if (upgradeListener != null) {
                    upgradeListener.onFailer(bleError.getMessage());
                }
            }
        });
        if (upgradeListener != null) {
            upgradeListener.onStart();
        }
    }

    /**
     * Same flow as upgradeBand but with a single UI item of id 0.
     */
    @Override
    public void upgradeBandUI(String version, String url, final UpgradeListener upgradeListener) {
        LogUtil.d(TAG);
        if (bandDevice == null) {
            return;
        }
        FirmwareUpdateInfo firmwareUpdateInfo = new FirmwareUpdateInfo();
        firmwareUpdateInfo.setForce(false);
        firmwareUpdateInfo.setVersion("1.0.7.25");
        List<FirmwareUpdateInfo.UpdateItem> updateItemList = new ArrayList<>();
        FirmwareUpdateInfo.UpdateItem updateItemList1 = new FirmwareUpdateInfo.UpdateItem();
        updateItemList1.setId(0);
        updateItemList1.setLocalPath(url);
        File file = new File(updateItemList1.getLocalPath());
        updateItemList1.setMd5(CommonUtils.getFileMD5(file));
        updateItemList1.setLength((int) file.length());
        updateItemList.add(updateItemList1);
        firmwareUpdateInfo.setUrlList(updateItemList);
        bandDevice.updateFirmware(firmwareUpdateInfo, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onUpdate(Bundle data) {
                ZLogger.d("updateFirmware onUpdate length=" + data.getFloat("key_length") + " speed=" + data.getFloat("key_speed"));
            }

            @Override
            public void onProgress(float progress) {
                ZLogger.d("updateFirmware onProgress:" + progress);
                if (upgradeListener != null) {
                    upgradeListener.onUpdateProgress((int) (progress * 100f));
                }
            }

            @Override
            public void onSuccess(Void data) {
                ZLogger.d("updateFirmware onSuccess");
                if (bandDevice != null) {
                    bandDevice.disconnect(null);
                }
                if (upgradeListener != null) {
                    upgradeListener.onSuccess();
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                ZLogger.d("updateFirmware onFailure:" + bleError);
                if (upgradeListener != null) {
                    upgradeListener.onFailer(bleError.getMessage());
                }
            }
        });
        if (upgradeListener != null) {
            upgradeListener.onStart();
        }
    }

    /**
     * Cancels a firmware update only while logged in; the result is not reported.
     */
    @Override
    public void abortUpgradeBand() {
        if (!isConnect()) {
            return;
        }
        bandDevice.cancelUpdateFirmware(null);
    }

    /**
     * Wear type 1 maps to LEFT and any other value to RIGHT; the outcome is only logged.
     */
    @Override
    public void setWearType(int wearType) {
        if (!isConnect()) {
            return;
        }
        WearType deviceWearType = wearType == 1 ? WearType.LEFT : WearType.RIGHT;
        bandDevice.setWearType(deviceWearType, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                ZLogger.d("setWearType onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                ZLogger.d("setWearType onFailure" + bleError);

            }
        });
    }

    /**
     * LEFT reads back as 1 and anything else as 2, so setWearType(0) reads back 2. A null answer
     * produces no callback, and when not logged in nothing is called either.
     */
    @Override
    public void sendWearTypeRequest(final CallBack<Integer, BError> callBack) {
        if (!isConnect()) {
            return;
        }
        bandDevice.getWearType(new AsyncBleCallback<WearType, BleError>() {
            @Override
            public void onSuccess(WearType data) {
                LogUtil.d("getWearType onSuccess");
                if (callBack != null) {
                    if (data != null) {
                        callBack.onSuccess(data == WearType.LEFT ? 1 : 2);
                    }
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getWearType onFailure");
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
    }

    /**
     * true sends unlock type 1 and false sends 0; the outcome is only logged.
     */
    @Override
    public void setSlideUnLockType(boolean value) {
        if (!isConnect()) {
            return;
        }

        bandDevice.setUnlockType(value ? 1 : 0, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d("setUnlockType onSuccess");
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("setUnlockType onFailure:" + bleError);
            }
        });
    }

    /**
     * Only 1 reads back as true; any other value is false, and a null value produces no callback.
     */
    @Override
    public void sendSlideUnLockTypeRequest(final CallBack<Boolean, BError> callBack) {
        if (!isConnect()) {
            return;
        }
        bandDevice.getUnlockType(new AsyncBleCallback<Integer, BleError>() {
            @Override
            public void onSuccess(Integer data) {
                LogUtil.d("getUnlockType onSuccess");
                if (callBack != null) {
                    if (data != null) {
                        callBack.onSuccess(data == 1);
                    }
                }
            }

            @Override
            public void onFailure(BleError bleError) {
                LogUtil.d("getUnlockType onFailure");
                if (callBack != null) {
                    callBack.onError(new BError(bleError));
                }
            }
        });
    }

    /**
     * Cancels a bind in progress on the current device if one exists; the outcome is only logged
     * and bandDevice is kept.
     */
    @Override
    public void cancelBind(BlueDevice blueDevice) {
        if (bandDevice != null) {
            bandDevice.cancelBind(new AsyncBleCallback<Void, BleError>() {
                @Override
                public void onSuccess(Void data) {
                    LogUtil.d("cancelBind onSuccess");


                }

                @Override
                public void onFailure(BleError bleError) {
                    LogUtil.d("cancelBind onFailure");

                }
            });

        }
    }

    /**
     * A caption goes out only once a voice upload has finished and stored a session id; it is sent
     * with that id and the flag false, without a result callback.
     */
    @Override
    public void sendVoiceCaption(String text) {
        LogUtil.d("sendVoiceCaption:" + text);
        if (!isConnect()) {
            return;
        }
        if (mSessionId != 0) {
            bandDevice.sendVoiceCaption(text, false, mSessionId, null);
        }
    }

    /**
     * Pushes the weather to the band as given; the outcome is only logged.
     */
    @Override
    public void setWeatherInfo(WeatherInfo weather) {
        if (!isConnect()) {
            return;
        }
        bandDevice.updateWeatherInfo(weather, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void v) {
                LogUtil.d("updateWeatherInfo onSuccess");
            }

            @Override
            public void onFailure(BleError error) {
                LogUtil.d("updateWeatherInfo onFailure:" + error);
            }
        });
    }

    /**
     * Network up sends READY and down sends NO_NETWORK, the same mapping checkVoiceReady uses when
     * the band asks.
     */
    @Override
    public void setNetWork(boolean networkStatus) {
        if (!isConnect()) {
            return;
        }
        bandDevice.sendVoiceStatus(networkStatus ? DeviceVoiceStatus.READY : DeviceVoiceStatus.NO_NETWORK, new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void v) {

            }

            @Override
            public void onFailure(BleError error) {

            }
        });

    }

    /**
     * Sends the reply result to the band and returns true once the request is issued; this method
     * does not call callBack.
     */
    @Override
    public boolean sendReplyRsp(ApplicationLayerReplyRspPacket packet, final CallBack<Void, BError> callBack) {
        if (!isConnect()) {
            return false;
        }
        bandDevice.sendQuickReply(packet.getResult(), new AsyncBleCallback<Void, BleError>() {
            @Override
            public void onSuccess(Void data) {

            }

            @Override
            public void onFailure(BleError bleError) {

            }
        });
        return true;
    }

    /**
     * Attaches three listeners to a newly created device and is called once for each BandDevice
     * connect() creates. Connection events are fanned out to deviceConnectListeners and partly to
     * the app callback, device requests are handled or forwarded, and sleep-assist uploads are
     * reported and acknowledged.
     */
    private void setDeviceListener(BandDevice device) {
        device.addDeviceConnectListener(new DeviceConnectListener() {
            @Override
            public void onConnecting() {
                for (DeviceConnectListener dcl : deviceConnectListeners) {
                    if (null != dcl) {
                        dcl.onConnecting();
                    }
                }
            }

            // The extra listeners hear the login first. The app work is then posted to the thread
            // pool in a fixed order: the login settings sync, onConnected with MAC and token, then
            // turning the sleep assistant on. The runnable reads bandDevice when it runs, not when
            // it was posted.
            @Override
            public void onLoginSuccess() {
                for (DeviceConnectListener dcl : deviceConnectListeners) {
                    if (null != dcl) {
                        dcl.onLoginSuccess();
                    }
                }
                if (mCallback != null) {
                    LJThreadPool.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onSyncSetForLogin();
                            mCallback.onConnected(bandDevice.getMac(), bandDevice.getToken());
                            //登录时处理睡眠辅助开关
                            bandDevice.setSleepAssistant(true);
                        }
                    });
                }
            }

            // The extra listeners get the SDK error, but the app gets onDisConnected(null) without
            // it. After 200 ms the SDK singleton is asked to auto-connect again.
            @Override
            public void onDisconnected(BleError bleError) {
                LogUtil.e(TAG + " onDisconnected " + bleError);
                for (DeviceConnectListener dcl : deviceConnectListeners) {
                    if (null != dcl) {
                        dcl.onDisconnected(bleError);
                    }
                }
                if (mCallback != null) {
                    mCallback.onDisConnected(null);
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BandManagerSDK.getInstance().startAutoConnectIfHasBand();
                    }
                }, 200);

            }

            // Only the extra listeners hear connection failures; the app callback is not told.
            @Override
            public void onFailure(BleError bleError) {
                LogUtil.e(TAG + " onFailure " + bleError.getMessage());
                for (DeviceConnectListener dcl : deviceConnectListeners) {
                    if (null != dcl) {
                        dcl.onFailure(bleError);
                    }
                }
            }
        });
        device.setDeviceRequestListener(new IBandDeviceRequestListener() {

            // The power value is cached before the heartbeat is forwarded, so getBatteryLevel is
            // up to date when the app handles it.
            @Override
            public void onHeartbeat(DeviceHeartbeatData data) {
                LogUtil.d(GsonUtils.toJson(data));
                power = data.getPower();
                if (mCallback != null) {
                    mCallback.onHeartbeat(data);
                }
            }

            // The band's user config is only logged.
            @Override
            public void onUserConfig(UserConfig config) {
                LogUtil.d(GsonUtils.toJson(config));
            }

            // The band-side unbind notice is only logged; bandDevice is not cleared here.
            @Override
            public void onUnbind() {
                LogUtil.d(GsonUtils.toJson("onUnbind"));

            }

            // An ABORT alert stops the find-phone alert; any other alert type starts both
            // vibration and ringing.
            @Override
            public void onFinePhone(FindPhoneAlert alert) {
                LogUtil.d(GsonUtils.toJson(alert));
                if (alert.getAlertType() == FindPhoneAlert.AlertType.ABORT) {
                    MethodFindPhone.getInstance(mContext).clean();
                } else {
                    MethodFindPhone.getInstance(mContext).startVibrate();
                    MethodFindPhone.getInstance(mContext).ring();
                }
            }

            // The SDK callback is passed to the app to answer with weather; with no app callback
            // registered it is not answered here.
            @Override
            public void onWeatherRefresh(List<String> cities, AsyncBleCallback<WeatherInfo, BleError> callback) {
                LogUtil.d(GsonUtils.toJson("onWeatherRefresh"));
                if (mCallback != null) {
                    mCallback.onWeatherRefresh(callback);
                }
            }

            // Answers from the phone's network state: READY when connected, NO_NETWORK otherwise.
            @Override
            public void checkVoiceReady(AsyncBleCallback<DeviceVoiceStatus, BleError> callback) {
                LogUtil.d("onVoice checkVoiceReady");
                if (callback != null) {
                    if (CommonUtils.isNetConnect(LibConfig.getContext())) {
                        callback.sendSuccessMessage(DeviceVoiceStatus.READY);
                    } else {
                        callback.sendSuccessMessage(DeviceVoiceStatus.NO_NETWORK);
                    }
                }
            }

            // The band rejected a call, so the ongoing phone call is ended.
            @Override
            public void onRejectCall() {
                LogUtil.d(GsonUtils.toJson("onRejectCall"));
                CommonUtils.endCall(mContext);
            }

            // The reply request joins title and text with a colon, so title "Team" and text "ok"
            // give "Team:ok"; the event id becomes the magic id.
            @Override
            public void onQuickReply(QuickReplyEvent event) {
                if (mCallback != null) {
                    ApplicationLayerReplyReqPacket packet = new ApplicationLayerReplyReqPacket();
                    packet.setIm_content(event.getTitle()+":"+event.getText());
                    packet.setMagic_id(event.getId());
                    mCallback.onReplyRequest(packet);
                }
            }

            // Voice bytes are forwarded to the recogniser with their full length.
            @Override
            public void onReceiveVoiceBytes(byte[] bytes) {
                LogUtil.d("onVoiceBytes bytes=" + bytes.length);
                AudioRecogniseHelper.sendVoice(bytes, bytes.length);
            }

            // Audio type 2 starts the recogniser with 0; any other audio type starts it with 2.
            @Override
            public void onVoiceSessionStart(int sessionId, int audioType) {
                LogUtil.d("onVoiceSessionStart sessionId=" + sessionId + " audioType=" + audioType);
                AudioRecogniseHelper.startVoice(audioType == 2 ? 0 : 2);
            }

            // The session id is stored when the upload finishes, not when it starts, so
            // sendVoiceCaption only sends once at least one upload has finished.
            @Override
            public void onReceiveVoiceBytesFinish(int sessionId, int audioType) {
                mSessionId = sessionId;
                LogUtil.d("onVoiceBytesFinish" + sessionId + " audioType=" + audioType);
                AudioRecogniseHelper.stopVoice();
            }

            // A stopped session also stops the recogniser.
            @Override
            public void onVoiceSessionStop() {
                LogUtil.d("onVoiceSessionStop");
                AudioRecogniseHelper.stopVoice();
            }
        });

        // Each sleep-assist upload is reported through ReportDataUtil; the band is answered with
        // true on success or with a BleError carrying a fixed message on failure.
        device.setSleepAssistDataUploadListener(new OnSleepAssistDataUploadListener() {
            @Override
            public void onUpload(String data, AsyncBleCallback<Boolean, BleError> callback) {
                ReportDataUtil.reportBand2SleepAssistData(data, new CallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.sendSuccessMessage(true);
                        }
                    }

                    @Override
                    public void onError(BError error) {
                        if (callback != null) {
                            callback.sendFailureMessage(new BleError("上报数据失败了"));
                        }
                    }
                });
            }
        });
    }

    //版本比较
    private boolean v1027Version() {
        // Result of BandAdapterUtils.versionCompare(1, 0, 27); sendCallTagInfo uses it to pick how
        // caller name and organisation are laid out.
        return BandAdapterUtils.versionCompare(1, 0, 27);
    }
}
