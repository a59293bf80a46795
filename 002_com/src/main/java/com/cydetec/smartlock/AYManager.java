/*
 * Drives one Bluetooth LE smart lock from stored lock info: it asks for location permission,
 * checks that Bluetooth is on, scans for the lock's MAC address, connects, finds the configured
 * service and characteristic, and turns on notifications before any write. The search listener,
 * connect callback and notify listener pass control along through the shared fields isSearched,
 * mCurrentLockState and mCurentLockCommand. Open and lock are single writes of preset command
 * bytes, and each write result is reported through the superclass success or fail methods. Any
 * failure before the connection is routed by searchFail to the callback that matches the pending
 * command, and then the lock is disconnected.
 */
package com.cydetec.smartlock;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.torneza.ljpermission.LjPermissionUtil;
import com.inuker.bluetooth.library.Code;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.cydetec.common.log.Logg;
import com.cydetec.common.utils.json.JsonTools;
import com.cydetec.smartlock.util.PermissionUtil;

import java.util.List;
import java.util.UUID;

/**
 * AY蓝牙锁管理类
 */
public class AYManager extends SmartLockManager {

    private static final String TAG = "AYManager";
    /**
     * Together with PRE_UUID_LENGTH this gives the substring bounds [4, 8) of a UUID string, so
     * that only the four hex digits after the first four are compared with the configured ids.
     */
    private static final int SUFFIX_UUID_LENGTH = 8;
    private static final int PRE_UUID_LENGTH = 4;
    private static final int TIME_OPREATING_LOCK = 10000;

    private String mServiceStr; // 服务uuid
    private String mCharacterStr; // 特征值uuid
    /**
     * Full UUIDs are resolved from the device's GATT profile in connectDevice and stay null until
     * a connection finds them, so doOpen and doLock depend on a successful connect having happened
     * first.
     */
    private UUID mServiceUUID;
    private UUID mCharacterUUID;
    /**
     * Raw command bytes built from the hex strings in the lock info. Each open or lock write sends
     * these same arrays.
     */
    private byte[] mOpenValue;
    private byte[] mLockValue;


    public AYManager(ISmartLockCallBack callBack, Context context) {
        super(callBack, context);
    }

    @Override
    protected void updateLockInfo(SmartLockInfo info) {
        // The superclass call goes first, because the lines below read smartLockInfo and not the
        // info argument.
        super.updateLockInfo(info);
        mServiceStr = smartLockInfo.getAy_serviceUUID();
        mCharacterStr = smartLockInfo.getAy_characteristicUUID();
        mOpenValue = ByteUtils.stringToBytes(smartLockInfo.getAy_openCommand());
        mLockValue = ByteUtils.stringToBytes(smartLockInfo.getAy_closeCommand());
    }

