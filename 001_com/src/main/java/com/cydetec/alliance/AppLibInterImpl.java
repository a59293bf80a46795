/*
 * Implements the exported AppLibInter API by passing each call on to the app's own services.
 * Activity finishing goes to the ActivityManager singleton, business task registration goes to the
 * normal or idle task factory, and TTI ignore prefixes go to the profiler Env. Every method first
 * hands its arguments to PatchProxy, and when a patch reports that it handled the call, the method
 * returns without running its body.
 */
package com.cydetec.alliance;

import android.app.Activity;

import com.common.starter.factory.GlobalIdelTaskFactory;
import com.common.starter.factory.GlobalTaskFactory;
import com.cydetec.alliance.lifecycle.ActivityManager;
import com.cydetec.alliance.sdk.export.AppLibInter;
import com.cydetec.alliance.sdk.export.ExportApiUtils;
import com.cydetec.alliance.sdk.export.IBusinessTask;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import shell.com.performanceprofiler.Env;

@ExportApiUtils.Api
public class AppLibInterImpl extends AppLibInter {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void finishOtherActivity(Activity activity, Class<?> cls) {
        if (PatchProxy.proxy(new Object[]{activity, cls}, this, changeQuickRedirect, false, 28737,
                new Class[]{Activity.class, Class.class}, Void.TYPE).isSupported)
            return;
        ActivityManager.getInstance().finishOtherActivity(activity, cls);
    }

    @Override
    public void finishActivity(Class<?> cls) {
        if (PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 28738,
                new Class[]{Class.class}, Void.TYPE).isSupported)
            return;
        ActivityManager.getInstance().finishActivity(cls);
    }

    @Override
    public void registerBusinessTask(IBusinessTask t) {
        if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 28739,
                new Class[]{IBusinessTask.class}, Void.TYPE).isSupported)
            return;
        // The task's name is the registration key. Its class goes through a raw cast so that
        // whatever generic type getTaskClass returns fits the factory's register signature. A null
        // task throws NullPointerException here.
        GlobalTaskFactory.getInstance().register(t.getTaskName(), (Class) t.getTaskClass());
    }

    @Override
    public void registerIdleBusinessTask(IBusinessTask t) {
        if (PatchProxy.proxy(new Object[]{t}, this, changeQuickRedirect, false, 28740,
                new Class[]{IBusinessTask.class}, Void.TYPE).isSupported)
            return;
        // Works like registerBusinessTask, but registers with the idle task factory singleton.
        GlobalIdelTaskFactory.getInstance().register(t.getTaskName(), (Class) t.getTaskClass());
    }

    @Override
    public void appendIgnoreTTI(String defaultIgnoreTTINamePrefix) {
        if (PatchProxy.proxy(new Object[]{defaultIgnoreTTINamePrefix}, this, changeQuickRedirect, false,
                28741, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        Env.appendIgnoreTTI(defaultIgnoreTTINamePrefix);
    }
}
