/*
 * Wraps LjPermissionUtil runtime permission requests and adds the settings dialogs shown after a
 * refusal. The feature-specific request methods build a rationale message and pass a permission
 * group to one of the requestPermission overloads. Those overloads find a host activity and start
 * the request. When the result callback arrives, they either report success through a listener or
 * show an AlertDialog that leads to the app's settings page. The notification-listener methods
 * form a separate path: one reads the secure setting to test access, one shows a prompt, and one
 * opens the system page.
 */
package com.cydetec.iot.common.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.torneza.ljpermission.LjPermissionUtil;
import com.cydetec.common.dialog.AlertDialog;
import com.cydetec.iot.common.R;
import com.cydetec.iot.common.base.MyLifecycleCallback;
import com.cydetec.iot.common.util.UIUtils;

import java.util.List;

public class PermissionHelper {
    /**
     * Callback for callers that only act on success; overloads taking this type never report a
     * refusal, so the caller hears nothing back when the permission stays refused.
     */
    public interface OnRequestResultListener {
        void onGranted();
    }

    /**
     * Adds a refusal callback so the caller can react to a denial as well as to success; the
     * overloads taking this type call onDenied both after a settings dialog and on a plain
     * refusal.
     */
    public interface OnRequestResultListener2 extends OnRequestResultListener {
        void onDenied();
    }


    /**
     * 相机权限申请
     *
     * @param permissonDesc 不同功能进行相机权限申请需要需要在引导弹框中进行相应功能的说明
     */
    public static void requestCamera(Context context, String permissonDesc, OnRequestResultListener2 listener) {
        // permission_hint is formatted with two arguments: the feature description fills the first
        // slot and a literal "%s" fills the second. The message therefore keeps one open
        // placeholder, which the request method fills later with the names of the refused
        // permissions. A description containing a percent sign would be read as format syntax on
        // that second pass.
        String message = String.format(UIUtils.getString(R.string.permission_hint), permissonDesc, "%s");
        // Uses the single-permission overload, so the go-to-settings dialog appears only when the
        // camera permission is reported as always denied; a plain refusal goes straight to
        // onDenied.
        requestPermission(context, "android.permission.CAMERA", message, listener);
    }

    /**
     * 通讯录权限申请
     *
     * @param permissonDesc 不同功能进行通讯录权限申请需要在引导弹框中进行相应功能的说明
     */
    public static void requestContacts(Context context, boolean needFinish, String permissonDesc, OnRequestResultListener listener) {
        // Same two-stage message as the camera request; here the array overload shows the settings
        // dialog on any refusal, and needFinish decides whether the calling activity closes after
        // the dialog.
        String message = String.format(UIUtils.getString(R.string.permission_hint), permissonDesc, "%s");
        requestPermission(context, PermissionConstantUtil.CONTACTS, message, needFinish, listener);
    }

    /**
     * 电话权限申请
     */
    public static void requestPhone(Context context, OnRequestResultListener listener) {
        // Fills the description slot from the phone string resource instead of a caller argument,
        // and passes needFinish as false so the activity stays open after the settings dialog.
        String message = String.format(UIUtils.getString(R.string.permission_hint), UIUtils.getString(R.string.phone), "%s");
        requestPermission(context, PermissionConstantUtil.PHONE, message, false, listener);
    }


    /**
     * 仅仅拨打电话权限包括权限：android.permission.CALL_PHONE
     */
    public static void requestPhone(Context context, OnRequestResultListener2 listener) {
        // Java picks this overload over the one above whenever the listener's static type is
        // OnRequestResultListener2. That narrows the request to CALL_PHONE alone and switches to
        // the single-permission flow with onDenied callbacks.
        String message = String.format(UIUtils.getString(R.string.permission_hint), UIUtils.getString(R.string.phone), "%s");
        requestPermission(context, "android.permission.CALL_PHONE", message, listener);
    }


    /**
     * 储存权限申请
     */
    public static void requestStorage(Context context, boolean needFinish, OnRequestResultListener listener) {
        // permission_hint2 is passed without a first format pass, so its only substitution is the
        // later String.format with the refused permission names.
        String message = UIUtils.getString(R.string.permission_hint2);
        requestPermission(context, PermissionConstantUtil.STORAGE, message, needFinish, listener);
    }


    /**
     * 储存权限申请
     */
    public static void requestStorage(Context context, boolean needFinish, String permissonDesc, OnRequestResultListener listener) {
        // Overload that lets the caller describe the feature, built with the same two-stage
        // message as the camera request.
        String message = String.format(UIUtils.getString(R.string.permission_hint), permissonDesc, "%s");
        requestPermission(context, PermissionConstantUtil.STORAGE, message, needFinish, listener);
    }

