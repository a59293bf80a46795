/*
 * Drives one Bluetooth LE lock through a chain of steps, where each command first runs the step
 * before it when its flag is unset: open or lock needs isConnected, connect needs isSearched, and
 * search needs location permission and Bluetooth on. Search scans for the lock's MAC address.
 * Connect picks the service and characteristic whose short UUID matches the lock info and enables
 * notifications, and only notify success marks the link connected. Open and lock write the command
 * bytes set in updateLockInfo and report success 10 seconds after the write. Outcomes reach the
 * listener as a SmartLockResponse whose errno is 0 on success and a step-specific code otherwise,
 * and the single instance keeps flags and UUIDs until reset.
 */
package com.cydetec.smartlock.refactor;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.torneza.ljpermission.LjPermissionUtil;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.Code;
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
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
import com.cydetec.smartlock.R;
import com.cydetec.smartlock.SmartLockInfo;
import com.cydetec.smartlock.SmartLockResponse;
import com.cydetec.smartlock.SmartLockSdk;
import com.cydetec.smartlock.util.PermissionUtil;

import java.util.List;
import java.util.UUID;

public class NewAYManager extends NewSmartLockManager {
    private static final String TAG = "NewAYManager";
    /**
     * These two are the start and end indexes passed to substring on a UUID string: for
     * "0000fff0-0000-1000-8000-00805f9b34fb", substring(4, 8) gives "fff0", which is then compared
     * with the lock info's short service or characteristic string.
     */
    private static final int PRE_UUID_LENGTH = 4;
    private static final int SUFFIX_UUID_LENGTH = 8;
    /**
     * Delay in milliseconds (10 * 1000 = 10000) between a successful write and the success report
     * for open or lock.
     */
    private static final int TIME_OPREATING_LOCK = 10 * 1000;
    private BluetoothClient mClient;
    private String mServiceStr;
    private String mCharacterStr;
    private UUID mServiceUUID;
    private UUID mCharacterUUID;
    /**
     * Command bytes written by open and lock, converted in updateLockInfo from the lock info's
     * command strings.
     */
    private byte[] mOpenValue;
    private byte[] mLockValue;
    /**
     * These two flags gate the step chain. A successful search sets isSearched and notify success
     * sets isConnected. reset clears both, a new scan start clears isSearched, and any
     * non-connected status clears isConnected.
     */
    private boolean isSearched;  // 这是发现了
    private boolean isConnected; // 这是链接了
    /**
     * Delayed success reports are posted here so they run on the main thread, and disconnect
     * removes every pending one.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper()); // 处理命令回调

    /**
     * Holder class: the JVM creates the instance the first time getInstance reads it.
     */
    private static class SingletonClassInstance {
        private static final NewAYManager instance = new NewAYManager();
    }

    private NewAYManager() {
    }

    public static NewAYManager getInstance() {
        return SingletonClassInstance.instance;
    }

    protected final BluetoothStateListener mBluetoothStateListener = new BluetoothStateListener() {
        @Override
        public void onBluetoothStateChanged(boolean openOrClosed) {
            Logg.i(TAG, "onBluetoothStateChanged, isOpen = " + openOrClosed);
            // Bluetooth turning off clears search and connection state through reset, so the next
            // command starts again from search.
            if (!openOrClosed) {
                reset();
            }
        }
    };

    /**
     * Clears isConnected when the library reports the link dropped, also after a successful
     * connect. A link that is up does not set it: only notify success does.
     */
    protected final BleConnectStatusListener mConnectStatusListener = new BleConnectStatusListener() {
        @Override
        public void onConnectStatusChanged(String s, int status) {
            Logg.i(TAG, "mConnectStatusListener, isConnected = " + isConnected);
            // 16 表示已连接
            if (status != 16) {
                isConnected = false;
            }
        }
    };

    @Override
    protected void init(Context context) {
        // mClient is used by every step below and stays null until this runs.
        mClient = SmartLockSdk.getBleClient(context);
    }

