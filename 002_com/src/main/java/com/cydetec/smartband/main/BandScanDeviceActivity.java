/*
 * Screen that finds nearby wristbands over Bluetooth and walks the user through linking one. Each
 * time the screen comes to the front it checks that Bluetooth is on, location permission is
 * granted and location services are enabled, then starts the shared background scanner; results
 * come back through a registered callback and fill the device list. Tapping a device stops the
 * scan, shows a progress bar and asks the server whether the band is registered. Only a registered
 * band is connected. A successful login then starts classic Bluetooth bonding, and any bond result
 * opens the band main page and closes this screen.
 */
package com.cydetec.smartband.main;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torneza.ljpermission.LjPermissionUtil;
import com.cydetec.common.dialog.AlertDialog;
import com.cydetec.iot.common.base.activity.BaseActivity;
import com.cydetec.iot.common.bus.FlutterBusUtil;
import com.cydetec.iot.common.bus.NewCommonBusUtil;
import com.cydetec.iot.common.http.IotCallbackAdapter;
import com.cydetec.iot.common.permission.PermissionConstantUtil;
import com.cydetec.iot.common.permission.PermissionHelper;
import com.cydetec.iot.common.util.ContactUtil;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.ToastUtilWrapper;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.iot.common.view.MyProgressBar;
import com.cydetec.lib.network.model.Result;
import com.cydetec.lib.network.service.ServiceGenerator;
import com.cydetec.sdk.analytics.annotations.PageId;
import com.cydetec.smartband.R;
import com.cydetec.smartband.api.BandApi;
import com.cydetec.smartband.backgroundscan.BackgroundScanAutoConnected;
import com.cydetec.smartband.backgroundscan.ClassicBluetoothManager;
import com.cydetec.smartband.manager.BandManager;
import com.cydetec.smartband.model.BandRegisterStateBean;
import com.cydetec.smartband.model.StatefulBluetoothDevice;
import com.cydetec.smartband.util.IotFileUploadUtil;
import com.cydetec.smartband.util.ReportDataUtil;
import com.cydetec.smartband.util.SPWristbandConfigInfo;
import com.cydetec.smartband.util.TrackUtil;
import com.cydetec.smartband.view.BandTitleBar;
import com.realsil.sdk.core.RtkCore;
import com.realsil.sdk.core.bluetooth.GlobalGatt;

import retrofit2.Response;

@PageId("IOT_HomePage/Band/Link")
public class BandScanDeviceActivity extends BaseActivity{

    /**
     * Page id of the calling screen, read from the launch intent and passed to each connect
     * tracking call; it stays empty when the intent is null.
     */
    private String prePageId="";
    /**
     * Request code used both for the system enable-Bluetooth prompt and in onActivityResult; the
     * prompt is launched from onResume, from a list tap and after a failed login.
     */
    private static final int REQUEST_ENABLE_BT = 99;
    /**
     * Request code for the location settings screen. onActivityResult does not handle it; on
     * return, onResume runs the whole permission and location check again.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 11;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True between a scan-start report and the next scan-stop report or onPause; it decides
     * whether a scan-stop report changes the UI.
     */
    private boolean mScanning;
    private Handler mHandler = new Handler();
    private DeviceListAdapter mDeviceListAdapter;
    private BandTitleBar mTitleBar;
    private RelativeLayout mRlNoDevice;
    private TextView mTvSearch;
    private MyProgressBar mProgressBar;
    /**
     * Device the user tapped; the connect progress, the registration check and the bond finish
     * step all act on this same device.
     */
    private StatefulBluetoothDevice mBluetoothDevice;
    private TextView mTvConnectionHelp;
    private ListView mListView;
    private TextView mTvScanHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before the early exits below, so onDestroy can
        // still run safely when this screen finishes at once.
        super.onCreate(savedInstanceState);

