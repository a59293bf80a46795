/*
 * Keeps per-user search history lists in shared-preference storage through SPManager. The storage
 * file is named by the given prefix followed by the current user's ucid from
 * GlobalSearchInitializer. Every read goes through getSearchHistory and every write through
 * setSearchHistory, so when no ucid is available, reads return an empty list and writes are
 * dropped. addSearchHistory keeps the newest entry at index 0, holds no duplicates and caps the
 * list at the shared limit. Each method first asks PatchProxy whether a loaded hot patch takes
 * over the call, and returns the patch's result when one does.
 */
package com.cydetec.alliance.globalsearch.storage;

import android.text.TextUtils;

import com.cydetec.alliance.globalsearch.GlobalSearchInitializer;
import com.cydetec.common.utils.collect.CollectionUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HistorySharePreference {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maximum entry count used by addSearchHistory; it is static, so one value applies to every
     * file and key.
     */
    private static int limit = 20;

    public static void setLimit(int limit){
        HistorySharePreference.limit = limit;
    }

    public static <T> List<T> getSearchHistory(String name, String value, Class<T> clazz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, value, clazz}, null, changeQuickRedirect, true, 32313, new Class[]{String.class, String.class, Class.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else {
            String concurrentUsercode = getConcurrentUsercode();
            // An empty ucid yields a fresh empty list without touching storage; otherwise the file
            // is the name plus the ucid, so prefix "gs_" and ucid "42" read file "gs_42".
            return TextUtils.isEmpty(concurrentUsercode) ? new ArrayList() : SPManager.getInstance(name+concurrentUsercode).getList(value, clazz);
        }
    }

    private static <T> void setSearchHistory(String name, String value, List<T> list) {
        if (PatchProxy.proxy(new Object[]{name, value, list}, null, changeQuickRedirect, true, 32314, new Class[]{String.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        String concurrentUsercode = getConcurrentUsercode();
        if (!TextUtils.isEmpty(concurrentUsercode)) {
            SPManager.getInstance(name+concurrentUsercode).save(value, list);
        }
    }

    /**
     * 清空历史记录
     */
    public static void clearAllHistory(String name, String value) {
        if (PatchProxy.proxy(new Object[]{name, value}, null, changeQuickRedirect, true, 32315, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes a null list down the save path, so with no ucid nothing is cleared.
        setSearchHistory(name, value, null);
    }

    /**
     * 获取用户ucid
     */
    private static String getConcurrentUsercode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 32316, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (GlobalSearchInitializer.getInstance().getGlobalSearchParamsInterface() == null) {
            return "";
        } else {
            String ucid = GlobalSearchInitializer.getInstance().getGlobalSearchParamsInterface().getUCID();
            return ucid;
        }
    }

    /**
     * 添加历史记录
     * @param spName sp文件名前缀
     * @param key sp的key
     * @param value 添加进spKey以内的内容
     */
    public static <T> void addSearchHistory(String spName, String key, T value, Class<T> clazz) {
        if (PatchProxy.proxy(new Object[]{spName, key, value, clazz}, null, changeQuickRedirect, true, 32317, new Class[]{String.class, String.class, Object.class, Class.class}, Void.TYPE).isSupported) {
            return;
        }
        List<T> history = getSearchHistory(spName, key, clazz);
        if (history == null) {
            history = new ArrayList();
        }

        // Example with limit 20: a value already present is moved from its old slot to index 0 and
        // the size is unchanged. A new value on a list of 19 is inserted, giving 20. A new value
        // on a list of 20 first drops index 19, the oldest entry, so the size stays 20.
        if (((List)history).size() > 0) {
            // Because value is passed as an Object to a raw List, remove(Object) drops only the
            // first equal element.
            if (isContainsSearchValue((List)history, value)) {
                ((List)history).remove(value);
                ((List)history).add(0, value);
                setSearchHistory(spName, key, (List)history);
            } else if (((List)history).size() < limit) {
                ((List)history).add(0, value);
                setSearchHistory(spName, key, (List)history);
            } else {
                ((List)history).subList(limit - 1, ((List)history).size()).clear();
                ((List)history).add(0, value);
                setSearchHistory(spName, key, (List)history);
            }
        } else {
            ((List)history).add(0, value);
            setSearchHistory(spName, key, (List)history);
        }
    }

    private static <T> boolean isContainsSearchValue(List<T> history, T value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{history, value}, null, changeQuickRedirect, true, 32318, new Class[]{List.class, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            Iterator iterator = history.iterator();

            Object historySearchValue;
            // Returns true at the first stored element whose equals accepts value, and false once
            // the iterator runs out; an empty list gives false.
            do {
                if (!iterator.hasNext()) {
                    return false;
                }

                historySearchValue = iterator.next();
            } while(!historySearchValue.equals(value));

            return true;
        }
    }

    /**
     * 删除当前历史数据超过规定条数的值并更新
     * @param spName sp文件名前缀
     * @param spKey sp的key
     * @param maxHistoryCount 最大的历史记录条数
     */
    public static <T> void removeHistoryBeyondLimitAndUpdate(String spName, String spKey,int maxHistoryCount, Class<T> clazz) {
        if (PatchProxy.proxy(new Object[]{spName, spKey, new Integer(maxHistoryCount), clazz}, null, changeQuickRedirect, true, 32319, new Class[]{String.class, String.class, Integer.TYPE, Class.class}, Void.TYPE).isSupported) {
            return;
        }
        List<T> history = getSearchHistory(spName, spKey, clazz);
        // Keeps the first maxHistoryCount entries, which are the newest because additions go to
        // index 0; for example, 25 stored with a max of 20 saves entries 0 to 19. Lists at or
        // under the max are not rewritten.
        if (CollectionUtil.size(history) > maxHistoryCount) {
            setSearchHistory(spName, spKey, history.subList(0, maxHistoryCount));
        }
    }
}
