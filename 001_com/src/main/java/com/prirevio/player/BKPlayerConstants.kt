package com.prirevio.player

/** The player cores the wrapper can drive; Tencent's VOD player is the one this build carries. */
object BKPlayerConstants {
    enum class PlayerCore {
        PLAY_TENCENT
    }

    @JvmField
    val SUPPORT_PLAYER_CORES: List<PlayerCore> = listOf(PlayerCore.PLAY_TENCENT)
}
