/*
 * Fans out Activity and androidx Fragment lifecycle events to every registered
 * UniLifecycleConfigCallback. initLifeCycleSdk registers an ActivityDispatcher on the Application;
 * when an activity is created, that dispatcher hooks the shared FragmentDispatcher into the
 * activity's support FragmentManager and then forwards the event. Each event goes to the callbacks
 * in registration order. Callbacks can be registered before or after initialization, but they only
 * receive events that occur once both have happened; the Flutter, H5 and user-visible-hint methods
 * are never called from here.
 */
package com.cydetec.alliance.lifecycle.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cydetec.alliance.lifecycle.callbacks.UniLifecycleConfigCallback;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 生命周期 SDK：initLifeCycleSdk 之后，应用里每个 Activity 和（androidx）Fragment 的生命周期都转给
 * 注册的 UniLifecycleConfigCallback。
 */
public class LifecycleManager {
    /**
     * Eager singleton, reached only through getInstance.
     */
    private static final LifecycleManager INSTANCE = new LifecycleManager();

    /**
     * Copy-on-write list: each dispatch loop walks a snapshot, so a callback can register or
     * unregister itself or others during dispatch without a ConcurrentModificationException, and
     * the change applies from the next event.
     */
    private final CopyOnWriteArrayList<UniLifecycleConfigCallback> mCallbacks = new CopyOnWriteArrayList<>();
    /**
     * The Application the dispatcher was last registered on, read and written only inside the
     * synchronized initLifeCycleSdk.
     */
    private Application mApplication;

    private LifecycleManager() {
    }

    public static LifecycleManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initLifeCycleSdk(Application application) {
        // Repeated calls with the same Application do nothing, so events are not dispatched twice.
        // A first call with null also returns here, because mApplication starts as null. A
        // different Application gets another dispatcher, and the earlier one stays registered on
        // the old Application.
        if (mApplication == application) {
            return;
        }
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new ActivityDispatcher());
    }

    public void registerUniLifecycleCallback(UniLifecycleConfigCallback callback) {
        // addIfAbsent compares with equals, so registering the same callback twice still delivers
        // each event to it once.
        mCallbacks.addIfAbsent(callback);
    }

    public void unregisterUniLifecycleCallback(UniLifecycleConfigCallback callback) {
        // Removing a callback that was never registered does nothing.
        mCallbacks.remove(callback);
    }

    /**
     * One instance per initialized Application; all of its activities share its single
     * FragmentDispatcher, which holds no per-activity state.
     */
    private class ActivityDispatcher implements Application.ActivityLifecycleCallbacks {
        private final FragmentDispatcher mFragmentDispatcher = new FragmentDispatcher();

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            // Only a FragmentActivity has a support FragmentManager, so a plain Activity forwards
            // its activity events but no fragment events. The true flag also reports events of
            // fragments nested in child managers, and the hook is installed before the callbacks
            // hear of the activity.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(mFragmentDispatcher, true);
            }
            // No try/catch: an exception from one callback skips the callbacks after it and
            // propagates into the framework's lifecycle call.
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onActivityCreated(activity, bundle);
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onActivityStopped(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onActivitySaveInstanceState(activity, bundle);
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onActivityDestroyed(activity);
            }
        }
    }

    /**
     * Forwards each androidx fragment event, with its arguments unchanged, to every registered
     * callback.
     */
    private class FragmentDispatcher extends FragmentManager.FragmentLifecycleCallbacks {
        @Override
        public void onFragmentPreAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentPreAttached(fm, f, context);
            }
        }

        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentAttached(fm, f, context);
            }
        }

        @Override
        public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle bundle) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentPreCreated(fm, f, bundle);
            }
        }

        @Override
        public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle bundle) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentCreated(fm, f, bundle);
            }
        }

        @Override
        public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle bundle) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentActivityCreated(fm, f, bundle);
            }
        }

        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle bundle) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentViewCreated(fm, f, v, bundle);
            }
        }

        @Override
        public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentStarted(fm, f);
            }
        }

        @Override
        public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentResumed(fm, f);
            }
        }

        @Override
        public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentPaused(fm, f);
            }
        }

        @Override
        public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentStopped(fm, f);
            }
        }

        /**
         * outState is the Bundle the fragment is saving into, passed on unchanged, so callbacks
         * can add to it.
         */
        @Override
        public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentSaveInstanceState(fm, f, outState);
            }
        }

        @Override
        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentViewDestroyed(fm, f);
            }
        }

        @Override
        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentDestroyed(fm, f);
            }
        }

        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            for (UniLifecycleConfigCallback callback : mCallbacks) {
                callback.onFragmentDetached(fm, f);
            }
        }
    }
}
