/*
 * One listener type for page lifecycle across native activities, androidx fragments, and Flutter
 * and H5 pages. An implementation registered with LifecycleManager receives the activity and
 * fragment methods; extending Inserter lets a class override only some of them.
 */
package com.cydetec.alliance.lifecycle.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * 统一的页面生命周期回调：原生 Activity、Fragment，以及 Flutter 和 H5 页面的显示与隐藏。
 */
public interface UniLifecycleConfigCallback {

    /**
     * The seven activity methods match Application.ActivityLifecycleCallbacks one for one, with
     * the same arguments.
     */
    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);

    /**
     * The fragment methods match FragmentManager.FragmentLifecycleCallbacks with the same
     * arguments; bundles can be null wherever that class allows it.
     */
    void onFragmentPreAttached(FragmentManager fragmentManager, Fragment fragment, Context context);

    void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context);

    void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle);

    void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle);

    void onFragmentActivityCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle);

    void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle);

    void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment);

    void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment);

    void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment);

    void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment);

    void onFragmentSaveInstanceState(FragmentManager fragmentManager, Fragment fragment, Bundle bundle);

    void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment);

    void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment);

    void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment);

    /**
     * Takes a fragment name rather than the fragment itself; LifecycleManager never calls this
     * method or the four Flutter and H5 methods below.
     */
    void onFragmentUserVisibleHint(boolean isVisibleToUser, String fragmentName, boolean flag);

    /**
     * Flutter and H5 pages are identified only by a name string.
     */
    void onFlutterShow(String pageName);

    void onFlutterHide(String pageName);

    void onH5Show(String pageName);

    void onH5Hide(String pageName);
}
