/*
 * Connects the phone to a wearable band through a process-wide singleton that hands device
 * commands to one IBandManager adapter chosen by buildAdapter. The same class saves incoming
 * device data, passes adapter events on to registered listeners, and reacts to phone broadcasts.
 * Adapter events arrive through one internal callback: it first stores sport, sleep, heart-rate
 * and history data through BandStorageManager, then relays the event under the mCallbacks lock and
 * posts matching events to the Flutter side. After bonding or login the adapter asks for a
 * settings sync, which pushes stored settings to the band and reads the band's own settings back
 * into storage. Phone-state, notification and date receivers are registered on each connect, and
 * for the HJ adapter a background handler thread retries the link at a 60 or 20 second pace.
 * buildAdapter must run before connection calls, because the constructor installs only a
 * BandDefaultAdapter with no callback.
 */
package com.cydetec.smartband.manager;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.util.BDLocationUtil;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.smartband.R;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerAlarmsPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerBizNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerContinueHrpPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDeviceInfoPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerDoNotDisturbPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHeadsetPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHrpItemPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHrpPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLogSumRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerLongSitPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerNotifySwitchPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerRecentlySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerReplyReqPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerReplyRspPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSleepItemPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSleepPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSportItemPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerTodaySportPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerUserPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationNewPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerVibrationPacket;
import com.cydetec.smartband.bus.EventBusApp;
import com.cydetec.smartband.error.BError;
import com.cydetec.smartband.event.SportStepEvent;
import com.cydetec.smartband.flutter.FlutterIotPlugin;
import com.cydetec.smartband.im.IMManager;
import com.cydetec.smartband.im.IMPushInfo;
import com.cydetec.smartband.model.AlarmListBean;
import com.cydetec.smartband.model.AutoHeartRateBean;
import com.cydetec.smartband.model.BandConfigBean;
import com.cydetec.smartband.model.BandConnectStateBean;
import com.cydetec.smartband.model.BandSettingsBean;
import com.cydetec.smartband.model.HrpBean;
import com.cydetec.smartband.model.LongSitNoticeBean;
import com.cydetec.smartband.model.WeatherInfoBean;
import com.cydetec.smartband.model.WeatherResponseBean;
import com.cydetec.smartband.notify.NotifyBroadcastReceive;
import com.cydetec.smartband.sport.BandSportDataCalculator;
import com.cydetec.smartband.sport.database.model.HrpData;
import com.cydetec.smartband.sport.database.model.SleepData;
import com.cydetec.smartband.sport.database.model.SportData;
import com.cydetec.smartband.sport.step.SportSubData;
import com.cydetec.smartband.storage.BandStorageManager;
import com.cydetec.smartband.systemdate.SystemDateChangeBroadcastReceive;
import com.cydetec.smartband.upgrade.UpgradeListener;
import com.cydetec.smartband.util.BandAdapterUtils;
import com.cydetec.smartband.util.BitOperationUtil;
import com.cydetec.smartband.util.BizNotifySwitchFactory;
import com.cydetec.smartband.util.ClsUtils;
import com.cydetec.smartband.util.CommonUtils;
import com.cydetec.smartband.util.DateUtils;
import com.cydetec.smartband.util.MessageNotifySwitchFactory;
import com.cydetec.smartband.util.PermissionUtils;
import com.cydetec.smartband.util.PluginEventBusUtil;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.TrackUtil;
import com.cydetec.smartband.voice.AudioRecogniseHelper;
import com.realsil.sdk.core.logger.ZLogger;
import com.ralvalia.band.adapter.model.entity.BodyStatus;
import com.ralvalia.band.adapter.model.entity.DeviceDataSet;
import com.ralvalia.ble.common.model.entity.DeviceActivities;
import com.ralvalia.ble.common.model.entity.DeviceHeartbeatData;
import com.ralvalia.ble.common.model.entity.WeatherInfo;
import com.ralvalia.ble.connector.callback.AsyncBleCallback;
import com.ralvalia.ble.connector.error.BleError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Implements the broadcast listener so that a NotifyBroadcastReceive created here can hand phone
 * and notification events back through onBroadcastCome, which forwards them to the band.
 */
public class BandManagerSDK implements NotifyBroadcastReceive.OnBroadcastListener {

    /**
     * Copied into autoDelay by onConnected, so each reconnect round after a good link is posted 60
     * * 1000 = 60000 ms later on the retry thread.
     */
    private static final int CON_DELAY = 60; //连接成功后自动重连的间隔,单位秒
    /**
     * Copied into autoDelay by onDisConnected, so the next round posted after a drop waits 20 *
     * 1000 = 20000 ms instead of 60000 ms.
     */
    private static final int DIS_DELAY = 20; //断开连接后自动重连的间隔,单位秒
    /**
     * 状态机：初始状态、登录状态、连接状态
     */
    public static final int STATE_WRIST_INITIAL = 0;
    public static final int STATE_WRIST_LOGING = 1;
    public static final int STATE_WRIST_BONDING = 2;
    public static final int STATE_WRIST_LOGIN = 3;
    public static final int STATE_WRIST_SYNC_DATA = 4;
    public static final int STATE_WRIST_SYNC_HISTORY_DATA = 5;
    public static final int STATE_WRIST_SYNC_LOG_DATA = 6;
    public static final int STATE_WRIST_ENTER_TEST_MODE = 7;

    /**
     * 手环回调消息
     */
    public static final int MSG_STATE_CONNECTED = 0;
    public static final int MSG_STATE_DISCONNECTED = 1;
    public static final int MSG_WRIST_STATE_CHANGED = 2;
    public static final int MSG_RECEIVE_SPORT_INFO = 3;
    public static final int MSG_RECEIVE_SLEEP_INFO = 4;
    public static final int MSG_BOND_STATE_ERROR = 5;
    public static final int MSG_BOND_STATE_SUCCESS = 6;
    public static final int MSG_FIND_BONDED_DEVICE = 7;
    public static final int MSG_START_AUTO_CONNECT = 11;
    public static final int MSG_ERROR = 10;

    public static final int ERROR_CODE_IS_RESET = 4;

    /**
     * Selectors for buildAdapter: the value 2 picks a new BandHJAdapter, and every other value,
     * including 1, falls back to the BandJWAdapter singleton.
     */
    public static final int ADAPTER_BAND_1 = 1;
    public static final int ADAPTER_BAND_2 = 2;

    public static final String ACTION_SYNC_DATA_OK = "ACTION_SYNC_DATA_OK";

    /**
     * Created lazily by getInstance and set to null by clearInstance, so the next getInstance
     * builds a fresh object with a BandDefaultAdapter and an empty listener list.
     */
    private static BandManagerSDK mInstance;
    /**
     * The active adapter that almost every public method forwards to. buildAdapter replaces it and
     * registers a fresh internal callback on the new one. Listeners in mCallbacks survive the swap
     * because they are held here and not in the adapter.
     */
    private IBandManager mBandManager;
    private Context mContext;

    private BluetoothOnOffStateReceiver mBluetoothOnOffStateReceiver;
    /**
     * Each register method unregisters the previous receiver first, so this object keeps at most
     * one notify receiver and one date receiver registered at a time.
     */
    private NotifyBroadcastReceive mNotifyBroadcastReceive;
    private SystemDateChangeBroadcastReceive mSystemDateChangeBroadcastReceive;

    /**
     * Listener list with its own monitor. Registration, removal and every relay loop synchronize
     * on it, so adapter threads and UI callers can touch it at the same time. registerCallback
     * refuses duplicates by equals.
     */
    private final ArrayList<BandManagerCallback> mCallbacks = new ArrayList<>();
    /**
     * Last content and send time for broadcast types 12 and 13. Both types share this one record,
     * which drives the 5-second duplicate check in onBroadcastCome.
     */
    private PushBean pushBean;

    /**
     * Starts with BandDefaultAdapter and registers no internal callback, so no device events reach
     * listeners until buildAdapter installs a real adapter.
     */
    private BandManagerSDK(Context context) {
        mBandManager = new BandDefaultAdapter();
        mContext = context;
    }


    /**
     * True while recoverSettings shows its loading overlay. Whichever comes first, the final
     * biz-switch callback or the 20-second main-thread timer, posts onLoadingStop and clears the
     * flag, so the stop event is posted once per recovery.
     */
    private boolean isRecovering = false;
    public boolean newVersion = true;

