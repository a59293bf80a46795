/*
 * Bean for one step of an action path, holding a timestamp, a class name and a title that are set
 * through setters or the public fields.
 */
package com.ke.non_fatal_error.error.bean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ActionPath {
    public static ChangeQuickRedirect changeQuickRedirect;
    public long timestamp;//时间戳
    public String className;//类名称
    public String title;
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the clock time at the moment of the call, not the value stored by setTimestamp; the
     * stored value stays readable through the public timestamp field.
     */
    public long getTimestamp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25611, new Class[0],
                long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return System.currentTimeMillis();
    }

    public String getClassName() {
        return className;
    }

    public String getTitle() {
        return title;
    }
}
