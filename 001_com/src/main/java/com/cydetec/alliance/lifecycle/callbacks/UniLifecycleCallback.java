/*
 * Declares a single listener for every page event the app tracks. It covers activity lifecycle
 * calls, fragment lifecycle calls per FragmentManager, H5 and Flutter pages shown or hidden,
 * fragment visibility-hint changes and network availability, so one implementation can follow the
 * user across all page kinds.
 */
package com.cydetec.alliance.lifecycle.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface UniLifecycleCallback {

    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityDestroyed(Activity activity);

    /**
     * The fragment methods match FragmentManager.FragmentLifecycleCallbacks one for one, including
     * the pre-attach and pre-create hooks that fire before the matching attach and create calls.
     */
    void onFragmentPreAttached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull Context context);

    void onFragmentAttached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull Context context);

    void onFragmentPreCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState);

    void onFragmentCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState);

    void onFragmentActivityCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @Nullable Bundle savedInstanceState);

    void onFragmentViewCreated(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull View v, @Nullable Bundle savedInstanceState);

    void onFragmentStarted(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment);

    void onFragmentResumed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment);

    void onFragmentPaused(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment);

    void onFragmentStopped(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment);

    void onFragmentSaveInstanceState(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment, @NonNull Bundle outState);

    void onFragmentViewDestroyed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment);

    void onFragmentDestroyed(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment);

    void onFragmentDetached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment);

    /**
     * H5 pages are identified only by a URL string and Flutter pages only by a route string, with
     * no Activity or Fragment argument.
     */
    void onH5Show(String url);

    void onH5Hide(String url);

    void onFlutterShow(String route);

    void onFlutterHide(String route);

    /**
     * Two overloads carry the same visibility and resume flags, one naming the fragment by string
     * and one passing the instance, so an implementer must handle both.
     */
    void onFragmentUserVisibleHint(boolean isVisibleToUser, String fragmentName, boolean isResume);

    void onFragmentUserVisibleHint(boolean isVisibleToUser, Fragment fragment, boolean isResume);

    /**
     * Unlike the other methods, this one returns a value to the caller instead of receiving an
     * event.
     */
    String getHomeActivityName();

    void onNetworkAvailable();

}
