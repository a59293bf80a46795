package com.cydetec.smartlock.util;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Permission groups the lock needs and their names for the "go to settings" rationale.
 */
public class PermissionUtil {

    public static final class Group {
        /**
         * A BLE scan needs the location permission.
         */
        public static final String[] LOCATION = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        private Group() {
        }
    }

    /**
     * @return one readable name a permission group, in the order first met
     */
    public static List<String> transformText(Context context, List<String> permissions) {
        Set<String> names = new LinkedHashSet<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                        || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                    names.add("位置信息");
                } else {
                    names.add(permission);
                }
            }
        }
        return new ArrayList<>(names);
    }
}
