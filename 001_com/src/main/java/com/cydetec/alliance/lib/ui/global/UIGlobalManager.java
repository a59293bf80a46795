/*
 * Keeps one shared, process-wide list of Inserter objects and relays activity, fragment, Flutter
 * page and H5 page events to them. init must be called with the Application first. It stores the
 * application, starts the lifecycle SDK through LifecycleManager and registers one callback whose
 * methods walk mInserters in the order the inserters were added. That callback also records the
 * most recently created or resumed activity in a weak reference, which getCurrentActivity reads
 * back. Watermark queries are answered by the first WaterMarkInserter in the list. Every method
 * except getApplicationContext and the constructors first offers the call to PatchProxy and
 * returns at once when the proxy reports it as supported.
 */
package com.cydetec.alliance.lib.ui.global;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydetec.alliance.lib.ui.global.inserter.Inserter;
import com.cydetec.alliance.lib.ui.global.inserter.WaterMarkInserter;
import com.cydetec.alliance.lib.ui.watermark.WaterMarkConfig;
import com.cydetec.alliance.lifecycle.api.LifecycleManager;
import com.cydetec.alliance.lifecycle.callbacks.UniLifecycleConfigCallback;
import com.cydetec.base.util.CollectionUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The only instance lives in UIGlobalManagerHolder and is reached through getInstance. State is
 * kept in instance fields. Only mApplicationContext is volatile; the inserter list is a plain
 * ArrayList with no locking.
 */
public final class UIGlobalManager {
    /**
     * Passed to every PatchProxy.proxy call in the outer class. The shown code never assigns it,
     * so it keeps the default null unless set from elsewhere.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until init runs, and written only by init.
     */
    private volatile Application mApplicationContext = null;
    /**
     * Holds the activity weakly, so this long-lived singleton does not by itself keep the activity
     * from being collected. It is replaced on every activity created or resumed event and is never
     * cleared by the other events.
     */
    private WeakReference<Activity> sCurrentActivityWeakRef;
    /**
     * Dispatch order is insertion order. Null entries are never added, but the same inserter added
     * twice stays twice and receives every event twice.
     */
    private ArrayList<Inserter> mInserters = new ArrayList<>();

    /**
     * Holder idiom: mInstance is built when this nested class is first initialized, which the JVM
     * does once. This normally happens on the first getInstance call that is not redirected.
     */
    public static class UIGlobalManagerHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final UIGlobalManager mInstance = new UIGlobalManager();

