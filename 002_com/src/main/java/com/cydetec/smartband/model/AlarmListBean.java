/*
 * Collects alarms in insertion order in a public list that starts empty, so it is never null.
 */
package com.cydetec.smartband.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有闹钟的集合
 */
public class AlarmListBean {

    public List<AlarmBean> noticeList = new ArrayList<>();

    /**
     * 添加一个闹钟
     */
    public void add(AlarmBean alarmBean) {
        noticeList.add(alarmBean);
    }
}
