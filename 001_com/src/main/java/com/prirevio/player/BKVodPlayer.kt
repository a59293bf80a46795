/*
 * Wraps TXVodPlayer. Each property setter stores its value and forwards it to the core, and the
 * interface setters assign those properties, so the stored value and the core stay in step. One
 * adapter, txListener, is installed on the core only while vodListener or eventListener is set. It
 * rewraps the core's events with this wrapper as the player.
 */
package com.prirevio.player

import android.content.Context
import android.os.Bundle
import com.prirevio.player.core.BKPlayerInterface
import com.prirevio.player.core.BKSnapshotListener
import com.prirevio.player.listener.BKPlayerEventListener
import com.prirevio.player.listener.BKVodPlayListener
import com.prirevio.player.ui.BKVideoView
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer

/**
 * The VOD player of the app over Tencent's TXVodPlayer: plays a url on a BKVideoView and reports the player's
 * events to the BKVodPlayListener (and the BKPlayerEventListener) with itself as the player. Pages set it up
 * through the properties (playerView, vodListener, rate, renderRotation, renderMode, isAutoPlay).
 */
class BKVodPlayer private constructor(context: Context) : BKPlayerInterface {

    companion object {
        /**
         * The constructor is private, so Java and Kotlin callers get instances only through this
         * static factory.
         */
        @JvmStatic
        fun createBKVodPlayer(context: Context): BKVodPlayer = BKVodPlayer(context)
    }

    private val txPlayer = TXVodPlayer(context)
    private var eventListener: BKPlayerEventListener? = null

    var playerView: BKVideoView? = null
        /**
         * Renamed for Java because a generated setPlayerView would clash with the interface method
         * setPlayerView(BKVideoView); the same reason holds for the other assign setters.
         */
        @JvmName("assignPlayerView")
        set(value) {
            field = value
            // A null view detaches the core from any view.
            txPlayer.setPlayerView(value?.txCloudVideoView)
        }

    var vodListener: BKVodPlayListener? = null
        @JvmName("assignVodListener")
        set(value) {
            field = value
            // The core keeps txListener while either listener is set. Clearing vodListener while
            // eventListener remains keeps events flowing to the event listener.
            txPlayer.setVodListener(if (value == null && eventListener == null) null else txListener)
        }

    var rate: Float = 1f
        @JvmName("assignRate")
        set(value) {
            field = value
            txPlayer.setRate(value)
        }

    var renderRotation: Int = 0
        @JvmName("assignRenderRotation")
        set(value) {
            field = value
            txPlayer.setRenderRotation(value)
        }

    var renderMode: Int = 0
        @JvmName("assignRenderMode")
        set(value) {
            field = value
            txPlayer.setRenderMode(value)
        }

    var isAutoPlay: Boolean = true
        @JvmName("assignAutoPlay")
        set(value) {
            field = value
            txPlayer.setAutoPlay(value)
        }

    val isPlaying: Boolean
        /**
         * Renamed so the getter does not clash with the isPlaying() override.
         */
        @JvmName("playing")
        get() = txPlayer.isPlaying

    private val txListener = object : ITXVodPlayListener {
        override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
            // Listeners receive the wrapper, not the TXVodPlayer, so they can call back through
            // BKPlayerInterface.
            vodListener?.onPlayEvent(this@BKVodPlayer, event, param)
            eventListener?.onPlayerEvent(event, param)
        }

        override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
            // Network status goes only to vodListener; eventListener gets play events only.
            vodListener?.onNetStatus(this@BKVodPlayer, status)
        }
    }

    override fun setPlayerView(glRootView: BKVideoView) {
        playerView = glRootView
    }

    override fun setVodListener(listener: BKVodPlayListener?) {
        vodListener = listener
    }

    /**
     * Returns the core's result code unchanged.
     */
    override fun startVodPlay(playUrl: String?): Int = txPlayer.startVodPlay(playUrl)

    override fun resume() = txPlayer.resume()

    override fun pause() = txPlayer.pause()

    override fun stopPlay(isNeedClearLastImg: Boolean) {
        txPlayer.stopPlay(isNeedClearLastImg)
    }

    override fun seek(pos: Float) = txPlayer.seek(pos)

    override fun seek(time: Int) = txPlayer.seek(time)

    override fun setRate(rate: Float) {
        this.rate = rate
    }

    override fun setStringOption(key: String?, value: Any?) = txPlayer.setStringOption(key, value)

    override fun setRenderMode(mode: Int) {
        renderMode = mode
    }

    override fun setMute(mute: Boolean) = txPlayer.setMute(mute)

    override fun setAutoPlay(auto: Boolean) {
        isAutoPlay = auto
    }

    override fun setRenderRotation(rotation: Int) {
        renderRotation = rotation
    }

    override fun setMirror(mirror: Boolean) = txPlayer.setMirror(mirror)

    /** The core draws nothing that can be read back, so the listener gets no picture. */
    override fun snapshot(listener: BKSnapshotListener?) {
        // The listener is called synchronously with null.
        listener?.onSnapshot(null)
    }

    override fun setAudioPlayoutVolume(volume: Int) = txPlayer.setAudioPlayoutVolume(volume)

    /**
     * Always empty, although getBitrateIndex and setBitrateIndex still reach the core.
     */
    override fun getSupportedBitrates(): List<BKBitrateItem> = emptyList()

    override fun getBitrateIndex(): Int = txPlayer.bitrateIndex

    override fun setBitrateIndex(index: Int) {
        txPlayer.bitrateIndex = index
    }

    override fun getPlayableDuration(): Float = txPlayer.playableDuration

    override fun getBufferDuration(): Float = txPlayer.bufferDuration

    override fun getDuration(): Float = txPlayer.duration

    override fun getCurrentPlaybackTime(): Float = txPlayer.currentPlaybackTime

    override fun setPlayerEventListener(playerEventListener: BKPlayerEventListener?) {
        eventListener = playerEventListener
        // Uses the same install rule as the vodListener setter, so either setter can remove
        // txListener only when both are null.
        txPlayer.setVodListener(if (vodListener == null && playerEventListener == null) null else txListener)
    }

    override fun isPlaying(): Boolean = txPlayer.isPlaying

    override fun getWidth(): Int = txPlayer.width

    override fun getHeight(): Int = txPlayer.height

    /**
     * The config is converted on every call; later changes to config do not reach the core.
     */
    override fun setConfig(config: BKVodPlayConfig) = txPlayer.setConfig(config.convertToTXConfig())

    override fun setStartTime(pos: Float) = txPlayer.setStartTime(pos)

    override fun setRequestAudioFocus(request: Boolean): Boolean = txPlayer.setRequestAudioFocus(request)

    override fun isLoop(): Boolean = txPlayer.isLoop

    override fun setLoop(isLoop: Boolean) = txPlayer.setLoop(isLoop)

    override fun enableAdjustDecode(enable: Boolean) = txPlayer.enableAdjustDecode(enable)

    override fun enableHardwareDecode(enable: Boolean): Boolean = txPlayer.enableHardwareDecode(enable)
}
