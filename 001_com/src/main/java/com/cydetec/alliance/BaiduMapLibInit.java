/*
 * A single static step fixes the Baidu map SDK's coordinate type; later map calls use coordinates
 * of that type.
 */
package com.cydetec.alliance;

import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

/**
 * 宿主的地图库设置：全应用统一使用百度经纬度坐标（BD09LL）。
 */
public class BaiduMapLibInit {

    public static void initialize(Context context) {
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }
}
