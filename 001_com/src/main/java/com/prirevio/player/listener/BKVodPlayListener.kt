/*
 * Receives playback events and network status from a player core, each with a Bundle of extra
 * details and the reporting core passed back.
 */
package com.prirevio.player.listener

import android.os.Bundle
import com.prirevio.player.core.BKPlayerInterface

interface BKVodPlayListener {
    /**
     * 点播事件通知
     *
     * @param event 点播事件id
     * @param param 点播事件附加信息
     */
    fun onPlayEvent(playerCore: BKPlayerInterface?, event: Int, param: Bundle?)

    /**
     * 网络状态通知
     *
     * @param status 网络状态
     */
    fun onNetStatus(playerCore: BKPlayerInterface?, status: Bundle?)

}
