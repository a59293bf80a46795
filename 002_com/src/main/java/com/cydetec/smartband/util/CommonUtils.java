/*
 * Static helpers that parse the app's version name into three integers, hash a file with MD5 into
 * a lowercase hex string, end the current phone call, and check for a connected active network.
 * getFileMD5 depends on bytesToHexString for its output; the other helpers stand alone.
 */
package com.cydetec.smartband.util;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.iot.common.LibConfig;
import com.cydetec.iot.common.permission.PermissionHelper;
import com.realsil.sdk.core.logger.ZLogger;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;

public class CommonUtils {

    /**
     * Returns {major, minor, patch} from the dot-separated version name; for example, "6.2.1"
     * gives {6, 2, 1}. A part that is not an integer stays 0, and parts after the third are
     * ignored.
     */
    public static int[] getVersion() {
        String versionName = AppUtil.getVersionName(LibConfig.getContext());
        String[] split = versionName.split("\\.");
        int[] version = new int[3];
        if (split.length >= 3) {
            try {
                version[0] = Integer.parseInt(split[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                version[1] = Integer.parseInt(split[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                version[2] = Integer.parseInt(split[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A name with fewer than three parts falls back to the fixed triple 5, 31, 30.
            version[0] = 5;
            version[1] = 31;
            version[2] = 30;
        }
        return version;
    }

    /**
     * Returns null when the path is not a regular file or when any open, read or digest step
     * throws; the stream is closed on both paths.
     */
    public static String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 1024-byte chunks and feeds only the len bytes actually read, so a final
            // partial chunk is not padded.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        // MD5 yields 16 bytes and each byte becomes two hex digits, so a successful result is
        // always 32 characters.
        return bytesToHexString(digest.digest());
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input gives null, not an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes 255 and prints
            // "ff". Values under 16 get a leading zero, so 10 prints "0a".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    /**
     * 挂断电话
     */
    public static void endCall(Context context) {
        // On API 28 and above, the call is ended through TelecomManager only after
        // ANSWER_PHONE_CALLS is granted; onGranted is the only handler supplied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            PermissionHelper.requestPermission(context, new String[]{Manifest.permission.ANSWER_PHONE_CALLS}, new PermissionHelper.OnRequestResultListener() {
                @Override
                public void onGranted() {
                    tm.endCall();
                }
            });
        } else {
            // Older releases reach the hidden telephony interface by reflection, and any failure
            // is only logged.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            try {
                Method method = TelephonyManager.class.getDeclaredMethod("getITelephony", (Class[]) null);
                method.setAccessible(true);
                ITelephony it = (ITelephony) method.invoke(tm, (Object[]) null);
                ITelephony.class.getMethod("endCall").invoke(it);
            } catch (Exception ex) {
                ZLogger.e(ex.toString());
            }
        }
    }

    /**
     * 检查手机是否开启网络
     */
    public static boolean isNetConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = manager.getActiveNetworkInfo();
        // With no active network the result is false; otherwise it is whether that network is
        // connected.
        if (active != null) {
            return active.isConnected();
        }
        return false;
    }
}
