/*
 * Base screen for the app's plugin activities. On creation it drops saved fragment state, applies
 * the theme, sends users without a login to the login screen and sets up the status bar. It also
 * tracks a page id for analytics and keeps a shared-preferences chain of the previous and next
 * page ids, which getRefer reports. HTTP calls passed through lifeCycle are canceled in onDestroy.
 */
package com.cydetec.iot.common.base.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.ke.ljplugin.loader.a.PluginFragmentActivity;
import com.cydetec.httpservice.adapter.callAdapter.HttpCall;
import com.cydetec.iot.common.R;
import com.cydetec.iot.common.base.HttpLifecycleManager;
import com.cydetec.iot.common.bus.CommonMethodRouterUtil;
import com.cydetec.iot.common.bus.NewCommonBusUtil;
import com.cydetec.iot.common.dig.IPageId;
import com.cydetec.iot.common.util.BaseSharedPreferences;
import com.cydetec.iot.common.util.LogUtil;
import com.cydetec.iot.common.util.StatusBarUtil;
import com.cydetec.sdk.analytics.AnalyticsSdk;
import com.cydetec.sdk.analytics.dependency.AnalyticsPageInfo;
import com.cydetec.sdk.analytics.utils.AnalyticsUtils;

public abstract class BaseActivity extends PluginFragmentActivity implements IPageId {

    private static final String SUPPORT_FRAGMENTS_TAG = "android:support:fragments";

    private static final String FRAGMENTS_TAG = "android:fragments";

    private String pageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removing both fragment keys before super.onCreate stops the fragment manager from
        // restoring old fragments; onSaveInstanceState strips them too, so neither path carries
        // fragment state.
        if (savedInstanceState != null) {
            savedInstanceState.remove(FRAGMENTS_TAG);
            savedInstanceState.remove(SUPPORT_FRAGMENTS_TAG);
        }

        // The theme must be set before super.onCreate; a subclass that returns -1 keeps the theme
        // the activity already has.
        if (getThemeRes() != -1) {
            setTheme(getThemeRes());
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);

        // A failed check finishes the activity and returns early, so status bar setup and
        // initPageId are skipped and pageId stays null.
        if (!CommonMethodRouterUtil.isLogin() && needLoginVerify()) {
            // 如果未登录，跳转到登陆页
            LogUtil.d("==========================================================");
            LogUtil.d("===             当前页面无登陆信息 退回登陆页              ===");
            LogUtil.d("===   如需未登录使用此页面 请在BaseAffearObserver进行注册   ===");
            LogUtil.d("==========================================================");
            NewCommonBusUtil.startLoginActivity(this, null);
            finish();
            return;
        }

        if (isTransparentStatusBar()) {
            // On Flyme only light status bar mode is applied; elsewhere the bar is made
            // transparent first.
            if (!StatusBarUtil.isFlyme()) {
                StatusBarUtil.transparencyBar(this);
            }
            StatusBarUtil.statusBarLightMode(this);
        }

        initPageId();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.remove(FRAGMENTS_TAG);
        outState.remove(SUPPORT_FRAGMENTS_TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Destroys an activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycleManager.release();
    }

    private HttpLifecycleManager lifecycleManager = new HttpLifecycleManager();

    /**
     * Registers the call for cancellation in onDestroy and returns it unchanged, so it can wrap a
     * call inline.
     */
    public <E> HttpCall<E> lifeCycle(HttpCall<E> httpCall) {
        lifecycleManager.addHttpCall(httpCall);
        return httpCall;
    }

    protected boolean isTransparentStatusBar() {
        return false;
    }

    protected int getThemeRes() {
        return R.style.Theme;
    }

    private void initPageId() {
        // Falls back to the class's simple name when no page id annotation is present.
        String id = AnalyticsUtils.getPageIdAnnotation(getClass());
        if (TextUtils.isEmpty(id)) {
            id = getClass().getSimpleName();
        }
        setRefer(id);
        this.pageId = id;
    }

    @Override
    public void updatePageId(String pageId) {
        setRefer(pageId);
        this.pageId = pageId;
        // 如果使用者实现了AnalyticsPageInfo，则手动调用AnalyticsSdk.notifyPageShown
        if (this instanceof AnalyticsPageInfo) {
            AnalyticsSdk.notifyPageShown(this);
        }
    }

    /**
     * Shifts the chain: the stored next-page id becomes the refer and this page becomes the
     * next-page id. Example: opening A stores next=A; opening B then gives refer=A, next=B.
     */
    private void setRefer(String pageId) {
        BaseSharedPreferences.setRefer(BaseSharedPreferences.getReferForNextPage());
        BaseSharedPreferences.setReferForNextPage(pageId);
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getRefer() {
        return BaseSharedPreferences.getRefer();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to A after B finds next=B rather than A, so the chain becomes refer=B, next=A;
        // if no other page took over, nothing changes.
        if (!TextUtils.equals(BaseSharedPreferences.getReferForNextPage(), pageId)) {
            setRefer(pageId);
        }
    }

    /**
     * 此页面生命周期，供子类调用
     **/
    @Override
    protected void onStart() {
        LogUtil.d(getClass().getSimpleName() + " onStart");
        super.onStart();
    }

    /**
     * 此页面生命周期，供子类调用
     **/
    @Override
    protected void onStop() {
        LogUtil.d(getClass().getSimpleName() + " onStop");
        super.onStop();
    }

    /**
     * 声明页面，是否需要验证登陆 默认需要验证
     */
    protected boolean needLoginVerify() {
        return true;
    }
}
