/*
 * Wraps java.util.ServiceLoader to find implementations of a service interface. load picks one
 * implementation by its exact class name, and loadAllImpl returns all of them; each has a variant
 * that takes an explicit class loader. When useCache is true, the instantiated implementations are
 * kept in sCacheImplements under a key built from the class loader's class name followed by the
 * interface name, and later cached calls reuse them. All four methods are static synchronized, so
 * they share one lock and all access to the cache map is serialised.
 */
package com.ke.serviceloader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceLoader;

public final class KeServiceLoader {
    public static transient ChangeQuickRedirect changeQuickRedirect;
    /**
     * The key is plain concatenation with no separator, so loader class a.B and interface c.D give
     * "a.Bc.D", and loaders of the same class share an entry. A list is stored only when at least
     * one implementation is found, so stored lists are never empty.
     */
    private static HashMap<String, ArrayList> sCacheImplements = new HashMap<>();

    /**
     * 获取指定实现类对象实例。此方法只适用于明确知道自己想使用哪个实现类的场景
     * 若不存在对应实现类，返回null。复杂的业务场景使用了混淆的最好用 KeServiceLoader#loadAllImpl 方法
     * @param clazz service对应接口的类
     * @param useCache 是否使用缓存，缓存的键为类加载器类名加接口类名，值为服务接口的实例对象列表，懒加载
     * @param serviceClassName 指定的实现类名，需要包括包名 例如：com.ke.Test.ServiceImpl
     * @param <S> service对应接口
     * @return 返回相应的实例对象
     */
    public static synchronized <S> S load(Class<S> clazz, String serviceClassName, boolean useCache) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clazz, serviceClassName, new Byte(useCache ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 26014, new Class[]{Class.class, String.class, Boolean.TYPE}, Object.class);
        if (result.isSupported) {
            return (S) result.result;
        } else {
            // A cache hit needs an exact getClass().getName() match; if the list exists but holds
            // no match, control falls through to a fresh load.
            if (useCache) {
                ArrayList<S> classes = sCacheImplements.get(clazz.getClassLoader().getClass().getName() + clazz.getName());
                if (classes != null && classes.size() > 0) {
                    for (int i = 0; i < classes.size(); i++) {
                        S s = classes.get(i);
                        if (s.getClass().getName().equals(serviceClassName)) {
                            return s;
                        }
                    }
                }
            }
            S serviceResult = null;
            ArrayList<S> impls = null;
            // Iterating the ServiceLoader creates new instances. With useCache, the new full list
            // replaces any earlier entry under this key, even when that earlier list existed but
            // lacked the requested class.
            for (S s : ServiceLoader.load(clazz)) {
                if (useCache) {
                    if (impls == null) {
                        impls = new ArrayList<S>();
                        sCacheImplements.put(clazz.getClassLoader().getClass().getName() + clazz.getName(), impls);
                    }
                    impls.add(s);
                }

                // The loop does not stop on a match, so every implementation gets cached; if two
                // share the requested class name, the later one is returned, and no match gives
                // null.
                if (s.getClass().getName().equals(serviceClassName)) {
                    serviceResult = s;
                }
            }
            return serviceResult;
        }
    }

    /**
     * Same as the three-argument load, but both the lookup and the cache key use the given
     * classLoader instead of clazz's own loader.
     */
    public static synchronized <S> S load(Class<S> clazz, String serviceClassName, boolean useCache, ClassLoader classLoader) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clazz, serviceClassName, new Byte(useCache ? (byte) 1 : (byte) 0), classLoader}, null, changeQuickRedirect, true, 26015, new Class[]{Class.class, String.class, Boolean.TYPE, ClassLoader.class}, Object.class);
        if (result.isSupported) {
            return (S) result.result;
        } else {
            if (useCache) {
                ArrayList<S> classes = sCacheImplements.get(classLoader.getClass().getName() + clazz.getName());
                if (classes != null && classes.size() > 0) {
                    for (int i = 0; i < classes.size(); i++) {
                        S s = classes.get(i);
                        if (s.getClass().getName().equals(serviceClassName)) {
                            return s;
                        }
                    }
                }
            }
            S serviceResult = null;
            ArrayList<S> impls = null;
            for (S s : ServiceLoader.load(clazz, classLoader)) {
                if (useCache) {
                    if (impls == null) {
                        impls = new ArrayList<S>();
                        sCacheImplements.put(classLoader.getClass().getName() + clazz.getName(), impls);
                    }
                    impls.add(s);
                }

                if (s.getClass().getName().equals(serviceClassName)) {
                    serviceResult = s;
                }
            }
            return serviceResult;
        }
    }

    /**
     * 获取服务接口的所有实例对象，可能有多个实例对象
     * @param clazz service对应接口的类
     * @param useCache 是否使用缓存，缓存的键为类加载器类名加接口类名，值为服务接口的实例对象列表，懒加载
     * @param <S> service对应接口
     * @return 返回相应的实例对象的集合，若服务接口没有任何实例，返回null
     */
    public static synchronized <S> ArrayList<S> loadAllImpl(Class<S> clazz, boolean useCache) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clazz, new Byte(useCache ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 26016, new Class[]{Class.class, Boolean.TYPE}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        } else {
            // Returns the cached list object itself, so the caller and later cached calls share
            // one list.
            if (useCache) {
                ArrayList<S> classes = sCacheImplements.get(clazz.getClassLoader().getClass().getName() + clazz.getName());
                if (classes != null && classes.size() > 0) {
                    return classes;
                }
            }
            Iterator<S> iterator = ServiceLoader.load(clazz).iterator();
            ArrayList<S> impls = null;
            while (iterator.hasNext()) {
                // The list is created only when a first implementation exists, so no
                // implementations yields null rather than an empty list, and nothing is cached.
                if (impls == null) {
                    impls = new ArrayList<S>();
                    // With useCache false, the cache is neither read above nor written here.
                    if (useCache) {
                        sCacheImplements.put(clazz.getClassLoader().getClass().getName() + clazz.getName(), impls);
                    }
                }
                impls.add(iterator.next());
            }
            return impls;
        }
    }

    /**
     * Same as the two-argument loadAllImpl, but it loads through, and keys the cache by, the given
     * classLoader.
     */
    public static synchronized <S> ArrayList<S> loadAllImpl(Class<S> clazz, boolean useCache, ClassLoader classLoader) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{clazz, new Byte(useCache ? (byte) 1 : (byte) 0), classLoader}, null, changeQuickRedirect, true, 26017, new Class[]{Class.class, Boolean.TYPE, ClassLoader.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        } else {
            if (useCache) {
                ArrayList<S> classes = sCacheImplements.get(classLoader.getClass().getName() + clazz.getName());
                if (classes != null && classes.size() > 0) {
                    return classes;
                }
            }
            Iterator<S> iterator = ServiceLoader.load(clazz, classLoader).iterator();
            ArrayList<S> impls = null;
            while (iterator.hasNext()) {
                if (impls == null) {
                    impls = new ArrayList<S>();
                    if (useCache) {
                        sCacheImplements.put(classLoader.getClass().getName() + clazz.getName(), impls);
                    }
                }
                impls.add(iterator.next());
            }
            return impls;
        }
    }
}
