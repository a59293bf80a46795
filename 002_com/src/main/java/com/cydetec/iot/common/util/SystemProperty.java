/*
 * Reads Android system properties through reflection: when the lazily created singleton is first
 * built, it looks up the hidden android.os.SystemProperties class and its static get(String)
 * method once, then invokes that method on each get call. Every failure along the way ends in an
 * empty string rather than an exception.
 */
package com.cydetec.iot.common.util;

import java.lang.reflect.Method;

public class SystemProperty {
    private static Method getStringProperty;

    private static volatile SystemProperty instance;

    /**
     * The Method goes into a static field, so it is resolved only by the single constructor call
     * the singleton allows.
     */
    private SystemProperty() {
        Class classType = getClass("android.os.SystemProperties");
        getStringProperty = getMethod(classType);
    }

    public static SystemProperty getInstance() {
        // Double-checked locking; the volatile field makes other threads see a fully constructed
        // instance.
        if (instance == null) {
            synchronized (SystemProperty.class) {
                if (instance == null) {
                    instance = new SystemProperty();
                }
            }
        }
        return instance;
    }

    private Class getClass(String className) {
        Class classType = null;
        try {
            classType = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Falls back to the system class loader when Class.forName cannot find the class. A
            // null result leaves get always returning "".
            try {
                classType = ClassLoader.getSystemClassLoader().loadClass(className);
            }
            catch (ClassNotFoundException e1) {
                classType = null;
            }
        }
        return classType;
    }

    private Method getMethod(Class classType) {
        Method method = null;
        try {
            if (classType != null) {
                method = classType.getMethod("get", new Class[] { String.class });
            }
        }
        catch (Exception e) {
        }
        return method;
    }

    /**
     * 获取系统属性
     */
    public final String get(String key) {
        if (key == null) {
            return "";
        }

        Object value = null;
        try {
            // A null key, an unresolved method, a null property value or any invocation error all
            // yield "". Found values are trimmed, so " 1 " becomes "1".
            value = getStringProperty != null ? (String) getStringProperty.invoke(null, new Object[] { key }) : null;
            return value == null ? "" : ((String) value).trim();
        }
        catch (Exception e) {
        }
        return "";
    }
}
