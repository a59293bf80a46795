/*
 * Maps the integer codes on a keep-alive WebSocket channel to named commands. Each constant stores
 * its wire value in its constructor, and getVal returns it when a message is sent. to() does the
 * reverse lookup for a received number. The codes are not contiguous, so neither ordinal() nor
 * values() can stand in for the wire value.
 */
package com.cydetec.common.vr.net.keep;

import com.meituan.robust.ChangeQuickRedirect;

public enum Command {

    // WebSocket内部链接的ping pong心跳测试
    PING(0),

    // 上传vr检测日志
    DIG_LOG(1),

    // 上传异常接口
    EXCEPTION(2),

    // 上传埋点
    DIG(3),

    // 上传诊断api
    API(4),

    // 关闭连接
    CLOSE(5),

    // 接收websocket消息
    PUSH(6),

    // 获取链接信息 & 返回链接信息
    CONNECT(7),

    // 上传app列表
    UPLOAD_APP(8),

    // 上传诊断系统设备
    UPLOAD_SYSTEM(9),

    // 上传诊断桥，返回执行结果
    UPLOAD_BRIDGE(12),

    // 上传vr语音播放速度（扬声器）
    UPLOAD_VOICE_RATE(19),

    // 上传vr语音播放音量（扬声器）
    UPLOAD_VOICE_VOLUME(21),

    // 上传相应缓存键对应的数据
    UPLOAD_CACHE_AIM(26),

    // 下拉缓存上数据
    PULL_CACHE_DATA(28),
    // 推送缓存数据
    PUSH_CACHE_DATA(29),

    // 上传客户端JS事件
    UPLOAD_JS_EVENT(1001);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is a boxed Integer, set once per constant and never changed after construction.
     */
    private Integer mVal;


    Command(Integer val) {
        mVal = val;
    }

    public Integer getVal() {
        return mVal;
    }

    /**
     * The lookup is a hand-written switch, not a search over values(). A new constant therefore
     * needs its own case here as well, or it can be sent but never decoded. Unknown codes return
     * null; for example, to(10) falls to default and yields null, so callers must null-check
     * before switching on the result.
     */
    public static Command to(int val) {
        switch (val) {
            case 0:
                return PING;
            case 1:
                return DIG_LOG;
            case 2:
                return EXCEPTION;
            case 3:
                return DIG;
            case 4:
                return API;
            case 5:
                return CLOSE;
            case 6:
                return PUSH;
            case 7:
                return CONNECT;
            case 8:
                return UPLOAD_APP;
            case 9:
                return UPLOAD_SYSTEM;
            case 12:
                return UPLOAD_BRIDGE;
            case 19:
                return UPLOAD_VOICE_RATE;
            case 21:
                return UPLOAD_VOICE_VOLUME;
            case 26:
                return UPLOAD_CACHE_AIM;
            case 28:
                return PULL_CACHE_DATA;
            case 29:
                return PUSH_CACHE_DATA;
            case 1001:  // 客户端JS事件
                return UPLOAD_JS_EVENT;
            default:
                return null;
        }
    }

}
