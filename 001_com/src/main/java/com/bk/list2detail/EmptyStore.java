/*
 * Implements IStore as a key register that keeps no DetailBean data. put records the key, contains
 * and size answer from that record, get always yields null, and clear forgets every key. Every
 * method except get first defers to a Robust patch when one handles the call.
 */
package com.bk.list2detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 空实现的Store, 只记录key, 不保存数据。
 */
public class EmptyStore<DetailBean> implements IStore<DetailBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A plain list, so a key put twice is stored twice and counts twice in size, and contains
     * scans it linearly.
     */
    private List<String> mCachedKeys = new ArrayList<>();

    @Override
    public int put(String key, int position, DetailBean detailBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Integer(position), detailBean}, this,
                changeQuickRedirect, false, 3290, new Class[]{String.class, int.class, Object.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        mCachedKeys.add(key);
        // position and detailBean are ignored, and the result is always 0.
        return 0;
    }

    @Override
    public boolean contains(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3291,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return mCachedKeys.contains(key);
    }

    @Override
    public int size() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3292, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mCachedKeys.size();
    }

    @Override
    public Cache<DetailBean> get(String key) {
        // No data is kept, so callers get null even for keys that contains reports as present.
        return null;
    }

    @Override
    public void clear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3293, new Class[0], void.class).isSupported) {
            return;
        }
        mCachedKeys.clear();
    }
}
