// Stand-in for the Realsil BLE SDK's permission helper: whether all the permissions are granted.
package com.realsil.sdk.core.utility;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {

    public static boolean checkSelfPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
