package com.cydetec.pluginupdatelib.transfer;

import com.cydetec.pluginupdatelib.model.UpdateResponse;

import java.util.List;

/**
 * What LJPluginUpdateManager.checkVersion() reports, in this order: whether any plug-in needs an
 * update, the updates found, the start and progress of their download, and the outcome. All calls
 * come on the main thread.
 */
public interface IUpdateStatusListener {
    /**
     * 是否需要更新
     */
    void isNeedUpdate(boolean needUpdate);

    /**
     * 有版本更新，回传需要更新的插件
     */
    void hasVersionUpdate(List<UpdateResponse> formatResponses);

    /**
     * 开始下载
     */
    void startDownload();

    /**
     * 下载进度，0-100，所有插件合计
     */
    void updateProgress(int progress);

    /**
     * 下载安装成功，successInfo 为已安装插件的 json
     */
    void updateSuccess(String successInfo);

    /**
     * 下载或安装失败
     */
    void updateFailed();

    /**
     * 插件已静默安装，下次启动生效
     */
    void silentUpdate();
}
