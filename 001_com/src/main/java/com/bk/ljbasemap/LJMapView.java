/*
 * Initializes the Baidu map SDK with the application context, whatever Context the caller passes
 * in.
 */
package com.bk.ljbasemap;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;

/**
 * 地图控件的入口：使用地图前先初始化地图引擎（需要已同意隐私政策）。
 */
public class LJMapView {

    public static void initialize(Context context) {
        SDKInitializer.initialize(context.getApplicationContext());
    }
}
