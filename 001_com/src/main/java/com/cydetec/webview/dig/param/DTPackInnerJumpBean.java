/*
 * Adds to DTPublicParam a set of private fields, each with a plain getter and setter and no
 * checks. They are the hybridId, pack name, URLs, onCreate and load times, counts of resources
 * matched by pack and by HTTP against a resource total, a work flag and ratio for each, and
 * first-byte and DOM-ready times. These fields repeat the leading fields of DTPackStartParam, but
 * the two classes share only DTPublicParam, so a field added to one is absent from the other.
 */
package com.cydetec.webview.dig.param;

import com.meituan.robust.ChangeQuickRedirect;

public class DTPackInnerJumpBean extends DTPublicParam {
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
     * Counts start at 0 and are set independently; nothing keeps them at or below resourceTotal.
     */
    private int matchPackTotal;
    private int matchHttpTotal;
    private int resourceTotal;
    /**
     * Held as an int rather than a boolean, so any int is accepted.
     */
    private int isPackWork;
    /**
     * Not derived from the counts: changing matchPackTotal leaves this ratio as it was until
     * setMatchPackRatio is called.
     */
    private float matchPackRatio;
    private int isHttpWork;
    private float matchHttpRatio;
    /**
     * Times are raw longs whose unit and base this class does not fix.
     */
    private long firstByteTime;
    private long domReadyTime;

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

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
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
}