    /**
     * Chooses the adapter and wires in its single event sink. Example: buildAdapter(2) creates a
     * new BandHJAdapter on each call, while buildAdapter(1) or buildAdapter(0) reuses
     * BandJWAdapter.getInstance on the library context.
     */
    public void buildAdapter(int type) {
        if (type == ADAPTER_BAND_2) {
            mBandManager = new BandHJAdapter(LibConfig.getContext());
        } else {
            mBandManager = BandJWAdapter.getInstance(LibConfig.getContext());
        }
        // This anonymous callback is the hub for adapter events. Data events are written to
        // storage before listeners are told, so a listener reacting to a packet can already load
        // the stored rows.
        mBandManager.registerCallback(new BandManagerCallback() {
            @Override
            public void onHrpDataReceiveIndication(ApplicationLayerHrpPacket hrpPacket) {
                super.onHrpDataReceiveIndication(hrpPacket);
                // The packet year is offset by 2000 for storage. Item minutes count from midnight
                // and are split for the timestamp: 615 minutes gives hour 615 / 60 = 10 and minute
                // 615 % 60 = 15. The item sequence number is passed as the last argument to
                // getDateMillisecond.
                for (ApplicationLayerHrpItemPacket item : hrpPacket.getHrpItems()) {
                    HrpData data = new HrpData(null,
                            hrpPacket.getYear() + 2000,
                            hrpPacket.getMonth(),
                            hrpPacket.getDay(),
                            item.getMinutes(),
                            item.getValue(),
                            DateUtils.getDateMillisecond(hrpPacket.getYear() + 2000, hrpPacket.getMonth(), hrpPacket.getDay(), item.getMinutes() / 60, item.getMinutes() % 60, item.getSequenceNum()),
                            new Date());
                    BandStorageManager.getInstance().saveHrpData(data);
                }
                // The relay happens once per packet, after all of its items have been saved.
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onHrpDataReceiveIndication(hrpPacket);
                    }
                }
            }

            // Sleep items keep their minute offset and mode. Unlike heart-rate rows, no
            // millisecond timestamp is computed for them.
            @Override
            public void onSleepDataReceiveIndication(ApplicationLayerSleepPacket sleepPacket) {
                super.onSleepDataReceiveIndication(sleepPacket);
                for (ApplicationLayerSleepItemPacket item : sleepPacket.getSleepItems()) {
                    SleepData data = new SleepData(null,
                            sleepPacket.getYear() + 2000,
                            sleepPacket.getMonth(),
                            sleepPacket.getDay(),
                            item.getMinutes(),
                            item.getMode(),
                            new Date());
                    BandStorageManager.getInstance().saveSleepData(data);
                }
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onSleepDataReceiveIndication(sleepPacket);
                    }
                }
            }

            // Sport items are stored with the packet's item offset, mode, steps, active time,
            // calories and distance, with the same 2000 year offset.
            @Override
            public void onSportDataReceiveIndication(ApplicationLayerSportPacket sportPacket) {
                super.onSportDataReceiveIndication(sportPacket);
                for (ApplicationLayerSportItemPacket item : sportPacket.getSportItems()) {
                    SportData data = new SportData(null,
                            sportPacket.getYear() + 2000,
                            sportPacket.getMonth(),
                            sportPacket.getDay(),
                            item.getOffset(),
                            item.getMode(),
                            item.getStepCount(),
                            item.getActiveTime(),
                            item.getCalory(),
                            item.getDistance(),
                            new Date());
                    BandStorageManager.getInstance().saveSportData(data);
                }
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onSportDataReceiveIndication(sportPacket);
                    }
                }
            }

            // On first bond, saved settings are flagged for a non-silent recovery, and then the
            // full sync runs with defaults. The boolean returned is whatever setUserProfile
            // returned inside syncSetForFirstBond.
            @Override
            public boolean onSyncSetForFirstBond() {
                BandStorageManager.getInstance().setRecoverSettingsFlag(true);
                BandStorageManager.getInstance().setRecoverSettingsSilentFlag(false);
                return syncSetForFirstBond(true);
            }

            // A login reconnect skips the default-value block and runs only the common pushes and
            // read-backs. It returns true because result is set only in the first-bond branch.
            @Override
            public boolean onSyncSetForLogin() {
                return syncSetForFirstBond(false);
            }

            // Mirrors the adapter's current alert flag into storage each time the band reports a
            // link-loss level change.
            @Override
            public void onLinkLossAlertLevelChanged() {
                super.onLinkLossAlertLevelChanged();
                BandStorageManager.getInstance().setControlSwitchLost(mBandManager.isAlertEnabled());
            }

            // Link state, login state, errors, classic address and the message events below are
            // relayed to listeners unchanged and are not stored.
            @Override
            public void onConnectionStateChange(boolean enabled) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onConnectionStateChange(enabled);
                    }
                }
            }

            @Override
            public void onLoginStateChange(int state) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onLoginStateChange(state);
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onError(errorCode);
                    }
                }
            }

            @Override
            public void onClassAddress(ApplicationLayerHeadsetPacket packet) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onClassAddress(packet);
                    }
                }
            }

            @Override
            public void onMessageReceive(int type, String content) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onMessageReceive(type, content);
                    }
                }
            }

            @Override
            public void onMessageSendToBand(int type, String content) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onMessageSendToBand(type, content);
                    }
                }
            }

            // Raw main and sub command bytes plus payload are passed to listeners for each command
            // event the adapter reports.
            @Override
            public void onCommandSend(boolean isSend, byte mainCommand, byte subCommand, byte[] data) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onCommandSend(isSend, mainCommand, subCommand, data);
                    }
                }
            }

            @Override
            public void onMessageSend(byte type, IMPushInfo pushInfo) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onMessageSend(type, pushInfo);
                    }
                }
            }

            @Override
            public void onLogV2SumCmdRsp(ApplicationLayerLogSumRspPacket packet) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onLogV2SumCmdRsp(packet);
                    }
                }
            }

            @Override
            public void onLogV2CmdRsp(ApplicationLayerLogRspPacket packet) {
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onLogV2CmdRsp(packet);
                    }
                }
            }

            // Bonding progress events go to listeners first and then to the Flutter side under the
            // same event name with an empty payload. The same pattern is used for connecting and
            // confirming.
            @Override
            public void onBinding() {
                super.onBinding();
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onBinding();
                    }
                }
                EventBusApp.postFlutterEvent("onBinding", "");
            }

            @Override
            public void onConnecting() {
                super.onConnecting();
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onConnecting();
                    }
                }
                EventBusApp.postFlutterEvent("onConnecting", "");
            }

            @Override
            public void onConfirming() {
                super.onConfirming();
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onConfirming();
                    }
                }
                EventBusApp.postFlutterEvent("onConfirming", "");
            }

            // Publishes an unlinked state for the stored bonded address, relays to listeners, and
            // shows a connect-failure toast for error code 45. A null error skips the toast. Voice
            // capture stops, and the reconnect pace drops to DIS_DELAY.
            @Override
            public void onDisConnected(BError error) {
                super.onDisConnected(error);
                EventBusApp.postFlutterEvent("updateBandLinkState", GsonUtils.toJson(new BandConnectStateBean(BandStorageManager.getInstance().getBondedDevice(), false)));
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onDisConnected(error);
                    }
                }
                if (error != null) {
                    if (error.getCode() == 45) {
                        EventBusApp.postFlutterEvent("onToast", mContext.getString(R.string.band_connect_fail));
                    }
                }
                AudioRecogniseHelper.stopVoice();
                // autoDelay is static and is read by autoConnectStart when it posts the next
                // round. A round already queued keeps the delay it was posted with, and only later
                // rounds use 20 seconds.
                autoDelay = DIS_DELAY;
                ReportDataUtil.connectEvent(0);
            }

            // Saves the address and token as the bonded device, so startAutoConnect can rebuild a
            // BlueDevice later. Band type 1 or 2 is recorded from the adapter class, and an
            // adapter of neither class leaves the stored type untouched.
            @Override
            public void onConnected(String address, String nickName) {
                super.onConnected(address, nickName);
                BandStorageManager.getInstance().setBondedDevice(address);
                BandStorageManager.getInstance().setBondedToken(nickName);
                if (mBandManager instanceof BandJWAdapter) {
                    BandStorageManager.getInstance().setBandType(1);
                } else if (mBandManager instanceof BandHJAdapter) {
                    BandStorageManager.getInstance().setBandType(2);
                }
                // Tells the band whether the phone has network at connect time.
                if (CommonUtils.isNetConnect(LibConfig.getContext())) {
                    setNetWork(true);
                } else {
                    setNetWork(false);
                }
                EventBusApp.postFlutterEvent("updateBandLinkState", GsonUtils.toJson(new BandConnectStateBean(BandStorageManager.getInstance().getBondedDevice(), true)));
                // close() runs on the old receiver before re-registration. registerNotifyBroadcast
                // then unregisters and replaces it, so each connect starts with a fresh receiver
                // for phone-state and notification broadcasts.
                if (mNotifyBroadcastReceive != null) {
                    mNotifyBroadcastReceive.close();
                }
                registerNotifyBroadcast();
                registerDateChangeBroadcast();
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onConnected(address, nickName);
                    }
                }
                // After a good link the retry pace relaxes to CON_DELAY. For the HJ adapter the
                // periodic loop starts if no round is pending, so the link keeps being checked
                // every 60 seconds while connected.
                autoDelay = CON_DELAY;
                if (mBandManager instanceof BandHJAdapter) {
                    if (!isAutoConnecting) {
                        tryStartAutoConnect();
                    }
                }
                ReportDataUtil.connectEvent(1);
                // When auto-location is on and no city is chosen, one location lookup fills in the
                // city. setSelectCity then stores it, reports it and pushes weather to the band.
                if (isHJ()) {
                    if (BandStorageManager.getInstance().getLocationSetting()
                            && TextUtils.isEmpty(BandStorageManager.getInstance().getSelectCity())) {
                        BDLocationUtil.getBDLocationFromServer(LibConfig.getContext(), new BDAbstractLocationListener() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                LogUtil.d("bdLocation" + GsonUtils.toJson(bdLocation));
                                // The location setting is checked again here because the lookup is
                                // asynchronous and the setting can change while it runs. A null
                                // location is ignored.
                                if (BandStorageManager.getInstance().getLocationSetting() && bdLocation != null) {
                                    BandManagerSDK.getInstance().setSelectCity(bdLocation.getCity());
                                }
                            }
                        });
                    }
                }
            }

            // Reports the bind to the server with the fixed type string RY_BAND, whatever adapter
            // is active. back receives the server's result.
            @Override
            public void onServerBind(final String macAddress, String token, CallBack<Void, BError> back) {
                super.onServerBind(macAddress, token, back);
                ReportDataUtil.uploadBindState(macAddress, "RY_BAND", token, back);
            }

            @Override
            public void onLeScanEnable(boolean enable, String name) {
                super.onLeScanEnable(enable, name);
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onLeScanEnable(enable, name);
                    }
                }
            }

            // Scanned devices go to every listener. For the HJ adapter they are also posted to the
            // Flutter side as JSON.
            @Override
            public void onWristbandDeviceFind(BlueDevice device) {
                super.onWristbandDeviceFind(device);
                synchronized (mCallbacks) {
                    for (BandManagerCallback callback : mCallbacks) {
                        callback.onWristbandDeviceFind(device);
                    }
                }
                if (isHJ()) {
                    EventBusApp.postFlutterEvent("onDeviceFind", GsonUtils.toJson(device));
                }
            }

            // Saves today's step total with the current wall-clock time. For non-JW adapters,
            // getTodayStep trusts this value only while that saved time falls on the current
            // calendar day.
            @Override
            public void onTodayData(DeviceActivities deviceActivities) {
                super.onTodayData(deviceActivities);
                BandStorageManager.getInstance().saveTodayStepData(deviceActivities.getStep());
                BandStorageManager.getInstance().saveTodayStepDataTime(Calendar.getInstance().getTimeInMillis());
                HrpBean hrpBean = new HrpBean();
                hrpBean.rate = deviceActivities.getLastHeartRate().getRate();
                hrpBean.time = deviceActivities.getLastHeartRate().getTime();
                // A time of -1 or a rate of 0 is treated as no reading, so the stored last reading
                // is cleared with null rather than kept from an earlier day.
                if (hrpBean.time != -1L && hrpBean.rate != 0) {
                    BandStorageManager.getInstance().saveLastHrpData(hrpBean);
                } else {
                    BandStorageManager.getInstance().saveLastHrpData(null);
                }
                ReportDataUtil.postStep();
            }

            // Appends new sets to the stored backlog, saves it, then uploads the whole backlog.
            // Only a successful upload clears it, so after a failed upload every set is sent again
            // with the next batch.
            @Override
            public void onHistoryData(List<DeviceDataSet> dataSets) {
                super.onHistoryData(dataSets);
                List<DeviceDataSet> historyData = BandStorageManager.getInstance().getHistoryData();
                // If storage returns a null backlog, nothing is saved or uploaded, and the
                // incoming dataSets are dropped as well.
                if (historyData != null) {
                    if (dataSets != null) {
                        historyData.addAll(dataSets);
                        BandStorageManager.getInstance().saveHistoryData(historyData);
                        // This walk over body-status records only writes debug logs; it does not
                        // change what is saved or uploaded.
                        for (DeviceDataSet data : dataSets) {
                            data.getDid();
                            List<DeviceDataSet.DataRecord> dataRecords = data.getDataRecords();
                            for (DeviceDataSet.DataRecord dataRecord : dataRecords) {
                                DeviceDataSet.DataRecord.DataType dataType = dataRecord.getDataType();
                                if (dataType == DeviceDataSet.DataRecord.DataType.BODY_STATUS) {
                                    BodyStatus bodyStatus = dataRecord.getBodyStatus();
                                    if (bodyStatus != null) {
                                        if (BodyStatus.Type.REST == bodyStatus.getType()) {
                                            BodyStatus.RestStatusRecord restStatusRecord = bodyStatus.getRestStatusRecord();
                                            LogUtil.d("syncDeviceData restStatusRecord:" + GsonUtils.toJson(restStatusRecord));
                                            GsonUtils.toJson(restStatusRecord);
                                        } else if (BodyStatus.Type.LITE_ACTIVITY == bodyStatus.getType()) {
                                            BodyStatus.LiteActivityStatusRecord liteActivityStatusRecord = bodyStatus.getLiteActivityStatusRecord();
                                            LogUtil.d("syncDeviceData liteActivityStatusRecord:" + GsonUtils.toJson(liteActivityStatusRecord));
                                            GsonUtils.toJson(liteActivityStatusRecord);
                                        } else if (BodyStatus.Type.STEP == bodyStatus.getType()) {
                                            BodyStatus.StepStatusRecord stepStatusRecord = bodyStatus.getStepStatusRecord();
                                            LogUtil.d("syncDeviceData stepStatusRecord:" + GsonUtils.toJson(stepStatusRecord));
                                            GsonUtils.toJson(stepStatusRecord);
                                        } else if (BodyStatus.Type.BRISK_WALK == bodyStatus.getType()) {
                                            BodyStatus.BriskWalkStatusRecord briskWalkStatusRecord = bodyStatus.getBriskWalkStatusRecord();
                                            LogUtil.d("syncDeviceData briskWalkStatusRecord:" + GsonUtils.toJson(briskWalkStatusRecord));
                                            GsonUtils.toJson(briskWalkStatusRecord);
                                        } else if (BodyStatus.Type.SLEEP_LITE == bodyStatus.getType()) {
                                            BodyStatus.SleepLiteStatusRecord sleepLiteStatusRecord = bodyStatus.getSleepLiteStatusRecord();
                                            LogUtil.d("syncDeviceData sleepLiteStatusRecord:" + GsonUtils.toJson(sleepLiteStatusRecord));
                                            GsonUtils.toJson(sleepLiteStatusRecord);
                                        } else if (BodyStatus.Type.INDOOR_RUN == bodyStatus.getType()) {
                                            BodyStatus.IndoorRunStatusRecord indoorRunStatusRecord = bodyStatus.getIndoorRunStatusRecord();
                                            LogUtil.d("syncDeviceData indoorRunStatusRecord:" + GsonUtils.toJson(indoorRunStatusRecord));
                                            GsonUtils.toJson(indoorRunStatusRecord);
                                        } else if (BodyStatus.Type.FREE == bodyStatus.getType()) {
                                            BodyStatus.FreeTrainingStatusRecord freeTrainingStatusRecord = bodyStatus.getFreeTrainingStatusRecord();
                                            LogUtil.d("syncDeviceData freeTrainingStatusRecord:" + GsonUtils.toJson(freeTrainingStatusRecord));
                                            GsonUtils.toJson(freeTrainingStatusRecord);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The upload also runs when dataSets is null, as long as an earlier backlog is
                    // still stored.
                    if (historyData.size() > 0) {
                        ReportDataUtil.reportBand2Data(GsonUtils.toJson(historyData), new CallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                BandStorageManager.getInstance().saveHistoryData(null);
                            }

                            @Override
                            public void onError(BError error) {
                            }
                        });
                    }
                }

            }

            // Each heartbeat refreshes today's steps and posts a step event built from
            // getTodayStep. The event therefore carries the stored value after the same-day check.
            @Override
            public void onHeartbeat(DeviceHeartbeatData heartbeatData) {
                super.onHeartbeat(heartbeatData);
                BandStorageManager.getInstance().saveTodayStepData(heartbeatData.getStep());
                BandStorageManager.getInstance().saveTodayStepDataTime(Calendar.getInstance().getTimeInMillis());
                SportStepEvent event = new SportStepEvent();
                event.value = String.valueOf(getTodayStep());
                PluginEventBusUtil.post(event);
                int power = heartbeatData.getPower();
                // Battery is reported only when it differs from mPower. Because mPower starts at
                // 0, the first non-zero reading after construction is reported and a steady level
                // is not reported again.
                if (mPower != power) {
                    ReportDataUtil.postDeviceBattery(heartbeatData.getPower());
                    mPower = power;
                }
            }

            // The band's weather request is answered asynchronously through setWeatherInfo, using
            // the band's own callback.
            @Override
            public void onWeatherRefresh(AsyncBleCallback<WeatherInfo, BleError> responseCallback) {
                super.onWeatherRefresh(responseCallback);
                setWeatherInfo(responseCallback);
            }

            // Handles a quick-reply request from the band. If replies are allowed, it matches the
            // message text to IM conversations, replies with the stored text when exactly one
            // matches, and answers the band with a reply response on every path past the allow
            // check.
            @Override
            public void onReplyRequest(final ApplicationLayerReplyReqPacket packet) {
                super.onReplyRequest(packet);
                if (!IMManager.isAllowReply()) {
                    return;
                }
                String im_content = packet.getIm_content();
                // The response starts with result 1 and is switched to 0 only when the IM reply
                // reports true. A false, null or failed reply, several matches or no match all
                // send result 1.
                final ApplicationLayerReplyRspPacket rspPacket = new ApplicationLayerReplyRspPacket(packet.getMagic_id(), 1);
                final CallBack callBack = new CallBack<Void, BError>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        LogUtil.d(GsonUtils.toJson(packet) + " onSuccess");
                    }

                    @Override
                    public void onError(BError error) {
                        LogUtil.d(GsonUtils.toJson(packet) + " onError");
                    }
                };
                // The reply text falls back to the built-in greeting when storage holds none. It
                // is tracked with the request before any matching happens.
                String replyContent = getReplyContent();
                TrackUtil.postIMReplyRequest(BandManagerSDK.getInstance().getBluetoothAddress(), packet.getMagic_id(), replyContent, "", packet.getIm_content());
                // match is tried first, and match2 only when match returns null or an empty list.
                // A reply goes out only when exactly one conversation matches.
                List<IMPushInfo> list = IMManager.match(im_content);
                if (list == null || list.size() == 0) {
                    list = IMManager.match2(im_content);
                }

                if (list != null && list.size() == 1) {
                    final IMPushInfo pushInfo = list.get(0);
                    CallBack<Boolean, BError> callBack1 = new CallBack<Boolean, BError>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                rspPacket.setResult(0);
                                sendReplyContent(rspPacket, callBack);
                                TrackUtil.postIMReplyResponce(BandManagerSDK.getInstance().getBluetoothAddress(), packet.getMagic_id(), pushInfo.from_ucid, pushInfo.conv_id + "", true, 1);
                            } else {
                                sendReplyContent(rspPacket, callBack);
                                TrackUtil.postIMReplyResponce(BandManagerSDK.getInstance().getBluetoothAddress(), packet.getMagic_id(), pushInfo.from_ucid, pushInfo.conv_id + "", false, 2);
                            }
                        }

                        @Override
                        public void onError(BError error) {
                            sendReplyContent(rspPacket, callBack);
                            TrackUtil.postIMReplyResponce(BandManagerSDK.getInstance().getBluetoothAddress(), packet.getMagic_id(), pushInfo.from_ucid, pushInfo.conv_id + "", false, 2);
                        }
                    };
                    IMManager.reply(pushInfo, callBack1, replyContent);
                } else {
                    // For several matches, sender and conversation ids are joined with spaces for
                    // tracking. The last tracking argument is 1 for several matches and 0 for
                    // none.
                    if (list != null && list.size() != 0) {
                        StringBuilder from_ucid_string = new StringBuilder();
                        StringBuilder conv_id_string = new StringBuilder();
                        for (IMPushInfo pushInfo : list) {
                            from_ucid_string.append(pushInfo.from_ucid).append(" ");
                            conv_id_string.append(pushInfo.conv_id).append(" ");
                        }
                        TrackUtil.postIMReplyResponce(BandManagerSDK.getInstance().getBluetoothAddress(), packet.getMagic_id(), from_ucid_string.toString(), conv_id_string.toString(), false, 1);
                    } else {
                        TrackUtil.postIMReplyResponce(BandManagerSDK.getInstance().getBluetoothAddress(), packet.getMagic_id(), "", "", false, 0);
                    }
                    sendReplyContent(rspPacket, callBack);
                }
            }
        });
    }

    /**
     * Drops the response without sending when no adapter or packet is present. The callback only
     * logs the outcome.
     */
    private void sendReplyContent(final ApplicationLayerReplyRspPacket rspPacket, final CallBack<Void, BError> callBack) {
        if (mBandManager != null && rspPacket != null) {
            LogUtil.d("sendReplyContent " + rspPacket.getResult());
            mBandManager.sendReplyRsp(rspPacket, callBack);
        }
    }

    /**
     * Fetches weather for the selected city and converts it to the band's structure. With a
     * callback, the result or null goes back to the band's pending request; with null, a good
     * result is pushed to the adapter directly. For non-HJ adapters, or with no city chosen, no
     * request is made and the callback receives no answer.
     */
    public void setWeatherInfo(final AsyncBleCallback<WeatherInfo, BleError> responseCallback) {
        if (isHJ()) {
            if (!TextUtils.isEmpty(BandStorageManager.getInstance().getSelectCity())) {
                ((BandApi) ServiceGenerator.createService(BandApi.class)).getWeather(BandStorageManager.getInstance().getSelectCity()).enqueue(new IotCallbackAdapter<Result<WeatherResponseBean>>(LibConfig.getContext()) {

                    @Override
                    public void onResponse(Result<WeatherResponseBean> response, Response<?> raw, Throwable error) {
                        super.onResponse(response, raw, error);
                        try {
                            if (dataCorrect && response.data != null) {
                                WeatherInfo.WeatherDetail detail = new WeatherInfo.WeatherDetail();
                                // Hourly items use a 3600-second interval. The start comes from
                                // the first item's millisecond timestamp divided by 1000, so
                                // 3,600,000 ms becomes 3,600 s. Null entries are skipped, while a
                                // non-numeric temperature makes parseInt throw into the catch.
                                if (response.data.getHourConditions() != null && response.data.getHourConditions().size() > 0) {
                                    WeatherInfo.WeatherDetail.SectionWeather sectionWeather = new WeatherInfo.WeatherDetail.SectionWeather();
                                    sectionWeather.setInterval(3600);
                                    sectionWeather.setCityName(response.data.getCityName());
                                    sectionWeather.setStartTime((int) (((WeatherInfoBean) response.data.getHourConditions().get(0)).getTimestamp() / 1000));
                                    List<WeatherInfo.WeatherDetail.SectionWeather.SectionItem> items = new ArrayList<>();
                                    for (int i = 0; i < response.data.getHourConditions().size(); i++) {
                                        WeatherInfoBean item = (WeatherInfoBean) response.data.getHourConditions().get(i);
                                        if (item != null) {
                                            WeatherInfo.WeatherDetail.SectionWeather.SectionItem sectionItem = new WeatherInfo.WeatherDetail.SectionWeather.SectionItem();
                                            sectionItem.setTemperature(Integer.parseInt(item.getTemp()));
                                            sectionItem.setType(item.getRyConditionId());
                                            items.add(sectionItem);
                                        }
                                    }
                                    sectionWeather.setItems(items);
                                    detail.setSectionWeather(sectionWeather);
                                }
                                // Daily items turn each predicted date string, read with the
                                // year-month-day format, into seconds. The first entry anchors the
                                // list, and minimum and maximum temperatures go through parseInt.
                                if (response.data.getFutures() != null && response.data.getFutures().size() > 0) {
                                    WeatherInfo.WeatherDetail.DailyWeather dailyWeather = new WeatherInfo.WeatherDetail.DailyWeather();
                                    dailyWeather.setFirstDateTime(com.cydetec.iot.common.util.DateUtils.getTimeSecond(com.cydetec.iot.common.util.DateUtils.TIME_FORMAT_YMD, ((WeatherInfoBean) response.data.getFutures().get(0)).getPredictDate()));
                                    dailyWeather.setCityName(response.data.getCityName());
                                    List<WeatherInfo.WeatherDetail.DailyWeather.DailyItem> items = new ArrayList<>();
                                    for (int i = 0; i < response.data.getFutures().size(); i++) {
                                        WeatherInfoBean item = (WeatherInfoBean) response.data.getFutures().get(i);
                                        WeatherInfo.WeatherDetail.DailyWeather.DailyItem dailyItem = new WeatherInfo.WeatherDetail.DailyWeather.DailyItem();
                                        dailyItem.setDate(com.cydetec.iot.common.util.DateUtils.getTimeSecond(com.cydetec.iot.common.util.DateUtils.TIME_FORMAT_YMD, item.getPredictDate()));
                                        dailyItem.setType(item.getRyConditionId());
                                        dailyItem.setMaxTemperature(Integer.parseInt(item.getMaxTemp()));
                                        dailyItem.setMinTemperature(Integer.parseInt(item.getMinTemp()));
                                        items.add(dailyItem);
                                    }
                                    dailyWeather.setItems(items);
                                    detail.setDailyWeather(dailyWeather);
                                }
                                // An empty city name answers null even when detail was filled. In
                                // that case, without a callback, nothing is pushed to the band.
                                if (TextUtils.isEmpty(response.data.getCityName())) {
                                    if (responseCallback != null) {
                                        responseCallback.sendSuccessMessage(null);
                                    }
                                } else {
                                    WeatherInfo weatherInfo = new WeatherInfo();
                                    weatherInfo.setWeatherDetail(detail);
                                    weatherInfo.setCityName(response.data.getCityName());
                                    // A callback takes priority. The direct adapter push happens
                                    // only for calls without a callback, such as from
                                    // setSelectCity.
                                    if (responseCallback != null) {
                                        responseCallback.sendSuccessMessage(weatherInfo);
                                    } else if (mBandManager != null) {
                                        mBandManager.setWeatherInfo(weatherInfo);
                                    }
                                }
                            } else {
                                if (responseCallback != null) {
                                    responseCallback.sendSuccessMessage(null);
                                }
                            }
                        } catch (Exception e) {
                            if (responseCallback != null) {
                                responseCallback.sendSuccessMessage(null);
                            }
                            e.printStackTrace();
                        }
                    }

                    // A network failure answers the pending request with null, so the band's
                    // request is not left without a reply.
                    @Override
                    public void onError(Throwable t, HttpCall<?> call) {
                        super.onError(t, call);
                        if (responseCallback != null) {
                            responseCallback.sendSuccessMessage(null);
                        }
                    }
                });
            }
        }
    }


    /**
     * 首次绑定成功后同步用户设置
     *
     * @param hasDefaultValue 首次绑定和已经绑定过了同步的值不一样
     */
    private boolean syncSetForFirstBond(final boolean hasDefaultValue) {
        // result changes only in the first-bond branch, from setUserProfile. The later requests do
        // not affect the return value.
        boolean result = true;
        if (hasDefaultValue) {
            // A first bond pushes the stored profile and today's sport totals, so the band starts
            // from the phone's view of today.
            boolean gendar = BandStorageManager.getInstance().getGendar();
            int age = BandStorageManager.getInstance().getAge();
            int height = BandStorageManager.getInstance().getHeight();
            int weight = BandStorageManager.getInstance().getWeight();
            ApplicationLayerUserPacket userPacket = new ApplicationLayerUserPacket(gendar, age, height, weight);
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the + 1. The same year, month and day select
            // today's stored sport rows, which feed both the nearest-offset packet and the day
            // sum.
            List<SportData> sportDataList = BandStorageManager.getInstance().loadSportDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            SportData nearlyOffsetStepData = BandSportDataCalculator.getNearlyOffsetStepData(sportDataList);
            ApplicationLayerRecentlySportPacket recentlySportPacket;
            // Mode is narrowed to one byte with & 0xff, for example 0x1A3 becomes 0xA3. With no
            // matching row, an all-zero recent-sport packet is sent instead.
            if (nearlyOffsetStepData != null) {
                recentlySportPacket = new ApplicationLayerRecentlySportPacket((byte) (nearlyOffsetStepData.mode & 0xff), nearlyOffsetStepData.activeTime, nearlyOffsetStepData.calory, nearlyOffsetStepData.stepCount, nearlyOffsetStepData.distance);
            } else {
                recentlySportPacket = new ApplicationLayerRecentlySportPacket((byte) 0, 0, 0L, 0, 0);
            }
            SportSubData todaySportData = BandSportDataCalculator.sumOfSportDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), sportDataList);
            ApplicationLayerTodaySportPacket todaySportPacket;
            // A null day sum becomes a today packet of zero steps, distance and calories.
            if (todaySportData != null) {
                todaySportPacket = new ApplicationLayerTodaySportPacket(todaySportData.stepCount, todaySportData.distance, todaySportData.calory);
            } else {
                todaySportPacket = new ApplicationLayerTodaySportPacket(0L, 0L, 0L);
            }

            result = setUserProfile(userPacket);

            // Each setNotifyMode call sends the enable or disable byte for one switch, chosen from
            // its stored flag or the switch's default when nothing is stored.
            setNotifyMode(BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_PRIREVIO.mSpKey, MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDefaultValue) ? MessageNotifySwitchFactory.SWITCH_PRIREVIO.mEnable : MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDisable);
            setNotifyMode(BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CYDETEC.mSpKey, MessageNotifySwitchFactory.SWITCH_CYDETEC.mDefaultValue) ? MessageNotifySwitchFactory.SWITCH_CYDETEC.mEnable : MessageNotifySwitchFactory.SWITCH_CYDETEC.mDisable);

            sendSyncTodayStepCommand(todaySportPacket);

            sendSyncTodayNearlyOffsetStepCommand(recentlySportPacket);

            // The current time in milliseconds is saved as the report-history date at bind time.
            Calendar today = Calendar.getInstance();
            BandStorageManager.getInstance().setReportHistoryDate(today.getTimeInMillis());

            // The four biz switches are read from storage, each with its own default, and sent to
            // the band in one command.
            setBizNotifySwitch(BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue),
                    BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue),
                    BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_SCH.mSpKey, BizNotifySwitchFactory.SWITCH_SCH.mDefaultValue),
                    BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_MTC.mSpKey, BizNotifySwitchFactory.SWITCH_MTC.mDefaultValue));

            // On a first bind of an HJ band the theme is reset to 0. The PRIREVIO and CYDETEC bits
            // are set in a fresh origin value that starts at 0. Both flags go back to their
            // defaults, and location and weather push are switched on.
            if (isHJ()) {
                //首次绑定时主题设置成0
                setBandTheme(0);
                //同步手机消息开关
                long originData = 0;
                originData = BitOperationUtil.revertBitValueWithMask(originData, true, MessageNotifySwitchFactory.SWITCH_PRIREVIO.mNotifyMask);
                originData = BitOperationUtil.revertBitValueWithMask(originData, true, MessageNotifySwitchFactory.SWITCH_CYDETEC.mNotifyMask);
                BandStorageManager.getInstance().setNotifyFlag(MessageNotifySwitchFactory.SWITCH_PRIREVIO.mSpKey, MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDefaultValue);
                BandStorageManager.getInstance().setNotifyFlag(MessageNotifySwitchFactory.SWITCH_CYDETEC.mSpKey, MessageNotifySwitchFactory.SWITCH_CYDETEC.mDefaultValue);
                BandStorageManager.getInstance().setNotifyOriginData(originData);
                BandStorageManager.getInstance().setLocationSetting(true);
                BandStorageManager.getInstance().setWeatherSetting(true);
            }
        }


        // 时间同步
        setTimeSync();
        setPhoneOS();
        sendDeviceInfoRequest();
        // Stores the raw biz bitfield, then each key the switch factory recognises. A null value
        // falls back to that switch's default, unknown keys are ignored, and a null map stops
        // after the raw value is saved.
        sendBizNotifySwitchRequest(new CallBack<ApplicationLayerBizNotifySwitchPacket, BError>() {
            @Override
            public void onSuccess(ApplicationLayerBizNotifySwitchPacket packet) {
                ZLogger.w("Current notify setting is: " + packet);
                BandStorageManager.getInstance().setBizNotifyOriginData(packet.originData);
                Map<String, Boolean> switchesMap = packet.switchesMap;
                if (switchesMap == null) {
                    return;
                }
                for (String spKey : switchesMap.keySet()) {
                    BizNotifySwitchFactory switchInstance = BizNotifySwitchFactory.getSwitchInstanceBySpKey(spKey);
                    if (switchInstance != null) {
                        Boolean theValue = switchesMap.get(spKey);
                        boolean value = theValue == null ? switchInstance.mDefaultValue : theValue;
                        BandStorageManager.getInstance().setBizNotifyFlag(spKey, value);
                    }
                }
            }

            @Override
            public void onError(BError error) {

            }
        });

        // Long-vibration config applies only when the firmware allows loading config and the
        // config manager reports a change. A cached config that has enhanced-notify data is
        // applied at once. Otherwise the config is fetched by address and band type, saved, and
        // applied on the thread pool.
        if (getInstance().isCanLoadConfig()) {
            if (BandConfigManager.isChange()) {
                BandConfigBean config = BandConfigManager.getConfig();
                if (config == null || config.getEnhancedNotify() == null) {
                    ((BandApi) ServiceGenerator.createService(BandApi.class)).getConfig(getBluetoothAddress(), getBandType()).enqueue(new IotCallbackAdapter<Result<BandConfigBean>>(LibConfig.getContext()) {
                        @Override
                        public void onResponse(Result<BandConfigBean> response, Response<?> raw, Throwable error) {
                            super.onResponse(response, raw, error);
                            if (dataCorrect && response.data != null) {
                                BandStorageManager.getInstance().saveBandConfig(GsonUtils.toJson(response.data));
                                final BandConfigBean bandConfigBean = response.data;
                                // isConnect is checked again because the network reply can arrive
                                // after the band has dropped. A config without enhanced-notify
                                // data is saved but not applied.
                                if (isConnect() && bandConfigBean != null) {
                                    if (bandConfigBean.getEnhancedNotify() != null) {
                                        LJThreadPool.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                setLongVibration(bandConfigBean, new CallBack<Object, BError>() {
                                                    @Override
                                                    public void onSuccess(Object object) {
                                                    }

                                                    @Override
                                                    public void onError(BError error) {

                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            } else {
                                // A failed or empty config response is reported as a connect
                                // failure with code 502 for the current address.
                                ReportDataUtil.connectFailEvent(502, "网络错误", getBluetoothAddress());
                            }
                        }
                    });
                } else {
                    setLongVibration(config, new CallBack<Object, BError>() {
                        @Override
                        public void onSuccess(Object object) {

                        }

                        @Override
                        public void onError(BError error) {

                        }
                    });
                }
            }
        }
        sendAlarmsSyncRequest();
        // Same read-back pattern as the biz switches, for the per-app message switches: raw
        // bitfield first, then each known key with a null value falling back to the default.
        sendNotifyModeRequest(new CallBack<ApplicationLayerNotifySwitchPacket, BError>() {
            @Override
            public void onSuccess(ApplicationLayerNotifySwitchPacket packet) {
                ZLogger.w("Current notify setting is: " + packet);
                BandStorageManager.getInstance().setNotifyOriginData(packet.originData);
                Map<String, Boolean> switchesMap = packet.switchesMap;
                if (switchesMap == null) {
                    return;
                }
                for (String spKey : switchesMap.keySet()) {
                    MessageNotifySwitchFactory switchInstance = MessageNotifySwitchFactory.getSwitchInstanceBySpKey(spKey);
                    if (switchInstance != null) {
                        Boolean theValue = switchesMap.get(spKey);
                        boolean value = theValue == null ? switchInstance.mDefaultValue : theValue;
                        BandStorageManager.getInstance().setNotifyFlag(spKey, value);
                    }
                }
            }

            @Override
            public void onError(BError error) {

            }
        });
        // A null long-sit packet clears the stored notice instead of keeping an older one.
        sendLongSitRequest(new CallBack<ApplicationLayerLongSitPacket, BError>() {
            @Override
            public void onSuccess(ApplicationLayerLongSitPacket packet) {
                if (packet != null) {
                    LongSitNoticeBean longSitNoticeBean = new LongSitNoticeBean(packet);
                    BandStorageManager.getInstance().setLongSitNotice(longSitNoticeBean);
                } else {
                    BandStorageManager.getInstance().setLongSitNotice(null);
                }
            }

            @Override
            public void onError(BError error) {

            }
        });
        // The turn-over-wrist flag from the band is stored as received.
        sendTurnOverWristRequest(new CallBack<Boolean, BError>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ZLogger.w("Current turn over wrist setting is: " + aBoolean);
                BandStorageManager.getInstance().setControlSwitchTurnOverWrist(aBoolean);
            }

            @Override
            public void onError(BError error) {

            }
        });
        sendDoNotDisturbModeRequest(new CallBack<ApplicationLayerDoNotDisturbPacket, BError>() {
            @Override
            public void onSuccess(ApplicationLayerDoNotDisturbPacket packet) {
                BandStorageManager.getInstance().setDoNotDisturbMode(packet);
            }

            @Override
            public void onError(BError error) {

            }
        });
        // The band's current theme number is stored as received.
        sendBandThemeRequest(new CallBack<Integer, BError>() {
            @Override
            public void onSuccess(Integer theme) {
                BandStorageManager.getInstance().setBandTheme(theme);
            }

            @Override
            public void onError(BError error) {
            }
        });
        // A null auto heart-rate bean is ignored. Otherwise both the on/off flag and the interval
        // are stored.
        sendContinueHrpParamRequest(new CallBack<AutoHeartRateBean, BError>() {
            @Override
            public void onSuccess(AutoHeartRateBean autoHeartRateBean) {
                if (autoHeartRateBean != null) {
                    BandStorageManager.getInstance().setContinueHrpControl(autoHeartRateBean.isCheck());
                    BandStorageManager.getInstance().setContinueHrpControlTime(autoHeartRateBean.getData());
                }
            }

            @Override
            public void onError(BError error) {
            }
        });
        // The brightness reply is stored by sendBrightnessRequest, which uses 60 when the band
        // returns null.
        sendBrightnessRequest();
        // The vibration read is gated by v110Version, which returns true for non-JW adapters, so
        // only older JW firmware skips it.
        if (v110Version()) {
            sendVibrationRequest(new CallBack<ApplicationLayerVibrationPacket, BError>() {
                @Override
                public void onSuccess(ApplicationLayerVibrationPacket applicationLayerVibrationPacket) {
                    BandStorageManager.getInstance().setVibration(applicationLayerVibrationPacket);
                }

                @Override
                public void onError(BError error) {
                }
            });
        }
        readBatteryLevel();
        // The name is stored against the adapter's current Bluetooth address, the same key
        // recoverSettings uses when it restores a name.
        getDeviceName(new CallBack<String, BError>() {
            @Override
            public void onSuccess(String name) {
                ZLogger.d("Receive device name info, name: " + name);
                BandStorageManager.getInstance().setInfoKeyValue(mBandManager.getBluetoothAddress(), name);
            }

            @Override
            public void onError(BError error) {
            }
        });

        sendWearTypeRequest(new CallBack<Integer, BError>() {
            @Override
            public void onSuccess(Integer wearType) {
                BandStorageManager.getInstance().setWearType(wearType);
            }

            @Override
            public void onError(BError error) {
            }
        });

        sendSlideUnLockTypeRequest(new CallBack<Boolean, BError>() {
            @Override
            public void onSuccess(Boolean type) {
                BandStorageManager.getInstance().setSlideUnLockType(type);
            }

            @Override
            public void onError(BError error) {
            }
        });

        return result;
    }

    /**
     * Lazy singleton built on the library context. The second null check inside the class lock
     * stops two threads that both passed the first check from each constructing an instance.
     */
    public static BandManagerSDK getInstance() {
        if (mInstance == null) {
            synchronized (BandManagerSDK.class) {
                if (mInstance == null) {
                    mInstance = new BandManagerSDK(LibConfig.getContext());
                }
            }
        }
        return mInstance;
    }

    /**
     * Unregistering first keeps a reconnect from adding a second receiver. The filter takes
     * phone-state changes plus the notification action, at the highest priority, which affects
     * delivery order only for ordered broadcasts.
     */
    private void registerNotifyBroadcast() {
        ZLogger.i("registerNotifyBroadcast");
        unregisterNotifyBroadcast();
        mNotifyBroadcastReceive = new NotifyBroadcastReceive(BandManagerSDK.this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PHONE_STATE");
        filter.addAction(NotifyBroadcastReceive.ACTION_BROADCAST_NOTIFICATION);
        filter.setPriority(Integer.MAX_VALUE);
        mContext.registerReceiver(mNotifyBroadcastReceive, filter);
    }

    /**
     * The null check makes a repeated call do nothing. After closeConnect, both the notify and
     * date receivers stay gone until the next onConnected.
     */
    private void unregisterNotifyBroadcast() {
        ZLogger.i("unregisterNotifyBroadcast");
        if (mNotifyBroadcastReceive != null) {
            mContext.unregisterReceiver(mNotifyBroadcastReceive);
            mNotifyBroadcastReceive = null;
        }
    }

    /**
     * Listens for time zone, date and clock changes, with the same replace-before-register pattern
     * as the notify receiver.
     */
    private void registerDateChangeBroadcast() {
        ZLogger.i("registerDateChangeBroadcast");
        unregisterDateChangeBroadcast();
        mSystemDateChangeBroadcastReceive = new SystemDateChangeBroadcastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.setPriority(Integer.MAX_VALUE);
        this.mContext.registerReceiver(mSystemDateChangeBroadcastReceive, filter);
    }

    private void unregisterDateChangeBroadcast() {
        ZLogger.i("unregisterDateChangeBroadcast");
        if (mSystemDateChangeBroadcastReceive != null) {
            mContext.unregisterReceiver(mSystemDateChangeBroadcastReceive);
            mSystemDateChangeBroadcastReceive = null;
        }
    }

    /**
     * Cancels pending retry rounds, stops the retry thread, lets the adapter clear itself and
     * drops the singleton. Throwables from the handler teardown are swallowed so the remaining
     * steps still run.
     */
    public void clearInstance() {
        try {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
            if (autoThread != null) {
                autoThread.quit();
            }
        } catch (Throwable ignore) {

        }
        // isAutoConnecting is static and outlives this instance, so it is reset here so that the
        // next instance can start its own loop. autoDelay is static too and keeps its last value.
        isAutoConnecting = false;
        mBandManager.clearInstance();
        mInstance = null;
    }

    /**
     * Stops scanning, closes the link, and removes the notify and date receivers. The Bluetooth
     * on/off receiver stays registered.
     */
    public void closeConnect() {
        stopAutoConnect();
        mBandManager.closeConnect();
        unregisterNotifyBroadcast();
        unregisterDateChangeBroadcast();
    }

    /**
     * The adapter unbinds first. With isRiskUnbind, the unbind is reported to the server and local
     * cleanup waits for its success; without it, cleanup runs at once. In both cases cleanup runs
     * only when macAddress equals the stored bonded device.
     */
    public void doUnbind(boolean isRiskUnbind, final String macAddress, final String bandType) {
        mBandManager.doUnbind(isRiskUnbind);
        if (isRiskUnbind) {
            ReportDataUtil.uploadUnbindState(macAddress, bandType, new CallBack<Void, BError>() {
                @Override
                public void onSuccess(Void aVoid) {
                    EventBusApp.postFlutterEvent("onServerUnBind", null);
                    if (BandStorageManager.getInstance().getBondedDevice().equals(macAddress)) {
                        doUnBind();
                    }
                }

                @Override
                public void onError(BError error) {
                    EventBusApp.postFlutterEvent("onError", null);
                }
            });
        } else {
            if (BandStorageManager.getInstance().getBondedDevice().equals(macAddress)) {
                doUnBind();
            }
        }
    }

    /**
     * Runs on the thread pool. If connected, it asks the band to remove the bond and clears local
     * data on both success and error, so the phone ends up unbound even when the band refuses.
     */
    private void doUnBind() {
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                if (isConnect()) {
                    sendRemoveBondCommand(new CallBack<Void, BError>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            clearNativeData();
                        }

                        @Override
                        public void onError(BError error) {
                            clearNativeData();
                        }
                    });
                } else {
                    clearNativeData();
                }
            }
        });
    }

    /**
     * Removes the classic headset pairing, wipes stored data, closes the link and receivers,
     * removes the Bluetooth receiver, and last drops the singleton. A failure to remove the
     * pairing is logged and the cleanup continues.
     */
    private void clearNativeData() {
        try {
            ClsUtils.removeBondDevice(BandStorageManager.getInstance().getHeadsetAddress());
        } catch (Exception ex) {
            ZLogger.e(ex.getMessage());
        }
        BandStorageManager.getInstance().deleteAllData();
        closeConnect();
        unregisterBluetoothOnOffAutoStartBroadcast();
        clearInstance();
    }

    public boolean isConnect() {
        return mBandManager.isConnect();
    }

    public String getBluetoothAddress() {
        return mBandManager.getBluetoothAddress();
    }

    /**
     * Adds a listener once. A listener already in the list by equals is ignored.
     */
    public void registerCallback(BandManagerCallback callback) {
        if (isCallbackRegisted(callback)) {
            return;
        }
        synchronized (mCallbacks) {
            mCallbacks.add(callback);
        }
    }

    public boolean isCallbackRegisted(BandManagerCallback callback) {
        synchronized (mCallbacks) {
            return mCallbacks.contains(callback);
        }
    }

    public void unRegisterCallback(BandManagerCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * The listener is registered before connecting, so it hears the connecting and connected
     * events for this attempt.
     */
    public void connect(BlueDevice device, BandManagerCallback callback) {
        registerCallback(callback);
        mBandManager.connect(device);
    }

    public void startLoginProcess(String oepnId, String token) {
        mBandManager.startLoginProcess(oepnId, token);
    }

    /**
     * Restores a settings snapshot onto the band and into storage; null returns at once. Most
     * fields are compared with storage and, when they differ, stored and sent. A loading overlay
     * stays up until the final biz-switch callback or 20 seconds, whichever comes first.
     */
    public void recoverSettings(BandSettingsBean.SettingBean recoverSettings) {
        if (recoverSettings == null) {
            return;
        }
        LogUtil.d("setting recover", GsonUtils.toJson(recoverSettings));
        mBandManager.recoverSettings(recoverSettings);
        EventBusApp.postFlutterEvent("onLoadingStart", UIUtils.getString(R.string.band_recover_settings));
        isRecovering = true;
        // Do-not-disturb is stored and sent whenever present, without comparing it with storage.
        ApplicationLayerDoNotDisturbPacket doNotDistrub = recoverSettings.doNotDistrub;
        if (doNotDistrub != null) {
            BandStorageManager.getInstance().setDoNotDisturbMode(doNotDistrub);
            setDoNotDisturbMode(doNotDistrub);
        }
        Long notify = recoverSettings.notify;
        if (notify != null) {
            ApplicationLayerNotifySwitchPacket packet = new ApplicationLayerNotifySwitchPacket();
            // parseOriginData splits the long bitfield into per-key flags. Only keys whose flag
            // differs from storage are stored, and each one sends its own setNotifyMode command.
            packet.parseOriginData(notify);
            BandStorageManager.getInstance().setNotifyOriginData(packet.originData);
            Map<String, Boolean> switchesMap = packet.switchesMap;
            for (String spKey : switchesMap.keySet()) {
                MessageNotifySwitchFactory switchInstance = MessageNotifySwitchFactory.getSwitchInstanceBySpKey(spKey);
                if (switchInstance != null) {
                    Boolean value = switchesMap.get(spKey);
                    if (value != null) {
                        if (value != BandStorageManager.getInstance().getNotifyFlag(spKey, switchInstance.mDefaultValue)) {
                            BandStorageManager.getInstance().setNotifyFlag(spKey, value);
                            setNotifyMode(value ? switchInstance.mEnable : switchInstance.mDisable);
                        }
                    }
                }
            }
        }
        // Biz switches are only stored in this loop. The band receives all four together in the
        // setBizNotifySwitch call that follows.
        Long linkNotify = recoverSettings.linkNotify;
        if (linkNotify != null) {
            ApplicationLayerBizNotifySwitchPacket packet = new ApplicationLayerBizNotifySwitchPacket();
            packet.parseOriginData(linkNotify);
            BandStorageManager.getInstance().setBizNotifyOriginData(packet.originData);
            Map<String, Boolean> switchesMap = packet.switchesMap;
            for (String spKey : switchesMap.keySet()) {
                BizNotifySwitchFactory switchInstance = BizNotifySwitchFactory.getSwitchInstanceBySpKey(spKey);
                if (switchInstance != null) {
                    Boolean value = switchesMap.get(spKey);
                    if (value != null) {
                        if (value != BandStorageManager.getInstance().getBizNotifyFlag(spKey, switchInstance.mDefaultValue)) {
                            BandStorageManager.getInstance().setBizNotifyFlag(spKey, value);
                        }
                    }
                }
            }
        }
        setBizNotifySwitch(BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue),
                BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue),
                BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_SCH.mSpKey, BizNotifySwitchFactory.SWITCH_SCH.mDefaultValue),
                BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_MTC.mSpKey, BizNotifySwitchFactory.SWITCH_MTC.mDefaultValue));
        ApplicationLayerLongSitPacket longSit = recoverSettings.longSit;
        if (longSit != null) {
            LongSitNoticeBean longSitNoticeBean = new LongSitNoticeBean(longSit);
            BandStorageManager.getInstance().setLongSitNotice(longSitNoticeBean);
            setLongSitNotice(longSit);
        }
        Boolean turnWrist = recoverSettings.turnWrist;
        if (turnWrist != null && BandStorageManager.getInstance().getControlSwitchTurnOverWrist() != turnWrist) {
            BandStorageManager.getInstance().setControlSwitchTurnOverWrist(turnWrist);
            setTurnOverWrist(turnWrist);
        }
        ApplicationLayerContinueHrpPacket continuousHrp = recoverSettings.continuousHrp;
        // Continuous heart rate is stored and sent only when the enable flag differs from storage.
        // A snapshot with the same flag and a new interval changes nothing.
        if (continuousHrp != null && BandStorageManager.getInstance().getContinueHrpControl() != continuousHrp.enable) {
            BandStorageManager.getInstance().setContinueHrpControl(continuousHrp.enable);
            BandStorageManager.getInstance().setContinueHrpControlTime(continuousHrp.interval);
            setContinueHrp(continuousHrp.enable, continuousHrp.interval);
        }
        // A theme of 0 is not restored. The stored value is compared before clamping, and clamping
        // depends on the adapter: JW resets 200 and above to 0, HJ raises values below 200 to 200.
        // Example: theme 5 on HJ stores and sends 200, while 250 on JW stores and sends 0.
        Integer bandTheme = recoverSettings.bandTheme;
        if (bandTheme != null) {
            if (bandTheme != 0 && BandStorageManager.getInstance().getBandTheme() != bandTheme) {
                if (isJW()) {
                    if (bandTheme >= 200) {
                        bandTheme = 0;
                    }
                } else if (isHJ()) {
                    if (bandTheme < 200) {
                        bandTheme = 200;
                    }
                }
                BandStorageManager.getInstance().setBandTheme(bandTheme);
                setBandTheme(bandTheme);
            }
        }
        // A brightness of 0 is skipped. Any other value that differs from storage is stored and
        // sent.
        Integer brightness = recoverSettings.brightness;
        if (brightness != null) {
            if (brightness != 0 && BandStorageManager.getInstance().getBrightness() != brightness) {
                BandStorageManager.getInstance().setBrightness(brightness);
                setBrightness(brightness);
            }
        }
        // A null or empty alarm list leaves alarms untouched. Otherwise the list is split into
        // storage slots by saveAlarms and sent as one set.
        List<ApplicationLayerAlarmPacket> alarm = recoverSettings.alarm;
        if (alarm != null) {
            if (alarm.size() != 0) {
                ApplicationLayerAlarmsPacket alarmsPacket = new ApplicationLayerAlarmsPacket();
                alarmsPacket.add(alarm);
                saveAlarms(alarmsPacket);
                setClocks(alarmsPacket);
            }
        }
        // An empty name is skipped. Otherwise the name is sent and stored against the current
        // Bluetooth address.
        String bandName = recoverSettings.bandName;
        if (!TextUtils.isEmpty(bandName)) {
            setDeviceName(bandName);
            BandStorageManager.getInstance().setInfoKeyValue(getBluetoothAddress(), bandName);
        }
        // With v160 firmware on the JW adapter, the packet's two durations are sent as two
        // new-format packets, index 0 for the IM duration and 1 for the other duration. Other
        // adapters and older firmware receive the packet as is. Storage keeps the original packet
        // in every case.
        ApplicationLayerVibrationPacket vibration = recoverSettings.vibration;
        if (vibration != null) {
            if (v160Version()) {
                if (mBandManager instanceof BandJWAdapter) {
                    ApplicationLayerVibrationNewPacket packetIm = new ApplicationLayerVibrationNewPacket(0, vibration.mImDuration, 0);
                    setVibration(packetIm);
                    ApplicationLayerVibrationNewPacket packetOther = new ApplicationLayerVibrationNewPacket(1, vibration.mOtherDuration, 0);
                    setVibration(packetOther);
                } else {
                    setVibration(vibration);
                }
            } else {
                setVibration(vibration);
            }
            BandStorageManager.getInstance().setVibration(vibration);
        }
        // A wear type of 0 is skipped. Any other value that differs from storage is stored and
        // sent.
        Integer wearType = recoverSettings.wearWay;
        if (wearType != null) {
            if (wearType != 0 && BandStorageManager.getInstance().getWearType() != wearType) {
                BandStorageManager.getInstance().setWearType(wearType);
                getInstance().setWearType(wearType);
            }
        }
        Boolean slideUnlock = recoverSettings.slideUnlock;
        if (slideUnlock != null) {
            if (slideUnlock != BandStorageManager.getInstance().getSlideUnLockType()) {
                BandStorageManager.getInstance().setSlideUnLockType(slideUnlock);
                getInstance().setSlideUnLockType(slideUnlock);
            }
        }

        // Weather push and auto-location are settings kept only on the phone, so they are stored
        // and not sent.
        Boolean timingPushWeather = recoverSettings.timingPushWeather;
        if (timingPushWeather != null) {
            if (BandStorageManager.getInstance().getWeatherSetting() != timingPushWeather) {
                BandStorageManager.getInstance().setWeatherSetting(timingPushWeather);
            }
        }
        Boolean autoLocate = recoverSettings.autoLocate;
        if (autoLocate != null) {
            if (BandStorageManager.getInstance().getLocationSetting() != autoLocate) {
                BandStorageManager.getInstance().setLocationSetting(autoLocate);
            }
        }
        // selectCity may be null. equals then returns false and setSelectCity(null) is called,
        // which ignores null. A different non-null city is stored and reported, and weather is
        // pushed.
        String selectCity = recoverSettings.selectCity;
        if (!BandStorageManager.getInstance().getSelectCity().equals(selectCity)) {
            setSelectCity(selectCity);
        }

        // An empty reply text keeps the stored one.
        String replyText = recoverSettings.replyText;
        if (!TextUtils.isEmpty(recoverSettings.replyText)) {
            if (!BandStorageManager.getInstance().getReplyContent().equals(replyText)) {
                BandStorageManager.getInstance().setReplyContent(replyText);
            }
        }
        // For HJ, a login-style sync follows, so storage is refreshed from the band after the
        // pushes above.
        if (isHJ()) {
            syncSetForFirstBond(false);
        }
        // This second biz-switch push carries the callback that ends the overlay, on success or
        // error alike.
        setBizNotifySwitch(BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_IM.mSpKey, BizNotifySwitchFactory.SWITCH_IM.mDefaultValue),
                BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_OTHER.mSpKey, BizNotifySwitchFactory.SWITCH_OTHER.mDefaultValue),
                BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_SCH.mSpKey, BizNotifySwitchFactory.SWITCH_SCH.mDefaultValue),
                BandStorageManager.getInstance().getBizNotifyFlag(BizNotifySwitchFactory.SWITCH_MTC.mSpKey, BizNotifySwitchFactory.SWITCH_MTC.mDefaultValue), new CallBack<Object, BError>() {
                    @Override
                    public void onSuccess(Object object) {
                        if (isRecovering) {
                            EventBusApp.postFlutterEvent("onLoadingStop", null);
                            isRecovering = false;
                        }
                    }

                    @Override
                    public void onError(BError error) {
                        if (isRecovering) {
                            EventBusApp.postFlutterEvent("onLoadingStop", null);
                            isRecovering = false;
                        }
                    }
                });
        // Fallback on the main thread after 20 * 1000 = 20000 ms, in case the biz-switch callback
        // never arrives.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRecovering) {
                    EventBusApp.postFlutterEvent("onLoadingStop", null);
                    isRecovering = false;
                }
            }
        }, 20 * 1000);
    }

    /**
     * Splits alarms by type: 0 goes into the general list and 1 to 3 into the three meal slots;
     * other types are dropped. A null or empty packet clears all four. Meal slots missing from a
     * non-empty packet keep their earlier stored value.
     */
    private void saveAlarms(ApplicationLayerAlarmsPacket alarms) {
        if (alarms == null || alarms.size() == 0) {
            BandStorageManager.getInstance().setAlarms(null);
            BandStorageManager.getInstance().setBreakfastAlarm(null);
            BandStorageManager.getInstance().setLunchAlarm(null);
            BandStorageManager.getInstance().setDinnerAlarm(null);
        } else {
            AlarmListBean alarmList = new AlarmListBean();
            for (ApplicationLayerAlarmPacket alarmPacket : alarms.getAlarms()) {
                if (alarmPacket.getType() == 0) {
                    alarmList.add(alarmPacket.getAlarmBean());
                } else if (alarmPacket.getType() == 1) {
                    BandStorageManager.getInstance().setBreakfastAlarm(alarmPacket.getAlarmBean());
                } else if (alarmPacket.getType() == 2) {
                    BandStorageManager.getInstance().setLunchAlarm(alarmPacket.getAlarmBean());
                } else if (alarmPacket.getType() == 3) {
                    BandStorageManager.getInstance().setDinnerAlarm(alarmPacket.getAlarmBean());
                }
            }
            BandStorageManager.getInstance().setAlarms(alarmList);
        }
    }


    public void setDeviceName(String name) {
        mBandManager.setDeviceName(name);
    }

    public boolean getDeviceName(CallBack<String, BError> callBack) {
        return mBandManager.getDeviceName(callBack);
    }

    /**
     * The methods from here on mostly pass straight through to the active adapter and return its
     * boolean unchanged.
     */
    public boolean setNotifyMode(byte mode) {
        return mBandManager.setNotifyMode(mode);
    }

    public boolean sendNotifyModeRequest(CallBack<ApplicationLayerNotifySwitchPacket, BError> back) {
        return mBandManager.sendNotifyModeRequest(back);
    }

    public boolean setDataSync(boolean sync) {
        return mBandManager.setDataSync(sync);
    }

    public boolean sendDataRequest() {
        return mBandManager.sendDataRequest();
    }

    public boolean setContinueHrp(boolean isCtrl, int interval) {
        return mBandManager.setContinueHrp(isCtrl, 60);
    }

    public boolean sendContinueHrpParamRequest(CallBack<AutoHeartRateBean, BError> back) {
        return mBandManager.sendContinueHrpParamRequest(back);
    }

    public boolean setTurnOverWrist(boolean isCtrl) {
        return mBandManager.setTurnOverWrist(isCtrl);
    }

    public boolean setBizNotifySwitch(boolean IMOpen, boolean otherOpen, boolean superviseOpen, boolean meetingOpen) {
        return mBandManager.setBizNotifySwitch(IMOpen, otherOpen, superviseOpen, meetingOpen);
    }

    public boolean setBizNotifySwitch(boolean IMOpen, boolean otherOpen, boolean superviseOpen, boolean meetingOpen, CallBack<Object, BError> back) {
        return mBandManager.setBizNotifySwitch(IMOpen, otherOpen, superviseOpen, meetingOpen, back);
    }

    public boolean setLongSitNotice(ApplicationLayerLongSitPacket packet) {
        return mBandManager.setLongSitNotice(packet);
    }

    private boolean sendLongSitRequest(CallBack<ApplicationLayerLongSitPacket, BError> back) {
        return mBandManager.sendLongSitRequest(back);
    }

    private boolean sendTurnOverWristRequest(CallBack<Boolean, BError> back) {
        return mBandManager.sendTurnOverWristRequest(back);
    }

    private boolean sendBizNotifySwitchRequest(CallBack<ApplicationLayerBizNotifySwitchPacket, BError> back) {
        return mBandManager.sendBizNotifySwitchRequest(back);
    }

    private boolean sendDoNotDisturbModeRequest(CallBack<ApplicationLayerDoNotDisturbPacket, BError> back) {
        return mBandManager.sendDoNotDisturbModeRequest(back);
    }

    public boolean setDoNotDisturbMode(ApplicationLayerDoNotDisturbPacket packet) {
        return mBandManager.setDoNotDisturbMode(packet);
    }

    private boolean sendDeviceInfoRequest(CallBack<ApplicationLayerDeviceInfoPacket, BError> back) {
        return mBandManager.sendDeviceInfoRequest(back);
    }

    /**
     * 请求设备信息并保存固件版本
     */
    public boolean sendDeviceInfoRequest() {
        // Only the firmware version is kept from the device-info reply, and errors are ignored.
        return sendDeviceInfoRequest(new CallBack<ApplicationLayerDeviceInfoPacket, BError>() {
            @Override
            public void onSuccess(ApplicationLayerDeviceInfoPacket packet) {
                BandStorageManager.getInstance().setDeviceFirmwareVersion(packet.getVersion());
            }

            @Override
            public void onError(BError error) {

            }
        });
    }

    public boolean setUserProfile(ApplicationLayerUserPacket packet) {
        return mBandManager.setUserProfile(packet);
    }

    public boolean setTargetStep(final int step) {
        return mBandManager.setTargetStep(step);
    }

    private boolean setPhoneOS() {
        return mBandManager.setPhoneOS();
    }

    public boolean setClocks(ApplicationLayerAlarmsPacket packet) {
        return mBandManager.setClocks(packet);
    }

    public boolean setClock(final ApplicationLayerAlarmPacket packet) {
        return mBandManager.setClock(packet);
    }

    private boolean sendAlarmsSyncRequest(CallBack<ApplicationLayerAlarmsPacket, BError> back) {
        return mBandManager.sendAlarmsSyncRequest(back);
    }

    /**
     * The alarm reply feeds saveAlarms, so an empty list from the band clears every stored alarm
     * slot.
     */
    public boolean sendAlarmsSyncRequest() {
        return sendAlarmsSyncRequest(new CallBack<ApplicationLayerAlarmsPacket, BError>() {
            @Override
            public void onSuccess(ApplicationLayerAlarmsPacket packet) {
                saveAlarms(packet);
            }

            @Override
            public void onError(BError error) {

            }
        });
    }

    public boolean setTimeSync() {
        return mBandManager.setTimeSync();
    }

    public boolean sendCallNotifyInfo() {
        return mBandManager.sendCallNotifyInfo();
    }

    private boolean sendCallNotifyInfo(final String phoneNumber) {
        return mBandManager.sendCallNotifyInfo(phoneNumber);
    }

    private boolean sendCallMissedNotifyInfo(final String phoneNumber) {
        return mBandManager.sendCallMissedNotifyInfo(phoneNumber);
    }

    private void sendCallTagInfo(final String tag, final Object ringUrl) {
        mBandManager.sendCallTagInfo(tag, ringUrl);
    }

    private boolean sendCallAcceptNotifyInfo(String phone, Object ringUrl) {
        return mBandManager.sendCallAcceptNotifyInfo(phone, ringUrl);
    }

    private boolean sendCallRejectNotifyInfo(String rejectType, Object ringUrl) {
        return mBandManager.sendCallRejectNotifyInfo(rejectType, ringUrl);
    }

    private void sendNotifyInfo(final byte iconType, final IMPushInfo imPushInfo) {
        mBandManager.sendNotifyInfo(iconType, imPushInfo);
    }

    public boolean sendOtherNotifyInfo(byte icon) {
        return mBandManager.sendOtherNotifyInfo(icon);
    }

    public boolean sendOtherNotifyInfo(byte icon, String userData) {
        return mBandManager.sendOtherNotifyInfo(icon, userData);
    }

    private boolean sendSyncTodayNearlyOffsetStepCommand(ApplicationLayerRecentlySportPacket sportPacket) {
        return mBandManager.sendSyncTodayNearlyOffsetStepCommand(sportPacket);
    }

    private boolean sendRemoveBondCommand(CallBack<Void, BError> back) {
        return mBandManager.sendRemoveBondCommand(back);
    }

    public boolean sendCameraControlCommand(final boolean enable) {
        return mBandManager.sendCameraControlCommand(enable);
    }

    private boolean sendSyncTodayStepCommand(ApplicationLayerTodaySportPacket sportPacket) {
        return mBandManager.sendSyncTodayStepCommand(sportPacket);
    }

    public boolean setBandTheme(final int num) {
        return mBandManager.setBandTheme(num);
    }

    private boolean sendBandThemeRequest(CallBack<Integer, BError> back) {
        return mBandManager.sendBandThemeRequest(back);
    }

    public boolean setBrightness(final int progress) {
        return mBandManager.setBrightness(progress);
    }

    private boolean sendBrightnessRequest(CallBack<Integer, BError> back) {
        return mBandManager.sendBrightnessRequest(back);
    }

    private void sendWearTypeRequest(CallBack<Integer, BError> back) {
        mBandManager.sendWearTypeRequest(back);
    }

    private void sendSlideUnLockTypeRequest(CallBack<Boolean, BError> back) {
        mBandManager.sendSlideUnLockTypeRequest(back);
    }

    /**
     * A null brightness from the band is stored as 60.
     */
    public boolean sendBrightnessRequest() {
        return sendBrightnessRequest(new CallBack<Integer, BError>() {
            @Override
            public void onSuccess(Integer progress) {
                if (progress == null) {
                    progress = 60;
                }
                BandStorageManager.getInstance().setBrightness(progress);
            }

            @Override
            public void onError(BError error) {

            }
        });
    }

    public boolean setVibration(ApplicationLayerVibrationPacket packet) {
        return mBandManager.setVibration(packet);
    }

    public boolean setVibration(ApplicationLayerVibrationNewPacket packet) {
        return mBandManager.setVibration(packet);
    }

    private boolean sendVibrationRequest(CallBack<ApplicationLayerVibrationPacket, BError> back) {
        return mBandManager.sendVibrationRequest(back);
    }

    public boolean setLongVibration(BandConfigBean bandConfigBean, CallBack<Object, BError> back) {
        return mBandManager.setLongVibration(bandConfigBean, back);
    }

    /**
     * Maps a broadcast type to an icon byte: 13 to 22, 12 to 19 and 5 to 2, the same icons
     * onBroadcastCome uses for those types. Any other type sends -1, which as a byte is 0xFF.
     */
    public void sendLongVibrationRequest(int type) {
        int iconType = -1;
        if (type == 13) {
            iconType = 22;
        } else if (type == 12) {
            iconType = 19;
        } else if (type == 5) {
            iconType = 2;
        }
        mBandManager.sendLongVibrationRequest((byte) iconType);
    }

    /**
     * Sends only when v130Version holds, which is true for non-JW adapters. JW sends from the
     * thread pool and only if ready by then, while other adapters send at once. The method returns
     * true whatever the adapter did.
     */
    public boolean sendLogNumRequest() {
        if (getInstance().v130Version()) {
            if (mBandManager instanceof BandJWAdapter) {
                LJThreadPool.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getInstance().isReady()) {
                            mBandManager.sendLogNumRequest();
                        }
                    }
                });
            } else {
                mBandManager.sendLogNumRequest();
            }
        }
        return true;
    }

    public boolean sendLogRequest(int type) {
        return mBandManager.sendLogRequest(type);
    }

    public boolean isInSendCommand() {
        return mBandManager.isInSendCommand();
    }

    boolean requestClassicAddress() {
        return mBandManager.requestClassicAddress();
    }

    /**
     * Returns false without an adapter instead of forwarding.
     */
    public boolean isReady() {
        if (mBandManager == null) {
            return false;
        }
        return mBandManager.isReady();
    }

    public boolean enableImmediateAlert(boolean enable) {
        return mBandManager.enableImmediateAlert(enable);
    }

    public boolean enableLinkLossAlert(boolean enable) {
        return mBandManager.enableLinkLossAlert(enable);
    }

    public boolean readBatteryLevel() {
        return mBandManager.readBatteryLevel();
    }

    public boolean readHrpValue() {
        return mBandManager.readHrpValue();
    }

    public boolean stopReadHrpValue() {
        return mBandManager.stopReadHrpValue();
    }

    public boolean readLinkLossLevel() {
        return mBandManager.readLinkLossLevel();
    }

    public int getBatteryLevel() {
        return mBandManager.getBatteryLevel();
    }

    public boolean enableBatteryNotification(boolean enable) {
        return mBandManager.enableBatteryNotification(enable);
    }

    public void setIsInOta(boolean isInOta) {
        mBandManager.setIsInOta(isInOta);
    }

    public boolean isInOta() {
        return mBandManager.isInOta();
    }

    public boolean isAlertEnabled() {
        return mBandManager.isAlertEnabled();
    }

    /**
     * The two-argument form passes null extras. Message cases that cast extras to IMPushInfo then
     * hand null to the adapter.
     */
    @Override
    public void onBroadcastCome(int type, final String content) {
        onBroadcastCome(type, content, null);
    }

    @Override
    public void onBroadcastCome(final int type, final String content, final Object extras) {
        // Listeners hear the raw broadcast first, even when the band is not connected or ready.
        LogUtil.d("type: " + type);
        synchronized (mCallbacks) {
            for (BandManagerCallback callback : mCallbacks) {
                callback.onMessageReceive(type, content);
            }
        }

        // Nothing reaches the band unless it is connected and ready. Each case checks its own
        // notify switch in storage and picks an icon byte. The call cases 0, 1, 2 and 15 send on
        // the thread pool, and the other cases send on the calling thread.
        if (isConnect() && isReady()) {
            switch (type) {
                // Types 0, 1, 2, 6 and 15 are all governed by the call switch.
                case 0: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                        LJThreadPool.post(new Runnable() {
                            @Override
                            public void run() {
                                sendCallNotifyInfo(content);
                            }
                        });
                    }
                    break;
                }
                case 1: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                        LJThreadPool.post(new Runnable() {
                            @Override
                            public void run() {
                                sendCallAcceptNotifyInfo(content, extras);
                            }
                        });
                    }
                    break;
                }
                case 2: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                        LJThreadPool.post(new Runnable() {
                            @Override
                            public void run() {
                                sendCallRejectNotifyInfo(content, extras);
                            }
                        });
                    }
                    break;
                }
                case 3: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_SMS.mSpKey, MessageNotifySwitchFactory.SWITCH_SMS.mDefaultValue)) {
                        sendNotifyInfo((byte) 4, (IMPushInfo) extras);
                    }
                    break;
                }
                case 4: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_QQ.mSpKey, MessageNotifySwitchFactory.SWITCH_QQ.mDefaultValue)) {
                        sendNotifyInfo((byte) 1, (IMPushInfo) extras);
                    }
                    break;
                }
                case 5: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_WECHAT.mSpKey, MessageNotifySwitchFactory.SWITCH_WECHAT.mDefaultValue)) {
                        sendNotifyInfo((byte) 2, (IMPushInfo) extras);
                    }
                    break;
                }
                case 6: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                        sendCallTagInfo(content, extras);
                    }
                    break;
                }
                case 7: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_WORKWECHAT.mSpKey, MessageNotifySwitchFactory.SWITCH_WORKWECHAT.mDefaultValue)) {
                        sendNotifyInfo((byte) 7, (IMPushInfo) extras);
                    }
                    break;
                }
                case 8: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_MAIL.mSpKey, MessageNotifySwitchFactory.SWITCH_MAIL.mDefaultValue)) {
                        sendNotifyInfo((byte) 23, (IMPushInfo) extras);
                    }
                    break;
                }
                case 9: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALENDAR.mSpKey, MessageNotifySwitchFactory.SWITCH_CALENDAR.mDefaultValue)) {
                        sendNotifyInfo((byte) 24, (IMPushInfo) extras);
                    }
                    break;
                }
                case 10: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_PRIREVIO.mSpKey, MessageNotifySwitchFactory.SWITCH_PRIREVIO.mDefaultValue)) {
                        sendNotifyInfo((byte) 21, (IMPushInfo) extras);
                    }
                    break;
                }
                case 11: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CYDETEC.mSpKey, MessageNotifySwitchFactory.SWITCH_CYDETEC.mDefaultValue)) {
                        sendNotifyInfo((byte) 20, (IMPushInfo) extras);
                    }
                    break;
                }
                // Identical content within 5000 ms is dropped. Example: a send at 1000 ms and the
                // same text at 5999 ms (4999 apart) is dropped, while at 6000 ms it is sent. A
                // dropped message returns before onMessageSendToBand and leaves pushBean
                // unchanged.
                case 12: {
                    // 5秒内内容相同的推送只发一次
                    long curTime = Calendar.getInstance().getTimeInMillis();
                    if (pushBean != null && pushBean.time > 0 && curTime - pushBean.time < 5 * 1000 && content != null && content.equals(pushBean.content)) {
                        LogUtil.d("去重");
                        return;
                    }
                    pushBean = new PushBean(content, Calendar.getInstance().getTimeInMillis());
                    sendNotifyInfo((byte) 19, (IMPushInfo) extras);
                    break;
                }
                // Shares pushBean with type 12, so a type-13 message equal to a recent type-12 one
                // is also dropped. Types 12 and 13 check no switch before sending.
                case 13: {
                    // 5秒内内容相同的推送只发一次
                    long curTime = Calendar.getInstance().getTimeInMillis();
                    if (pushBean != null && pushBean.time > 0 && curTime - pushBean.time < 5 * 1000 && content != null && content.equals(pushBean.content)) {
                        LogUtil.d("去重");
                        return;
                    }
                    pushBean = new PushBean(content, Calendar.getInstance().getTimeInMillis());
                    sendNotifyInfo((byte) 22, (IMPushInfo) extras);
                    break;
                }
                case 14:
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_OTHER.mSpKey, MessageNotifySwitchFactory.SWITCH_OTHER.mDefaultValue)) {
                        sendNotifyInfo((byte) 0, (IMPushInfo) extras);
                    }
                    break;
                case 15: {
                    if (BandStorageManager.getInstance().getNotifyFlag(MessageNotifySwitchFactory.SWITCH_CALL.mSpKey, MessageNotifySwitchFactory.SWITCH_CALL.mDefaultValue)) {
                        LJThreadPool.post(new Runnable() {
                            @Override
                            public void run() {
                                sendCallMissedNotifyInfo(content);
                            }
                        });
                    }
                    break;
                }
                // Unknown types send nothing to the band, but they still reach the
                // onMessageSendToBand relay below.
                default:
            }
            // onMessageSendToBand is reported for every type that gets here, including types whose
            // switch was off and sent nothing.
            synchronized (mCallbacks) {
                for (BandManagerCallback callback : mCallbacks) {
                    callback.onMessageSendToBand(type, content);
                }
            }
        } else {
            ZLogger.e("Receive broadcast with state error, do nothing!");
        }
    }

    /**
     * The firmware-level checks return true for non-JW adapters, so only the JW adapter can turn a
     * feature off by version.
     */
    public boolean v150Version() {
        boolean v150Version = true;
        if (mBandManager instanceof BandJWAdapter) {
            v150Version = ((BandJWAdapter) mBandManager).v150Version();
        }
        return v150Version;
    }

    public boolean v160Version() {
        boolean v160Version = true;
        if (mBandManager instanceof BandJWAdapter) {
            v160Version = ((BandJWAdapter) mBandManager).v160Version();
        }
        return v160Version;
    }

    public boolean v130Version() {
        boolean v130Version = true;
        if (mBandManager instanceof BandJWAdapter) {
            v130Version = ((BandJWAdapter) mBandManager).v130Version();
        }
        return v130Version;
    }

    public boolean v110Version() {
        boolean v110Version = true;
        if (mBandManager instanceof BandJWAdapter) {
            v110Version = ((BandJWAdapter) mBandManager).v110Version();
        }
        return v110Version;
    }

    public void setAppForeground(boolean foreground) {
        if (mBandManager != null) {
            mBandManager.setAppForeground(foreground);
        }
    }

    /**
     * Needs a logged-in user and no OTA in progress. When disconnected, it rebuilds a BlueDevice
     * from the stored address and token, with an empty name and -1, and connects. With no stored
     * address it does nothing, unlike startAutoConnect, which scans. When connected it only stops
     * scanning.
     */
    public void startAutoConnectIfHasBand() {
        if (!CommonMethodRouterUtil.isLogin()) {
            return;
        }
        if (isInOta()) {
            return;
        }
        if (!isConnect()) {
            String saveBondedDevice = BandStorageManager.getInstance().getBondedDevice();
            String saveBondedToken = BandStorageManager.getInstance().getBondedToken();
            if (!TextUtils.isEmpty(saveBondedDevice)) {
                BlueDevice device = new BlueDevice("", saveBondedDevice, -1);
                device.setToken(saveBondedToken);
                connectWristbandDevice(device);
            }
        } else {
            stopAutoConnect();
        }
    }


    /**
     * Lock for reading and setting isAutoConnecting in the retry loop.
     */
    private static final Object clock = new Object();
    /**
     * Wait in seconds before the next retry round. Static, starting at 60, and switched between
     * CON_DELAY and DIS_DELAY by link events.
     */
    private static int autoDelay = 60;
    /**
     * True while a retry round is queued. Volatile so the unlocked check in onConnected sees
     * updates from the retry thread.
     */
    private static volatile boolean isAutoConnecting = false;
    /**
     * Posted on mHandler; each run calls autoConnectStart, which may post it again, forming the
     * loop.
     */
    private Runnable mAutoConnectRunner = new Runnable() {
        @Override
        public void run() {
            autoConnectStart();
        }
    };

    /**
     * Main-thread handler for the recovery timeout and the post-upgrade reconnect attempts.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Remaining post-upgrade reconnect attempts, 10 seconds apart; tryUntilConnected resets it to
     * 30.
     */
    private int tryCount = 30;

    /**
     * Starts a round only when none is queued, under the same lock that autoConnectStart uses.
     */
    private void tryStartAutoConnect() {
        synchronized (clock) {
            if (!isAutoConnecting) {
                autoConnectStart();
            }
        }
    }

    /**
     * One round of the HJ reconnect loop. The flag is cleared first, and any failed guard ends the
     * loop with it false. Otherwise the flag is set, a connect is tried outside the lock, and the
     * next round is posted after autoDelay seconds. Example: after a drop, autoDelay is 20, so the
     * next round comes 20000 ms later.
     */
    private void autoConnectStart() {
        LogUtil.d("autoConnectStart");
        synchronized (clock) {
            isAutoConnecting = false;
            if (!CommonMethodRouterUtil.isLogin()) {
                return;
            }
            if (!isHJ()) {
                return;
            }
            if (isInOta()) {
                return;
            }
            if (mBandManager == null) {
                return;
            }
            String bondedDevice = BandStorageManager.getInstance().getBondedDevice();
            if (TextUtils.isEmpty(bondedDevice)) {
                return;
            }
            isAutoConnecting = true;
        }
        startAutoConnectIfHasBand();
        if (mHandler == null) {
            // The retry thread is created on first need and reused for later rounds.
            checkHandler();
        }
        if (mHandler != null) {
            mHandler.postDelayed(mAutoConnectRunner, autoDelay * 1000);
        } else {
            // Without a handler no round is queued, so the flag is cleared and tryStartAutoConnect
            // can start the loop again.
            isAutoConnecting = false;
        }
    }

    /**
     * Only stops the adapter's scan. A retry round already queued on mHandler stays queued.
     */
    public void stopAutoConnect() {
        mBandManager.stopScan();
    }

    /**
     * Same guards as startAutoConnectIfHasBand, but with no bonded address it starts a scan
     * instead of doing nothing.
     */
    public void startAutoConnect() {
        if (!CommonMethodRouterUtil.isLogin()) {
            return;
        }
        // 升级过程中忽略
        if (isInOta()) {
            return;
        }
        if (!isConnect()) {
            ZLogger.d("startAutoConnect()");
            String saveBondedDevice = BandStorageManager.getInstance().getBondedDevice();
            String saveBondedToken = BandStorageManager.getInstance().getBondedToken();
            if (!TextUtils.isEmpty(saveBondedDevice)) {
                BlueDevice device = new BlueDevice("", saveBondedDevice, -1);
                device.setToken(saveBondedToken);
                connectWristbandDevice(device);
            } else {
                mBandManager.startScan();
            }
        } else {
            stopAutoConnect();
        }
    }

    /**
     * Without Bluetooth permission it returns after a log entry. Otherwise scanning stops before
     * the adapter connects.
     */
    public void connectWristbandDevice(BlueDevice device) {
        if (!PermissionUtils.hasBluetoothPermission()) {
            LogUtil.d("connectWristbandDevice fail" + ",bluetooth permission exception");
            return;
        }
        stopAutoConnect();
        mBandManager.connectWristbandDevice(device);
    }

    public void setWearType(int wearType) {
        mBandManager.setWearType(wearType);
    }

    public void setSlideUnLockType(boolean canUnLock) {
        mBandManager.setSlideUnLockType(canUnLock);
    }

    /**
     * Named HandlerThread that hosts mHandler for the reconnect loop; run only calls through to
     * HandlerThread.
     */
    class AutoThread extends HandlerThread {
        public AutoThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            super.run();
        }
    }

    private Handler mHandler;
    private AutoThread autoThread = null;

    /**
     * getLooper on a started HandlerThread blocks until its looper exists, so the Handler is bound
     * to the new thread before any round is posted.
     */
    private void checkHandler() {
        if (mHandler == null) {
            autoThread = new AutoThread("bandReconnect");
            autoThread.start();
            mHandler = new Handler(autoThread.getLooper());
        }
    }

    /**
     * Passes Bluetooth adapter state changes to the matching adapter hooks. A missing state extra
     * reads as 0, which matches none of the four states and is ignored.
     */
    public class BluetoothOnOffStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                ZLogger.d("ACTION_STATE_CHANGED: state: " + state);
                if (state == BluetoothAdapter.STATE_ON) {
                    mBandManager.onBlueStateOn();
                } else if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                    mBandManager.onBlueStateTurningOff();
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    mBandManager.onBlueStateOff();
                } else if (state == BluetoothAdapter.STATE_TURNING_ON) {
                    mBandManager.onBlueStateTurningOn();
                }
            }
        }
    }

    /**
     * Last battery level reported to the server; a change triggers the next report.
     */
    private int mPower;

    /**
     * This receiver stays registered across closeConnect and is removed only by
     * unregisterBluetoothOnOffAutoStartBroadcast, which clearNativeData also calls.
     */
    public void registerBluetoothOnOffAutoStartBroadcast() {
        ZLogger.d("registerBluetoothOnOffAutoStartBroadcast");
        mBluetoothOnOffStateReceiver = new BluetoothOnOffStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mContext.registerReceiver(mBluetoothOnOffStateReceiver, intentFilter);
    }

    /**
     * Without a registered receiver only the field is cleared.
     */
    public void unregisterBluetoothOnOffAutoStartBroadcast() {
        ZLogger.d("unregisterBluetoothOnOffAutoStartBroadcast");
        if (mBluetoothOnOffStateReceiver != null) {
            mContext.unregisterReceiver(mBluetoothOnOffStateReceiver);
        }
        mBluetoothOnOffStateReceiver = null;
    }

    public void cancelBind(BlueDevice selectedDevice) {
        mBandManager.cancelBind(selectedDevice);
    }


    /**
     * A stored type of 1 maps to the JW type string. Every other stored value, including 2 or an
     * unset default, maps to RY_BAND.
     */
    public String getBandType() {
        return BandStorageManager.getInstance().getBandType() == 1 ? "JIA_WO_SHOU_HUAN" : "RY_BAND";
    }

    /**
     * Firmware upgrade with progress forwarded to the Flutter side. On success the new-version
     * flag and the OTA flag are cleared, and up to 30 reconnect attempts begin, since the band is
     * expected to restart.
     */
    public void upgradeBand2(String version, String url, String digest, String digestAlg, Boolean checkSupport) {
        mBandManager.upgradeBand2(version, url, digest, digestAlg, checkSupport, new UpgradeListener() {
            @Override
            public void onSuccess() {
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateCompleted", null);
                BandStorageManager.getInstance().setHasNewVersion(false);
                BandManagerSDK.getInstance().setIsInOta(false);
                tryUntilConnected();
            }

            @Override
            public void onFailer(String message) {
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateFail", message);
            }

            @Override
            public void onUpdateProgress(int progress) {
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateProgress", progress);
            }

            @Override
            public void onStart() {
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateStarted", null);
            }
        });
    }

    /**
     * Hands the text straight to the adapter.
     */
    public void sendVoiceCaption(String s) {
        mBandManager.sendVoiceCaption(s);
    }


    /**
     * Ignores null and unchanged cities. A new city is reported to the server, stored, and then
     * used to push weather without a callback, so for HJ the result goes directly to the band.
     */
    public void setSelectCity(String city) {
        if (city != null) {
            if (!BandStorageManager.getInstance().getSelectCity().equals(city)) {
                ReportDataUtil.updateBandSetting("selectCity", city, "selectCity", city);
                BandStorageManager.getInstance().setSelectCity(city);
                setWeatherInfo(null);
            }
        }
    }

    public void setNetWork(boolean hasNetwork) {
        if (mBandManager != null) {
            mBandManager.setNetWork(hasNetwork);
        }
    }

    /**
     * Falls back to a built-in greeting when the stored reply text is empty or null.
     */
    public String getReplyContent() {
        String replyContent = BandStorageManager.getInstance().getReplyContent();
        if (TextUtils.isEmpty(replyContent)) {
            return "您好，很高兴为您服务！";
        }
        return replyContent;
    }

    /**
     * Checks server registration for a scanned device, always with type RY_BAND, and posts
     * onRegisted true or false. The config is cached only when firmware allows loading it. An
     * unregistered device reports code 201 and a failed request code 502.
     */
    public void configQuery(final BlueDevice selectedDevice) {
        if (selectedDevice == null) {
            return;
        }
        ((BandApi) ServiceGenerator.createService(BandApi.class)).getConfig(selectedDevice.getMacAddress(), "RY_BAND").enqueue(new IotCallbackAdapter<Result<BandConfigBean>>(LibConfig.getContext()) {

            @Override
            public void onResponse(Result<BandConfigBean> response, Response<?> raw, Throwable error) {
                super.onResponse(response, raw, error);
                if (dataCorrect && response.data != null) {
                    if (BandManagerSDK.getInstance().isCanLoadConfig()) {
                        BandStorageManager.getInstance().saveBandConfig(GsonUtils.toJson(response.data));
                    }
                    if (response.data.isDeviceRegistered()) {
                        EventBusApp.postFlutterEvent("onRegisted", true);
                    } else {
                        EventBusApp.postFlutterEvent("onRegisted", false);
                        ReportDataUtil.connectFailEvent(201, "设备未注册", selectedDevice.getMacAddress());
                    }
                } else {
                    EventBusApp.postFlutterEvent("onRegisted", false);
                    ReportDataUtil.connectFailEvent(502, "网络错误", selectedDevice.getMacAddress());
                }
            }
        });
    }


    /**
     * Same completion handling as upgradeBand2, for a local firmware file with its digest.
     */
    public void upgradeBand(String sZtbFile, String digest) {
        mBandManager.upgradeBand(sZtbFile, digest, new UpgradeListener() {
            @Override
            public void onSuccess() {
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateCompleted", null);
                BandStorageManager.getInstance().setHasNewVersion(false);
                BandManagerSDK.getInstance().setIsInOta(false);
                tryUntilConnected();
            }

            @Override
            public void onFailer(String message) {
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateFail", message);
            }

            @Override
            public void onUpdateProgress(int progress) {
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateProgress", progress);
            }

            @Override
            public void onStart() {
                FlutterIotPlugin.invokeFlutterMethod("bandUpdateStarted", null);
            }
        });
    }

    /**
     * While disconnected, retries every 10 s, each attempt calling startAutoConnectIfHasBand and
     * then this method again. The post-decrement check sees 30, 29, and so on down to 1, so at
     * most 30 attempts run over about 300 s. Afterwards it reports reconnection if linked and
     * resets tryCount to 30.
     */
    private void tryUntilConnected() {
        if (!isConnect() && tryCount-- > 0) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getInstance().startAutoConnectIfHasBand();
                    tryUntilConnected();
                }
            }, 10 * 1000);
        } else {
            if (isConnect()) {
                FlutterIotPlugin.invokeFlutterMethod("bandReconnected", null);
            }
            tryCount = 30;
        }
    }


    /**
     * Upgrades the band's UI resources. Unlike firmware upgrades, success leaves the OTA flag
     * alone and starts no reconnect attempts.
     */
    public void upgradeBandUI(String sZtbFile, String digest) {
        mBandManager.upgradeBandUI(sZtbFile, digest, new UpgradeListener() {
            @Override
            public void onSuccess() {
                FlutterIotPlugin.invokeFlutterMethod("bandUIUpdateCompleted", null);
            }

            @Override
            public void onFailer(String message) {
                FlutterIotPlugin.invokeFlutterMethod("bandUIUpdateFail", message);
            }

            @Override
            public void onUpdateProgress(int progress) {
                FlutterIotPlugin.invokeFlutterMethod("bandUIUpdateProgress", progress);
            }

            @Override
            public void onStart() {
                FlutterIotPlugin.invokeFlutterMethod("bandUIUpdateStarted", null);
            }
        });
    }

    public void abortUpgradeBand() {
        mBandManager.abortUpgradeBand();
    }

    /**
     * JW sums today's stored sport rows and adds the adjust value unless it is the invalid marker;
     * for example, 4000 steps with an adjust of -500 gives 3500. Other adapters return the stored
     * heartbeat count only if it was saved on the current calendar day, and 0 otherwise.
     */
    public int getTodayStep() {
        if (mBandManager instanceof BandJWAdapter) {
            List<SportData> todaySportDataList = BandStorageManager.getInstance().loadTodaySportData();
            SportSubData sumOfTodaySportData = BandSportDataCalculator.sumOfTodaySportData(todaySportDataList);
            if (sumOfTodaySportData != null) {
                int stepCount = sumOfTodaySportData.stepCount;
                long adjustTargetStep = BandStorageManager.getInstance().getAdjustTargetStep();
                if (adjustTargetStep != BandStorageManager.DEFAULT_INVALID_VALUE) {
                    stepCount = (int) (stepCount + adjustTargetStep);
                }
                return stepCount;
            } else {
                return 0;
            }
        } else {
            long lastTime = BandStorageManager.getInstance().getTodayStepDataTime();
            if (lastTime != 0) {
                Calendar nowTimeCalendar = Calendar.getInstance();
                Calendar lastTimeCalendar = Calendar.getInstance();
                lastTimeCalendar.setTimeInMillis(lastTime);
                if (lastTimeCalendar.get(Calendar.YEAR) == nowTimeCalendar.get(Calendar.YEAR)
                        && lastTimeCalendar.get(Calendar.MONTH) == nowTimeCalendar.get(Calendar.MONTH)
                        && lastTimeCalendar.get(Calendar.DAY_OF_MONTH) == nowTimeCalendar.get(Calendar.DAY_OF_MONTH)) {
                    return BandStorageManager.getInstance().getTodayStepData();
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }

    /**
     * JW splits the latest row's minutes, so 615 becomes 10:15. Other adapters treat the stored
     * time as seconds and multiply by 1000, with getMonth zero-based, hence the + 1. With no data,
     * the no-data string is returned.
     */
    public String getHrpTime() {
        if (mBandManager instanceof BandJWAdapter) {
            HrpData data = BandStorageManager.getInstance().getLatestHrpData();
            if (data != null) {
                int month = data.month;
                int day = data.day;
                int hour = data.minutes / 60;
                int minute = data.minutes % 60;
                return DateUtils.formatDateString(LibConfig.getContext(), month, day, hour, minute);
            }
        } else {
            HrpBean lastHrpData = BandStorageManager.getInstance().getLastHrpData();
            if (lastHrpData != null) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(lastHrpData.getTime() * 1000L);
                return DateUtils.formatDateString(LibConfig.getContext(), instance.getTime().getMonth() + 1, instance.getTime().getDate(), instance.getTime().getHours(), instance.getTime().getMinutes());
            }
        }
        return LibConfig.getContext().getString(R.string.error_no_data);
    }

    /**
     * Formats the latest rate from the JW row or the last stored reading, and uses "--" when there
     * is none.
     */
    public String getHrpData() {
        if (mBandManager instanceof BandJWAdapter) {
            HrpData data = BandStorageManager.getInstance().getLatestHrpData();
            if (data != null) {
                return LibConfig.getContext().getString(R.string.hrp_value_format, String.valueOf(data.value));
            }
        } else {
            HrpBean lastHrpData = BandStorageManager.getInstance().getLastHrpData();
            if (lastHrpData != null) {
                return LibConfig.getContext().getString(R.string.hrp_value_format, String.valueOf(lastHrpData.getRate()));
            }
        }
        return LibConfig.getContext().getString(R.string.hrp_value_format, "--");
    }

    /**
     * Adapter identity checks that the version and feature tests rely on.
     */
    public boolean isJW() {
        return mBandManager instanceof BandJWAdapter;
    }

    public boolean isHJ() {
        return mBandManager instanceof BandHJAdapter;
    }

    /**
     * && binds tighter than ||, so JW needs versionCompare(1, 9, 0) and HJ needs versionCompare(1,
     * 0, 33). BandDefaultAdapter gives false.
     */
    public boolean isCanReply() {
        return (isJW() && BandAdapterUtils.versionCompare(1, 9, 0)
                || BandAdapterUtils.versionCompare(1, 0, 33) && isHJ());
    }

    /**
     * Raw settings command for the JW adapter only; other adapters ignore the call.
     */
    public void settingCmdCustom(byte cmd, byte cmdType, byte[] data) {
        if (isJW()) {
            ((BandJWAdapter) mBandManager).settingCmdCustom(cmd, cmdType, data);
        }
    }

    /**
     * Same grouping as isCanReply: JW needs versionCompare(1, 11, 0) and HJ needs
     * versionCompare(2, 3, 0).
     */
    public boolean isCanLoadConfig() {
        return (isJW() && BandAdapterUtils.versionCompare(1, 11, 0)
                || BandAdapterUtils.versionCompare(2, 3, 0) && isHJ());
    }

}
