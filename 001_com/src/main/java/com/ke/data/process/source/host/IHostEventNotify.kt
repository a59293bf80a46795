package com.ke.data.process.source.host

/**
 * Desc：宿主通知，与宿主交互时通过以下接口进行
 */
interface IHostEventNotify {

    /**
     * 自定义通知
     * @param processName 远端进程名称
     * @param msgId 消息标识
     * @param param 参数
     */
    fun onCustomNotify(processName: String?, msgId: Int, param: String?)
}
