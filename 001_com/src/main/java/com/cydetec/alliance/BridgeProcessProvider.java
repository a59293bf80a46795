/*
 * Supplies the host side of the bridge process through three anonymous callbacks. The first
 * reports login state, environment, user agents, token and request headers. The second sends
 * events such as tracking points back to host services, and the third receives custom
 * notifications. initBridgeProcess hands all three to the BridgeProcessInitializer singleton. The
 * stored context is shared by the callbacks for package name, version name and static data
 * lookups. Each callback first offers the call to PatchProxy and returns the patch's result when
 * it reports support.
 */
package com.cydetec.alliance;

import android.content.Context;
import android.text.TextUtils;

import com.ke.data.process.BridgeProcessInitializer;
import com.ke.data.process.model.ProcessDigBean;
import com.ke.data.process.source.host.impl.HostDataSource;
import com.ke.data.process.source.host.impl.HostEventAction;
import com.ke.data.process.source.host.impl.HostEventNotify;
import com.cydetec.alliance.common.bus.LoginStatusBus;
import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.globalsearch.storage.SPManager;
import com.cydetec.alliance.sdk.export.ExportApiUtils;
import com.cydetec.alliance.sdk.export.VRInter;
import com.cydetec.alliance.util.UriUtil;
import com.cydetec.alliance.util.VRWebViewHelper;
import com.cydetec.base.DataSupport;
import com.cydetec.alliance.dig.DigStatisticsManager;
import com.cydetec.base.model.login.CityCodeVo;
import com.cydetec.alliance.util.NetHeaderDataUtil;
import com.cydetec.common.utils.system.AppUtil;
import com.cydetec.sdk.analytics.internal.util.GsonUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import flavor.AppFlavor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

public class BridgeProcessProvider {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read each time a callback runs, not only at construction, so it must stay valid for every
     * call the bridge makes.
     */
    private Context context;

    public BridgeProcessProvider(Context context) {
        this.context = context;
    }

