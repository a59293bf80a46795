package com.cydetec.alliance.sdk.export;

import android.app.Activity;

/** What the app module offers the other modules (got through ExportApiUtils.getApi). */
public abstract class AppLibInter {
    /** Finishes every open activity except the given one and those of class cls. */
    public abstract void finishOtherActivity(Activity activity, Class<?> cls);

    /** Finishes every open activity of class cls. */
    public abstract void finishActivity(Class<?> cls);

    public abstract void registerBusinessTask(IBusinessTask t);

    public abstract void registerIdleBusinessTask(IBusinessTask t);

    public abstract void appendIgnoreTTI(String defaultIgnoreTTINamePrefix);
}
