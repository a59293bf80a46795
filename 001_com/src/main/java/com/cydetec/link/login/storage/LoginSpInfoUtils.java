/*
 * Static accessors that keep login and app state in the shared SPManager store: the login flag,
 * the multi-account sign and ticket, a locally encrypted password, the account suffix list, the
 * upgrade URL, the plugin update time, policy consent and a per-agent advertisement list. Each
 * method first asks Robust's PatchProxy whether a loaded patch handles it and, if so, returns that
 * result; otherwise it reads or writes one preference key. Advertisement keys are scoped to the
 * agent that ConfigSpUtils reports, so they need stored agent info. String getters turn empty
 * stored values into null or "" so callers see one empty form.
 */
package com.cydetec.link.login.storage;

import android.text.TextUtils;

import com.cydetec.alliance.common.model.AdvertisementVo;
import com.cydetec.alliance.common.model.login.AgentInfoVo;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.common.storage.SPManager;
import com.lib.security.VsckManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class LoginSpInfoUtils {
    private static String TAG = "LoginSpInfoUtils";
    private final static String KEY_IS_LOGIN = "isLogin";//是否登录
    private final static String LOGIN_SIGN = "login_sign"; //多账号通行证
    private final static String LOGIN_TGT = "login_tgt"; //多账号通行证有效身份票据
    private final static String PASSWORD = "encPassword";//密码
    private final static String APK_DOWNLOAD_URL = "apkUrl";//apk下载地址
    private final static String OFFICIAL_ACCOUNT_VO = "officialAccountVo"; //官号信息
    private final static String MULTI_ACCOUNT = "multi_account"; //多账号登陆时，保存账号的后缀
    private final static String OPEN_AD_NEW_VERSION = "open_ad3"; //开屏广告
    public final static String MULTI_ACCOUNT_PREFIX = "account_";
    private final static String PLUGIN_UPDATE_TIME = "plugin_update_time";//插件更新时间
    private final static String FESTIVAL_TEMPLATE = "festival_template";
    private final static String USER_CHECKED_POLICY = "USER_CHECKED_POLICY_2";//是否勾选同意了政策
    /**
     * Robust hook shared by every method here; while no patch routes a method, PatchProxy.proxy
     * reports it unsupported and the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void setAdvertisements(List<AdvertisementVo> list) {
        // The argument array and its declared types let a patch match this signature; when it is
        // supported the body below is skipped.
        if (PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 11191, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The key is the ad key followed by the agent id, so each agent keeps its own ad list;
        // e.g. agent id 42 gives "open_ad342".
        AgentInfoVo info = ConfigSpUtils.getAgentInfo();
        // With no agent info nothing is written, so the list is dropped.
        if (info != null) {
            SPManager.getInstance().asyncSave(OPEN_AD_NEW_VERSION + info.id, list);
        }
    }

    public static List<AdvertisementVo> getAdvertisements() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11192, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        AgentInfoVo info = ConfigSpUtils.getAgentInfo();
        // Uses the same agent-scoped key as setAdvertisements and returns null when no agent info
        // is stored, so callers must handle null.
        return info != null ? SPManager.getInstance().getList(OPEN_AD_NEW_VERSION + info.id, AdvertisementVo.class) : null;
    }

    public static void setLogin(boolean b) {
        // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while Boolean.TYPE
        // is declared as its type.
        if (PatchProxy.proxy(new Object[]{new Byte(b ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11193, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SPManager.getInstance().save(KEY_IS_LOGIN, b);
    }

    public static void setLoginSign(String loginSign) {
        if (PatchProxy.proxy(new Object[]{loginSign}, null, changeQuickRedirect, true, 11194, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null and empty signs are both stored as null, so getLoginSign reports them the same way.
        SPManager.getInstance().save(LOGIN_SIGN, TextUtils.isEmpty(loginSign) ? null : loginSign);
    }

    public static String getLoginSign() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11195, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String loginSign = SPManager.getInstance().getString(LOGIN_SIGN, null);
        // An empty stored value is turned back into null, matching what setLoginSign writes.
        return TextUtils.isEmpty(loginSign) ? null : loginSign;
    }

    public static void setTgt(String mTgt) {
        if (PatchProxy.proxy(new Object[]{mTgt}, null, changeQuickRedirect, true, 11196, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // As with the sign, an empty ticket is stored as null so there is one empty form.
        SPManager.getInstance().save(LOGIN_TGT, TextUtils.isEmpty(mTgt) ? null : mTgt);
    }

    public static String getTgt() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11197, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String mTgt = SPManager.getInstance().getString(LOGIN_TGT, null);
        return TextUtils.isEmpty(mTgt) ? null : mTgt;
    }

    public static void setPassword(String password) {
        if (PatchProxy.proxy(new Object[]{password}, null, changeQuickRedirect, true, 11198, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only non-empty passwords go through VsckManager.encP2local; null or empty input is
        // stored as "".
        SPManager.getInstance().save(PASSWORD, TextUtils.isEmpty(password) ? "" : VsckManager.encP2local(password));
    }

    public static String getPassword() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11199, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String localPassword = SPManager.getInstance().getString(PASSWORD, "");
        // Only non-empty stored text is passed to decLocal2P, so a password that was never saved
        // yields "" without a decrypt call.
        return !TextUtils.isEmpty(localPassword) ? VsckManager.decLocal2P(localPassword) : "";
    }

    public static void setMultiAccountSuffix(List<String> multiAccountSuffix) {
        if (PatchProxy.proxy(new Object[]{multiAccountSuffix}, null, changeQuickRedirect, true, 11200, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The whole suffix list is kept under one key; getMultiAccountSuffix reads it back as a
        // List of String.
        SPManager.getInstance().save(MULTI_ACCOUNT, multiAccountSuffix);
    }

    public static List<String> getMultiAccountSuffix() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11201, new Class[0], List.class);
        return proxyResult.isSupported ? (List) proxyResult.result : SPManager.getInstance().getList(MULTI_ACCOUNT, String.class);
    }

    public static void setUpgradeApkUrl(String apkUrl) {
        if (PatchProxy.proxy(new Object[]{apkUrl}, null, changeQuickRedirect, true, 11202, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        SPManager.getInstance().save(APK_DOWNLOAD_URL, apkUrl);
    }

    public static String getUpgradeApkUrl() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11203, new Class[0], String.class);
        // Returns "" when no URL has been saved.
        return proxyResult.isSupported ? (String) proxyResult.result : SPManager.getInstance().getString(APK_DOWNLOAD_URL, "");
    }

    public static void setPluginUpdateTime(long updateTime) {
        // The long is boxed for the argument array, with Long.TYPE as its declared type.
        if (PatchProxy.proxy(new Object[]{new Long(updateTime)}, null, changeQuickRedirect, true, 11204, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SPManager.getInstance().save(PLUGIN_UPDATE_TIME, updateTime);
    }

    public static long getPluginUpdateTime() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11205, new Class[0], Long.TYPE);
        // getLong is called without a default, so the value for a missing key depends on
        // SPManager.
        return proxyResult.isSupported ? ((Long) proxyResult.result).longValue() : SPManager.getInstance().getLong(PLUGIN_UPDATE_TIME);
    }

    public static boolean isCheckPolicy() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 11206, new Class[0], Boolean.TYPE);
        // Defaults to false, so consent counts as not given until saveCheckPolicy(true) has run.
        return proxyResult.isSupported ? ((Boolean) proxyResult.result).booleanValue() : SPManager.getInstance().getBoolean(USER_CHECKED_POLICY, false);
    }

    public static void saveCheckPolicy(boolean isCheck) {
        if (PatchProxy.proxy(new Object[]{new Byte(isCheck ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11207, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SPManager.getInstance().save(USER_CHECKED_POLICY, isCheck);
    }
}
