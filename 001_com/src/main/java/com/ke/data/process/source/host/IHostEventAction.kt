package com.ke.data.process.source.host

import com.ke.data.process.model.ProcessDigBean

/**
 * Desc：宿主事件调动，与宿主交互时通过以下接口进行
 */
interface IHostEventAction {

    /**
     * 进行登录操作
     * @param processName 远端进程名称
     */
    fun doLoginAction(processName: String?)

    /**
     * 进行数据上报所调用的方法
     * @param processName 远端进程名称
     * @param digInfo 上报业务数据
     */
    fun doSendDigAction(processName: String?, digInfo: ProcessDigBean?)

    /**
     * 进行分享时所需要的操作方法
     * @param processName 远端进程名称
     * @param shareParam 分享参数
     */
    fun doShareAction(processName: String?, shareParam: String?)

    /**
     * 进行自定义的方法操作
     * @param processName 远端进程名称
     * @param msgId 消息标识
     * @param param 参数
     */
    fun doCustomAction(processName: String?, msgId: Int, param: String?): String?
}
