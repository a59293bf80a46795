/*
 * Integer codes for share targets, passed as the channel to IShareVerifyIntercept and turned into
 * name strings by ShareInfoUtil.getShareChannelValue.
 */
package com.cydetec.alliance.share;

/**
 * Codes 0 to 9 are contiguous, while SHARE_CUSTOM sits apart at 100; ShareInfoUtil has cases only
 * for 0 to 8.
 */
public class ShareChannel {

    /**
     * 微信好友 或者朋友圈
     */
    public static final int SHARE_WEIXIN = 0;
    /**
     * 朋友圈，用于分享文案使用
     */
    public static final int SHARE_FRIEND = 1;
    /**
     * QQ
     */
    public static final int SHARE_QQ = 2;
    /**
     * QQ空间
     */
    public static final int SHARE_QZONE = 3;
    /**
     * 微博
     */
    public static final int SHARE_WEIBO = 4;
    /**
     * 短链接 IM
     */
    public static final int SHARE_LINK = 5;
    /**
     * 短信
     */
    public static final int SHARE_SMS = 6;
    /**
     * 复制链接
     */
    public static final int SHARE_COPY_LINK = 7;
    /**
     * 浏览器打开链接
     */
    public static final int SHARE_BROWSER = 8;
    /**
     * 保存图片
     */
    public static final int SHARE_SAVE_IMAGE = 9;
    /**
     * 自定义分享图标
     */
    public static final int SHARE_CUSTOM = 100;
}
