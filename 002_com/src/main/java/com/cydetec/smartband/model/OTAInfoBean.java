package com.cydetec.smartband.model;

/**
 * OTA 信息
 */

public class OTAInfoBean {

    /**
     * 升级的bin包名称
     */
    public String firmwareName;
    /**
     * 升级的bin包版本
     */
    public String firmwareVersion;
    /**
     * 升级的bin包下载地址
     */
    public String firmwareDownloadUrl;
    /**
     * 升级提示
     */
    public String updateContent;
    /**
     * 是否强制升级
     */
    public boolean isForceUpdate;
    /**
     * 是否需要更新
     */
    public boolean hasNewVersion;
}
