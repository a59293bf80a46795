/*
 * Wraps one shared Gson instance that converts objects to JSON and parses JSON strings back into a
 * class or a generic Type. Both parse paths trim the input first and turn any parse exception into
 * a logged null, so callers must check for null rather than catch. Every method first asks
 * PatchProxy and returns its result instead whenever it reports the call as supported.
 */
package com.torneza.newlink.house.flutter_link_newhouse_around_plugin.utils;

import com.google.gson.Gson;
import com.cydetec.ljlog.protocol.KeLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Type;

/**
 * Gson 封装工具类
 */
public class JsonUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once at class load and reused by every call.
     */
    private static Gson mGson = new Gson();

    /**
     * 将JavaBean转json
     */
    public static String toJsonStr(Object obj) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 5826, new Class[]{Object.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Serializes by reflection over the object's fields; a null obj yields the string null.
        return mGson.toJson(obj);
    }

    //解析单个JavaBean对象
    public static <T> T getData(String str, Class<T> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, clazz}, null, changeQuickRedirect, true, 5827, new Class[]{String.class, Class.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        try {
            // A null str stays null through trim, and Gson returns null for null input, so it
            // needs no exception. Malformed JSON reaches the catch below and ends as null.
            return mGson.fromJson(trim(str), clazz);
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return null;
    }

    //解析List<T>等泛型对象
    public static <T> T getData(String str, Type object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, object}, null, changeQuickRedirect, true, 5828, new Class[]{String.class, Type.class}, Object.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        try {
            // Takes a full Type, such as one from a Gson TypeToken for List<T>, so element types
            // survive erasure. The result is cast unchecked to T, so a wrong T fails only where
            // the caller uses the value.
            return mGson.fromJson(trim(str), object);
        } catch (Exception e) {
            KeLog.release(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Strips leading and trailing whitespace before parsing; null is returned unchanged.
     */
    private static String trim(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 5829, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return str == null ? str : str.trim();
    }
}
