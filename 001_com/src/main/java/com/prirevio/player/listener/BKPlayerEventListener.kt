package com.prirevio.player.listener

import android.os.Bundle

/** The player's events (the same codes as BKVodPlayListener.onPlayEvent) for listeners outside the page. */
interface BKPlayerEventListener {
    fun onPlayerEvent(event: Int, param: Bundle?)
}
