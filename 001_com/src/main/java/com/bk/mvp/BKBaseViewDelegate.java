/*
 * Implements the view callbacks for an Activity or a Fragment held weakly, plus an optional
 * loading view; the error handlers do nothing. Each constructor sets only one of the two
 * references, so the Fragment branch is tried first and the Activity branch covers the other case.
 */
package com.bk.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.torneza.midlib.net.bean.BaseResultInfo;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * <p>
 * action：处理不同的情况
 */
public class BKBaseViewDelegate implements BKBaseView {
    /**
     * May be null, in which case the loading calls do nothing.
     */
    private ILoadingView mLoadingView;
    private WeakReference<Activity> mActivityRef;
    private WeakReference<Fragment> mFragmentRef;

    public BKBaseViewDelegate(Activity activity, ILoadingView mLoadingView) {
        this.mActivityRef = new WeakReference<>(activity);
        this.mLoadingView = mLoadingView;
    }

    public BKBaseViewDelegate(Fragment fragment, ILoadingView mLoadingView) {
        this.mFragmentRef = new WeakReference<>(fragment);
        this.mLoadingView = mLoadingView;
    }

    @Override
    public Context getContext() {
        // If the fragment has been collected, mActivityRef is null for a delegate built from a
        // fragment, so this returns null.
        if (mFragmentRef != null) {
            Fragment fragment = mFragmentRef.get();
            if (fragment != null) {
                return fragment.getContext();
            }
        }

        if (mActivityRef != null) {
            return mActivityRef.get();
        }

        return null;
    }

    @Override
    public boolean isViewDestroyed() {
        // A live fragment counts as destroyed once it is no longer added.
        if (mFragmentRef != null) {
            Fragment fragment = mFragmentRef.get();
            if (fragment != null) {
                return !fragment.isAdded();
            }
        }

        // For example, an Activity that is finishing but not yet destroyed already counts as
        // destroyed, so responses that arrive while it finishes are dropped.
        if (mActivityRef != null) {
            Activity activity = mActivityRef.get();
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        }

        // Reached when the fragment reference was cleared, so a collected fragment always reads as
        // destroyed.
        return true;
    }

    @Override
    public void handleErrorCode(int requestCode, BaseResultInfo model, Map<String, Object> environmentParams) {
    }

    @Override
    public void handleDataError(int requestCode, Map<String, Object> environmentParams) {
    }

    @Override
    public void startLoading(int requestCode, Map<String, Object> environmentParams) {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void stopLoading(int requestCode, Map<String, Object> environmentParams) {
        // Dismisses only while showing, so a second stop from overlapping requests does nothing.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            mLoadingView.dismiss();
        }
    }

    /**
     * 优先获取 Fragment 根视图的 context
     *
     * @return 上下文
     */
    private Context getPluginContextIfPossible() {
        if (mFragmentRef != null) {
            Fragment fragment = mFragmentRef.get();
            if (fragment != null) {
                // Before the fragment's view exists, this falls back to the fragment's own
                // context.
                if (fragment.getView() == null) {
                    return fragment.getContext();
                } else {
                    return fragment.getView().getContext();
                }
            }
        }
        if (mActivityRef != null) return mActivityRef.get();
        return null;
    }
}
