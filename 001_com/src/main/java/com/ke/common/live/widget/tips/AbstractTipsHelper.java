/*
 * Manages the tip popups tied to one lifecycle owner. The constructor registers the helper as an
 * observer of the owner's lifecycle. On ON_DESTROY it runs the subclass onClear hook and then
 * unregisters the shared BottomArrowHelper, which dismisses every registered tip. Jump requests
 * are passed to an optional function.
 */
package com.ke.common.live.widget.tips;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ke.live.basic.callback.Function;

public abstract class AbstractTipsHelper implements LifecycleObserver {

    private BottomArrowHelper bottomArrowHelper;
    protected LifecycleOwner mOwner;

    /**
     * May be null; jumpToTarget then reports false.
     */
    private final Function<String, Boolean> mJumpFunction;

    public AbstractTipsHelper(@NonNull LifecycleOwner owner, Function<String, Boolean> jumpFunction) {
        mOwner = owner;
        mOwner.getLifecycle().addObserver(this);
        this.mJumpFunction = jumpFunction;
    }

    public boolean jumpToTarget(String scheme) {
        if (mJumpFunction != null) {
            return mJumpFunction.apply(scheme);
        }
        return false;
    }

    public BottomArrowHelper getBottomArrowHelper() {
        // Created on first use, so clear works even if no tip was ever shown; in that case it
        // unregisters an empty list.
        if (bottomArrowHelper == null) {
            bottomArrowHelper = BottomArrowHelper.createHelper();
        }
        return bottomArrowHelper;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void clear() {
        // The subclass hook runs before the popups are dismissed and the list is emptied.
        onClear();
        getBottomArrowHelper().unregister();
    }

    public abstract void onClear();

}
