/*
 * Carries one page of replay messages plus a flag telling whether another page follows.
 */
package com.android.ke.paint.bean

/**
 * 白板历史回放消息包装类
 */
class WBReplayMessageWrapper(
    var hasNextPage: Int,    //0是最后一页，1是还有下一页
    replayList: List<WBReplayMessage>  //list中first节点是offsetTimeStamp为0的页面，后续按顺序排列
) {
    var replayList: List<WBReplayMessage> = replayList
        set(value) {
            field = value
        }
}
