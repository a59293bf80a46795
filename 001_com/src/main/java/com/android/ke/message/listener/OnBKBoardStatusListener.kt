package com.android.ke.message.listener

/**
 * 画板状态回调
 */
interface OnBKBoardStatusListener {

    /**
     * 画板初始化
     *
     * @param isSucc: 是否成功
     */
    fun onBoardInit(isSucc: Boolean)

    /**
     * 同步画线信息
     */
    fun onSendSyncMessage(isSucc: Boolean, msgTs: Long?)


    /**
     * 需要绘制画线数据
     *
     */
    fun onBoardDrawPathCompleted()

    /**
     * 画板警告
     */
    fun onBoardWarning(code: Int, msg: String?)

    /**
     * 画板错误
     */
    fun onBoardError(code: Int, msg: String?)


    /**
     * 云端画线数据拉取完成？
     */
    fun onBoardHistoryDataSyncCompleted()

}
