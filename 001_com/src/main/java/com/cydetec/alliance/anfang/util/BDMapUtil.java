package com.cydetec.alliance.anfang.util;

import com.baidu.location.BDLocation;
import com.cydetec.alliance.anfang.R;

/**
 * Baidu location results for the Taigong kit: the message shown for a fix that is no position.
 */
public class BDMapUtil {

    public static String getLocationErrorType(int locType) {
        if (locType == BDLocation.TypeServerError) {
            return UIUtils.getString(R.string.a_f_location_error_server);
        }
        return UIUtils.getString(R.string.a_f_location_error_none);
    }
}