    public void initBridgeProcess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28751,
                new Class[0], Void.TYPE).isSupported)
            return;
        // The three callback fields are set by instance initializers, so they already exist when
        // this runs. Calling this more than once passes the same three objects again.
        BridgeProcessInitializer.Companion.getInstance().initHostProcess(hostDataSource, hostEventAction, hostEventNotify);
    }

    private final HostDataSource hostDataSource = new HostDataSource() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public boolean getLoginState() {
            // When the patch proxy reports support, its boxed result is returned as is and the
            // login bus is not asked. The other callback methods follow the same pattern.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28752,
                    new Class[0], Boolean.TYPE);
            if (result.isSupported)
                return (Boolean) result.result;
            return LoginStatusBus.isLogin();
        }

        @Override
        public boolean isDebugEnvironment() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28753,
                    new Class[0], Boolean.TYPE);
            if (result.isSupported)
                return (Boolean) result.result;
            return UriUtil.isDebug();
        }

        @Override
        public String getStaticData() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28754,
                    new Class[0], String.class);
            if (result.isSupported)
                return (String) result.result;
            // When isTaigong is true, the VR API is asked for static data only if it is
            // registered, and the method returns an empty string otherwise. Other flavors build
            // the data with a new VRWebViewHelper.
            if (AppFlavor.isTaigong()) {
                if (ExportApiUtils.getApi(VRInter.class) != null) {
                    return ExportApiUtils.getApi(VRInter.class).getVrWebViewStaticData(context);
                }
                return "";
            }
            return new VRWebViewHelper().getStaticData(context);
        }

        @Override
        public String getNativeUserAgent() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28755,
                    new Class[0], String.class);
            if (result.isSupported)
                return (String) result.result;
            return NetHeaderDataUtil.getUserAgent();
        }

        @org.jetbrains.annotations.Nullable
        @Override
        public String getH5UserAgentSuffix() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28756,
                    new Class[0], String.class);
            if (result.isSupported)
                return (String) result.result;
            String flag;
            // A non-empty channel flag is put in front of the version name. For example, flag ab
            // and version name cd give abcd, while an empty or null flag gives just cd.
            if (!TextUtils.isEmpty(DataSupport.Companion.getInstance().getChannelInfo().getChannelUserAgentFlag())) {
                flag = DataSupport.Companion.getInstance().getChannelInfo().getChannelUserAgentFlag() + AppUtil.getVersionName(context);
            } else {
                flag = AppUtil.getVersionName(context);
            }
            return flag;
        }

        @Override
        public String getAccessToken() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28757,
                    new Class[0], String.class);
            if (result.isSupported)
                return (String) result.result;
            return NetHeaderDataUtil.getToken();
        }

        @org.jetbrains.annotations.Nullable
        @Override
        public String getNetHeaderInfo() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28758,
                    new Class[0], String.class);
            if (result.isSupported)
                return (String) result.result;
            String bcsource;
            String channel;

            // The flavor picks a matching bcsource and client-channel pair. LINK is checked first,
            // then FJH, otherwise the default pair is used, so exactly one pair is always set.
            if (AppFlavor.LINK.isCurrent()) {
                bcsource = "link-app-v2";
                channel = "link";
            } else if (AppFlavor.FJH.isCurrent()) {
                bcsource = "fangjianghu-app";
                channel = "fangjianghu";
            } else {
                bcsource = "aplus-app-v2";
                channel = "APlus";
            }

            Map<String, String> headerMap = new HashMap<>();
            headerMap.put("User-Agent", NetHeaderDataUtil.getUserAgent());
            headerMap.put("uuid", NetHeaderDataUtil.getUUID());
            headerMap.put("ssid", NetHeaderDataUtil.getSSID());
            // The device id is read from the preferences file named after the package plus _dna,
            // so package p reads p_dna. The ljduid header is added only when that value is
            // non-empty.
            String deviceId = SPManager.getInstance(context.getPackageName() + "_dna").getString("device_id", "");
            if (!TextUtils.isEmpty(deviceId)) {
                headerMap.put("ljduid", deviceId);
            }
            // deviceId and udid carry the same value.
            headerMap.put("deviceId", NetHeaderDataUtil.getDeviceID());
            headerMap.put("udid", NetHeaderDataUtil.getDeviceID());
            headerMap.put("Cookie", NetHeaderDataUtil.getCookieString());

            CityCodeVo cityCodeVo = ConfigSpUtils.getCityCode();
            // The city header and the access token header are optional and are left out when the
            // stored value is missing or empty. The user id header is always put, whatever
            // getUserId returns.
            if (cityCodeVo != null && !TextUtils.isEmpty(cityCodeVo.code)) {
                headerMap.put("Located-CityId", cityCodeVo.code);
            }

            headerMap.put("client-channel", channel);
            headerMap.put("bcsource", bcsource);
            headerMap.put("Cydetec-Ucid", ConfigSpUtils.getUserId());
            String token = NetHeaderDataUtil.getToken();
            if (!TextUtils.isEmpty(token)) {
                headerMap.put("Cydetec-Access-Token", token);
            }

            // The header map is serialized to a JSON object string. Keys appear in HashMap order,
            // not in insertion order.
            return GsonUtils.toJsonString(headerMap);
        }

        @org.jetbrains.annotations.Nullable
        @Override
        public String getCustomData(int type, @org.jetbrains.annotations.Nullable String action) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{type, action}, this, changeQuickRedirect, false, 28759,
                    new Class[]{int.class, String.class}, String.class);
            if (result.isSupported)
                return (String) result.result;
            // No custom data types are handled here, so every request falls through to the
            // HostDataSource default.
            return super.getCustomData(type, action);
        }
    };

    private final HostEventAction hostEventAction = new HostEventAction() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void doLoginAction(@org.jetbrains.annotations.Nullable String evt) {
            if (PatchProxy.proxy(new Object[]{evt}, this, changeQuickRedirect, false, 28760,
                    new Class[]{String.class}, Void.TYPE).isSupported)
                return;
            LoginStatusBus.isLogin();
        }

        @Override
        public void doShareAction(@org.jetbrains.annotations.Nullable String evt, @org.jetbrains.annotations.Nullable String data) {

        }

        @Override
        public void doSendDigAction(@org.jetbrains.annotations.Nullable String evt, @org.jetbrains.annotations.Nullable ProcessDigBean digBean) {
            if (PatchProxy.proxy(new Object[]{evt, digBean}, this, changeQuickRedirect, false, 28761,
                    new Class[]{String.class, ProcessDigBean.class}, Void.TYPE).isSupported)
                return;
            // A null bean is ignored entirely, and no tracking event is posted for it.
            if (digBean != null) {
                String pid = digBean.getPid();
                // A missing or empty pid falls back to a_app, so every event posted here carries a
                // non-empty pid.
                if (TextUtils.isEmpty(pid)) {
                    pid = "a_app";
                }
                Map<String, Object> map = new HashMap<>();
                // Entries are copied one by one into a new map. A null or empty params map still
                // posts, with an empty map, and the posted map is a separate object from the
                // bean's params.
                if (digBean.getParams() != null && digBean.getParams().size() > 0) {
                    Set<Map.Entry<String, Object>> entries = digBean.getParams().entrySet();
                    Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> entry = iterator.next();
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                // evt, event and uicode are taken from the bean unchecked; only pid gets a
                // default.
                DigStatisticsManager.post(digBean.getEvt(), digBean.getEvent(), pid, digBean.getUicode(), map);
            }
        }
    };

    private final HostEventNotify hostEventNotify = new HostEventNotify() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onCustomNotify(@org.jetbrains.annotations.Nullable String eventType, int intData, @org.jetbrains.annotations.Nullable String stringData) {

        }
    };
}