    /**
     * microphone权限申请
     */
    public static void requestMicrophone(Context context, boolean needFinish, String permissionDesc, OnRequestResultListener listener) {
        String message = String.format(UIUtils.getString(R.string.permission_hint), permissionDesc, "%s");
        requestPermission(context, PermissionConstantUtil.MICROPHONE, message, needFinish, listener);
    }

    /**
     * 位置权限申请
     */
    public static void requestLocation(Context context, String permissionDesc, OnRequestResultListener listener) {
        // Delegates with needFinish set to false, so the calling activity stays open whichever
        // dialog button is used.
        requestLocation(context, permissionDesc, false, listener);
    }

    /**
     * 位置权限申请
     */
    public static void requestLocation(Context context, String permissionDesc, boolean needFinish, OnRequestResultListener listener) {
        String message = String.format(UIUtils.getString(R.string.permission_hint), permissionDesc, "%s");
        requestPermission(context, PermissionConstantUtil.LOCATION, message, needFinish, listener);
    }

    /**
     * 悬浮窗权限申请
     */
    public static void requestAlertWindow(Context context, boolean needFinish, String permissionDesc, OnRequestResultListener listener) {
        // The overlay permission goes through the same array flow and settings dialog as the
        // runtime permissions above.
        String message = String.format(UIUtils.getString(R.string.permission_hint), permissionDesc, "%s");
        requestPermission(context, PermissionConstantUtil.ALERT_WINDOW, message, needFinish, listener);
    }


    /**
     * Minimal variant: it only reports success and shows no dialog, so a refusal produces no
     * callback at all. It accepts any Activity, while the other overloads need a FragmentActivity
     * to show their dialog.
     */
    public static void requestPermission(Context context, final String[] permissions, OnRequestResultListener onRequestResultListener) {
        if (!(context instanceof Activity)) {
            // With an application or service context, the request is attached to the activity that
            // MyLifecycleCallback reports as on top. If none is reported, the call returns
            // silently and the listener is never invoked.
            context = MyLifecycleCallback.getInstance().getTopActivity();
            if (context == null) {
                return;
            }
        }

        final Activity activity = (Activity) context;
        LjPermissionUtil
                .with(activity)
                .requestPermissions(permissions)
                .onCallBack(new LjPermissionUtil.PermissionCallBack() {
                    @Override
                    public void onPermissionResult(List<String> grantedList, List<String> permissionsList) {
                        // A null or empty second list is the granted case in every overload here;
                        // a non-empty list holds the permissions still refused.
                        if (permissionsList == null || permissionsList.size() == 0) {
                            if (onRequestResultListener != null) {
                                onRequestResultListener.onGranted();
                            }
                        }
                    }
                }).begin();
    }


    //判断是否开启通知权限
    public static boolean isNotifyManageEnabled(final Context context) {
        String packageName = context.getPackageName();
        // The secure setting holds the enabled notification listener components as flattened
        // component names joined by colons.
        final String flat = Settings.Secure.getString(context.getContentResolver(),
                ENABLED_NOTIFICATION_LISTENERS);
        // A null or empty setting means no listener is enabled, so the method falls through to
        // false.
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                // Entries that cannot be parsed yield null and are skipped. Access counts as
                // enabled as soon as any entry belongs to this app's package, whatever service
                // class it names.
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(packageName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //通知权限设置弹框提醒
    public static void showNotifyManageEnableDialog(final FragmentActivity fragmentActivity) {
        // Cancel only closes the dialog; confirm sends the user to the notification access screen.
        AlertDialog alertDialog = new AlertDialog.Builder()
                .title(fragmentActivity.getString(R.string.message_notice_authorization))
                .content(fragmentActivity.getString(R.string.message_notice_authorization_hint))
                .cancel(fragmentActivity.getString(R.string.cancel))
                .confirm(fragmentActivity.getString(R.string.set))
                .build();

        alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                gotoNotificationAccessSetting(fragmentActivity);
            }
        });

