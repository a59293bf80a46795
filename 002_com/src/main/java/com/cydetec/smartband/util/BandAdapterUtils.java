/*
 * Checks whether the stored device firmware version is at least a given major.minor.patch triple.
 * It compares the first three dot-separated numbers in order and returns false when the version is
 * empty or has fewer than three parts.
 */
package com.cydetec.smartband.util;

import android.text.TextUtils;

import com.cydetec.smartband.storage.BandStorageManager;

public class BandAdapterUtils {

    public static boolean versionCompare(int bigVersion, int mediumVersion, int smallVersion) {
        String deviceFirmwareVersion = BandStorageManager.getInstance().getDeviceFirmwareVersion();
        if(TextUtils.isEmpty(deviceFirmwareVersion)) {
            return false;
        }
        String[] split = deviceFirmwareVersion.split("\\.");
        if(split.length < 3) {
            return false;
        }
        // Any part that fails to parse stays 0. For example, stored "1.2.3" against (1, 2, 0) ties
        // on major and minor and 3 >= 0, so true; against (1, 3, 0) minor 2 < 3, so false. Parts
        // after the third are ignored.
        int bn = 0;
        int mn = 0;
        int sn = 0;
        try {
            bn = Integer.parseInt(split[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mn = Integer.parseInt(split[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            sn = Integer.parseInt(split[2]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(bn > bigVersion) {
            return true;
        } else if (bn == bigVersion) {
            if(mn > mediumVersion) {
                return true;
            } else if (mn == mediumVersion) {
                if(sn >= smallVersion) {
                    return true;
                }
            }
        }
        return false;
    }

}
