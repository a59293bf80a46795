/*
 * Base activity that fixes the order of startup steps for subclasses. onCreate applies the theme,
 * clears the window background, runs super.onCreate, and then calls internalInit. internalInit
 * calls the overridable hooks in a fixed sequence: setContentBefore, set the layout, preInit,
 * initView, initData, bindAction, observerUI. Afterwards, the system bar tint is configured
 * through a lazily created SystemBarTintStrategy, driven by four boolean hooks that all default to
 * true.
 */
package com.prirevio.video.publisher.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import com.prirevio.video.publisher.R;
import com.cydetec.ui.systembar.SystemBarTintStrategy;

/**
 * Subclasses must supply getLayoutResId. Every other hook is optional and does nothing by default.
 */
public abstract class BaseActivity extends FragmentActivity {
    private SystemBarTintStrategy mTintManager;

    @LayoutRes
    public abstract int getLayoutResId();

    public int getThemeRes() {
        return R.style.Theme;
    }

    /**
     * 主题等不能用setContentView
     */
    public void setContentBefore() {
    }

    public void preInit() {

    }

    /**
     * 界面元素view初始化
     */
    public void initView() {

    }

    /**
     * view点击监听
     */
    public void bindAction() {

    }

    /**
     * 业务数据初始化
     */
    public void initData() {

    }

    /**
     * 监听界面内的元素变化
     */
    public void observerUI() {

    }

    /**
     * 是否使用沉浸式状态栏
     *
     * @return 是否使用
     */
    public boolean enableStatusBar() {
        return true;
    }

    /**
     * 是否启用自适应系统窗口
     *
     * @return 是否启用
     */
    public boolean enableFitsSystemWindows() {
        return true;
    }

    /**
     * 是否适应系统windows
     */
    public boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * 状态栏背景是否透明
     *
     * @return 是否透明
     */
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Lazily creates the tint strategy on first use and reuses that single instance afterwards, so
     * all status-bar calls act on the same object.
     */
    public SystemBarTintStrategy getTintManager() {
        if (mTintManager == null) {
            mTintManager = new SystemBarTintStrategy(this);
        }

        return mTintManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Returning -1 from getThemeRes skips setTheme and keeps the manifest theme. The theme is
        // set before super.onCreate so that it is in effect when the window is created.
        if (getThemeRes() != -1) {
            setTheme(getThemeRes());
        }
        // window背景设为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
        // Hooks run after super.onCreate and before status-bar setup, so views built in initView
        // already exist when setRootViewFitsSystemWindows is applied.
        internalInit();
        if (enableStatusBar()) {
            // - 首先设正常状态栏颜色
            getTintManager().setStatusBarTintColor(Color.TRANSPARENT);

            getTintManager().setStatusBarColorAuto(this);

            // 设置状态栏是否透明
            getTintManager().setStatusBarTintEnabled(isTransparentStatusBar());

            // 设置内容区域是否适应状态栏
            if (enableFitsSystemWindows()) {
                getTintManager().setRootViewFitsSystemWindows(this, isFitsSystemWindows());
            }
        }
    }

    // 初始化
    private void internalInit() {
        setContentBefore();
        int layoutResId = getLayoutResId();
        // A subclass that builds its own content can return -1 to skip setContentView. In that
        // case, initView runs with no inflated layout.
        if (layoutResId != -1) {
            setContentView(layoutResId);
        }
        preInit();
        initView();
        // initData runs before bindAction, so click listeners are attached after the business data
        // has been initialised.
        initData();
        bindAction();
        observerUI();
    }
}
