/*
 * Holds process-wide player settings and forwards them to every supported player core; only the
 * Tencent core reacts, and other cores are ignored.
 */
package com.prirevio.player

import com.tencent.rtmp.TXPlayerGlobalSetting

/**
 * 播放器的全局参数管理
 */
class BKPlayerGlobalSetting {

    companion object {

        /**
         * Volatile so that the double-checked lock in getInstance sees a fully built instance.
         */
        @Volatile
        private var instance: BKPlayerGlobalSetting? = null

        /**
         * Returns the same singleton as getInstance.
         */
        fun inst(): BKPlayerGlobalSetting {
            return getInstance()
        }

        fun getInstance(): BKPlayerGlobalSetting {
            return instance ?: synchronized(this) {
                instance
                    ?: BKPlayerGlobalSetting().also { instance = it }
            }
        }
    }

    /**
     * 设置点播播放的缓存目录。
     */
    fun setCacheFolderPath(path: String) {
        // Each supported core gets the path, and cores without a branch skip it.
        BKPlayerConstants.SUPPORT_PLAYER_CORES.forEach { playerCore ->
            when (playerCore) {
                BKPlayerConstants.PlayerCore.PLAY_TENCENT -> TXPlayerGlobalSetting.setCacheFolderPath(
                    path
                )
                else -> {}
            }
        }
    }

    /**
     * 设置点播播放的硬盘缓存大小（单位 MB）。
     */
    fun setMaxCacheSize(sizeMB: Float) {
        BKPlayerConstants.SUPPORT_PLAYER_CORES.forEach { playerCore ->
            when (playerCore) {
                // toInt truncates toward zero, so 512.7 MB becomes 512 and anything below 1
                // becomes 0.
                BKPlayerConstants.PlayerCore.PLAY_TENCENT -> TXPlayerGlobalSetting.setMaxCacheSize(
                    sizeMB.toInt()
                )
                else -> {}
            }
        }
    }
}
