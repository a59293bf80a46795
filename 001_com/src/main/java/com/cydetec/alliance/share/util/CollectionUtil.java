/*
 * Static, null-tolerant helpers for collections: emptiness checks, chunking a list, copying an
 * array into a list, substituting an empty list for null, reading public fields into a string map
 * and flattening a SparseArray. isNotEmpty and split call isEmpty, and asList(T[]) delegates to
 * asList(0, ts). Every method except checkListNull starts with the changeQuickRedirect guard,
 * which returns a patch's result in place of the body.
 */
package com.cydetec.alliance.share.util;

import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  集合工具类
 */
public class CollectionUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    private CollectionUtil() {
        // Throwing here also blocks instantiation by reflection, which a private constructor alone
        // does not.
        throw new IllegalStateException("Do not need instantiate!");
    }

    /**
     * 集合是否为空
     * @param collection 集合
     * @return boolean
     */
    public static boolean isEmpty(Collection collection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 5861, new Class[]{Collection.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A null collection and one with no elements both count as empty.
        return collection == null || collection.isEmpty();
    }

    /**
     * 集合是否不为空
     * @param collection 集合
     * @return boolean
     */
    public static boolean isNotEmpty(Collection collection) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{collection}, null, changeQuickRedirect, true, 5862, new Class[]{Collection.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return !isEmpty(collection);
    }

    /**
     * 拆分集合
     * @param resList 传入集合
     * @param count 每个结果 count
     * @return List
     */
    public static List[] split(List resList, int count) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resList, new Integer(count)}, null, changeQuickRedirect, true, 5863, new Class[]{List.class, Integer.TYPE}, List[].class);
        if (result.isSupported) {
            return (List[]) result.result;
        }
        // A null or empty list and a non-positive count give null rather than an empty array;
        // count 0 would otherwise divide by zero below.
        if (isEmpty(resList) || count <= 0) {
            return null;
        }

        List[] ret;

        int size = resList.size();
        // Ceiling division: size 10 with count 3 gives 4 chunks.
        int num = (size % count == 0) ? (size / count) : (size / count + 1);

        ret = new ArrayList[num];

        // For size 10 and count 3 the ranges are [0,3), [3,6), [6,9) and [9,10).
        for (int i = 0; i < num; i++) {
            int startIndex = i * count;
            int endIndex = (i + 1) * count;
            if (i + 1 == num) {//最后一个元素的下标需要是集合size
                endIndex = size;
            }
            // subList is only a view of resList, so each chunk is copied into its own ArrayList
            // and later structural changes to resList do not reach it.
            ArrayList<Object> arrayList = new ArrayList<>(resList.subList(startIndex, endIndex));
            ret[i] = arrayList;
        }
        return ret;
    }

    /**
     * 数组转换为集合
     * @param ts 传入数组
     * @return <T> List<T>
     */
    public static <T> List<T> asList(T[] ts) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ts}, null, changeQuickRedirect, true, 5864, new Class[]{Object[].class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return asList(0, ts);
    }

    /**
     * 从指定位置开始转换数组
     * @param pos 开始转换的位置
     * @param ts 传入数组
     * @return <T> List<T>
     */
    public static <T> List<T> asList(int pos, T[] ts) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pos), ts}, null, changeQuickRedirect, true, 5865, new Class[]{Integer.TYPE, Object[].class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<T> list = new ArrayList<>();
        if (ts != null) {
            // A null ts or a pos past the end gives an empty list; a negative pos throws
            // ArrayIndexOutOfBoundsException on the first read.
            for (int i = pos; i < ts.length; i++) {
                list.add(ts[i]);
            }
        }
        return list;
    }

    /**
     * 获取不为空 ArrayList
     * @param list ArrayList<T>
     * @param <T> Object
     * @return ArrayList<T>
     */
    public static <T> ArrayList<T> getNotNullArrayList(ArrayList<T> list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 5866, new Class[]{ArrayList.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        // A non-null list is returned as is, so changes made through the result reach the caller's
        // list.
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * 获取一个不为空的List
     * @param list 一个List
     * @param tClass 此List的类型
     * @param <T>
     * @param <L>
     * @return 不为空的List
     */
    public static <T,L extends List<T>> List<T> getNotNullList(List<T> list,Class<L> tClass) throws InstantiationException, IllegalAccessException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, tClass}, null, changeQuickRedirect, true, 5867, new Class[]{List.class, Class.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // newInstance needs an accessible no-argument constructor in tClass, as ArrayList.class
        // has; otherwise it throws one of the declared exceptions.
        return list==null?tClass.newInstance():list;
    }

    /**
     * 判空 如果为空 返回一个 {@link ArrayList<T>} 对象 不为空 返回源对象
     * @param list
     * @param <T>
     * @return list
     */
    public static <T> List<T> checkListNull(List<T> list) {
        // Same as getNotNullArrayList but for any List, and without the patch guard.
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * 对象转换成Map
     * @param object 对象
     * @return Map
     */
    public static Map<String,String> parseBean2Map(Object object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, null, changeQuickRedirect, true, 5868, new Class[]{Object.class}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        Map<String,String> map = new HashMap<>();
        if(object == null){
            return map;
        }
        Class c = object.getClass();
        // getFields returns only public fields, inherited ones included, so non-public bean fields
        // never reach the map.
        Field[] fields = c.getFields();
        for (int i=0;i<fields.length;i++){
            Field field = c.getFields()[i];
            try {
                Object value = field.get(object);
                // Fields holding null are left out rather than stored as text, and a field whose
                // read throws is logged and skipped.
                if(value != null){
                    map.put(field.getName(),value.toString());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * 将 SparseArray 转换为  List
     * @param sparseArray
     * @param <T>
     * @return
     */
    public static <T> List<T> sparseArrayToList(SparseArray<T> sparseArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sparseArray}, null, changeQuickRedirect, true, 5869, new Class[]{SparseArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // sparseArray must not be null. Values come out in ascending key order and the keys are
        // dropped, so {5:a, 2:b} gives [b, a].
        int size = sparseArray.size();
        List<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(sparseArray.valueAt(i));
        }
        return list;
    }
}
