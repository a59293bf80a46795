/*
 * Detail of a task for the newer layout, holding tabs, bottom buttons, call and cost records, and
 * the collection and location aid settings. Each helper method answers one feature question from
 * those nested objects. A null collectionAid or locationAid always makes the matching answer
 * false.
 */
package com.cydetec.alliance.anfang.bean;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class TaskNewDetailVo{
    public static ChangeQuickRedirect changeQuickRedirect;

    public List<CallRecordList> callRecordList;
    public CollectionAid collectionAid;

    public LocationAid locationAid;
    public ArrayList<CostConfirmList> costConfirmRecords;

    public List<TaskNewModuleVo> tabList;
    public int taskStatus;

    //修改中
    private static final int STATUS_WAIT_MODIFY = 6;

    public List<BottomButtonVo> buttonList;

    /**
     * Uses the same code 6 that TaskDetailVo names STATUS_WAIT_MODIFY, held here as a private
     * copy.
     */
    public boolean isTaskModifying(){
        return taskStatus == STATUS_WAIT_MODIFY;
    }

    /**
     * 是否启用了【物流采集】功能
     */
    public boolean hasGatheringModel() {
        return collectionAid != null && collectionAid.collectionAidEnabled;
    }

    /**
     * 是否显示【物流采集】按钮
     */
    public boolean isGatheringNeed() {
        return collectionAid != null && collectionAid.buttonEnabled;
    }

    /**
     * 有轨迹时看轨迹时长，否则看音频地址和时长，时长大于0才需要展示采集数据
     */
    public boolean isGatheringDataDisplayNeed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29105, new Class[]{}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (collectionAid == null) {
            return false;
        }

        // Neither trace points nor audio means there is no collected data to show.
        if (collectionAid.tracePoints == null && collectionAid.audio == null) {
            return false;
        }

        // Trace points take precedence over audio: with tracePoints present, duration 0 and an
        // audio clip of duration 30, the result is false because the audio is never checked.
        if (collectionAid.tracePoints != null) {
            return collectionAid.tracePoints.duration > 0;
        } else {
            // The audio must have both a non-empty url and a positive duration; an empty url with
            // duration 30 returns false.
            return !TextUtils.isEmpty(collectionAid.audio.url) && collectionAid.audio.duration > 0;
        }

    }

    /**
     * 判断是否需要进行自动定位（只要开关是打开的，就需要启动定位服务）
     *
     * @return true - 开启
     */
    public boolean isLocationNeeded() {
        return locationAid != null && locationAid.locationAidEnabled;
    }


    /**
     * One bottom-bar button: its label, the url it targets and whether it is enabled.
     */
    public static class BottomButtonVo {
        public boolean enable;

        public String desc;

        public String url;

    }
}
