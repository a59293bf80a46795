/*
 * Holds what is known about one hybrid package: the version that can be used now, as a
 * PackageInfo, and the newest version's download URL, local paths, version number, MD5 and
 * download-finished flag. It has no logic; the getters and setters only read and write fields.
 * diffAvailableVersion, usedNew, the two mapping lists and lazyApply have no accessors here, so
 * callers in the same package or subclasses use them directly. usedNew is volatile, so a write
 * from one thread is seen by readers on other threads.
 */
package com.cydetec.webview.download.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class NewestPackageInfo {

    /**
     * Static ChangeQuickRedirect field from the Robust library; nothing in this class reads or
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    protected int hybridId;

    // 当前可以使用的PackageInfo
    private PackageInfo canUsedInfo = null;

    // 最新版本的下载路径
    protected String newUrl;
    // 最新版本存放的本地路径
    protected String newBasePath;
    // 最新版本的静态资源
    protected String newStaticBasePath;
    // 最新版本
    protected int newVersion;
    // 最新版本MD5
    protected String newMD5;
    // 最新版本是否已经下载完毕
    protected boolean newDone = false;
    // 够成diff包链条的最小Version
    protected int diffAvailableVersion = 0;

    // 是否立即加载最新版本
    public volatile boolean usedNew = true;

    // 文档目录是否辅助进入新版本
    public List<PackageInfo.TargetMapping> doc_mapping;
    // 静态资源是否辅助进入新版本
    public List<PackageInfo.TargetMapping> static_mapping;

    // 是否延迟应用
    public int lazyApply;

    public NewestPackageInfo() {
    }

    /**
     * Records the package version that can be used now; the no-arg constructor leaves canUsedInfo
     * null until setCanUsedInfo is called.
     */
    public NewestPackageInfo(PackageInfo can) {
        this.canUsedInfo = can;
    }

    public int getHybridId() {
        return hybridId;
    }

    public void setHybridId(int hybridId) {
        this.hybridId = hybridId;
    }

    public PackageInfo getCanUsedInfo() {
        return canUsedInfo;
    }

    public void setCanUsedInfo(PackageInfo canUsedInfo) {
        this.canUsedInfo = canUsedInfo;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }

    public String getNewBasePath() {
        return newBasePath;
    }

    public void setNewBasePath(String newBasePath) {
        this.newBasePath = newBasePath;
    }

    public String getNewStaticBasePath() {
        return newStaticBasePath;
    }

    public void setNewStaticBasePath(String newStaticBasePath) {
        this.newStaticBasePath = newStaticBasePath;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }

    public String getNewMD5() {
        return newMD5;
    }

    public void setNewMD5(String newMD5) {
        this.newMD5 = newMD5;
    }

    public boolean isNewDone() {
        return newDone;
    }

    public void setNewDone(boolean newDone) {
        this.newDone = newDone;
    }
}
