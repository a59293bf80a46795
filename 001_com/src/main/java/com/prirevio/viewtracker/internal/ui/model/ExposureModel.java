/*
 * Exposure record for one view: soft view reference, tag, parameters and begin/end times, with a
 * clone that gets its own parameter map.
 */
package com.prirevio.viewtracker.internal.ui.model;

import android.view.View;

import com.prirevio.viewtracker.internal.util.TrackerLog;
import com.cydetec.ljlog.protocol.KeLog;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 曝光数据模型
 */
public class ExposureModel implements Cloneable {

    /**
     * 目标View
     */
    public SoftReference<View> viewRef;

    /**
     * 标识
     */
    public String tag;

    /**
     * 参数
     */
    public HashMap<String, Object> params;

    /**
     * 开始时间
     */
    public long beginTime = 0;

    /**
     * 结束时间
     */
    public long endTime = 0;

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies fields shallowly, so the copy shares viewRef and params.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            KeLog.release(e);
            TrackerLog.e(e.getMessage());
        }
        // Giving the copy its own HashMap keeps map edits separate, though the values stay shared.
        if (null != o && null != params) {
            ((ExposureModel) o).params = (HashMap<String, Object>) params.clone();
        }
        return o;
    }
}
