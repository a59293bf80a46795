/*
 * Abstract activity that shows only a FlutterView filling the window for the route from
 * setFlutterUrl. It registers the "flutter_base_plugin" channel and handles it itself. Flutter can
 * switch system back to be forwarded as "onBackPressed" with "hookOnBackPressed", and every other
 * call goes by reflection to static HandleFlutterCall methods. Activity results are sent to
 * Flutter as JSON, and lifecycle events are forwarded to the FlutterView.
 */
package com.prirevio.flutter.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydetec.sdk.analytics.internal.util.GsonUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class PureFlutterActivity extends FragmentActivity implements MethodChannel.MethodCallHandler {
    private static final String TAG = "PureFlutterActivity";
    private static final String METHOD_CHANNEL = "flutter_base_plugin";
    private MethodChannel baseChannel;
    private PluginRegistry.Registrar registrar;

    private FlutterView mFlutterView;

    /**
     * Set only from Flutter through "hookOnBackPressed"; while true, system back is forwarded to
     * Flutter instead of closing the activity.
     */
    private boolean hookOnBackPress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The FlutterView and channel are set up before the subclass's initPlugins runs.
        initFlutterView();
        initPlugins();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * requestCode 请求码。即调用startActivityForResult()传递过去的值
         resultCode 结果码
         data 可以携带返回数据的 Intent
         */
        Map<String, Object> resultMap = new HashMap<>();
        // The map is built as in BaseFlutterActivity: extras first, then requestCode and
        // resultCode overwrite any extras with those keys.
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Iterator iterator = bundle.keySet().iterator();
                while (iterator.hasNext()){
                    String key = (String) iterator.next();
                    Object value = bundle.get(key);
                    resultMap.put(key, value);
                }
            }
        }
        resultMap.put("requestCode", requestCode);
        resultMap.put("resultCode", resultCode);
        invokeFlutterMethod("onActivityResult", GsonUtils.getGsonInstance().toJson(resultMap));
    }

    private void initFlutterView() {
        mFlutterView = FlutterViewCreator.createView(this, null, setFlutterUrl());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // addContentView is used without any setContentView, so the FlutterView is the whole
        // content.
        addContentView(mFlutterView, params);
        init(mFlutterView.getPluginRegistry());
    }

    public void init(PluginRegistry pluginRegistry) {
        // Unlike BaseFlutterActivity, this does not check hasPlugin first and registers the
        // channel on every call.
        PluginRegistry.Registrar registrar = pluginRegistry.registrarFor("com.prirevio.flutter.base.BasePlugin");
        registerWith(registrar);
    }

    public void registerWith(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
        this.baseChannel = new MethodChannel(registrar.messenger(), METHOD_CHANNEL);
        this.baseChannel.setMethodCallHandler(this);
    }
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call == null) {
            throw new NullPointerException("PureFlutterActivity onMethodCall parameter is null ...");
        }
        Log.e(TAG, "call android native method: " + call.method);

        try {
            if ("hookOnBackPressed".equals(call.method)) {
                try {
                    // A missing "hook" unboxes null and a non-Boolean fails the cast; both are
                    // caught, the flag keeps its previous value, and the call is still answered
                    // with success.
                    hookOnBackPress = (Boolean) call.argument("hook");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result.success(null);
            } else {
                // Every other name is resolved as a public static HandleFlutterCall method taking
                // (Registrar, MethodCall, Result). An unknown name is answered as not implemented,
                // any other failure as an error.
                Class<?> cls = Class.forName("com.prirevio.flutter.base.handle.HandleFlutterCall");
                Method method = cls.getMethod(call.method, PluginRegistry.Registrar.class, MethodCall.class, MethodChannel.Result.class);
                method.invoke(null, registrar, call, result);
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            result.notImplemented();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // The error code is this class's TAG rather than the method name used by
                // BaseFlutterActivity.
                result.error(TAG, String.valueOf(e), null);
            } catch (IllegalStateException ignored) {
                // The handler had already replied before failing.
            }
        }
    }

    /**
     * Java调用flutter方法
     *
     * @param method    方法名
     * @param arguments 方法参数
     */
    public void invokeFlutterMethod(String method, Object arguments) {
        if (baseChannel == null) {
            // Throws if called before initFlutterView has registered the channel, e.g. from a
            // subclass before super.onCreate.
            throw new NullPointerException("PureFlutterActivity baseChannel is not init ...");
        }
        baseChannel.invokeMethod(method, arguments);
    }

    public FlutterView getFlutterView() {
        return mFlutterView;
    }

    @Override
    public void finish() {
        // Unlike BaseFlutterActivity, no result is set here, so the caller gets whatever result
        // was set earlier.
        super.finish();
    }

    public abstract void initPlugins();

    protected abstract String setFlutterUrl();

    @Override
    public void onBackPressed() {
        if (hookOnBackPress) {
            // Flutter is expected to handle "onBackPressed" itself, because the activity neither
            // finishes nor calls super here.
            invokeFlutterMethod("onBackPressed", null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mFlutterView != null) {
            mFlutterView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFlutterView != null) {
            // A resume is forwarded as onPostResume.
            mFlutterView.onPostResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mFlutterView != null) {
            mFlutterView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mFlutterView != null) {
            mFlutterView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFlutterView != null) {
            // The FlutterView is destroyed after the activity's own onDestroy has run.
            mFlutterView.destroy();
        }
    }
}