    @Override
    protected void doSearch() {
        LjPermissionUtil.with((Activity) mContext)
                .requestPermissions(PermissionUtil.Group.LOCATION)
                .onCallBack(new LjPermissionUtil.PermissionCallBack() {
                    @Override
                    public void onPermissionResult(List<String> grantedPermissions, List<String> deniedPermissions) {
                        // A non-empty denied list counts as refusal, even if other permissions
                        // were granted.
                        if(deniedPermissions != null && deniedPermissions.size() > 0){
                            Logg.i(TAG,"onPermissionResult, permission not granted");
                            List<String> permissionNames = PermissionUtil.
                                    transformText(mContext, deniedPermissions);
                            String message = mContext.getString(R.string.
                                    chatui_message_permission_rationale,TextUtils.join("\n", permissionNames));

                            new AlertDialog.Builder(mContext).setCancelable(false)
                                    .setTitle(R.string.chatui_permission_tips)
                                    .setMessage(message)
                                    .setPositiveButton(R.string.chatui_permission_setting_tosetting, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            LjPermissionUtil.openSettingPage(mContext);

                                        }
                                    })
                                    .setNegativeButton(R.string.chatui_permission_setting_cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();

                            // The caller is told at once, while the dialog is still showing.
                            // searchFail gets false because no scan was started.
                            mCallBack.onCheckBlueToothPermission(false);
                            SmartLockResponse response = new SmartLockResponse(Errno.NO_LOCATION_PERMISSION,
                                    mContext.getString(R.string.no_location_permission),smartLockInfo);
                            searchFail(response, false);
                        }else{
                            Logg.i(TAG,"support permission, register mBluetoothStateListener");
                            mCallBack.onCheckBlueToothPermission(true);
                            // The state listener is registered on every granted search, before
                            // checking whether Bluetooth is on.
                            mClient.registerBluetoothStateListener(mBluetoothStateListener);
                            if (mClient.isBluetoothOpened()) {
                                if (mCallBack != null) {
                                    mCallBack.onCheckOpenBlueTooth(true);
                                    startScan();
                                }
                            } else {
                                Logg.i(TAG, "bluetooth not open, try to open bluetooth");
                                // Turning Bluetooth on is only requested here. The search still
                                // fails at once, and the caller has to search again once Bluetooth
                                // is on.
                                mClient.openBluetooth();
                                mCallBack.onCheckOpenBlueTooth(false);
                                SmartLockResponse response = new SmartLockResponse(Errno.UN_OPEN_BLUETOOTH,
                                        mContext.getString(R.string.bluetooth_not_opened),smartLockInfo);
                                searchFail(response, false);
                            }
                        }
                    }
                })
                .begin();
    }

    private void startScan() {
        if (mCallBack == null) {
            return;
        }
        Logg.i(TAG, "BlueTooth is Open, start startScan device");
        // 搜索中
        mCurrentLockState = 1;
        mCallBack.onStartSearchDevice();
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(15000, 1).build();
        mClient.search(request, mSearchResponse);
    }

    private final SearchResponse mSearchResponse = new SearchResponse() {

        // A per-scan counter that onSearchStopped uses to tell "saw nothing at all" apart from
        // "saw other devices".
        private int foundDeviceCount = 0;
        private BluetoothDevice targetDevice;

        @Override
        public void onSearchStarted() {
            Logg.i(TAG, "onSearchStarted");
            foundDeviceCount = 0;
            isSearched = false;
            targetDevice = null;
        }

        @Override
        public void onDeviceFounded(SearchResult device) {
            if (mCallBack == null || device == null) {
                return;
            }
            foundDeviceCount++;
            Logg.i(TAG, "onDeviceFounded " + device.device.getAddress());
            // The match is an exact string comparison of addresses. Stopping the search here means
            // success is handled in onSearchCanceled, while onSearchStopped only reports when no
            // match was found.
            if (TextUtils.equals(device.getAddress(), macAddress)) {
                isSearched = true;
                Logg.i(TAG, "findTargetDevice " + device.device.getAddress() + " start Connecting");
                mClient.stopSearch();
                targetDevice = device.device;
            }
        }

        @Override
        public void onSearchStopped() {
            if (mCallBack == null) {
                return;
            }
            Logg.i(TAG, "onSearchStopped, found devices size = " + foundDeviceCount);

            if (!isSearched) {
                Logg.i(TAG, "onSearchStopped not find target device");
                SmartLockResponse response;
                // A scan that finds zero devices while both the GPS and network providers are off
                // opens the location settings screen. For example, 0 devices with location off
                // gives NEED_OPEN_LOCATION_SERVICE, and 3 non-matching devices give
                // DEVICE_NOT_SEARCHED.
                if (foundDeviceCount == 0 && !isLocationServiceEnable()) {
                    Intent gpsIntent = new Intent();
                    gpsIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    mContext.startActivity(gpsIntent);
                    response = new SmartLockResponse(Errno.NEED_OPEN_LOCATION_SERVICE,
                            mContext.getString(R.string.need_open_gps),smartLockInfo);
                } else {
                    // 未找到设备
                    response = new SmartLockResponse(Errno.DEVICE_NOT_SEARCHED,
                            mContext.getString(R.string.device_not_find),smartLockInfo);
                }
                // true means the search-end callback is fired once here, ahead of the
                // command-specific callback.
                searchFail(response, true);
            }
        }

        @Override
        public void onSearchCanceled() {
            if (mCallBack == null) {
                return;
            }
            Logg.i(TAG, "onSearchCanceled, device searched = " + isSearched);
            foundDeviceCount = 0;

            // The success path of the scan: a match was found and the scan was stopped early.
            if (isSearched) {
                // 成功找到设备
                SmartLockResponse response = new SmartLockResponse(Errno.SUCCESS,
                        mContext.getString(R.string.lock_search_success),smartLockInfo);
                mCallBack.onEndSearchDevice(response);
                Logg.i(TAG, "target device info: BondState = " + targetDevice.getBondState()
                        + ", current command = " + mCurentLockCommand);
                mCurrentLockState = 0;

                // Command 0 means a plain search, which ends here. Any other pending command goes
                // on to a connection.
                if (mCurentLockCommand != 0) {
                    // 执行上述开关锁等命令
                    connect(smartLockInfo);
                }
            }
        }
    };

    private boolean isLocationServiceEnable() {
        // Returns true if either the GPS or the network provider is enabled. Only both being off
        // counts as disabled.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    @Override
    protected void doConnect() {
        connectDevice();
    }

    @Override
    protected void doOpen() {
        // A single write of the open bytes to the resolved characteristic. The result comes back
        // through mOpenRsp.
        mClient.write(macAddress, mServiceUUID, mCharacterUUID, mOpenValue, mOpenRsp);
    }

    @Override
    protected void doLock() {
        mClient.write(macAddress, mServiceUUID, mCharacterUUID, mLockValue, mLockRsp);
    }

    @Override
    public void disconnect() {
        // The cache is refreshed and the device disconnected only while isConnected is set.
        // super.disconnect runs in every case.
        if (mClient != null && isConnected) {
            mClient.refreshCache(macAddress);
            mClient.disconnect(macAddress);
        }
        super.disconnect();
    }

    private final BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onResponse(int code) {
            Logg.i(TAG, "BleNotifyResponse, code =" + code + " mCurrentState = " + mCurrentLockState);
            // 已经连接成功或者连接失败
            if (mCurrentLockState != 2) {
                return;
            }
            // Code 0 from enabling notifications is what counts as a finished connection, not the
            // earlier GATT connect.
            if (code == 0) {
                Logg.i(TAG, "open notify success, mCallBack onTargetDevicedConnected");
                connectSuccess();
            } else {
                connectFail(new SmartLockResponse(Errno.NOTIFY_OPEN_FAILED,
                        mContext.getString(R.string.notify_open_failed),smartLockInfo));
            }
        }

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            if (mCallBack == null) {
                return;
            }
            // Incoming values are only logged. They do not change state or trigger any callback.
            if (service.equals(mServiceUUID) && character.equals(mCharacterUUID)) {
                Logg.i(TAG, String.format("notify value: %s", ByteUtils.byteToString(value)));
            }
        }
    };

    private final BleWriteResponse mOpenRsp = new BleWriteResponse() {

        @Override
        public void onResponse(int code) {
            if (code == 0) {
                openSuccess();
            } else {
                // Write failures pass the library's own code and its text, not an Errno value, so
                // the caller may get codes outside Errno.
                openFail(new SmartLockResponse(code, Code.toString(code),smartLockInfo));
            }
        }
    };

    private final BleWriteResponse mLockRsp = new BleWriteResponse() {

        @Override
        public void onResponse(int code) {
            if (code == 0) {
                lockSuccess();
            } else {
                lockFail(new SmartLockResponse(code, Code.toString(code),smartLockInfo));
            }
        }
    };

    @Override
    public boolean bind(SmartLockInfo smartLockInfo) {
        return false;
    }

    @Override
    public int getOperateTime() {
        return TIME_OPREATING_LOCK;
    }

    /**
     * 参数不合法
     * @param smartLockInfo
     * @return
     */
    @Override
    protected boolean isNotValidOpenInfo(SmartLockInfo smartLockInfo) {
        // Besides the superclass checks, opening needs a service id, a characteristic id and an
        // open command. Any one of them empty makes the info invalid.
        return super.isNotValidOpenInfo(smartLockInfo)
                || TextUtils.isEmpty(smartLockInfo.getAy_characteristicUUID())
                || TextUtils.isEmpty(smartLockInfo.getAy_serviceUUID())
                || TextUtils.isEmpty(smartLockInfo.getAy_openCommand());
    }

    /**
     *    参数不合法
     */
    @Override
    protected boolean isNotValidLockInfo(SmartLockInfo smartLockInfo) {
        // The same as the open check, except that the close command is required in place of the
        // open command.
        return super.isNotValidLockInfo(smartLockInfo)
                || TextUtils.isEmpty(smartLockInfo.getAy_characteristicUUID())
                || TextUtils.isEmpty(smartLockInfo.getAy_serviceUUID())
                || TextUtils.isEmpty(smartLockInfo.getAy_closeCommand());
    }

    /**
     * Reports a failed search or precondition to whichever callback fits the pending command.
     * Commands with no case, such as 0 or 5, fall to default, which fires onEndSearchDevice only
     * when it was not already fired above, so that callback is never fired twice. The method
     * always ends with disconnect.
     */
    private void searchFail(SmartLockResponse response, boolean isSearchNotSuccess) {
        Logg.i(TAG,"search fail: " + JsonTools.toJson(response));
        if (isSearchNotSuccess) {
            mCallBack.onEndSearchDevice(response);
        }
        switch (mCurentLockCommand) {
            case 1:
                mCallBack.onEndOpen(response);
                break;
            case 2:
                mCallBack.onEndLock(response);
                break;
            case 3:
                mCallBack.onEndConnectDevice(response);
                break;
            case 4:
                mCallBack.onGetDeviceStatus(response);
                break;
            case 6:
                mCallBack.onReverseLock(response);
                break;
            case 7:
                mCallBack.onAdjustLock(response);
                break;
            case 8:
                mCallBack.onSaveAdjustedLock(response);
                break;
            default:
                if (!isSearchNotSuccess) {
                    mCallBack.onEndSearchDevice(response);
                }
        }
        // Runs after every failure path, including the permission and Bluetooth checks made before
        // any connection.
        disconnect();
    }

    private void connectDevice() {
        Logg.i(TAG, "start connectDevice :" + macAddress);
        // The connect is retried up to 3 times with a 20000 ms timeout, and service discovery up
        // to 3 times with a 10000 ms timeout.
        final BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)
                .setConnectTimeout(20000)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(10000)
                .build();

        mClient.connect(macAddress, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile profile) {
                if (mCallBack == null) {
                    return;
                }
                Logg.i(TAG, "connectDevice response: profile = " + profile);
                if (code == 0 && profile != null) {
                    Logg.i(TAG, "start find target service and character");
                    BleGattService targetService = null;
                    // Cleared before the scan of services, so that UUIDs left from an earlier
                    // connection cannot satisfy the check below.
                    mServiceUUID = null;
                    mCharacterUUID = null;
                    for (BleGattService service : profile.getServices()) {
                        if (service == null) {
                            continue;
                        }
                        Logg.i(TAG, "BleGattService = " + service.toString());
                        // For a standard UUID string such as 0000fff0-0000-1000-8000-00805f9b34fb,
                        // substring(4, 8) gives "fff0". That value is compared case-insensitively
                        // with the configured service id, and the first service that matches wins.
                        String serviceId = service.getUUID().toString().substring(PRE_UUID_LENGTH, SUFFIX_UUID_LENGTH);
                        if (TextUtils.equals(serviceId.toLowerCase(), mServiceStr.toLowerCase())) {
                            mServiceUUID = service.getUUID();
                            targetService = service;
                            break;
                        }
                    }
                    if (targetService != null) {
                        // Characteristics are only searched inside the matched service. They use
                        // the same [4, 8) slice and case-insensitive comparison.
                        for (BleGattCharacter gattCharacter : targetService.getCharacters()) {
                            String characterId = gattCharacter.getUuid().toString().substring(PRE_UUID_LENGTH, SUFFIX_UUID_LENGTH);
                            if (TextUtils.equals(characterId.toLowerCase(), mCharacterStr.toLowerCase())) {
                                mCharacterUUID = gattCharacter.getUuid();
                                break;
                            }
                        }
                    }

                    // Both UUIDs have to resolve before notifications are enabled. Otherwise the
                    // connection fails with SERVICE_OR_CHARACTER_NOT_VALID.
                    if (mServiceUUID != null && mCharacterUUID != null
                            && !TextUtils.isEmpty(mServiceStr) && !TextUtils.isEmpty(mCharacterStr)) {
                        // 进行notify回调
                        Logg.i(TAG, "get serviceUUID = " + mServiceUUID.toString()
                                + ", characterUUID = " + mCharacterUUID.toString());
                        Logg.i(TAG, "start open notification");
                        // The connection is not reported as successful here. mNotifyRsp calls
                        // connectSuccess or connectFail once notifications are enabled.
                        mClient.notify(macAddress, mServiceUUID, mCharacterUUID, mNotifyRsp);
                    } else {
                        // service或者character找不到，连接失败
                        connectFail(new SmartLockResponse(Errno.SERVICE_OR_CHARACTER_NOT_VALID,
                                mContext.getString(R.string.service_or_character_not_valid),smartLockInfo));
                    }
                } else {
                    // 连接设备失败
                    connectFail(new SmartLockResponse(Errno.DEVICE_CONNECT_FAILED,
                            mContext.getString(R.string.connect_device_failed),smartLockInfo));
                }
            }
        });

    }
}
