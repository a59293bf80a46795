/*
 * On-demand (VOD) playback of the live modules over Tencent's VOD player: it shows the picture in the view it is
 * given, starts a video by its address, and pauses, resumes, stops, mutes and seeks it.
 */
package com.ke.live.framework.core.video.player

import android.content.Context
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class VodPlayerController private constructor(context: Context) {

    private val player = TXVodPlayer(context)

    fun setPlayerView(view: TXCloudVideoView) {
        player.setPlayerView(view)
    }

    fun setRenderMode(mode: Int) {
        player.setRenderMode(mode)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        player.setAutoPlay(autoPlay)
    }

    /** Starts the video at url; false when it can't be started (no address). */
    fun startPlay(url: String?): Boolean = url != null && player.startVodPlay(url) == 0

    fun pause() = player.pause()

    fun resume() = player.resume()

    fun stop(clearLastFrame: Boolean) {
        player.stopPlay(clearLastFrame)
    }

    fun isPlaying(): Boolean = player.isPlaying

    fun setMute(mute: Boolean) = player.setMute(mute)

    fun seek(seconds: Int) = player.seek(seconds)

    companion object {
        @JvmStatic
        fun build(context: Context): VodPlayerController = VodPlayerController(context)
    }
}
