/*
 * Adapter base for global UI inserters: it gives every UniLifecycleConfigCallback method an empty
 * body, so a subclass such as WaterMarkInserter overrides only the page events it acts on and
 * ignores the rest. The class is abstract though it declares no abstract method, so it is used
 * only through a subclass.
 */
package com.cydetec.alliance.lib.ui.global.inserter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydetec.alliance.lifecycle.callbacks.UniLifecycleConfigCallback;

/**
 * 往页面里插入全局 UI 的插入器（例如水印）：UIGlobalManager 把每个页面生命周期事件转给它，
 * 子类只覆盖自己关心的事件。
 */
public abstract class Inserter implements UniLifecycleConfigCallback {

    /**
     * Each empty body makes the event a no-op unless overridden; a method added to
     * UniLifecycleConfigCallback needs an empty body here too, or every concrete subclass stops
     * compiling.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onFragmentPreAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
    }

    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
    }

    @Override
    public void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
    }

    @Override
    public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
    }

    @Override
    public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
    }

    @Override
    public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
    }

    @Override
    public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
    }

    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
    }

    /**
     * LifecycleManager's dispatchers never call this method or the Flutter and H5 methods below,
     * so overriding them has an effect only when these hooks are called directly on the callback.
     */
    @Override
    public void onFragmentUserVisibleHint(boolean isVisibleToUser, String fragmentName, boolean flag) {
    }

    @Override
    public void onFlutterShow(String pageName) {
    }

    @Override
    public void onFlutterHide(String pageName) {
    }

    @Override
    public void onH5Show(String pageName) {
    }

    @Override
    public void onH5Hide(String pageName) {
    }
}
