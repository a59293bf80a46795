package com.cydetec.alliance.helper;

import androidx.annotation.NonNull;

import com.cydetec.alliance.common.LibConfig;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.util.channel.PackageChannel;
import com.cyrivia.support.antispam.AntiSpamSDK;
import com.cyrivia.support.antispam.IAntiSpamApi;

/**
 * Sets up the anti-fraud SDK after a login with what it asks of the app: the app id (the link app
 * or the alliance app), and the logged-in agent's city, token and id (empty when unknown).
 */
public class AntiSpamHelper {

    /** The app's id with the company's services: the link app's or the alliance app's. */
    public static String getAppId() {
        return PackageChannel.LINK.isCurrentChannel() ? "lianjialink" : "lianjiaalliance";
    }

    public static void init() {
        AntiSpamSDK.init(LibConfig.getContext(), new IAntiSpamApi() {
            @NonNull
            @Override
            public String getAppId() {
                return AntiSpamHelper.getAppId();
            }

            @NonNull
            @Override
            public String getCityCode() {
                return ConfigSpUtils.getCurrentWorkCityCode();
            }

            @NonNull
            @Override
            public String getToken() {
                String token = ConfigSpUtils.getToken();
                return token == null ? "" : token;
            }

            @NonNull
            @Override
            public String getUid() {
                String uid = ConfigSpUtils.getUserId();
                return uid == null ? "" : uid;
            }

            /** The app offers the SDK no methods of its own. */
            @Override
            public boolean routerMethodInvoke(String methodName, boolean boolParam) {
                return false;
            }
        });
    }
}