    @Override
    protected void searchInternal(final Context context, final OnEndCommandListener listener) {
        // The context is cast to Activity for the permission request and also used for the dialog,
        // so a non-Activity context throws ClassCastException here.
        LjPermissionUtil.with((Activity) context).requestPermissions(
                PermissionUtil.Group.LOCATION
        ).onCallBack(new LjPermissionUtil.PermissionCallBack() {
            @Override
            public void onPermissionResult(List<String> grantedList, List<String> deniedList) {
                // Any denied permission ends the search with errno 1. The dialog can open the
                // settings page, but the listener is told at once and does not wait for the
                // dialog.
                if (deniedList != null && deniedList.size() > 0) {
                    Logg.i(TAG, "onPermissionResult, permission not granted");
                    List<String> nameList = PermissionUtil.transformText(context, deniedList);
                    String message = context.getString(R.string.chatui_message_permission_rationale,
                            TextUtils.join("\n", nameList));
                    new AlertDialog.Builder(context)
                            .setCancelable(false)
                            .setTitle(R.string.chatui_permission_tips)
                            .setMessage(message)
                            .setPositiveButton(R.string.chatui_permission_setting_tosetting, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    LjPermissionUtil.openSettingPage(context);
                                }
                            })
                            .setNegativeButton(R.string.chatui_permission_setting_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    SmartLockResponse response = new SmartLockResponse(1, context.getString(R.string.no_location_permission), mSmartLockInfo);
                    if (listener != null) {
                        listener.onEndCommand(response);
                    }
                } else {
                    Logg.i(TAG, "support permission, register mBluetoothStateListener");
                    // Registering before the scan means that a Bluetooth shutdown during the scan
                    // already triggers reset.
                    mClient.registerBluetoothStateListener(mBluetoothStateListener); // 注册蓝牙状态一定要在开启扫描之前
                    // 没有权限，申请权限成功了，看看蓝牙打开了么
                    if (mClient.isBluetoothOpened()) {
                        startScan(context, listener);
                    } else {
                        Logg.i(TAG, "bluetooth not open, try to open bluetooth");
                        // Asks for Bluetooth to be switched on but does not wait for it. The
                        // search ends now with errno 2, and the caller has to retry.
                        mClient.openBluetooth();
                        SmartLockResponse response = new SmartLockResponse(2, context.getString(R.string.bluetooth_not_opened), mSmartLockInfo);
                        if (listener != null) {
                            listener.onEndCommand(response);
                        }
                    }
                }
            }
        }).begin();
    }

    /**
     * Scans for the lock whose address equals macAddress. A match stops the search, and success
     * (errno 0) is reported only from onSearchCanceled. onSearchStopped reports a failure only
     * when no match was seen.
     */
    private void startScan(final Context context, final OnEndCommandListener listener) {
        SearchResponse searchResponse = new SearchResponse() {
            BluetoothDevice dstDevice = null;
            int mDeviceFoundSize = 0; // 发现设备的个数

            @Override
            public void onSearchStarted() {
                Logg.i(TAG, "onSearchStarted");
                mDeviceFoundSize = 0;
                dstDevice = null;
                isSearched = false;
            }

            @Override
            public void onDeviceFounded(SearchResult searchResult) {
                // avoid Null, 先都扫出来看看
                if (searchResult == null) {
                    return;
                }
                mDeviceFoundSize++;
                Logg.i(TAG, "onDeviceFounded " + searchResult.device.getAddress());

                // TextUtils.equals is an exact comparison, so the scan result and macAddress must
                // use the same letter case.
                if (TextUtils.equals(searchResult.getAddress(), macAddress)) {
                    isSearched = true;
                    Logg.i(TAG, "findTargetDevice " + searchResult.device.getAddress() + " start Connecting");
                    mClient.stopSearch();
                    dstDevice = searchResult.device;
                }
            }

            @Override
            public void onSearchStopped() {
                Logg.i(TAG, "onSearchStopped, found devices size = " + mDeviceFoundSize);
                if (!isSearched) {
                    Logg.i(TAG, "onSearchStopped not find target device");
                    // 搜不到并不一定是没有权限，也可能是 GPS 没打开
                    SmartLockResponse searchRespose;
                    // Zero devices of any kind while both location providers are off points to
                    // location being disabled rather than a missing lock, so the settings screen
                    // opens and errno is 3. Any other miss is errno 4, for example five devices
                    // found but none with the address.
                    if (mDeviceFoundSize == 0 && !isLocationServiceEnable(context)) {// 没搜索到扫描到任何设备并且GPS被关闭也可能权限没给
                        // 引导这做GPS授权
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);

                        // 给回调
                        searchRespose = new SmartLockResponse(3, context.getString(R.string.need_open_gps), mSmartLockInfo);
                    } else {
                        searchRespose = new SmartLockResponse(4, context.getString(R.string.device_not_find), mSmartLockInfo);
                    }

                    if (listener != null) {
                        listener.onEndCommand(searchRespose);
                    }
                }
            }

            @Override
            public void onSearchCanceled() {
                Logg.i(TAG, "onSearchCanceled, device searched = " + isSearched);
                mDeviceFoundSize = 0;
                if (isSearched) {
                    Logg.i(TAG, "target device info: BondState = " + dstDevice.getBondState());
                    if (listener != null) {
                        listener.onEndCommand(new SmartLockResponse(0, "扫描成功", mSmartLockInfo));
                    }
                }
            }
        };

        Logg.i(TAG, "BlueTooth is Open, start startScan device");
        // One BLE scan round of up to 15000 ms (15 s).
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(15000, 1).build();
        mClient.search(request, searchResponse);
    }

    @Override
    protected void connectInternal(final Context context, final OnEndCommandListener listener) {
        // Without a found device, a search runs first, and connectDevice follows only on errno 0.
        // Any other search result is passed straight to the caller's listener.
        if (!isSearched) {
            Logg.i(TAG, "you need search device before connect");
            searchInternal(context, new OnEndCommandListener() {
                @Override
                public void onEndCommand(SmartLockResponse response) {
                    if (response.errno == 0) {
                        connectDevice(context, listener);
                    } else {
                        listener.onEndCommand(response);
                    }
                }
            });

            return;
        }

        connectDevice(context, listener);

    }

    @Override
    protected void openInternal(final Context context, final OnEndCommandListener listener) {
        // Used by both paths below. Write code 0 schedules errno 0 after TIME_OPREATING_LOCK, and
        // any other code is returned as the errno with Code.toString(code) as the message.
        BleWriteResponse openResponse = new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    // 开门命令是有延迟的, 这里要延迟发送给回调
                    mMainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logg.i(TAG, "open lock success");
                            if (listener != null) {
                                listener.onEndCommand(new SmartLockResponse(0, context.getString(R.string.lock_opened_success), mSmartLockInfo));
                            }
                        }
                    }, TIME_OPREATING_LOCK);
                } else {
                    if (listener != null) {
                        listener.onEndCommand(new SmartLockResponse(code, Code.toString(code), mSmartLockInfo));
                    }
                }
            }
        };

        // When not connected, this runs the full chain connect, then search if needed, then write.
        // A failure at any step reaches the listener with that step's errno, and nothing is
        // written.
        if (!isConnected) {
            Logg.i(TAG, "you need connect device before open");
            connectInternal(context, new OnEndCommandListener() {
                @Override
                public void onEndCommand(SmartLockResponse response) {
                    if (response.errno == 0) {
                        mClient.write(macAddress, mServiceUUID, mCharacterUUID, mOpenValue, openResponse);
                    } else {
                        if (listener != null) {
                            listener.onEndCommand(response);
                        }
                    }
                }
            });

            return;
        }

        mClient.write(macAddress, mServiceUUID, mCharacterUUID, mOpenValue, openResponse);
    }

    @Override
    protected void lockInternal(final Context context, final OnEndCommandListener listener) {

        // Same flow as openInternal but writes mLockValue. Both writes go to the same service and
        // characteristic found during connect.
        BleWriteResponse lockResponse = new BleWriteResponse() {
            @Override
            public void onResponse(int code) {
                if (code == 0) {
                    // 关门命令是有延迟的, 这里要延迟发送给回调
                    mMainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Logg.i(TAG, "lock success");
                            if (listener != null) {
                                listener.onEndCommand(new SmartLockResponse(0, context.getString(R.string.lock_locked_success), mSmartLockInfo));
                            }
                        }
                    }, TIME_OPREATING_LOCK);
                } else {
                    if (listener != null) {
                        listener.onEndCommand(new SmartLockResponse(code, Code.toString(code), mSmartLockInfo));
                    }
                }
            }
        };

        if (!isConnected) {
            Logg.i(TAG, "you need connect device before lock");
            connectInternal(context, new OnEndCommandListener() {
                @Override
                public void onEndCommand(SmartLockResponse response) {
                    if (response.errno == 0) {
                        mClient.write(macAddress, mServiceUUID, mCharacterUUID, mLockValue, lockResponse);
                    } else {
                        listener.onEndCommand(response);
                    }
                }
            });

            return;
        }

        mClient.write(macAddress, mServiceUUID, mCharacterUUID, mLockValue, lockResponse);
    }

    /**
     * True when either the GPS or the network provider is enabled, and false only when both are
     * off.
     */
    private boolean isLocationServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    /**
     * 连接蓝牙设备
     *
     * @param context
     * @param listener
     */
    private void connectDevice(final Context context, final OnEndCommandListener listener) {
        Logg.i(TAG, "start connectDevice :" + macAddress);

        // 注册设备的连接状态
        mClient.registerConnectStatusListener(macAddress, mConnectStatusListener);

        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectRetry(3)   // 连接如果失败重试3次
                .setConnectTimeout(20000)   // 连接超时20s
                .setServiceDiscoverRetry(3)  // 发现服务如果失败重试3次
                .setServiceDiscoverTimeout(10000)  // 发现服务超时10s
                .build();

        BleNotifyResponse response = new BleNotifyResponse() {
            // Guards against a second onResponse so the listener hears the notify result only
            // once.
            boolean isResponsed = false;

            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // Only notifications from the lock's own service and characteristic are logged,
                // and their value is not acted on.
                if (service.equals(mServiceUUID) && character.equals(mCharacterUUID)) {
                    Logg.i(TAG, String.format("notify value: %s", ByteUtils.byteToString(value)));
                }
            }

            @Override
            public void onResponse(int code) {
                Logg.i(TAG, "BleNotifyResponse, code =" + code + " mCurrentState = " + mCurrentLockState);
                if (isResponsed) {
                    return;
                }
                isResponsed = true;
                if (code == 0) {
                    Logg.i(TAG, "open notify success, mCallBack onTargetDevicedConnected");
                    isConnected = true;
                    if (listener != null) {
                        SmartLockResponse response = new SmartLockResponse(0, context.getString(R.string.lock_connect_success), mSmartLockInfo);
                        listener.onEndCommand(response);
                    }
                } else {
                    if (listener != null) {
                        SmartLockResponse response = new SmartLockResponse(7, context.getString(R.string.notify_open_failed), mSmartLockInfo);
                        listener.onEndCommand(response);
                    }
                }
            }
        };

        mClient.connect(macAddress, options, new BleConnectResponse() {
            @Override
            public void onResponse(int code, BleGattProfile profile) {
                Logg.i(TAG, "connectDevice response: profile = " + profile);
                if (code == 0 && profile != null) {
                    Logg.i(TAG, "start find target service and character");
                    BleGattService service = null;
                    // Cleared before matching so that UUIDs found for an earlier lock cannot pass
                    // the check below.
                    mServiceUUID = null;
                    mCharacterUUID = null;
                    // 根据 mServiceStr && characterStr
                    for (BleGattService btService : profile.getServices()) {
                        if (btService == null) {
                            continue;
                        }
                        Logg.i(TAG, "BleGattService = " + btService.toString());
                        String uuidStr = btService.getUUID().toString();
                        uuidStr = uuidStr.substring(PRE_UUID_LENGTH, SUFFIX_UUID_LENGTH);
                        if (mServiceStr != null && TextUtils.equals(uuidStr.toLowerCase(), mServiceStr.toLowerCase())) {
                            service = btService;
                            mServiceUUID = btService.getUUID();
                            break;
                        }
                    }

                    if (service != null) {
                        for (BleGattCharacter character : service.getCharacters()) {
                            String uuidStr = character.getUuid().toString();
                            uuidStr = uuidStr.substring(PRE_UUID_LENGTH, SUFFIX_UUID_LENGTH);
                            if (mCharacterStr != null && TextUtils.equals(uuidStr.toLowerCase(), mCharacterStr.toLowerCase())) {
                                mCharacterUUID = character.getUuid();
                                break;
                            }
                        }
                    }

                    // A missing match, or an empty short string in the lock info, ends with errno
                    // 5 before notify is enabled, so isConnected stays false.
                    if (mServiceUUID == null || mCharacterUUID == null
                            || TextUtils.isEmpty(mServiceStr) || TextUtils.isEmpty(mCharacterStr)) {
                        if (listener != null) {
                            listener.onEndCommand(new SmartLockResponse(5, context.getString(R.string.service_or_character_not_valid), mSmartLockInfo));
                        }
                        return;
                    }

                    Logg.i(TAG, "get serviceUUID = " + mServiceUUID.toString() + ", characterUUID = " + mCharacterUUID.toString());

                    // 打开通知
                    Logg.i(TAG, "start open notification");
                    // Connection counts as done only when this notify succeeds, through the
                    // response handler above.
                    mClient.notify(macAddress, mServiceUUID, mCharacterUUID, response);
                } else {
                    // errno 6 covers both a failed connect code and a success code that came with
                    // a null profile.
                    if (listener != null) {
                        listener.onEndCommand(new SmartLockResponse(6, context.getString(R.string.connect_device_failed), mSmartLockInfo));
                    }
                }
            }
        });
    }

    @Override
    protected void updateLockInfo(SmartLockInfo smartLockInfo) {
        super.updateLockInfo(smartLockInfo);

        // Reads from mSmartLockInfo after super.updateLockInfo. The short strings feed the UUID
        // match in connectDevice, and the bytes feed the open and lock writes.
        mServiceStr = mSmartLockInfo.getAy_serviceUUID();
        mCharacterStr = mSmartLockInfo.getAy_characteristicUUID();
        mOpenValue = ByteUtils.stringToBytes(mSmartLockInfo.getAy_openCommand());
        mLockValue = ByteUtils.stringToBytes(mSmartLockInfo.getAy_closeCommand());
    }


    private void disconnect() {
        // The link is torn down only while isConnected is true, and its cache is refreshed before
        // the disconnect.
        if (mClient != null && isConnected) {
            mClient.refreshCache(macAddress);
            mClient.disconnect(macAddress);
        }

        if (mMainHandler != null) {
            // Removing all callbacks also drops any open or lock success report still waiting out
            // its 10 s delay, so that listener never hears it.
            mMainHandler.removeCallbacksAndMessages(null);
        }

        if (mClient != null) {
            mClient.stopSearch();
            mClient.unregisterConnectStatusListener(macAddress, mConnectStatusListener);
            mClient.unregisterBluetoothStateListener(mBluetoothStateListener);
        }
    }

    @Override
    public void reset() {
        super.reset();

        // Order matters here: disconnect reads isConnected, so the flags are cleared only after it
        // has run.
        disconnect();

        isSearched = false;
        isConnected = false;
    }
}
