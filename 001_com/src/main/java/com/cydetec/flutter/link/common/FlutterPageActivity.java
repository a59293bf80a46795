/*
 * Flutter Boost activity container that takes its route and parameters from the launching intent's
 * extras and configures the network library. Results flow both ways. Flutter calls setBoostResult
 * to fix what this activity returns to its caller. Results from activities this one started are
 * packed into JSON by onActivityResult and pushed to Flutter as an "onActivityResult" call on the
 * shared BasePlugin channel. json2Map is also used by FlutterFragment to flatten a JSON parameter
 * string.
 */
package com.cydetec.flutter.link.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.prirevio.flutter.base.BasePlugin;
import com.idlefish.flutterboost.containers.NewBoostFlutterActivity;
import com.cydetec.flutter.im.net.utils.LibConfig;
import com.cydetec.sdk.analytics.internal.util.GsonUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cydetec.router2.annotation.Route;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(desc = "Flutter 页面容器", value = {"lianjiaalliance://flutter/boost/page", "lianjialink://flutter/boost/page", "lianjiaatom://flutter/boost/page"})
public class FlutterPageActivity extends NewBoostFlutterActivity {
    private static final String DEFAULT_FLUTTER_URL = "flutter/default";
    private static final String KEY_FLUTTER_URL = "flutter_url";
    private static final String KEY_FLUTTER_PARAMS = "params";
    public static ChangeQuickRedirect changeQuickRedirect;

    private String mFlutterUrl = DEFAULT_FLUTTER_URL;
    // Unlike the fragment's map, values copied straight from extras keep their original types;
    // only entries from the "params" JSON are strings.
    private  Map<String, Object> mMap = new HashMap<>();

    // Key in the map given to setBoostResult whose value, compared case-insensitively against
    // RESULT_STATE_OK, picks the activity result code.
    private static final String RESULT_STATE = "Activity.RESULT";
    private static final String RESULT_STATE_OK = "RESULT_OK";
    private static final String RESULT_STATE_CANCEL = "RESULT_CANCEL";

    // Extra under which the whole result map is attached to the returned intent.
    private static final String RESULT_DATA_KEY = "_flutter_result_";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10419, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only before Lollipop is the status bar made translucent, and the flag is added ahead of
        // super.onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Iteration follows the bundle's key order, so if a "params" JSON key and a separate
            // extra share a name, whichever comes later wins.
            for (String key : bundle.keySet()) {
                if (KEY_FLUTTER_URL.equalsIgnoreCase(key)) {
                    mFlutterUrl = bundle.getString(key);
                } else if (KEY_FLUTTER_PARAMS.equalsIgnoreCase(key)) {
                    mMap.putAll(json2Map(bundle.getString(key)));
                } else {
                    mMap.put(key, bundle.get(key));
                }
            }
        }
        // Runs after the extras are read; it only configures LibConfig and leaves the route and
        // parameters as read above.
        init();
    }

    private void init(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LibConfig.init(new Callback(getApplicationContext()));
    }

    public void invokeFlutterMethod(String method, Object arguments){
        if (PatchProxy.proxy(new Object[]{method, arguments}, this, changeQuickRedirect, false, 10421, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // When no base channel exists yet, the call is silently dropped.
        if(BasePlugin.baseChannel != null) {
            BasePlugin.baseChannel.invokeMethod(method, arguments);
        }
    }

    // Fixed configuration for the network library: environment type 0, no git version and logging
    // disabled; the context passed in is returned as the application context.
    public static class Callback implements LibConfig.LibConfigCallback{
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context mContext;

        public Callback(Context context) {
            mContext = context;
        }

        @Override
        public Context getApplicationContext() {
            return mContext;
        }

        @Override
        public int getEnvType() {
            return 0;
        }

        @Override
        public String getGitVersion() {
            return null;
        }

        @Override
        public boolean isLogEnv() {
            return false;
        }
    }

    @Override
    public String getContainerUrl() {
        return mFlutterUrl;
    }

    @Override
    public Map getContainerUrlParams() {
        return mMap;
    }

    public void setBoostResult(HashMap map) {
        if (PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 10422, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.d("FlutterPageActivity", "flutter setBoostResult: " + map);
        Intent intent = new Intent();
        if (map != null) {
            Object resMsg = map.get(RESULT_STATE);
            intent.putExtra(RESULT_DATA_KEY, map);
            // String.valueOf turns a missing state into "null", so only an explicit "RESULT_OK" in
            // any letter case, e.g. "result_ok", yields RESULT_OK.
            if (RESULT_STATE_OK.equalsIgnoreCase(String.valueOf(resMsg))) {
                this.setResult(RESULT_OK, intent);
            } else {
                this.setResult(RESULT_CANCELED, intent);
            }
        } else {
            // A null map still sets a result, with an intent carrying no extras.
            this.setResult(RESULT_CANCELED, intent);
        }
    }

    // Flattens the top-level entries of a JSON object into strings. optString renders nested
    // values as their JSON text, so {"a":1,"b":{"c":2}} gives a="1" and b='{"c":2}'. Malformed
    // input prints a stack trace and returns an empty map.
    public static Map<String, String> json2Map(String json){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 10423, new Class[]{String.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map) proxyResult.result;
        }
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = String.valueOf(keys.next());
                String value = jsonObject.optString(key);
                map.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 10424, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        Map<String, Object> resultMap = new HashMap<>();
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    resultMap.put(key, bundle.get(key));
                }
            }
        }
        // Put after the extras, so an extra named requestCode or resultCode is overwritten by the
        // real codes.
        resultMap.put("requestCode", requestCode);
        resultMap.put("resultCode", resultCode);
        // Flutter receives one JSON string, e.g. {"requestCode":1,"resultCode":-1,...} for a
        // RESULT_OK reply, not a map.
        invokeFlutterMethod("onActivityResult", GsonUtils.getGsonInstance().toJson(resultMap));
    }
}
