package com.cydetec.common.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/** Identifiers of this install and device that are sent with statistics and requests. */
public final class DeviceUtil {
    private static final String SP_NAME = "common_device_util";
    private static final String KEY_UUID = "uuid";

    private DeviceUtil() {
    }

    /** The device id: Settings.Secure.ANDROID_ID, or this install's UUID when there is none. */
    @SuppressLint("HardwareIds")
    public static String getDeviceID(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
            // no id from the system
        }
        return TextUtils.isEmpty(androidId) ? getUUID(context) : androidId;
    }

    /** The unique device id used by the statistics uploads: the same as getDeviceID. */
    public static String getUDID(Context context) {
        return getDeviceID(context);
    }

    /** A random UUID made on first use and kept for the life of the install. */
    public static synchronized String getUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String uuid = sp.getString(KEY_UUID, null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
