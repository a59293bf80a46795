/*
 * Keeps the app's IAntiSpamApi in a static field and configures ASInnerApiClient with a header
 * interceptor and a base URL chosen from the app id. Until initApiClient runs, the static getters
 * return "" or false instead of calling the missing implementation.
 */
package com.cyrivia.support.antispam.net;

import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.httpservice.interceptor.HeaderInterceptor;
import com.cyrivia.support.PiKaChu;
import com.cyrivia.support.antispam.IAntiSpamApi;

import java.util.HashMap;

/**
 * api相关初始化
 */

public class ASApiInitialization {

    /**
     * Stays null until initApiClient is called; every static getter checks it first.
     */
    private static IAntiSpamApi sIAntiSpamApi = null;

    private ASApiInitialization() {}

    /**
     * 获取当前使用反作弊lib应用的应用Id
     *
     * @return  应用的AppId
     */
    public static String getAppId() {
        return sIAntiSpamApi == null? "" : sIAntiSpamApi.getAppId();
    }

    /**
     * 获取当前使用反作弊lib应用的工作城市
     *
     * @return  返回当前工作城市 code
     */
    public static String getCityCode() {
        return sIAntiSpamApi == null? "" : sIAntiSpamApi.getCityCode();
    }

    /**
     * 调用给反作弊使用的一些方法，或者获取反作弊的一些状态
     * @param methodName    调用的方法名称
     * @param boolParam     调用该方法是用到的参数
     * @return              响应情况
     */
    public static boolean routerMethodInvoke(String methodName, boolean boolParam) {
        return sIAntiSpamApi == null? false : sIAntiSpamApi.routerMethodInvoke(methodName, boolParam);
    }

    public static class ApiParams extends HashMap<String, String> {
        ApiParams() {}

        /**
         * Returns this so calls can be chained; a repeated key overwrites the earlier value.
         */
        ApiParams with(String key, String value) {
            put(key, value);
            return this;
        }
    }

    public static class AntiSpamHeaderInterceptor extends HeaderInterceptor{

        private IAntiSpamApi mAntiSpamApi;

        private String mUA;

        AntiSpamHeaderInterceptor(IAntiSpamApi antiSpamApi){
            mAntiSpamApi = antiSpamApi;
        }

        /**
         * Builds a new map on every call, so token and uid are read fresh for each request; a null
         * token or uid is sent as "".
         */
        @Override
        public ApiParams headers(){
            String ucid = mAntiSpamApi.getUid();
            String accessToken = mAntiSpamApi.getToken();
            ApiParams params = new ApiParams();

            params.with("package-channel", "anchang");
            params.with("User-Agent", AppUtil.getUserAgent(PiKaChu.getApplication(), getUA()));
            params.with("Cydetec-access-token", accessToken == null ? "" : accessToken);
            params.with("Cydetec-ucid", ucid == null ? "" : ucid);

            return params;
        }

        /**
         * The prefix is worked out once and cached: "LINK/" when the app id equals "lianjialink",
         * otherwise "ALLIANCE/". A later change of app id does not change it.
         */
        private String getUA() {
            if (mUA != null) return mUA;
            if (mAntiSpamApi == null) return mUA = "ALLIANCE/";
            mUA = "lianjialink".equals(mAntiSpamApi.getAppId()) ? "LINK/" : "ALLIANCE/";
            return mUA;
        }
    }

    /**
     * 反作弊lib初始化
     * @param    antiSpamApi    应用层的实现
     */
    public static void initApiClient(final IAntiSpamApi antiSpamApi){
        sIAntiSpamApi = antiSpamApi;
        // The listener uses the antiSpamApi parameter, not the static field, and getHeaders builds
        // a new interceptor on each call.
        ASInnerApiClient.init(new ASInnerApiClient.IApiClientListener() {
            @Override
            public HeaderInterceptor getHeaders() {
                return new AntiSpamHeaderInterceptor(antiSpamApi);
            }

            @Override
            public String getBaseUrl() {
                return ASUriConfig.getHostUriBase(antiSpamApi.getAppId());
            }
        });

    }


}
