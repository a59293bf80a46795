/*
 * Pairs one whiteboard command with its time offset from the replay start.
 */
package com.android.ke.paint.bean

/**
 * 白板历史回放消息
 */
class WBReplayMessage(
    var offsetTimeStamp: Long,        //该命令距离开始时间offset
    cmd: WBMessage                    //命令
) {
    var cmd: WBMessage = cmd
        set(value) {
            field = value
        }
}
