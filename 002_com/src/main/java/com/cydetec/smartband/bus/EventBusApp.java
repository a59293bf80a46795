/*
 * Connects a Flutter front end to the band SDK over a plugin event bus. init creates one instance
 * and registers it as a subscriber, and every @Subscribe handler here is delivered on the main
 * thread. Requests from Flutter arrive as FlutterNativeMethodEvent and are matched by method-name
 * string to BandManagerSDK calls. Replies go back either through postFlutterEvent, as a
 * NativeFlutterMethodEvent, or directly through FlutterIotPlugin.invokeFlutterMethod. A
 * RequestDataEvent starts a sync on a pool thread and registers a callback that turns sport, sleep
 * and heart-rate indications from the band into step, sleep and heart-rate events.
 */
package com.cydetec.smartband.bus;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ke.eventbus.PluginEventBusIPC;
import com.cydetec.common.utils.threadpool.LJThreadPool;
import com.cydetec.iot.common.permission.PermissionHelper;
import com.cydetec.iot.common.util.GsonUtils;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.smartband.R;
import com.cydetec.smartband.applicationlayer.ApplicationLayerHrpPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSleepPacket;
import com.cydetec.smartband.applicationlayer.ApplicationLayerSportPacket;
import com.cydetec.smartband.bus.FlutterBusConstants.Flutter_Method;
import com.cydetec.smartband.bus.FlutterBusConstants.Native_Method;
import com.cydetec.smartband.event.FlutterNativeMethodEvent;
import com.cydetec.smartband.event.LogEndEvent;
import com.cydetec.smartband.event.NativeFlutterMethodEvent;
import com.cydetec.smartband.event.RequestDataEvent;
import com.cydetec.smartband.event.SportHrpEvent;
import com.cydetec.smartband.event.SportSleepEvent;
import com.cydetec.smartband.event.SportStepEvent;
import com.cydetec.smartband.event.UpdateLogEvent;
import com.cydetec.smartband.event.UpdateSucceededEvent;
import com.cydetec.smartband.flutter.FlutterDialogBean;
import com.cydetec.smartband.flutter.FlutterIotPlugin;
import com.cydetec.smartband.manager.BandManagerCallback;
import com.cydetec.smartband.manager.BandManagerSDK;
import com.cydetec.smartband.manager.BlueDevice;
import com.cydetec.smartband.model.EnableBandDevice;
import com.cydetec.smartband.storage.BandStorageManager;
import com.cydetec.smartband.util.PermissionUtils;
import com.cydetec.smartband.util.PluginEventBusUtil;
import com.cydetec.smartband.util.ReportDataUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventBusApp {
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The single subscriber instance; it is set only by init and is what the bus holds.
     */
    private static EventBusApp mInstance;

    /**
     * Repeat calls return early, so the instance is created and registered with the bus once;
     * registering twice would deliver each event to the handlers twice.
     */
    public static void init() {
        if (mInstance != null) {
            return;
        }
        mInstance = new EventBusApp();
        PluginEventBusUtil.register(mInstance);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSucceeded(UpdateSucceededEvent event) {
        BandStorageManager.getInstance().setHasNewVersion(false);
        BandManagerSDK.getInstance().setIsInOta(false);
        BandManagerSDK.getInstance().startAutoConnectIfHasBand();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateLog(UpdateLogEvent event) {
        LogUtil.d(event.method + " " + event.content);
    }

    /**
     * Each indication ignores its packet argument and rebuilds the value from BandRouterFunction
     * before posting it; this callback is attached only in registStep.
     */
    private BandManagerCallback mBandManagerCallback = new BandManagerCallback() {
        @Override
        public void onSportDataReceiveIndication(ApplicationLayerSportPacket sportData) {
            SportStepEvent event = new SportStepEvent();
            // The step count is posted as a string, while the sleep and heart-rate events take
            // BandRouterFunction's values as returned.
            event.value = String.valueOf(BandRouterFunction.getStep());
            PluginEventBusUtil.post(event);
        }

        @Override
        public void onSleepDataReceiveIndication(ApplicationLayerSleepPacket load) {
            SportSleepEvent event = new SportSleepEvent();
            event.value = BandRouterFunction.getSleep();
            PluginEventBusUtil.post(event);
        }

        @Override
        public void onHrpDataReceiveIndication(ApplicationLayerHrpPacket load) {
            SportHrpEvent event = new SportHrpEvent();
            event.value = BandRouterFunction.getHrdp();
            PluginEventBusUtil.post(event);
        }
    };

    /**
     * Runs the sync on LJThreadPool rather than the main thread. If the band is not both connected
     * and ready, nothing happens: no request, no event and no callback registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registStep(RequestDataEvent updateStepsEvent) {
        LJThreadPool.post(new Runnable() {
            @Override
            public void run() {
                if (BandManagerSDK.getInstance().isConnect() && BandManagerSDK.getInstance().isReady()) {
                    BandManagerSDK.getInstance().setDataSync(true);
                    // Data sync is switched on before the request goes out, then the current
                    // heart-rate snapshot is posted at once and the callback is registered so
                    // later indications push fresh values.
                    BandManagerSDK.getInstance().sendDataRequest();
                    if (BandManagerSDK.getInstance().isJW()) {
                        ReportDataUtil.postStep();
                        ReportDataUtil.postStepDetailEvent();
                    }
                    SportHrpEvent event = new SportHrpEvent();
                    event.value = BandRouterFunction.getHrdp();
                    PluginEventBusUtil.post(event);
                    BandManagerSDK.getInstance().registerCallback(mBandManagerCallback);
                }
            }
        });
    }

    /**
     * Private so that instances come only from init.
     */
    private EventBusApp() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFlutterNativeMethodEvent(FlutterNativeMethodEvent flutterMethodEvent) {
        LogUtil.d(flutterMethodEvent.method + flutterMethodEvent.content);
        if (TextUtils.isEmpty(flutterMethodEvent.method)) return;
        if (flutterMethodEvent.method.equals(Native_Method.START_SCAN_DEVICE)) {// 搜索设备
            // Scanning needs both the location permission and the system location setting; only
            // when both hold does auto-connect start, otherwise Flutter is asked to show a dialog.
            PermissionUtils.checkLocationPermission(new PermissionHelper.OnRequestResultListener2() {
                @Override
                public void onGranted() {
                    if (PermissionUtils.checkSettingLocation()) {
                        BandManagerSDK.getInstance().startAutoConnect();
                    } else {
                        // The dialog is described as a bean, serialized to JSON and sent as
                        // SHOW_IOT_DIALOG; the ok and cancel function strings tell the Flutter
                        // side which action to run on each button.
                        FlutterDialogBean flutterDialogBean = new FlutterDialogBean();
                        flutterDialogBean.setContent(String.format(UIUtils.getString(R.string.permission_hint3), "位置信息"));
                        flutterDialogBean.setTitle(UIUtils.getString(com.cydetec.iot.common.R.string.permission_apply));
                        flutterDialogBean.setCancelStr("取消");
                        flutterDialogBean.setOkStr(UIUtils.getString(com.cydetec.iot.common.R.string.go_setting));
                        flutterDialogBean.setCancelFuction("");
                        flutterDialogBean.setOkFuction("goToLocationSetting");
                        postFlutterEvent(Flutter_Method.SHOW_IOT_DIALOG, GsonUtils.toJson(flutterDialogBean));
                    }
                }

                @Override
                public void onDenied() {
                    // Same dialog shape as the settings case, but with a different message and
                    // "goToSetting" as the ok action.
                    FlutterDialogBean flutterDialogBean = new FlutterDialogBean();
                    flutterDialogBean.setContent(String.format(UIUtils.getString(R.string.permission_hint), UIUtils.getString(R.string.xiaobei_band), UIUtils.getString(R.string.location)));
                    flutterDialogBean.setTitle(UIUtils.getString(com.cydetec.iot.common.R.string.permission_apply));
                    flutterDialogBean.setCancelStr("取消");
                    flutterDialogBean.setOkStr(UIUtils.getString(com.cydetec.iot.common.R.string.go_setting));
                    flutterDialogBean.setCancelFuction("");
                    flutterDialogBean.setOkFuction("goToSetting");
                    postFlutterEvent(Flutter_Method.SHOW_IOT_DIALOG, GsonUtils.toJson(flutterDialogBean));
                }
            });
        } else if (flutterMethodEvent.method.equals(Native_Method.STOP_SCAN_DEVICE)) {// 停止扫描
            BandManagerSDK.getInstance().stopAutoConnect();
        } else if (flutterMethodEvent.method.equals(Native_Method.START_BIND_DEVICE)) {// 绑定
            // Content must be a JSON string that maps onto BlueDevice; the parsed object is passed
            // straight to connectWristbandDevice.
            BlueDevice blueDevice = GsonUtils.getInstance().fromJson((String) flutterMethodEvent.content, BlueDevice.class);
            BandManagerSDK.getInstance().connectWristbandDevice(blueDevice);
        } else if (flutterMethodEvent.method.equals(Native_Method.START_UN_BIND_DEVICE)) {// 解绑
            EnableBandDevice device = GsonUtils.getInstance().fromJson((String) flutterMethodEvent.content, EnableBandDevice.class);
            // Unbinding passes true together with the MAC address and device type read from the
            // parsed device.
            BandManagerSDK.getInstance().doUnbind(true, device.getMacAddress(), device.getDeviceType());
        } else if (flutterMethodEvent.method.equals(Native_Method.UPDATE_BAND_STEPS)) {// 更新步数
            // No sync is started here; a RequestDataEvent is posted on the IPC bus so its
            // subscribers, such as registStep, do the work.
            PluginEventBusIPC.post(new RequestDataEvent());
        } else if (flutterMethodEvent.method.equals(Native_Method.UPGRADE_BAND)) {// 升级
            // Content must be a Map with "macAddress" and "filePath" entries; a missing key yields
            // null for that argument.
            Map<String, String> params = (Map<String, String>) flutterMethodEvent.content;
            BandManagerSDK.getInstance().upgradeBand(
                    params.get("macAddress"), params.get("filePath"));
        } else if (flutterMethodEvent.method.equals(Native_Method.UPGRADE_BAND2)) {// 升级
            // Each value is cast by key; a value of another type, such as diffPkg not being a
            // Boolean, throws ClassCastException.
            Map<String, Object> params = (Map<String, Object>) flutterMethodEvent.content;
            BandManagerSDK.getInstance().upgradeBand2(
                    (String) params.get("macAddress"), (String) params.get("filePath"),
                    (String) params.get("filePathUI"), (String) params.get("version"),
                    ((Boolean) params.get("diffPkg")));
        } else if (flutterMethodEvent.method.equals(Native_Method.UPGRADE_BAND_UI)) {// 升级
            Map<String, String> params = (Map<String, String>) flutterMethodEvent.content;
            BandManagerSDK.getInstance().upgradeBandUI(
                    params.get("macAddress"), params.get("filePath"));
        } else if (flutterMethodEvent.method.equals(Native_Method.ABORT_UPGRADE_BAND)) {// 终止升级
            BandManagerSDK.getInstance().abortUpgradeBand();
        } else if (flutterMethodEvent.method.equals(Native_Method.CONFIG_QUERY)) {// 配置查询
            BlueDevice blueDevice = GsonUtils.getInstance().fromJson((String) flutterMethodEvent.content, BlueDevice.class);
            BandManagerSDK.getInstance().configQuery(blueDevice);
        } else if (flutterMethodEvent.method.equals(Native_Method.REQUEST_BLUETOOTH_PERMISSION)) {// 请求蓝牙权限
            // The permission result goes back straight to Flutter as a boolean through
            // invokeFlutterMethod, not through the event bus.
            PermissionUtils.requestBluetoothPermission(new PermissionHelper.OnRequestResultListener2() {
                @Override
                public void onGranted() {
                    FlutterIotPlugin.invokeFlutterMethod(Flutter_Method.ON_BLUETOOTH_PERMISSION, true);
                }

                @Override
                public void onDenied() {
                    FlutterIotPlugin.invokeFlutterMethod(Flutter_Method.ON_BLUETOOTH_PERMISSION, false);
                }
            });
        }
    }

    /**
     * Wraps a method name and content into a NativeFlutterMethodEvent; the content is posted as
     * given, and the JSON form is built only for the log line. For example, the scan dialog posts
     * method "showIotDialog" with an already serialized JSON string as content.
     */
    public static void postFlutterEvent(String methodName, Object content) {
        LogUtil.d("postFlutterEvent " + methodName + GsonUtils.toJson(content));
        NativeFlutterMethodEvent flutterDeviceEvent = new NativeFlutterMethodEvent();
        flutterDeviceEvent.method = methodName;
        flutterDeviceEvent.content = content;
        PluginEventBusUtil.post(flutterDeviceEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogEnd(LogEndEvent event) {
        LogUtil.start();
    }
}
