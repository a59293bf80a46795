/*
 * Extends DTPublicParam with private fields, each behind a plain getter and setter with no checks.
 * It has the same ids, URLs, counts, work flags, ratios, and first-byte and DOM-ready times as
 * DTPackInnerJumpBean. On top of those it adds init and total times, first-start and first-load
 * flags, an event name, a network code, a success flag, a load-event start time and a
 * performanceAB string. No value is computed from another, so a caller fills every field it needs;
 * unset fields keep null, false or zero.
 */
package com.cydetec.webview.dig.param;

import com.meituan.robust.ChangeQuickRedirect;

public class DTPackStartParam extends DTPublicParam {
    /**
     * Robust hot-patch hook; no method in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String hybridId;
    private String packName;
    private long onCreate;
    private String initUrl;
    private long loadTime;
    private String url;
    /**
     * Counts start at 0, and nothing keeps them at or below resourceTotal.
     */
    private int matchPackTotal;
    private int matchHttpTotal;
    private int resourceTotal;
    /**
     * initTime and totalTime are separate longs, and totalTime is not summed from initTime and
     * loadTime here, so each needs its own setter call.
     */
    private long initTime;
    private long totalTime;
    /**
     * An int, not a boolean, so any value passes; isHttpWork is the same.
     */
    private int isPackWork;
    /**
     * Set on its own; changing matchPackTotal or resourceTotal does not update it.
     */
    private float matchPackRatio;
    private int isHttpWork;
    private float matchHttpRatio;
    private long firstByteTime;
    private long domReadyTime;
    /**
     * Accessors drop the is prefix, so JavaBean-style tools see properties firstStart and
     * firstLoad while the fields are named isFirstStart and isFirstLoad.
     */
    private boolean isFirstStart;
    private boolean isFirstLoad;
    private String eventName;
    /**
     * A plain int with no range check.
     */
    private int network;
    /**
     * Reads false until setSuccess(true) runs.
     */
    private boolean success;
    /**
     * A raw long like the other times; no unit is fixed here.
     */
    private long loadEventStart;
    /**
     * Free-form string, stored as given, null included.
     */
    private String performanceAB;

    public String getHybridId() {
        return hybridId;
    }

    public void setHybridId(String hybridId) {
        this.hybridId = hybridId;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public long getOnCreate() {
        return onCreate;
    }

    public void setOnCreate(long onCreate) {
        this.onCreate = onCreate;
    }

    public String getInitUrl() {
        return initUrl;
    }

    public void setInitUrl(String initUrl) {
        this.initUrl = initUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMatchPackTotal() {
        return matchPackTotal;
    }

    public void setMatchPackTotal(int matchPackTotal) {
        this.matchPackTotal = matchPackTotal;
    }

    public int getMatchHttpTotal() {
        return matchHttpTotal;
    }

    public void setMatchHttpTotal(int matchHttpTotal) {
        this.matchHttpTotal = matchHttpTotal;
    }

    public int getResourceTotal() {
        return resourceTotal;
    }

    public void setResourceTotal(int resourceTotal) {
        this.resourceTotal = resourceTotal;
    }

    public long getInitTime() {
        return initTime;
    }

    public void setInitTime(long initTime) {
        this.initTime = initTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public int getIsPackWork() {
        return isPackWork;
    }

    public void setIsPackWork(int isPackWork) {
        this.isPackWork = isPackWork;
    }

    public float getMatchPackRatio() {
        return matchPackRatio;
    }

    public void setMatchPackRatio(float matchPackRatio) {
        this.matchPackRatio = matchPackRatio;
    }

    public int getIsHttpWork() {
        return isHttpWork;
    }

    public void setIsHttpWork(int isHttpWork) {
        this.isHttpWork = isHttpWork;
    }

    public float getMatchHttpRatio() {
        return matchHttpRatio;
    }

    public void setMatchHttpRatio(float matchHttpRatio) {
        this.matchHttpRatio = matchHttpRatio;
    }

    public long getFirstByteTime() {
        return firstByteTime;
    }

    public void setFirstByteTime(long firstByteTime) {
        this.firstByteTime = firstByteTime;
    }

    public long getDomReadyTime() {
        return domReadyTime;
    }

    public void setDomReadyTime(long domReadyTime) {
        this.domReadyTime = domReadyTime;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getNetwork() {
        return network;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getLoadEventStart() {
        return loadEventStart;
    }

    public void setLoadEventStart(long loadEventStart) {
        this.loadEventStart = loadEventStart;
    }

    public boolean isFirstStart() {
        return isFirstStart;
    }

    /**
     * The parameter is named firstStart, so the field is assigned without this and no shadowing
     * occurs.
     */
    public void setFirstStart(boolean firstStart) {
        isFirstStart = firstStart;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    public String getPerformanceAB() {
        return performanceAB;
    }

    public void setPerformanceAB(String performanceAB) {
        this.performanceAB = performanceAB;
    }
}