        private UIGlobalManagerHolder() {
        }
    }

    /**
     * Private, so the holder's static field is the only place an instance is created.
     */
    private UIGlobalManager() {
    }

    /**
     * Unless PatchProxy supplies a result, every call returns the same holder instance.
     */
    public static UIGlobalManager getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 32940, new Class[0], UIGlobalManager.class);
        if (proxy.isSupported) {
            return (UIGlobalManager) proxy.result;
        }
        return UIGlobalManagerHolder.mInstance;
    }

    /**
     * Appends the inserter to the dispatch list and silently ignores null. Because the lifecycle
     * callback reads mInserters at event time, an inserter added before or after init receives
     * every event from then on. It does not receive events that happened earlier.
     */
    public void inserter(Inserter inserter) {
        if (PatchProxy.proxy(new Object[]{inserter}, this, changeQuickRedirect, false, 32941, new Class[]{Inserter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (inserter == null) {
            return;
        }
        this.mInserters.add(inserter);
    }

    /**
     * Empties the dispatch list but leaves the registered lifecycle callback, the application and
     * the current-activity reference in place. Later events then hit the empty-list check and
     * return without work. The size test only skips calling clear on a list that is already empty.
     */
    public void clearConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32942, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArrayList<Inserter> arrayList = this.mInserters;
        if (arrayList != null && arrayList.size() != 0) {
            this.mInserters.clear();
        }
    }

    /**
     * Not routed through PatchProxy. Returns null if init has not yet been called.
     */
    public Application getApplicationContext() {
        return this.mApplicationContext;
    }

    /**
     * Example: activity A is created, then B is resumed, so this returns B. If B is then only
     * paused or destroyed, B is still returned until the reference is replaced or B is collected.
     */
    public Activity getCurrentActivity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32944, new Class[0], Activity.class);
        if (proxy.isSupported) {
            return (Activity) proxy.result;
        }
        // The weak referent can be collected between this check and the get on the next return, so
        // callers must still be ready for null.
        if (this.sCurrentActivityWeakRef == null || this.sCurrentActivityWeakRef.get() == null) {
            return null;
        }
        return this.sCurrentActivityWeakRef.get();
    }

    /**
     * Delegates to the first WaterMarkInserter found by getWaterInserter. It returns null when
     * none is registered, including after clearConfig. The list is scanned twice: once for the
     * null test and once for the call.
     */
    public WaterMarkConfig getWaterMarkConfig() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32946, new Class[0], WaterMarkConfig.class);
        if (proxy.isSupported) {
            return (WaterMarkConfig) proxy.result;
        }
        if (getWaterInserter() != null) {
            return getWaterInserter().getWaterMarkConfig();
        }
        return null;
    }

    /**
     * Linear scan in insertion order where the first match wins. With two watermark inserters
     * registered, the later one is never consulted here. Subclasses of WaterMarkInserter also
     * match through instanceof.
     */
    private WaterMarkInserter getWaterInserter() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32947, new Class[0], WaterMarkInserter.class);
        if (proxy.isSupported) {
            return (WaterMarkInserter) proxy.result;
        }
        // An empty list yields null without creating an iterator.
        if (CollectionUtils.isEmpty(this.mInserters)) {
            return null;
        }
        Iterator<Inserter> it = this.mInserters.iterator();
        while (it.hasNext()) {
            Inserter next = it.next();
            if (next instanceof WaterMarkInserter) {
                return (WaterMarkInserter) next;
            }
        }
        return null;
    }

    /**
     * The callback is registered only after the lifecycle SDK has been initialized with the same
     * application. Each callback method below follows one pattern: PatchProxy check, an early
     * return on an empty list, then a loop that forwards its arguments unchanged.
     */
    public void init(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false, 32943, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the lifecycle SDK starts, so getApplicationContext is already non-null
        // once registration has happened.
        this.mApplicationContext = application;
        LifecycleManager.getInstance().initLifeCycleSdk(application);
        // Forwards every lifecycle event to all registered inserters
        LifecycleManager.getInstance().registerUniLifecycleCallback(new UniLifecycleConfigCallback() {
            // Belongs to the anonymous callback, separate from the outer class's field of the same
            // name. Each method of the callback passes it to its own PatchProxy check.
            public static ChangeQuickRedirect changeQuickRedirect;

            // Besides forwarding, this is one of the two events that move the current-activity
            // reference.
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 32948, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Set before the empty-list check, so the current activity is tracked even while
                // no inserter is registered.
                UIGlobalManager.this.sCurrentActivityWeakRef = new WeakReference(activity);
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                // The iterator is the ArrayList's fail-fast one. An inserter that calls inserter
                // or clearConfig from inside this loop makes the next step throw
                // ConcurrentModificationException. An exception thrown by one inserter also stops
                // delivery to the inserters after it.
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onActivityCreated(activity, bundle);
                }
            }

            // Does not clear the current-activity reference, even if the destroyed activity is the
            // one it holds.
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 32954, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onActivityDestroyed(activity);
                }
            }

            // Forwards only; a paused activity stays the current activity.
            @Override
            public void onActivityPaused(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 32951, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onActivityPaused(activity);
                }
            }

            // Resume also moves the reference. Example: A is created, then B is created, then the
            // user returns to A, which fires A resumed, and getCurrentActivity yields A again.
            @Override
            public void onActivityResumed(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 32950, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    return;
                }
                UIGlobalManager.this.sCurrentActivityWeakRef = new WeakReference(activity);
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onActivityResumed(activity);
                }
            }

            // The bundle is the same object the lifecycle SDK hands in, so state an inserter
            // writes into it is saved with the activity.
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{activity, bundle}, this, changeQuickRedirect, false, 32953, new Class[]{Activity.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onActivitySaveInstanceState(activity, bundle);
                }
            }

            // Forwards only; starting an activity does not change the current-activity reference.
            @Override
            public void onActivityStarted(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 32949, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onActivityStarted(activity);
                }
            }

            // Forwards only, with the same early return when the list is empty.
            @Override
            public void onActivityStopped(Activity activity) {
                if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 32952, new Class[]{Activity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onActivityStopped(activity);
                }
            }

            // Flutter pages are identified only by the pageName string, which is passed through
            // without any check for null or empty.
            @Override
            public void onFlutterHide(String pageName) {
                if (PatchProxy.proxy(new Object[]{pageName}, this, changeQuickRedirect, false, 32973, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFlutterHide(pageName);
                }
            }

            // Show counterpart of onFlutterHide; it also leaves the current-activity reference
            // untouched.
            @Override
            public void onFlutterShow(String pageName) {
                if (PatchProxy.proxy(new Object[]{pageName}, this, changeQuickRedirect, false, 32972, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFlutterShow(pageName);
                }
            }

            // Fragment events carry the owning FragmentManager together with the fragment, and
            // both are forwarded as received.
            @Override
            public void onFragmentActivityCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment, bundle}, this, changeQuickRedirect, false, 32959, new Class[]{FragmentManager.class, Fragment.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentActivityCreated(fragmentManager, fragment, bundle);
                }
            }

            // The context is the one the fragment is being attached to, forwarded unchanged.
            @Override
            public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment, context}, this, changeQuickRedirect, false, 32956, new Class[]{FragmentManager.class, Fragment.class, Context.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentAttached(fragmentManager, fragment, context);
                }
            }

            // The bundle may be the fragment's saved state; it is forwarded without inspection.
            @Override
            public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment, bundle}, this, changeQuickRedirect, false, 32958, new Class[]{FragmentManager.class, Fragment.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentCreated(fragmentManager, fragment, bundle);
                }
            }

            // No fragment state is kept here, so destroy events only need forwarding.
            @Override
            public void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment}, this, changeQuickRedirect, false, 32967, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentDestroyed(fragmentManager, fragment);
                }
            }

            // Forwarded after the same empty-list guard as the other fragment events.
            @Override
            public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment}, this, changeQuickRedirect, false, 32968, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentDetached(fragmentManager, fragment);
                }
            }

            // Forwards only; fragment events never affect the current-activity reference.
            @Override
            public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment}, this, changeQuickRedirect, false, 32963, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentPaused(fragmentManager, fragment);
                }
            }

            // Pre-attach arrives before onFragmentAttached for the same fragment, and each
            // inserter sees both in that order.
            @Override
            public void onFragmentPreAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment, context}, this, changeQuickRedirect, false, 32955, new Class[]{FragmentManager.class, Fragment.class, Context.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentPreAttached(fragmentManager, fragment, context);
                }
            }

            // Pre-create counterpart of onFragmentCreated, forwarded with the same three
            // arguments.
            @Override
            public void onFragmentPreCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment, bundle}, this, changeQuickRedirect, false, 32957, new Class[]{FragmentManager.class, Fragment.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentPreCreated(fragmentManager, fragment, bundle);
                }
            }

            // Forwards only.
            @Override
            public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment}, this, changeQuickRedirect, false, 32962, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentResumed(fragmentManager, fragment);
                }
            }

            // Like the activity version, the bundle is shared with the caller, so inserters can
            // write state into it.
            @Override
            public void onFragmentSaveInstanceState(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment, bundle}, this, changeQuickRedirect, false, 32965, new Class[]{FragmentManager.class, Fragment.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentSaveInstanceState(fragmentManager, fragment, bundle);
                }
            }

            // Forwards only.
            @Override
            public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment}, this, changeQuickRedirect, false, 32961, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentStarted(fragmentManager, fragment);
                }
            }

            // Forwards only.
            @Override
            public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment}, this, changeQuickRedirect, false, 32964, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentStopped(fragmentManager, fragment);
                }
            }

            // The fragment is named by a string rather than passed as an object. For the
            // PatchProxy argument array each boolean is boxed as a Byte of 1 or 0, while the type
            // array declares Boolean.TYPE.
            @Override
            public void onFragmentUserVisibleHint(boolean isVisibleToUser, String fragmentName, boolean flag) {
                // Example: isVisibleToUser true and flag false become Byte 1 and Byte 0 in the
                // argument array.
                if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0), fragmentName, new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32969, new Class[]{Boolean.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentUserVisibleHint(isVisibleToUser, fragmentName, flag);
                }
            }

            // The only fragment event that carries the created View, which is handed to each
            // inserter along with the saved-state bundle.
            @Override
            public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment, view, bundle}, this, changeQuickRedirect, false, 32960, new Class[]{FragmentManager.class, Fragment.class, View.class, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentViewCreated(fragmentManager, fragment, view, bundle);
                }
            }

            // Forwards only; the View itself is not passed here.
            @Override
            public void onFragmentViewDestroyed(FragmentManager fragmentManager, Fragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragmentManager, fragment}, this, changeQuickRedirect, false, 32966, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onFragmentViewDestroyed(fragmentManager, fragment);
                }
            }

            // H5 pages, like Flutter pages, are identified only by pageName.
            @Override
            public void onH5Hide(String pageName) {
                if (PatchProxy.proxy(new Object[]{pageName}, this, changeQuickRedirect, false, 32971, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onH5Hide(pageName);
                }
            }

            // Show counterpart of onH5Hide, guarded by the same empty-list check.
            @Override
            public void onH5Show(String pageName) {
                if (PatchProxy.proxy(new Object[]{pageName}, this, changeQuickRedirect, false, 32970, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (CollectionUtils.isEmpty(UIGlobalManager.this.mInserters)) {
                    return;
                }
                Iterator it = UIGlobalManager.this.mInserters.iterator();
                while (it.hasNext()) {
                    ((Inserter) it.next()).onH5Show(pageName);
                }
            }
        });
    }

    /**
     * False when no WaterMarkInserter is registered. The && short-circuits, so the second
     * getWaterInserter scan runs only when the first one found an inserter. A redirected result
     * arrives boxed and is unboxed here.
     */
    public boolean isShowWaterMark() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32945, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : getWaterInserter() != null && getWaterInserter().isShowWaterMark();
    }
}
