/*
 * Maps Android permission strings to localized, human-readable group names and joins several names
 * for display. Each permission group is a small array. A lookup checks the groups in a fixed order
 * and returns the string resource of the first group that contains the permission, or an empty
 * string when none does.
 */
package com.cydetec.iot.common.permission;

import android.Manifest;
import android.text.TextUtils;

import com.cydetec.iot.common.R;
import com.cydetec.iot.common.util.UIUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 权限常量类
 */
public final class PermissionConstantUtil {
    static String[] CONTACTS = {
            Manifest.permission.READ_CONTACTS
    };
    static String[] PHONE = {
            Manifest.permission.CALL_PHONE
    };
    static String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    static String[] MICROPHONE = {
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * The only public group, so code outside this package can request location permissions.
     */
    public static String[] LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    static String[] ALERT_WINDOW = {
            Manifest.permission.SYSTEM_ALERT_WINDOW
    };

    private static String[] CAMERA = {
            Manifest.permission.CAMERA
    };
    private static String[] READ_PHONE_STATE = {
            Manifest.permission.READ_PHONE_STATE
    };

    private static String[] READ_CALL_LOG = {
            Manifest.permission.READ_CALL_LOG
    };

    /**
     * Unknown permissions are skipped and the known names are joined with "、". For example,
     * [CAMERA, "x", RECORD_AUDIO] gives the camera name, then "、", then the microphone name. The
     * list must not be null, and an all-unknown list gives "".
     */
    static String getPermissionName(final List<String> permissions) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < permissions.size(); i++) {
            String permissionName = getPermissionName(permissions.get(i));
            if (!TextUtils.isEmpty(permissionName)) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(permissionName);
            }
        }
        return sb.toString();
    }

    /**
     * The groups share no permission, so the order of the checks does not change the result.
     * ANSWER_PHONE_CALLS has no array and is compared directly. A null or unmatched permission
     * returns "".
     */
    static String getPermissionName(final String permission) {
        if (Arrays.asList(CAMERA).contains(permission)) {
            return UIUtils.getString(R.string.camera);
        }else if (Arrays.asList(CONTACTS).contains(permission)) {
            return UIUtils.getString(R.string.contacts);
        }else if (Arrays.asList(LOCATION).contains(permission)) {
            return UIUtils.getString(R.string.location);
        }else if (Arrays.asList(MICROPHONE).contains(permission)) {
            return UIUtils.getString(R.string.microphone);
        }else if (Arrays.asList(PHONE).contains(permission)) {
            return UIUtils.getString(R.string.phone);
        }else if (Arrays.asList(STORAGE).contains(permission)) {
            return UIUtils.getString(R.string.storage);
        }else if (Arrays.asList(ALERT_WINDOW).contains(permission)) {
            return UIUtils.getString(R.string.alert_window);
        }else if (Manifest.permission.ANSWER_PHONE_CALLS.equals(permission)) {
            return UIUtils.getString(R.string.coming_call_operation);
        }else if(Arrays.asList(READ_PHONE_STATE).contains(permission)){
            return UIUtils.getString(R.string.read_phone_state);
        }else if(Arrays.asList(READ_CALL_LOG).contains(permission)){
            return UIUtils.getString(R.string.read_call_log);
        }
        return "";
    }
}
