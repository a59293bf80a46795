/*
 * Abstract activity that builds its layout in code: a vertical root with a 44dp title bar (left
 * back text, centered title, right text) above a FlutterView for the route the subclass returns
 * from setFlutterUrl. onCreate builds the views, sets the status bar color, adds the FlutterView,
 * registers the "flutter_base_plugin" method channel with this activity as its handler and only
 * then calls the subclass's initPlugins. Flutter calls arrive in onMethodCall: "setTitleBar"
 * reconfigures the title bar, and every other name is dispatched by reflection to a static
 * HandleFlutterCall method. Native events such as activity results and title-bar clicks go back to
 * Flutter through invokeFlutterMethod, and the activity lifecycle is forwarded to the FlutterView.
 */
package com.prirevio.flutter.base.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevio.flutter.base.handle.HandleFlutterCall;
import com.prirevio.flutter.base.utils.StatusBarUtil;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.cydetec.sdk.analytics.internal.util.GsonUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseFlutterActivity extends FragmentActivity implements MethodChannel.MethodCallHandler {

    public static final String TAG = "BaseFlutterActivity";
    /**
     * Opaque ARGB color used for the title bar background and, when initStatusBar receives 0, for
     * the status bar.
     */
    int TITLE_BAR_DEFAULT_COLOR = 0xff2e313b;
    private static final String METHOD_CHANNEL = "flutter_base_plugin";

    /**
     * Stays null until initFlutterView runs, which is why every lifecycle forward checks it first.
     */
    FlutterView flutterView;
    private MethodChannel baseChannel;
    /**
     * Kept so that the reflective HandleFlutterCall handlers receive the same registrar the
     * channel was built from.
     */
    private PluginRegistry.Registrar registrar;

    LinearLayout mRootView;

    RelativeLayout mTitleView;

    TextView mLeftView;

    TextView mTitle;

    RelativeLayout mRightView;

    TextView mRightTextView;

    /**
     * Non-null only after setOnLeftClickListener; while set, onBackPressed sends "pop" to Flutter
     * instead of the default back handling.
     */
    private View.OnClickListener mLeftListener;

    public abstract void initPlugins();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first because it creates mRootView for setContentView;
        // initFlutterView then appends the FlutterView below the title bar and registers the
        // channel, so initPlugins runs with the channel already in place.
        initView();
        setContentView(mRootView);
        initStatusBar(0);
        initFlutterView();
        initPlugins();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every extra of the result intent is copied into the map, then requestCode and resultCode
        // are added and overwrite extras with those keys; e.g. requestCode 3, RESULT_OK and extra
        // name="a" are sent as JSON with name "a", requestCode 3 and resultCode -1 to Flutter's
        // "onActivityResult".
        Map<String, Object> resultMap = new HashMap<>();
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

    /**
     * A colorValue of 0 selects TITLE_BAR_DEFAULT_COLOR, so 0 itself cannot be set as a status bar
     * color here; below Lollipop nothing is changed.
     */
    private void initStatusBar(int colorValue) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (colorValue != 0) {
                window.setStatusBarColor(colorValue);
            } else {
                window.setStatusBarColor(TITLE_BAR_DEFAULT_COLOR);
            }
            //添加 Flag 把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    private void initView() {
        mRootView = new LinearLayout(this);
        mRootView.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        );

        mTitleView = new RelativeLayout(this);
        mTitleView.setBackgroundColor(TITLE_BAR_DEFAULT_COLOR);
        addTitleLeftView();
        addTitleTextView();
        addTitleRightView();

        mRootView.setOrientation(LinearLayout.VERTICAL);
        // The title bar gets a fixed height of 44dp, e.g. 88px at density 2.
        mRootView.addView(mTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                convertDp2Px(44)));
    }

    private void initFlutterView() {
        // Passes no lifecycle (BaseFlutterFragment passes its own), so this activity forwards
        // lifecycle events to the view by hand below.
        flutterView = FlutterViewCreator.createView(this, null, setFlutterUrl());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT inside the vertical root lets the FlutterView fill the height left under
        // the title bar.
        mRootView.addView(flutterView, params);
        init(flutterView.getPluginRegistry());
    }

    void addTitleLeftView() {
        mLeftView = new TextView(this);
        mLeftView.setTextColor(Color.WHITE);
        mLeftView.setTextSize(16);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(convertDp2Px(20), 0, 0, 0);
        mTitleView.addView(mLeftView, params);
        // By default the left view acts as system back; when AnalyticsEventsBridge.onViewClick
        // returns 1 the click goes no further.
        mLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return;
                }
                onBackPressed();
            }
        });
    }

    void addTitleTextView() {
        mTitle = new TextView(this);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(19);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        mTitleView.addView(mTitle, params);
    }

    void addTitleRightView() {
        mRightView = new RelativeLayout(this);

        mRightTextView = new TextView(this);
        mRightTextView.setTextColor(Color.WHITE);
        mRightTextView.setTextSize(16);

        RelativeLayout.LayoutParams rightViewParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRightView.addView(mRightTextView, rightViewParams);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right view is pinned to the bar's right edge with a 20dp margin, mirroring the left
        // view's 20dp left margin.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(0, 0, convertDp2Px(20), 0);
        mTitleView.addView(mRightView, params);
    }

    @Override
    public void finish() {
        // Always replaces any result set earlier, including its data, with a bare RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (flutterView != null) {
            flutterView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flutterView != null) {
            // A resume is forwarded as onPostResume.
            flutterView.onPostResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (flutterView != null) {
            flutterView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (flutterView != null) {
            flutterView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flutterView != null) {
            flutterView.destroy();
        }
    }

    int convertDp2Px(int dp) {
        // The result is truncated, e.g. 44dp at density 1.5 gives 66px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    int convertPx2Dp(int px) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest dp, e.g. 75px at density 2 gives 37.5 + 0.5, truncated
        // to 38.
        return (int) (px / scale + 0.5f);
    }

    public void setStatusBarLightMode() {
        StatusBarUtil.statusBarLightMode(this);
    }

    public void setTitleBarVisiable(int visibility) {
        if (mTitleView != null) {
            mTitleView.setVisibility(visibility);
        }
    }

    public void setTitleBarColor(int color) {
        mTitleView.setBackgroundColor(color);
        // Recolors the status bar too; a color of 0 puts the status bar back to the default color
        // while the bar itself gets 0.
        initStatusBar(color);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        this.mLeftListener = listener;
        // Replaces the default back-click listener and, through mLeftListener, also makes system
        // back send "pop" to Flutter.
        mLeftView.setOnClickListener(listener);
    }

    @Override
    public void onBackPressed() {
        // The stored listener is not called here; only its presence decides between sending "pop"
        // and the default back handling.
        if (mLeftListener != null) {
            invokeFlutterMethod("pop", null);
        } else {
            super.onBackPressed();
        }
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightTextView.setOnClickListener(listener);
    }

    public void setTitleText(String name) {
        // A null or empty title hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(name)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(name);
        }
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }

    protected abstract String setFlutterUrl();

    public void setRightTitleText(String rightText) {
        if (TextUtils.isEmpty(rightText)) {
            mRightTextView.setVisibility(View.GONE);
        } else {
            mRightTextView.setVisibility(View.VISIBLE);
            mRightTextView.setText(rightText);
        }
    }

    public void setRightTitleTextColor(int color) {
        mRightTextView.setTextColor(color);
    }

    public void setLeftViewDrawable(Drawable drawable) {
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; a null drawable throws here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mLeftView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRightViewDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRightTextView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRootBackground(int colorValue) {
        mRootView.setBackgroundColor(colorValue);
    }

    public LinearLayout getRootView() {
        return mRootView;
    }

    public RelativeLayout getTitleBarView() {
        return mTitleView;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public RelativeLayout getRightView() {
        return mRightView;
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }

    public int getVirtualBarHeight() {
        // Both heights are returned in dp, rounded by convertPx2Dp.
        return convertPx2Dp(StatusBarUtil.getVirtualBarHeight(this));
    }

    public int getStatusBarHeight() {
        return convertPx2Dp(StatusBarUtil.getStatusBarHeight(this));
    }

    public void transparencyBar() {
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // setContentView in onCreate triggers this, so ResizableHelper is attached before the
        // FlutterView is added.
        ResizableHelper.assistActivity(BaseFlutterActivity.this, hasStatusBar());
    }

    protected abstract boolean hasStatusBar();

    public void init(PluginRegistry pluginRegistry) {
        // If the registry already has this plugin key, no channel is created for this instance,
        // and invokeFlutterMethod will throw.
        if (pluginRegistry.hasPlugin("com.prirevio.flutter.base.BasePlugin")) {
            return;
        }
        PluginRegistry.Registrar registrar = pluginRegistry.registrarFor("com.prirevio.flutter.base.BasePlugin");
        registerWith(registrar);
    }

    public void registerWith(PluginRegistry.Registrar registrar) {
        this.registrar = registrar;
        this.baseChannel = new MethodChannel(registrar.messenger(), METHOD_CHANNEL);
        this.baseChannel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(final MethodCall call, MethodChannel.Result result) {
        if (call == null) {
            throw new NullPointerException("BaseFlutterActivity onMethodCall parameter is null ...");
        }
        // Every incoming call is logged at error level, whatever its outcome.
        Log.e(TAG, "call android native method: " + call.method);
        try {
            // "setTitleBar" is handled here and answered with success(null); for any other name
            // the reflected handler must reply through result itself.
            switch (call.method) {
                case "setTitleBar":
                    setTitleBar(call);
                    result.success(null);
                    break;
                default:
                    Class<?> cls = Class.forName("com.prirevio.flutter.base.handle.HandleFlutterCall");
                    // The call name must match a public method taking (Registrar, MethodCall,
                    // Result), and invoking it with a null receiver requires that method to be
                    // static.
                    Method method = cls.getMethod(call.method, PluginRegistry.Registrar.class, MethodCall.class, MethodChannel.Result.class);
                    // An exception thrown inside the handler arrives wrapped in
                    // InvocationTargetException, so the error message sent to Flutter is that
                    // wrapper's text.
                    method.invoke(null, registrar, call, result);
                    break;
            }
        } catch (NoSuchMethodException e) {
            // An unknown method name is answered as not implemented, as BasePlugin does.
            e.printStackTrace();
            result.notImplemented();
        } catch (Exception e) {
            // A handler exception prints a stack trace and is reported to Flutter as an error.
            e.printStackTrace();
            result.error(call.method, e.toString(), null);
        }
    }

    /**
     * The title is always applied, so a missing title hides it; right_text takes precedence over
     * right_icon_id, and the icon is loaded only on Lollipop or later. Any exception is printed
     * and swallowed, so onMethodCall still answers success.
     */
    public void setTitleBar(final MethodCall call) {
        try {
            Log.d(TAG, "setTitleBar call");
            String title = HandleFlutterCall.getStringValue(call, "title");
            setTitleText(title);

            Log.d(TAG, "setTitleBar name is " + HandleFlutterCall.getStringValue(call, "title") );
            /**
             * setRightTitle
             */
            if (HandleFlutterCall.getStringValue(call, "right_text") != null) {
                setRightTitleText(HandleFlutterCall.getStringValue(call, "right_text"));
            } else if (HandleFlutterCall.getStringValue(call, "right_icon_id") != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Drawable drawable = getDrawable(HandleFlutterCall.getIntValue(call, "right_icon_id"));
                    setRightViewDrawable(drawable);
                }
            }
            if (HandleFlutterCall.getStringValue(call, "right_action") != null) {
                // The listener keeps the call and reads right_action again on each click, sending
                // its value to Flutter as a method name with no arguments.
                setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                            return;
                        }
                        Log.d(TAG, "setOnRightClickListener call");
                        invokeFlutterMethod(HandleFlutterCall.getStringValue(call, "right_action"), null);
                    }
                });
            }
            if (HandleFlutterCall.getStringValue(call, "left_action") != null) {
                // Setting a left action also sets mLeftListener, so system back then sends "pop"
                // rather than this action.
                setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                            return;
                        }
                        Log.d(TAG, "setOnLeftClickListener call");
                        invokeFlutterMethod(HandleFlutterCall.getStringValue(call, "left_action"), null);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void invokeFlutterMethod(String method, Object arguments) {
        // Sends without a result callback, so Flutter's reply or failure is not observed here.
        if (baseChannel == null) {
            throw new NullPointerException("BaseFlutterActivity baseChannel is not init ...");
        }
        baseChannel.invokeMethod(method, arguments);
    }
}
