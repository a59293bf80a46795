package com.cydetec.alliance.share;

/**
 * Verification hook given the share channel, the shared content and a callback.
 */
public interface IShareVerifyIntercept {
    /**
     * 验证拦截器
     * @param channel 分享渠道
     * @param shareBean 分享出去的内容
     * @param interceptCallback 回调
     */
    boolean onVerifyIntercept(int channel, ShareDialog.ShareToThirdAppBean shareBean, IShareVerifyInterceptCallback interceptCallback);
}