        if (getIntent() != null){
            prePageId = getIntent().getStringExtra("prePageId");
        }
        setContentView(R.layout.activity_band_scan_device);
        bindView();
        // Without Bluetooth support the screen closes before the adapter and listeners are
        // created, which is why onDestroy null-checks mDeviceListAdapter.
        if (!RtkCore.isBluetoothSupported()) {
            finish();
            return;
        }
        // A band that is already connected skips scanning and goes straight to the band main page.
        if (BandManager.getInstance().isConnect()) {
            NewCommonBusUtil.start(this, "lianjiaalliance://band/bandMain");
            finish();
            return;
        }
        mBluetoothAdapter = GlobalGatt.getInstance().getBluetoothAdapter();
        mDeviceListAdapter = new DeviceListAdapter(this);

        // Needs mDeviceListAdapter, so it must run after the adapter is created.
        setListener();
        //初始化后台扫描
        BackgroundScanAutoConnected.getInstance().registerCallback(mBackgroundScanCallback);

        //后台扫描信号强度阈值
        StatefulBluetoothDevice.RSSI_MIN = -50;
    }

    private void bindView(){
        mTitleBar = findViewById(R.id.title_bar);
        mRlNoDevice = findViewById(R.id.rl_no_device);
        mTvSearch = findViewById(R.id.tv_search);
        mTvConnectionHelp = findViewById(R.id.tv_connection_help);
        mProgressBar = new MyProgressBar(this);
        mListView = findViewById(R.id.list);
        mTvScanHelp = findViewById(R.id.tv_scan_help);
    }

    private void setListener(){
        mListView.setAdapter(mDeviceListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null adapter counts the same as Bluetooth being off: the failure is tracked
                // and the system enable prompt is shown instead of connecting.
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                    TrackUtil.connectBand(prePageId,false,getString(R.string.bluetooth_not_open), BandManager.getInstance().getBluetoothAddress());
                    TrackUtil.postErrorInfo("binding", "", "bind",getString(R.string.bluetooth_not_open), BandManager.getInstance().getBluetoothAddress());
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                } else {
                    // Stored in the field so startConnectProcess, checkRegistered and later
                    // stopConnectProcess all work on the same device.
                    mBluetoothDevice = mDeviceListAdapter.getDevice(position);
                    // A position with no device is ignored, and no scan is stopped.
                    if (mBluetoothDevice == null) return;
                    //停止后台扫描
                    BackgroundScanAutoConnected.getInstance().stopAutoConnect();
                    //开始连接后台设备流程
                    startConnectProcess();

                    //上报启动连接数据
                    if (mBluetoothDevice.mDevice != null && mBluetoothDevice.mDevice.getAddress() != null){
                        // The click is only reported when the device has an address.
                        ReportDataUtil.clickConnectEvent(mBluetoothDevice.mDevice.getAddress());
                    }
                    //检查设备是否注册
                    checkRegistered();
                }
            }
        });

        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Location permission is requested here too, so a manual refresh can recover after
                // the user denied it earlier.
                PermissionHelper.requestLocation(BandScanDeviceActivity.this,
                        getString(R.string.xiaobei_band),
                        new PermissionHelper.OnRequestResultListener() {
                    @Override
                    public void onGranted() {
                        //手动刷新时阈值设低些
                        StatefulBluetoothDevice.RSSI_MIN = -55;
                        // RSSI_MIN is a static field, so this lower value stays in effect for
                        // later scans until onCreate sets it back to -50.
                        BackgroundScanAutoConnected.getInstance().startAutoConnect();
                    }
                });
            }
        });

        mTvConnectionHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FlutterBusUtil.startFlutterActivity(BandScanDeviceActivity.this, "iot/band/connectHelp", null);
            }
        });
    }

    /**
     * Called only after the connect progress has started; each failure path below must call
     * stopConnectProcess so the progress bar does not stay on screen.
     */
    private void checkRegistered() {
        BandApi bandApi = ServiceGenerator.createService(BandApi.class);
        // The call is wrapped by lifeCycle before it is queued.
        lifeCycle(bandApi.checkBandRegistered(mBluetoothDevice.mDevice.getAddress())).enqueue(new IotCallbackAdapter<Result<BandRegisterStateBean>>(this) {
            @Override
            public void onResponse(Result<BandRegisterStateBean> bean, Response<?> response, Throwable t) {
                super.onResponse(bean, response, t);
                // The connect is attempted only when the response is marked correct and has data;
                // any other outcome is treated as a network error and reported with code 5.
                if (dataCorrect && bean.data != null) {
                    // An unregistered band is reported with code 2 and the user is offered a call
                    // to customer service, so no connection is attempted.
                    if (bean.data.isRegistered){
                        //设备如果已注册，连接后台设备流程
                        BackgroundScanAutoConnected.getInstance().connectWristbandDevice(mBluetoothDevice.mDevice);
                    }else {
                        stopConnectProcess();
                        showUnregisteredDialog();
                        ReportDataUtil.connectFailEvent(2, "设备未注册");
                    }
                } else {
                    stopConnectProcess();
                    ReportDataUtil.connectFailEvent(5, "网络错误");
                }
            }
        });
    }

    /**
     * Shows the progress bar and marks the tapped row as connecting; stopConnectProcess undoes
     * both for the same device.
     */
    private void startConnectProcess() {
        mProgressBar.show(R.string.connecting);
        mDeviceListAdapter.setConnecting(mBluetoothDevice,true);
    }

    private void stopConnectProcess() {
        mProgressBar.dismiss();
        mDeviceListAdapter.setConnecting(mBluetoothDevice,false);
    }

    private void showUnregisteredDialog() {
        // Customer service number read from resources; the confirm button dials it.
        final String customerPhoneNumber= UIUtils.getString(R.string.customer_phone_number);

        SpannableString ss =new SpannableString(customerPhoneNumber);
        // Colors the whole number, from index 0 to its length.
        ss.setSpan(new ForegroundColorSpan(UIUtils.getColor(R.color.main_color)), 0, customerPhoneNumber.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        AlertDialog dialog = new AlertDialog.Builder()
                .title(UIUtils.getString(R.string.hint))
                .content(UIUtils.getString(R.string.unregistered_hint) + ss)
                .confirm(UIUtils.getString(R.string.call))
                .cancel(UIUtils.getString(R.string.cancel))
                .build();
        dialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                ContactUtil.goToCall(BandScanDeviceActivity.this,customerPhoneNumber, false);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When Bluetooth is enabled the scan checks run on every resume. Otherwise the enable
        // prompt is shown; after the user accepts, the activity resumes again and this branch
        // starts the scan.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            checkPermissionAndStartScan();
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }


    /**
     * Set while the permission-denied dialog is open, so the onResume calls that follow do not
     * stack more checks or dialogs.
     */
    private boolean isDialogShowing = false;
    private void checkPermissionAndStartScan(){
        if (isDialogShowing) return;
        PermissionHelper.checkPermission(BandScanDeviceActivity.this,
                PermissionConstantUtil.LOCATION,
                new PermissionHelper.OnRequestResultListener2() {
                    @Override
                    public void onDenied() {
                        // Set before the dialog is shown, so any resume while it is open returns
                        // early at the guard above.
                        isDialogShowing = true;
                        PermissionHelper.showDialog(BandScanDeviceActivity.this,
                                String.format(getString(R.string.permission_hint),
                                        getString(R.string.xiaobei_band),
                                        getString(R.string.location)),
                                false,
                                new PermissionHelper.OnRequestResultListener2() {
                                    @Override
                                    public void onDenied() {
                                        // Refusing the permission dialog closes the screen,
                                        // because scanning cannot go on without location.
                                        isDialogShowing = false;
                                        finish();
                                    }

                                    @Override
                                    public void onGranted() {
                                        // Opens the app settings page so the user can grant
                                        // location. Returning from it resumes the screen and runs
                                        // this check again.
                                        LjPermissionUtil.openSettingPage(BandScanDeviceActivity.this);

                                        // For these 200 ms the flag stays true, so a resume inside
                                        // that window exits early.
                                        mHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //延迟重置，避免对话框重复弹出
                                                isDialogShowing = false;
                                            }
                                        },200);
                                    }
                                });
                    }

                    @Override
                    public void onGranted() {
                        // On API 23 and later, location services must also be on before the scan
                        // starts. If they are off, the user is sent to the location settings or
                        // the screen closes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                            PermissionHelper.showDialog(BandScanDeviceActivity.this,
                                    String.format(getString(R.string.permission_hint3), "位置信息"),
                                    new PermissionHelper.OnRequestResultListener2() {
                                        @Override
                                        public void onDenied() {
                                            finish();
                                        }

                                        @Override
                                        public void onGranted() {
                                            Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(mIntent, REQUEST_CODE_OPEN_GPS);
                                        }
                                    });
                        } else {
                            // Permission granted and location available, or an API level below 23:
                            // start the background scan.
                            BackgroundScanAutoConnected.getInstance().startAutoConnect();
                        }
                    }
                });
    }

    /**
     * Returns true when either the GPS or the network provider is enabled; a missing
     * LocationManager counts as off and leads to the location dialog.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return false;

        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netWorkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || netWorkEnabled;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cleared before stopping the scan, so a scan-stop report that arrives after pausing does
        // not show the no-device view.
        mScanning = false;
        //停止扫描
        BackgroundScanAutoConnected.getInstance().stopAutoConnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mDeviceListAdapter != null) {
            mDeviceListAdapter.clearDevices();
        }

        BackgroundScanAutoConnected.getInstance().unregisterCallback(mBackgroundScanCallback);
        ClassicBluetoothManager.getInstance().unregisterCallback(mClassicBluetoothCallback);

        // Removes any pending delayed reset of isDialogShowing so it cannot run after the screen
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // On success only a toast is shown; the scan itself starts from the onResume that
            // follows.
            if (resultCode == RESULT_OK) {
                ToastUtilWrapper.toast(R.string.bluetooth_opened);
            } else {
                ToastUtilWrapper.toast(R.string.bluetooth_closed);
                finish();
            }
        }
    }

    /**
     * Reached after a bond success or any bond error, so both end on the band main page; the
     * progress is only stopped when a device was tapped.
     */
    private void onBondFinish() {
        if (mBluetoothDevice != null){
            stopConnectProcess();
        }
        NewCommonBusUtil.start(this, "lianjiaalliance://band/bandMain");
        finish();
    }

    private BackgroundScanAutoConnected.BackgroundScanCallback mBackgroundScanCallback = new BackgroundScanAutoConnected.BackgroundScanCallback() {
        @Override
        public void onWristbandDeviceFind(final BluetoothDevice device, final int rssi, final ScanRecord scanRecord) {
            // The scanner's callbacks are moved onto the UI thread before the list adapter and
            // views are touched.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // ScanRecord needs API 21, so on older versions found devices are not listed
                    // at all.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (!TextUtils.isEmpty(scanRecord.getDeviceName())){
                            // Stores the advertised name keyed by the device address, and only
                            // when the record carries a non-empty name.
                            SPWristbandConfigInfo.setInfoKeyValue(device.getAddress(), scanRecord.getDeviceName());
                        }
                        LogUtil.d("device:" + device + ", rssi:" + rssi + ", scanRecord:" + scanRecord);
                        // Each result is added with its RSSI and not-connecting state; handling of
                        // repeated devices is left to the adapter.
                        mDeviceListAdapter.addDevice(new StatefulBluetoothDevice(device, rssi, false));
                    }
                }
            });
        }

        @Override
        public void onLeScanEnable(final boolean enable, final String errorMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A new scan clears the old results and switches back from the no-device view
                    // to the list.
                    if (enable) {
                        mRlNoDevice.setVisibility(View.GONE);
                        mListView.setVisibility(View.VISIBLE);
                        mTvScanHelp.setVisibility(View.VISIBLE);
                        if (mDeviceListAdapter != null) {
                            mDeviceListAdapter.clearDevices();
                        }
                        mScanning = true;
                        mTitleBar.setTitleText(getString(R.string.device_scanning));
                    } else if (!enable && mScanning){
                        LogUtil.d("enable:" + enable + ", errorMessage:" + errorMessage);
                        // The no-device view and failure tracking are used only when the scan
                        // found nothing; otherwise the list stays visible and only the title is
                        // reset.
                        if (mDeviceListAdapter.isEmpty()){
                            mRlNoDevice.setVisibility(View.VISIBLE);
                            mListView.setVisibility(View.GONE);
                            mTvScanHelp.setVisibility(View.GONE);
                            TrackUtil.connectBandFail(errorMessage);
                            //错误信息为空时提示上传日志文件
                            if("".equals(errorMessage)) {
                                showUploadDialog();
                            }
                        }
                        mScanning = false;
                        mTitleBar.setTitleText(getString(R.string.connect_band));

                    }
                }
            });
        }

        @Override
        public void onWristbandLoginStateChange(final boolean loginSuccess) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Login success is tracked and reported as a bound state for the manager's
                    // current address, and then classic bonding begins.
                    if (loginSuccess) {
                        TrackUtil.connectBand(prePageId,true,"", BandManager.getInstance().getBluetoothAddress());
                        BandManager.getInstance().uploadBindState(BandManager.getInstance().getBluetoothAddress());

                        //上报成功数据
                        ReportDataUtil.connectSuccessEvent();
                        // Registered before startBond, so a bond result cannot arrive before this
                        // screen is listening; onDestroy removes it again.
                        ClassicBluetoothManager.getInstance().registerCallback(mClassicBluetoothCallback);
                        //开始配对流程
                        ClassicBluetoothManager.getInstance().startBond();
                    } else if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()){
                        TrackUtil.connectBand(prePageId,false, getString(R.string.band_connect_fail), BandManager.getInstance().getBluetoothAddress());
                        TrackUtil.postErrorInfo("binding", "", "bind",getString(R.string.band_connect_fail), BandManager.getInstance().getBluetoothAddress());

                        //上报失败数据
                        ReportDataUtil.connectFailEvent(3, getString(R.string.band_connect_fail));
                        stopConnectProcess();

                        ToastUtilWrapper.toast(getString(R.string.band_connect_fail));
                    }else{
                        // With Bluetooth off or no adapter, the failure is recorded as
                        // Bluetooth-not-open and the user is asked to enable it again.
                        TrackUtil.connectBand(prePageId,false,getString(R.string.bluetooth_not_open), BandManager.getInstance().getBluetoothAddress());
                        TrackUtil.postErrorInfo("binding", "" , "bind", getString(R.string.bluetooth_not_open), BandManager.getInstance().getBluetoothAddress());

                        //上报失败数据
                        ReportDataUtil.connectFailEvent(3, getString(R.string.bluetooth_not_open));
                        stopConnectProcess();
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    }
                }
            });
        }
    };

    private ClassicBluetoothManager.ClassicBluetoothCallback mClassicBluetoothCallback = new ClassicBluetoothManager.ClassicBluetoothCallback() {
        @Override
        public void onBondSuccess() {
            onBondFinish();
        }

        @Override
        public void onError(int errorCode) {
            // Error code 99 gets an extra toast before taking the same finish path as every other
            // error.
            if(errorCode == 99) {
                ToastUtilWrapper.toast(R.string.classic_bt_connect_overtime);
            }
            onBondFinish();
        }
    };


/**
 * Offered after a scan ends with no devices and an empty error message; confirming passes this
 * screen to the file upload helper, and cancel does nothing.
 */
private void showUploadDialog() {
    AlertDialog dialog = new AlertDialog.Builder()
            .title(UIUtils.getString(R.string.hint))
            .content(UIUtils.getString(R.string.file_upload_hint))
            .confirm(UIUtils.getString(R.string.file_upload))
            .cancel(UIUtils.getString(R.string.cancel)).build();
    dialog.setOnClickListener(new AlertDialog.OnClickListener() {
        @Override
        public void onConfirm() {
            IotFileUploadUtil.uploadFile(BandScanDeviceActivity.this);
        }

        @Override
        public void onCancel() {

        }
    });
    dialog.show(getSupportFragmentManager());
}
}
