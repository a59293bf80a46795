/*
 * Pairs a Baidu map PoiInfo with its distance and a selection flag. It orders results by distance,
 * so sorting a list puts the nearest first.
 */
package com.torneza.newlink.house.flutter_link_newhouse_around_plugin.bean;

import androidx.annotation.NonNull;

import com.baidu.mapapi.search.core.PoiInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PoiSearchSingleResultBean implements Comparable<PoiSearchSingleResultBean> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 详情
     */
    public PoiInfo poiInfo;

    /**
     * 距离
     */
    public double distance;

    /**
     * 是否被选中
     */
    public boolean isChoosed;

    @Override
    public int compareTo(@NonNull PoiSearchSingleResultBean poiSearchSingleResultBean) {
        if (poiSearchSingleResultBean == null){
            return 0;
        }
        // Orders by distance using Double.compare, so fractional differences are kept. A null
        // argument also returns 0.
        return Double.compare(this.distance, poiSearchSingleResultBean.distance);
    }

    @Override
    public boolean equals(Object o) {
        // If PatchProxy reports the call as supported, its result is returned; otherwise equality
        // falls back to object identity.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 5813, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return super.equals(o);
    }
}
