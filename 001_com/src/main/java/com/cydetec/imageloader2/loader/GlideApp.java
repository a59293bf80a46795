/*
 * Hands out one shared GlideRequests, built on the first with() call and returned on every later
 * call whatever context is passed. It is given a lifecycle that starts each listener the moment it
 * is added and a tree node with no children, so its loads are not paused or tied to any screen.
 */
package com.cydetec.imageloader2.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

/**
 * Entry of the image loader's typed Glide API: GlideApp.with(context).load(...).into(view). All
 * loads share one request manager of the application, which is always started (as Glide's own
 * application-scoped loads are): they are not paused with a page.
 */
public final class GlideApp {
    /**
     * volatile makes the double-checked locking in with() work: a thread that reads a non-null
     * value sees a fully built object.
     */
    private static volatile GlideRequests sRequests;

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        GlideRequests requests = sRequests;
        // The field is read once into a local and checked again under the lock, so two threads
        // racing on the first call still create only one instance.
        if (requests == null) {
            synchronized (GlideApp.class) {
                requests = sRequests;
                if (requests == null) {
                    // The application context is preferred so the long-lived singleton does not
                    // keep a screen alive; the given context is used only when
                    // getApplicationContext returns null.
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    requests = new GlideRequests(Glide.get(app), ALWAYS_STARTED, NO_DESCENDANTS, app);
                    sRequests = requests;
                }
            }
        }
        return requests;
    }

    /**
     * Starts each listener as soon as it is added. No stop event ever follows, so removeListener
     * has nothing to undo.
     */
    private static final Lifecycle ALWAYS_STARTED = new Lifecycle() {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            listener.onStart();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
    };

    private static final RequestManagerTreeNode NO_DESCENDANTS = new RequestManagerTreeNode() {
        @NonNull
        @Override
        public Set<RequestManager> getDescendants() {
            return Collections.emptySet();
        }
    };
}
