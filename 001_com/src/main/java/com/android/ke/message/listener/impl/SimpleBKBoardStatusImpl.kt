/*
 * Implements every OnBKBoardStatusListener callback as a no-op and is open, so a subclass
 * overrides only the board events it needs while any other event is silently ignored.
 */
package com.android.ke.message.listener.impl

import com.android.ke.message.listener.OnBKBoardStatusListener

/**
 * OnBKBoardStatusListener 的空实现，按需覆写
 */
open class SimpleBKBoardStatusImpl : OnBKBoardStatusListener {
    override fun onBoardDrawPathCompleted() {
    }


    override fun onBoardInit(isSucc: Boolean) {
    }

    override fun onSendSyncMessage(isSucc: Boolean, msgTs: Long?) {
    }

    override fun onBoardWarning(code: Int, msg: String?) {
    }

    override fun onBoardHistoryDataSyncCompleted() {
    }

    override fun onBoardError(code: Int, msg: String?) {
    }
}
