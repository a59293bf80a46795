/*
 * Keeps a short, most-recent-first list of objects under one preference key and rewrites the whole
 * list on each change. add reads the list through getList, derives an identity string for the new
 * object from its field marked with SPAnnotation, and then moves a matching entry to the front or
 * inserts the object at index 0, trimming old entries when the list is full. Builder fixes the
 * key, element class and size limit for each instance. Each method first passes its call to
 * PatchProxy.proxy and returns the proxied result instead of running its own body when that result
 * is supported.
 */
package com.cydetec.alliance.common.util.SPCache;

import com.cydetec.alliance.common.storage.PersonalConfigSP;
import com.cydetec.alliance.common.util.ExceptionUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SPCacheUtil<T> {
    /**
     * Passed to every PatchProxy.proxy call in this class and its builder.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cap applied when a new key is added: the tail is trimmed so that at most limit entries
     * remain after the insert.
     */
    private int limit;

    /**
     * The constructor overwrites this with the builder's order, which is 0 unless setOrder was
     * called.
     */
    private int order = ISortOrder.DESC;

    private String key;

    /**
     * Element type, used both to read the stored list back and to locate the annotated identity
     * field.
     */
    private Class<?> cls;

    private SPCacheUtil(Builder builder) {
        this.cls = builder.cls;
        this.key = builder.key;
        this.limit = builder.limit;
        this.order = builder.order;
    }

    public SPCacheUtil() {
        // Uses a builder with default values: null key and class, and limit 0.
        this(new Builder());
    }

    private String getPrimaryKey(Class<?> cls, Object obj) {

        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{cls, obj}, this, changeQuickRedirect, false, 4088, new Class[]{Class.class, Object.class}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // If several fields carry SPAnnotation, the last one scanned wins; a null cls or no
        // annotated field gives null, and a null field value gives the text "null".
        String primaryKey = null;
        if (cls != null) {
            Field[] declaredFields = cls.getDeclaredFields();
            if (declaredFields != null) {
                for (Field field : declaredFields) {
                    SPAnnotation spAnnotation = field.getAnnotation(SPAnnotation.class);
                    if (spAnnotation != null) {
                        try {
                            primaryKey = String.valueOf(field.get(obj));
                        } catch (Exception e) {
                            // A failed read is reported and leaves primaryKey at its earlier
                            // value.
                            ExceptionUtil.handException("SPCacheUtil.getPrimaryKey()", e.getMessage()); // 统计异常
                        }
                    }
                }
            }
        }

        return primaryKey;
    }

    /**
     * add new data
     */
    public boolean add(Object obj) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 4089, new Class[]{Object.class}, boolean.class);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        // The stored list is read fresh on every call, so separate instances that share a key see
        // each other's writes.
        List list = getList();

        String primaryKey = getPrimaryKey(cls, obj);
        if (list != null) {
            int index = containsKeyIndex(list, primaryKey);
            if (index < 0) {
                if (list.size() < limit) {
                    list.add(0, obj);
                    PersonalConfigSP.getInstance().getPersonalConfigSPM().save(key, list);
                } else {
                    // Example with limit 3 and stored [a,b,c] plus new d: the entries from index 2
                    // onward are cleared, leaving [a,b], and the add gives [d,a,b].
                    list.subList(limit - 1, list.size()).clear();
                    list.add(0, obj);
                    PersonalConfigSP.getInstance().getPersonalConfigSPM().save(key, list);
                }
            } else {
                // A known key keeps the size unchanged: the old copy is removed and the new object
                // goes to the front.
                list.remove(index);
                list.add(0, obj);
                PersonalConfigSP.getInstance().getPersonalConfigSPM().save(key, list);
            }
        } else {
            // With nothing stored yet, a one-element list is saved without checking limit.
            List newList = new ArrayList<>();
            newList.add(obj);
            PersonalConfigSP.getInstance().getPersonalConfigSPM().save(key, newList);
        }

        return false;
    }

    /**
     * If the primary key that help to determine whether it exists in the outer layer,
     * the annotation is to add to this key it can be
     *
     * @param list       target collection
     * @param primaryKey If an object contains this key，containsKeyIndex() will return index，
     *                   otherwise it will return -1.
     * @return the index in the target collection when primary key was exists
     */
    private int containsKeyIndex(List<T> list, String primaryKey) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{list, primaryKey}, this, changeQuickRedirect, false, 4090, new Class[]{List.class, String.class}, int.class);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        // Starts at -1 and is incremented before each check, so the first element reports 0; a
        // null primaryKey never matches, so add treats such an item as new.
        int index = -1;
        for (T t : list) {
            index++;
            String itemKey = getPrimaryKey(cls, t);
            if (itemKey != null && itemKey.equals(primaryKey)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * get target list
     *
     * @return List
     */
    public List getList() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4091, new Class[]{}, List.class);
        if (patchProxyResult.isSupported) {
            return (List) patchProxyResult.result;
        }
        return PersonalConfigSP.getInstance().getPersonalConfigSPM().getList(key, cls);
    }

    public void clearAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4092, new Class[]{}, void.class).isSupported) {
            return;
        }
        // Stores an empty string under the key rather than an empty list.
        PersonalConfigSP.getInstance().getPersonalConfigSPM().save(key, "");
    }

    public static final class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int limit;
        private int order;
        private String key;
        private Class<?> cls;

        /**
         * Creates an instance from the builder's current values, so setters must be called before
         * build.
         */
        public SPCacheUtil build() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4093, new Class[]{}, SPCacheUtil.class);
            if (patchProxyResult.isSupported) {
                return (SPCacheUtil) patchProxyResult.result;
            }
            return new SPCacheUtil(this);
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setOrder(int order) {
            this.order = order;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setClass(Class<?> cls) {
            this.cls = cls;
            return this;
        }
    }

    public interface ISortOrder {
        int DESC = 1;
        int ASC = 2;
    }
}
