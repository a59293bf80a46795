/*
 * Static helpers that tie RxJava subscriptions to an Android lifecycle or view through AutoDispose
 * converters. Callers pass the converter to a stream's as() operator so the subscription ends on
 * its own. safeDispose covers manual disposal.
 */
package com.ke.live.presenter.utils;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

public final class RXUtils {
    private RXUtils() {
    }

    public static void safeDispose(Disposable disposable){
        // Accepts null and skips disposables that are already disposed, so it can be called more
        // than once.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }
    /**
     * use disposable with activity or fragment's destroyed
     * */
    public static <T> AutoDisposeConverter<T> autoDispose(LifecycleOwner owner){
        // Always ends at ON_DESTROY, whichever lifecycle state the subscription started in.
        return AutoDispose.autoDisposable(disposeScopeFrom(owner));
    }

    /**
     * use disposable with activity or fragment's corresponding
     * */
    public static <T> AutoDisposeConverter<T> autoDisposeCorrespond(LifecycleOwner owner){
        // Lets AutoDispose choose the matching end event: a subscription made in onResume ends at
        // ON_PAUSE, and one made in onStart ends at ON_STOP.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    /**
     * use disposable with view's detached view
     * */
    public static <T> AutoDisposeConverter<T> autoDispose(View view){
        // Ends the subscription when the view is detached from its window.
        return AutoDispose.autoDisposable(disposeScopeFrom(view));
    }

    private static LifecycleScopeProvider disposeScopeFrom(LifecycleOwner owner,Lifecycle.Event event){
        return AndroidLifecycleScopeProvider.from(owner,event);
    }

    private static LifecycleScopeProvider disposeScopeFrom(LifecycleOwner owner){
        return AndroidLifecycleScopeProvider.from(owner,Lifecycle.Event.ON_DESTROY);
    }

    private static ScopeProvider disposeScopeFrom(View view){
        return ViewScopeProvider.from(view);
    }
}
