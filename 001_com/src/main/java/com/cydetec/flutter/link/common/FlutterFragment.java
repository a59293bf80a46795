/*
 * Flutter Boost fragment container whose page route and parameters come from its fragment
 * arguments. onCreate reads them once, and getContainerUrl and getContainerUrlParams hand the
 * results to the Boost base class. The "flutter_url" argument picks the route, and a "params"
 * argument is parsed as a JSON object through FlutterPageActivity.json2Map and merged in. Every
 * other argument is copied as a string.
 */
package com.cydetec.flutter.link.common;

import android.os.Bundle;

import com.idlefish.flutterboost.containers.NewFlutterFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class FlutterFragment extends NewFlutterFragment {
    private static final String DEFAULT_FLUTTER_URL = "flutter/default";
    private static final String KEY_FLUTTER_URL = "flutter_url";
    private static final String KEY_FLUTTER_PARAMS = "params";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stays "flutter/default" when no flutter_url argument is given.
     */
    private String mFlutterUrl = DEFAULT_FLUTTER_URL;
    private  Map<String, String> mMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10418, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            for (String key : bundle.keySet()) {
                // Keys match case-insensitively, so "FLUTTER_URL" or "Params" are handled like the
                // lowercase forms.
                if (KEY_FLUTTER_URL.equalsIgnoreCase(key)) {
                    mFlutterUrl = bundle.getString(key);
                } else if (KEY_FLUTTER_PARAMS.equalsIgnoreCase(key)) {
                    mMap.putAll(FlutterPageActivity.json2Map(bundle.getString(key)));
                } else {
                    mMap.put(key, bundle.getString(key));
                }
            }
        }
    }
    
    /**
     * 路由Url
     * @return
     */
    @Override
    public String getContainerUrl() {
        return mFlutterUrl;
    }

    /**
     * 路由参数
     * @return
     */
    @Override
    public Map getContainerUrlParams() {
        return mMap;
    }

}
