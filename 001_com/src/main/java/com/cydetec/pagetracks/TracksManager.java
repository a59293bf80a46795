package com.cydetec.pagetracks;

import android.app.Activity;

import com.cydetec.pagetracks.appstate.TracksActivityStack;

/**
 * Keeps the page history of the app: TracksActivityLifecycleCallbacks passes every activity
 * lifecycle event here (2 created, 3 started, 4 resumed, 5 paused, 6 stopped, 7 destroyed), and
 * each activity coming to the front (resumed) becomes the current page of the stack.
 */
public final class TracksManager {
    private static final int STATE_RESUMED = 4;
    private static final TracksManager INSTANCE = new TracksManager();

    private final TracksActivityStack mStack = new TracksActivityStack();

    private TracksManager() {
    }

    public static TracksManager getInstance() {
        return INSTANCE;
    }

    public void onActivityLifecycleEvent(Activity activity, int state) {
        if (activity != null && state == STATE_RESUMED) {
            mStack.setCurrentActivity(activity, state);
        }
    }
}
