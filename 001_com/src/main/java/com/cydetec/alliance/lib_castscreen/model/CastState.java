/*
 * Lists the stages of a cast session: binding a service, scanning and connecting to a device,
 * loading and controlling playback, then disconnecting and unbinding.
 */
package com.cydetec.alliance.lib_castscreen.model;

import com.meituan.robust.ChangeQuickRedirect;

public enum CastState {
    IDLE,// 闲置
    BINDING, // 正在绑定
    BOUND,  // 绑定成功
    SCANNING, // 正在搜索
    CONNECTING, // 正在连接
    CONNECTED, // 连接成功
    LOADING, // 资源加载中
    PLAY, // 播放视频
    PAUSE, // 暂停视频
    STOP, // 结束视频
    END,  // 投屏资源结束
    CAST, // 投屏中
    DISCONNECTING, // 正在断开连接
    DISCONNECTED, // 断开连接
    UNBOUND; // 解绑

    public static ChangeQuickRedirect changeQuickRedirect;
}
