package com.ke.flutter.photo_picker.permission;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.torneza.ljpermission.LjPermissionUtil;

import java.util.List;

/**
 * Asks for the permissions of the photo picker through LjPermissionUtil. onGranted runs when all are granted,
 * onDenied otherwise.
 * When one is refused for good, the rationale is shown (its %s, if any, filled with the refused permission);
 * {@code finishOnDenied} then also closes the page.
 */
public class PermissionHelper {

    public interface OnRequestResultListener {
        void onGranted();

        /** The user refused one of the permissions. */
        default void onDenied() {
        }
    }

    public static void requestPermission(final Context context, final String[] permissions, final String rationale,
                                         final boolean finishOnDenied, final OnRequestResultListener listener) {
        final Activity activity = (Activity) context;
        LjPermissionUtil.with(activity).requestPermissions(permissions).onCallBack(new LjPermissionUtil.PermissionCallBack() {
            public void onPermissionResult(List<String> grantedList, List<String> deniedList) {
                if (deniedList == null || deniedList.isEmpty()) {
                    if (listener != null) {
                        listener.onGranted();
                    }
                    return;
                }
                String denied = deniedList.get(0);
                if (LjPermissionUtil.isAlwaysDeniedPermission(activity, denied)) {
                    Toast.makeText(context, rationale.contains("%s") ? String.format(rationale, denied) : rationale, Toast.LENGTH_SHORT).show();
                }
                if (finishOnDenied) {
                    activity.finish();
                }
                if (listener != null) {
                    listener.onDenied();
                }
            }
        }).begin();
    }
}
