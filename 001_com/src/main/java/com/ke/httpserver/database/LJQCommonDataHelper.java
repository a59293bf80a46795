package com.ke.httpserver.database;

import android.content.Context;
import android.text.TextUtils;

import com.ke.httpserver.LJQDigDependencyManager;
import com.ke.httpserver.upload.LJQConfigApi;
import com.ke.httpserver.upload.LJQUploadUtils;
import com.cydetec.common.utils.device.DeviceUtil;

import java.util.UUID;

/**
 * The common fields every statistics upload carries: the install's ids, the session, the channel and
 * the location. Values come from LJQDigDependencyManager (what the host set); the device ids fall
 * back to the context given to init.
 */
public class LJQCommonDataHelper {
    private static volatile LJQCommonDataHelper sInstance;

    private volatile Context mContext;
    /** This process's session, used while the host reports none. */
    private final String mSid = UUID.randomUUID().toString();

    private LJQCommonDataHelper() {
    }

    public static void init(Context context) {
        if (context != null) {
            getInstance().mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static LJQCommonDataHelper getInstance() {
        if (sInstance == null) {
            synchronized (LJQCommonDataHelper.class) {
                if (sInstance == null) {
                    sInstance = new LJQCommonDataHelper();
                }
            }
        }
        return sInstance;
    }

    public String getUdid() {
        String udid = LJQDigDependencyManager.getUdid();
        if (TextUtils.isEmpty(udid) && mContext != null) {
            return DeviceUtil.getUDID(mContext);
        }
        return udid;
    }

    public String getIdfi() {
        String idfi = LJQDigDependencyManager.getIdfi();
        if (TextUtils.isEmpty(idfi) && mContext != null) {
            return DeviceUtil.getUUID(mContext);
        }
        return idfi;
    }

    public String getSsid() {
        return LJQDigDependencyManager.getSsid();
    }

    /**
     * The host's session id, or this process's own while the host reports none.
     */
    public String getSid() {
        String ssid = getSsid();
        return TextUtils.isEmpty(ssid) ? mSid : ssid;
    }

    public String getChannel() {
        LJQConfigApi api = LJQUploadUtils.getConfigApi();
        String channel = api == null ? null : api.getChannel();
        return channel == null ? "" : channel;
    }

    /**
     * {longitude, latitude}, or null while no location is known.
     */
    public double[] getLongitudeAndLatitude() {
        return LJQDigDependencyManager.getLongitudeAndLatitude();
    }

    public String getProvince() {
        return LJQDigDependencyManager.getProvince();
    }
}
