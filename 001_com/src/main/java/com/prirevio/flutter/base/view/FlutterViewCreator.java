/*
 * Builds a FlutterView for a given initial route. When a Lifecycle is passed, an anonymous
 * observer forwards start, resume, pause, stop and destroy events to the view. Without one, the
 * caller must forward those calls itself.
 */
package com.prirevio.flutter.base.view;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import io.flutter.view.FlutterView;

/**
 * Makes the Flutter view of a page that opens {@code route}. With a lifecycle (a fragment's), the view follows
 * it; the activities pass null and forward their own lifecycle calls.
 */
public class FlutterViewCreator {

    public static FlutterView createView(Activity activity, Lifecycle lifecycle, String route) {
        final FlutterView flutterView = new FlutterView(activity);
        // A null route leaves the view on its default initial route.
        if (route != null) {
            flutterView.setInitialRoute(route);
        }
        if (lifecycle != null) {
            lifecycle.addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onStart() {
                    flutterView.onStart();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    // ON_RESUME maps to onPostResume, the view's resume entry point.
                    flutterView.onPostResume();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {
                    flutterView.onPause();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onStop() {
                    flutterView.onStop();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    // After ON_DESTROY the view is destroyed and must not be reused.
                    flutterView.destroy();
                }
            });
        }
        // The view is not attached to any layout here; callers add it themselves.
        return flutterView;
    }
}
