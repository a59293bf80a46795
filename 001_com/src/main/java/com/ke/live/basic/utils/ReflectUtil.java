/*
 * Invokes a static method by class name and method name through reflection, returning its result
 * or null on any failure.
 */
package com.ke.live.basic.utils;

import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;

public class ReflectUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * getDeclaredMethod finds only methods declared on that exact class, not inherited ones, and
     * parameterTypes must match the declaration exactly. A null result can mean a failure or a
     * void method.
     */
    public static Object invokeStaticMethod(String cls, String methodName, Class<?>[] parameterTypes, Object... parameters) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cls, methodName, parameterTypes, parameters}, null, changeQuickRedirect, true, 16615, new Class[]{String.class, String.class, Class[].class, Object[].class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        try {
            Method method = Class.forName(cls).getDeclaredMethod(methodName, parameterTypes);
            // setAccessible lets private methods be invoked too.
            method.setAccessible(true);
            return method.invoke(null, parameters);
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
            return null;
        }
    }
}
