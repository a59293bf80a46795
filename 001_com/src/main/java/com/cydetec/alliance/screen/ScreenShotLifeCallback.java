/*
 * Shows a dialog for screenshots taken while an activity is in the foreground. The enum singleton
 * keeps one ScreenShotHelper. Each resume that passes the agent check points the helper at the
 * resumed activity, gives it a fresh listener and starts listening. Each pause stops the helper if
 * one exists. A detected shot is posted to the main thread under a tag, so a pause cancels any
 * dialog not yet shown.
 */
package com.cydetec.alliance.screen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cydetec.alliance.common.storage.ConfigSpUtils;
import com.cydetec.alliance.task.MainThreadExecutor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public enum ScreenShotLifeCallback implements Application.ActivityLifecycleCallbacks {

    INSTANCE;

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each PatchProxy.proxy check lets a redirect installed in changeQuickRedirect take over
        // the call; when it reports isSupported, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5737, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        initScreenShotHelper(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5738, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cancelling by tag before stopping drops any showDialog task still queued from onShot, so
        // no dialog opens after the activity has paused.
        MainThreadExecutor.cancelAllRunnables(getTaskTag());
        if (mHelper != null) {
            mHelper.stopListen();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    /**
     * Created on the first resume that passes the agent check and reused afterwards; later resumes
     * retarget it with setContext instead of building a new helper.
     */
    private ScreenShotHelper mHelper;

    private void initScreenShotHelper(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5739, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without agent info no helper is created or started, so a later pause only cancels posted
        // tasks and stops a helper left from an earlier resume.
        if (ConfigSpUtils.getAgentInfo() == null) {
            return;
        }
        if (mHelper == null) {
            mHelper = new ScreenShotHelper(activity);
        } else {
            mHelper.setContext(activity);
        }
        // The listener hands the image path to the main thread through MainThreadExecutor rather
        // than opening the dialog directly.
        mHelper.setListener(new ScreenShotHelper.OnScreenShotListener() {
            @Override
            public void onShot(final String imagePath) {
                if (PatchProxy.proxy(new Object[]{imagePath}, this, changeQuickRedirect, false, 5741, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                MainThreadExecutor.post(getTaskTag(), new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5742, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // mHelper is read when the task runs, not when it was posted, so the
                        // dialog uses whatever activity the helper was last given.
                        if (mHelper != null) {
                            mHelper.showDialog(imagePath);
                        }
                    }
                });
            }
        });
        mHelper.startListen();
    }

    /**
     * The enum has a single instance whose hashCode stays fixed, so post and cancelAllRunnables
     * receive the same tag.
     */
    private Object getTaskTag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5740, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return hashCode();
    }

}
