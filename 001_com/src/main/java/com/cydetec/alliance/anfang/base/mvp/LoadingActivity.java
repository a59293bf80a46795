/*
 * Base activity that lays a ProgressLayout over the content area and switches it between loading,
 * empty, none, network-error, failed and success states through the ILoadingView methods. onCreate
 * builds the overlay first, then calls the initView and init hooks, so subclasses can show a state
 * from either hook. The overlay exists only when getLayoutResId() is not -1 and enableLoading() is
 * true; otherwise every state method does nothing. A tap on the overlay's retry control runs
 * onRetry. Each method first asks the Robust PatchProxy whether a patch takes over the call, and
 * returns early if it does.
 */
package com.cydetec.alliance.anfang.base.mvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cydetec.alliance.anfang.R;
import com.cydetec.alliance.anfang.base.activity.BaseActivity;
import com.cydetec.alliance.anfang.base.view.ProgressLayout;
import com.cydetec.alliance.anfang.util.UIUtils;
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * description:mvp loadingactivity基类
 */
public abstract class LoadingActivity extends BaseActivity implements ILoadingView {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ProgressLayout progressLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a loaded patch handles this call, the patch's code runs in place of the body below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29043, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // When either condition fails, progressLayout stays null, so the null checks in every show
        // method turn them into no-ops.
        if (getLayoutResId() != -1 && enableLoading()) {
            progressLayout = new ProgressLayout(this);
            progressLayout.setBackgroundColor(getProgressBackgroundColor());
            ViewGroup content = findViewById(android.R.id.content);

            // The top margin is 44 converted with dip2px plus the status bar height, so the
            // overlay starts below that band and covers only the rest of the content area.
            int top = UIUtils.dip2px(this, 44);
            top += UIUtils.getStatusBarHeight();
            // MATCH_PARENT for both width and height, so the overlay fills the content frame
            // below the margin.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.topMargin = top;

            content.addView(progressLayout, lp);
            progressLayout.setOnRetryClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29052, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // When the analytics bridge returns 1, the click ends here and onRetry is not
                    // called.
                    if (1 == AnalyticsEventsBridge.onViewClick(v, this)) return;
                    onRetry();
                }
            });
        }

        // These hooks run on every creation, after the overlay is added and also when no overlay
        // was built.
        initView();
        init();
    }

    /**
     * 页面加载四状态背景颜色
     */
    public int getProgressBackgroundColor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29044, new Class[]{}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return UIUtils.getColor(R.color.white);
    }

    /**
     * Returns this so calls can be chained; the colour is applied only when loading is enabled and
     * the overlay exists.
     */
    public ILoadingView setProgressBackgroundColor(int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 29045, new Class[]{int.class}, ILoadingView.class);
        if (result.isSupported) {
            return (ILoadingView) result.result;
        }
        if (enableLoading()) {
            if (progressLayout != null) {
                progressLayout.setBackgroundColor(color);
            }
        }
        return this;
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29046, new Class[]{}, void.class).isSupported) {
            return;
        }
        // Each state method switches the overlay's content and makes it visible; showSuccess
        // instead hides it with GONE so the page content below shows through.
        if (progressLayout != null && enableLoading()) {
            progressLayout.showLoading();
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29047, new Class[]{}, void.class).isSupported) {
            return;
        }
        if (progressLayout != null && enableLoading()) {
            progressLayout.showEmpty();
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNone() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29048, new Class[]{}, void.class).isSupported) {
            return;
        }
        if (progressLayout != null && enableLoading()) {
            progressLayout.showNone();
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNetError() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29049, new Class[]{}, void.class).isSupported) {
            return;
        }
        if (progressLayout != null && enableLoading()) {
            progressLayout.showNetError();
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFailed() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29050, new Class[]{}, void.class).isSupported) {
            return;
        }
        if (progressLayout != null && enableLoading()) {
            progressLayout.showFailed();
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuccess() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29051, new Class[]{}, void.class).isSupported) {
            return;
        }
        if (progressLayout != null && enableLoading()) {
            progressLayout.showContent();
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses return false to skip building the overlay, which silences all the state methods.
     */
    public boolean enableLoading() {
        return true;
    }

    public void initView() {
    }

    public void init() {
    }

    /**
     * Empty by default; the overlay's retry click listener calls it.
     */
    public void onRetry() {
    }

    @Override
    public boolean isCallContentView() {
        return true;
    }

}