        alertDialog.show(fragmentActivity.getSupportFragmentManager());
    }

    //去通知权限界面
    public static void gotoNotificationAccessSetting(FragmentActivity activity) {
        try {
            // The action string targets the notification listener settings screen;
            // FLAG_ACTIVITY_NEW_TASK is added even though an Activity starts the intent.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no activity handles that action, the fallback names the Settings app's
            // notification access activity directly and passes the fragment name as an extra. Any
            // failure of the fallback is only printed, so nothing visible happens. Exceptions
            // other than ActivityNotFoundException from the first attempt are not caught here.
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName("com.android.settings",
                        "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                activity.startActivity(intent);

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Settings.Secure key read by isNotifyManageEnabled.
     */
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";


    /**
     * Full variant for success-only listeners: a refusal shows a settings dialog built with a
     * title, message and confirm label only. The listener is not told about the refusal, even
     * after the user leaves for settings.
     */
    public static void requestPermission(Context context, final String[] permissions, final String rationale, final boolean needFinish, final OnRequestResultListener onRequestResultListener) {
        // A FragmentActivity is required because the dialog is shown through
        // getSupportFragmentManager; other contexts fall back to the top activity as in the
        // Activity overload.
        if (!(context instanceof FragmentActivity)) {
            context = MyLifecycleCallback.getInstance().getTopActivity();
            if (context == null) {
                return;
            }
        }
        final FragmentActivity activity = (FragmentActivity) context;
        LjPermissionUtil
                .with(activity)
                .requestPermissions(permissions)
                .onCallBack(new LjPermissionUtil.PermissionCallBack() {
                    @Override
                    public void onPermissionResult(List<String> grantedList, List<String> permissionsList) {
                        if (permissionsList != null && permissionsList.size() > 0) {
                            // Example: after requestCamera built the rationale, the single
                            // placeholder left by its first format pass receives the name
                            // PermissionConstantUtil.getPermissionName returns for the refused
                            // list, and the full sentence becomes the dialog content.
                            String message = String.format(rationale, PermissionConstantUtil.getPermissionName(permissionsList));
                            AlertDialog alertDialog = new AlertDialog.Builder()
                                    .title(UIUtils.getString(R.string.permission_apply))
                                    .content(message)
                                    .confirm(UIUtils.getString(R.string.go_setting))
                                    .build();
                            alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
                                @Override
                                public void onCancel() {
                                    // needFinish closes the calling screen whichever button is
                                    // used, for features that cannot go on without the permission.
                                    if (needFinish) {
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onConfirm() {
                                    LjPermissionUtil.openSettingPage(activity);
                                    if (needFinish) {
                                        activity.finish();
                                    }
                                }
                            });
                            alertDialog.show(activity.getSupportFragmentManager());
                        } else {
                            if (onRequestResultListener != null) {
                                onRequestResultListener.onGranted();
                            }
                        }
                    }
                }).begin();
    }

    /**
     * Same as the overload above but for OnRequestResultListener2, with control over whether the
     * dialog can be dismissed through setCancelable.
     */
    public static void requestPermission(Context context, final String[] permissions, final String rationale, final boolean needFinish, final OnRequestResultListener2 onRequestResultListener, final boolean cancelable) {
        if (!(context instanceof FragmentActivity)) {
            context = MyLifecycleCallback.getInstance().getTopActivity();
            if (context == null) {
                return;
            }
        }
        final FragmentActivity activity = (FragmentActivity) context;
        LjPermissionUtil
                .with(activity)
                .requestPermissions(permissions)
                .onCallBack(new LjPermissionUtil.PermissionCallBack() {
                    @Override
                    public void onPermissionResult(List<String> grantedList, List<String> permissionsList) {
                        if (permissionsList != null && permissionsList.size() > 0) {
                            String message = String.format(rationale, PermissionConstantUtil.getPermissionName(permissionsList));
                            AlertDialog alertDialog = new AlertDialog.Builder()
                                    .title(UIUtils.getString(R.string.permission_apply))
                                    .content(message)
                                    .confirm(UIUtils.getString(R.string.go_setting))
                                    .build();
                            alertDialog.setCancelable(cancelable);
                            alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
                                @Override
                                public void onCancel() {
                                    // finish is requested before onDenied runs, so the listener is
                                    // called while the activity is already finishing.
                                    if (needFinish) {
                                        activity.finish();
                                    }
                                    if (onRequestResultListener != null) {
                                        onRequestResultListener.onDenied();
                                    }
                                }

                                @Override
                                public void onConfirm() {
                                    // onDenied follows even when the user goes to settings,
                                    // because a grant made there is not observed here; callers
                                    // must check again when they resume.
                                    LjPermissionUtil.openSettingPage(activity);
                                    if (needFinish) {
                                        activity.finish();
                                    }
                                    if (onRequestResultListener != null) {
                                        onRequestResultListener.onDenied();
                                    }
                                }
                            });
                            alertDialog.show(activity.getSupportFragmentManager());
                        } else {
                            if (onRequestResultListener != null) {
                                onRequestResultListener.onGranted();
                            }
                        }
                    }
                }).begin();
    }

    /**
     * Single-permission flow: a refusal leads to the settings dialog only when LjPermissionUtil
     * reports the permission as always denied. A first refusal is reported straight to onDenied
     * without sending the user to settings, and needFinish plays no part here.
     */
    public static void requestPermission(Context context, final String permission, final String rationale, final OnRequestResultListener2 onRequestResultListener) {
        if (!(context instanceof FragmentActivity)) {
            context = MyLifecycleCallback.getInstance().getTopActivity();
            if (context == null) {
                return;
            }
        }
        final FragmentActivity activity = (FragmentActivity) context;
        LjPermissionUtil.with(activity).requestPermissions(permission)
                .onCallBack(new LjPermissionUtil.PermissionCallBack() {
                    @Override
                    public void onPermissionResult(List<String> grantedList, List<String> permissionsList) {
                        if (permissionsList != null && permissionsList.size() > 0) {
                            if (LjPermissionUtil.isAlwaysDeniedPermission(activity, permission)) {
                                // The name lookup uses the requested permission string rather than
                                // the returned list.
                                String message = String.format(rationale, PermissionConstantUtil.getPermissionName(permission));
                                AlertDialog alertDialog = new AlertDialog.Builder()
                                        .title(UIUtils.getString(R.string.permission_apply))
                                        .content(message)
                                        .confirm(UIUtils.getString(R.string.go_setting))
                                        .build();
                                alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
                                    @Override
                                    public void onCancel() {
                                        if (onRequestResultListener != null) {
                                            onRequestResultListener.onDenied();
                                        }
                                    }

                                    @Override
                                    public void onConfirm() {
                                        // As in the other dialogs, opening settings is still
                                        // reported as onDenied.
                                        LjPermissionUtil.openSettingPage(activity);
                                        if (onRequestResultListener != null) {
                                            onRequestResultListener.onDenied();
                                        }
                                    }
                                });
                                alertDialog.show(activity.getSupportFragmentManager());
                            } else {
                                if (onRequestResultListener != null) {
                                    onRequestResultListener.onDenied();
                                }
                            }
                        } else {
                            if (onRequestResultListener != null) {
                                onRequestResultListener.onGranted();
                            }
                        }
                    }
                }).begin();
    }

    /**
     * Runs the same request as the other methods but never shows a dialog; it only maps the result
     * to onDenied or onGranted and leaves any explanation to the caller, for example through
     * showDialog.
     */
    public static void checkPermission(Context context, final String[] permissions, final OnRequestResultListener2 onRequestResultListener) {
        if (!(context instanceof FragmentActivity)) {
            context = MyLifecycleCallback.getInstance().getTopActivity();
            if (context == null) {
                return;
            }
        }
        final FragmentActivity activity = (FragmentActivity) context;
        LjPermissionUtil
                .with(activity)
                .requestPermissions(permissions)
                .onCallBack(new LjPermissionUtil.PermissionCallBack() {
                    @Override
                    public void onPermissionResult(List<String> grantedList, List<String> permissionsList) {
                        if (permissionsList != null && permissionsList.size() > 0) {
                            if (onRequestResultListener != null) {
                                onRequestResultListener.onDenied();
                            }
                        } else {
                            if (onRequestResultListener != null) {
                                onRequestResultListener.onGranted();
                            }
                        }
                    }
                }).begin();
    }

    /**
     * Shows the settings-style dialog on its own without requesting anything or opening settings.
     * Confirm is reported as onGranted and cancel as onDenied, so the caller decides what confirm
     * should lead to.
     */
    public static void showDialog(Context context, String msg, boolean cancelable, final OnRequestResultListener2 onRequestResultListener) {
        // Casts directly with no top-activity fallback, so context must be a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) context;
        AlertDialog alertDialog = new AlertDialog.Builder()
                .title(UIUtils.getString(R.string.permission_apply))
                .content(msg)
                .confirm(UIUtils.getString(R.string.go_setting))
                .build();
        alertDialog.setCancelable(cancelable);
        alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onCancel() {
                if (onRequestResultListener != null) {
                    onRequestResultListener.onDenied();
                }
            }

            @Override
            public void onConfirm() {
                if (onRequestResultListener != null) {
                    onRequestResultListener.onGranted();
                }
            }
        });
        alertDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Defaults to a cancelable dialog.
     */
    public static void showDialog(Context context, String msg, final OnRequestResultListener2 onRequestResultListener) {
        showDialog(context, msg, true, onRequestResultListener);
    }
}
