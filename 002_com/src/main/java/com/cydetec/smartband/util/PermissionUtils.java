/*
 * Checks and requests the runtime permissions and the location setting that band features need,
 * and starts band auto-connect once location access is in place. checkPermissionAndStartScan
 * chains the steps: first location permission, then on Android M and later the location providers
 * through checkGPSIsOpen, and only then BandManagerSDK.startAutoConnect, with a dialog at each
 * gap. The other methods each expose a single step, such as checking or requesting phone and
 * Bluetooth permissions or opening the location or app settings page. Each method that needs the
 * top activity does nothing when there is none, except checkSettingLocation, which reports false.
 */
package com.cydetec.smartband.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.torneza.ljpermission.LjPermissionUtil;
import com.ke.ljplugin.LjPlugin;
import com.cydetec.iot.common.base.MyLifecycleCallback;
import com.cydetec.iot.common.permission.PermissionConstantUtil;
import com.cydetec.iot.common.permission.PermissionHelper;
import com.cydetec.iot.common.util.UIUtils;
import com.cydetec.smartband.R;
import com.cydetec.smartband.manager.BandManagerSDK;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Request code sent with the location settings intent, so the result comes back as code 11 in
     * the top activity's onActivityResult.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 0x0B;
    /**
     * Set only while the location-denial dialog is up, so repeated calls do not stack that dialog.
     * It is plain static state shared by every caller.
     */
    private static boolean isDialogShowing;

    public static void checkPermissionAndStartScan() {
        final Activity context = MyLifecycleCallback.getInstance().getTopActivity();
        if (context == null) {
            return;
        }
        // While the denial dialog is showing, a new call is ignored entirely, including the
        // permission check.
        if (isDialogShowing) {
            return;
        }
        PermissionHelper.checkPermission(context, PermissionConstantUtil.LOCATION, new PermissionHelper.OnRequestResultListener2() {
            @Override
            public void onGranted() {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkGPSIsOpen(context)) { //判断是否打开了定位
                        PermissionHelper.showDialog(context, String.format(UIUtils.getString(R.string.permission_hint3), "位置信息"), new PermissionHelper.OnRequestResultListener2() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Starting settings for a result lets the activity see
                                // REQUEST_CODE_OPEN_GPS on return. Auto-connect is not started on
                                // this path.
                                context.startActivityForResult(intent, REQUEST_CODE_OPEN_GPS); //此为设置完成后返回到获取界面
                            }

                            @Override
                            public void onDenied() {
                                // Refusing to enable location closes the top activity, unless it
                                // is already finishing or destroyed.
                                if (context.isDestroyed()|| context.isFinishing()){
                                    return;
                                }
                                context.finish();
                            }
                        });
                    }else {
                        //location permission is already
                        BandManagerSDK.getInstance().startAutoConnect();
                    }
                } else {
                    //location permission is already
                    BandManagerSDK.getInstance().startAutoConnect();
                }
            }

            @Override
            public void onDenied() {
                // The flag is raised before the dialog appears, so a call that arrives while the
                // dialog is shown returns early.
                isDialogShowing = true;
                PermissionHelper.showDialog(context, String.format(UIUtils.getString(R.string.permission_hint),
                        UIUtils.getString(R.string.xiaobei_band),
                        UIUtils.getString(R.string.location)), false, new PermissionHelper.OnRequestResultListener2() {
                    @Override
                    public void onGranted() {
                        // Confirming clears the flag after 200 ms on the main looper rather than
                        // at once, so a call made in that window is still ignored. Declining
                        // clears it immediately and closes the activity.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isDialogShowing = false;
                            }
                        }, 200L);
                    }

                    @Override
                    public void onDenied() {
                        isDialogShowing = false;
                        context.finish();
                    }
                });
            }
        });
    }

    /**
     * 检查 GPS 是否打开
     */
    private static boolean checkGPSIsOpen(Context context) {
        // Location counts as on when either provider is enabled; for example, GPS off with network
        // on returns true. A missing LocationManager counts as off.
        android.location.LocationManager locationManager
                = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        boolean isOpenGps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean isOpenNetwork = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        return isOpenGps || isOpenNetwork;
    }

    /**
     * The listener is never invoked when there is no top activity, so the caller gets no callback
     * in that case.
     */
    public static void checkLocationPermission(PermissionHelper.OnRequestResultListener2 listener) {
        Activity topActivity = MyLifecycleCallback.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        PermissionHelper.checkPermission(topActivity, PermissionConstantUtil.LOCATION, listener);
    }

    public static void checkPhonePermission(PermissionHelper.OnRequestResultListener2 listener) {
        Activity topActivity = MyLifecycleCallback.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        String[] permissionList;
        // ANSWER_PHONE_CALLS exists only from Android O (API 26), so the request has five
        // permissions there and four before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissionList = new String[]{
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ANSWER_PHONE_CALLS,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG
            };

        } else {
            permissionList = new String[]{
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_CALL_LOG
            };
        }
        PermissionHelper.checkPermission(topActivity, permissionList, listener);
    }

    public static boolean checkSettingLocation() {
        Activity topActivity = MyLifecycleCallback.getInstance().getTopActivity();
        if (topActivity == null) {
            return false;
        }
        // Below Android M the method reports true without looking at the providers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return checkGPSIsOpen(topActivity);
    }

    /**
     * 一键打开定位
     */
    public static void startLocationSetting() {
        Activity topActivity = MyLifecycleCallback.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        topActivity.startActivityForResult(intent, REQUEST_CODE_OPEN_GPS); //此为设置完成后返回到获取界面
    }

    /**
     * 一键设置 权限
     */
    public static void startSetting() {
        Activity topActivity = MyLifecycleCallback.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        LjPermissionUtil.openSettingPage(topActivity);
    }

    /**
     * 判断手机是否有蓝牙权限
     *
     * @return true：有蓝牙权限；false：无蓝牙权限
     */
    public static boolean hasBluetoothPermission() {
        // Uses the plugin context instead of the top activity, so it can answer with no activity
        // on screen. Only a null plugin context yields false.
        Context context = LjPlugin.getPluginContext();
        if (context == null) {
            return false;
        }
        // These three Bluetooth permissions are runtime permissions only from Android S (API 31),
        // so earlier versions return true without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            List<String> permissions = new ArrayList<String>();
            permissions.add("android.permission.BLUETOOTH_CONNECT");
            permissions.add("android.permission.BLUETOOTH_SCAN");
            permissions.add("android.permission.BLUETOOTH_ADVERTISE");
            return LjPermissionUtil.hasPermission(context, permissions);
        }
        return true;
    }

    /**
     * 申请蓝牙权限
     */
    public static void requestBluetoothPermission(PermissionHelper.OnRequestResultListener2 listener) {
        Activity topActivity = MyLifecycleCallback.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        // Below Android S nothing is requested and the listener is not called, which matches the
        // true that hasBluetoothPermission gives there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            List<String> permissions = new ArrayList<String>();
            permissions.add("android.permission.BLUETOOTH_CONNECT");
            permissions.add("android.permission.BLUETOOTH_SCAN");
            permissions.add("android.permission.BLUETOOTH_ADVERTISE");
            PermissionHelper.checkPermission(topActivity, permissions.toArray(new String[0]), listener);
        }
    }
}
