/*
 * Declares the playback contract a video-on-demand player core fulfils: callers attach a
 * BKVideoView for rendering, register a BKVodPlayListener and a BKPlayerEventListener, and start
 * playback from a URL. They then drive it with pause, resume, seek, rate, bitrate and rendering
 * setters while polling duration, position and buffered time.
 */
package com.prirevio.player.core

import com.prirevio.player.BKBitrateItem
import com.prirevio.player.BKVodPlayConfig
import com.prirevio.player.listener.BKPlayerEventListener
import com.prirevio.player.listener.BKVodPlayListener
import com.prirevio.player.ui.BKVideoView

interface BKPlayerInterface {
    fun setPlayerView(glRootView: BKVideoView)
    fun setVodListener(listener: BKVodPlayListener?)
    fun startVodPlay(playUrl: String?): Int
    fun resume()
    fun pause()
    fun stopPlay(isNeedClearLastImg: Boolean)
    fun seek(pos: Float)
    fun setRate(rate: Float)
    fun setStringOption(key: String?, value: Any?)
    fun setRenderMode(mode: Int)
    fun setMute(mute: Boolean)
    fun setAutoPlay(auto: Boolean)
    fun setRenderRotation(rotation: Int)
    fun setMirror(mirror: Boolean)
    /**
     * The captured frame arrives through BKSnapshotListener.onSnapshot, whose bitmap parameter is
     * nullable.
     */
    fun snapshot(listener: BKSnapshotListener?)
    fun setAudioPlayoutVolume(volume: Int)
    fun getSupportedBitrates(): List<BKBitrateItem>
    fun getBitrateIndex(): Int
    fun setBitrateIndex(index: Int)
    fun getPlayableDuration(): Float
    fun getBufferDuration(): Float
    fun getDuration(): Float
    fun getCurrentPlaybackTime(): Float
    fun setPlayerEventListener(playerEventListener: BKPlayerEventListener?)
    fun isPlaying(): Boolean
    fun getWidth(): Int
    fun getHeight(): Int
    fun setConfig(config: BKVodPlayConfig)
    fun setStartTime(pos: Float)
    fun setRequestAudioFocus(request: Boolean): Boolean
    fun isLoop(): Boolean
    fun setLoop(isLoop: Boolean)
    fun enableAdjustDecode(enable: Boolean)
    fun enableHardwareDecode(enable: Boolean): Boolean
    /**
     * Overloads seek with an Int argument alongside the Float version above, so each call resolves
     * by its argument's type.
     */
    fun seek(time: Int)
}
