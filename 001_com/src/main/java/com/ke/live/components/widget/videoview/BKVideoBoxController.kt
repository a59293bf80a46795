/*
 * The control bar over a room's video: play/pause, sound on/off and a position bar, driving the VodPlayerController
 * it is bound to. Each use of a control is also told to the operation listener (as a VideoState), so a guide's
 * operations can be repeated on the viewers' players through syncOperation.
 */
package com.ke.live.components.widget.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.ke.live.framework.core.video.player.VodPlayerController
import com.ke.live.presenter.bean.VideoInfoBean
import com.ke.live.presenter.bean.state.VideoState

/**
 * Lays out a bottom panel over its content: a play/pause button, a seek bar taking the spare
 * width, and a sound button. A click or the end of a seek acts on the bound player, refreshes the
 * icons through showState, then reports a VideoState to the listener. syncOperation applies such a
 * state without reporting it, so repeating another player's operation sends nothing back. Bind a
 * player first, because every player call is skipped while none is bound.
 */
class BKVideoBoxController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface IBKVideoOperationListener {
        fun onVideoOperation(state: VideoState)
    }

    private var player: VodPlayerController? = null
    private var listener: IBKVideoOperationListener? = null
    /**
     * The mute flag is kept here rather than read from the player, so the sound icon and reported
     * states follow the last setVolumeSilence call.
     */
    private var mute = false

    private val playPause = ImageView(context)
    private val voice = ImageView(context)
    private val seekBar = SeekBar(context)
    private val panel = LinearLayout(context)

    val isPlaying: Boolean
        get() = player?.isPlaying() ?: false

    init {
        panel.orientation = LinearLayout.HORIZONTAL
        panel.gravity = Gravity.CENTER_VERTICAL
        panel.addView(playPause)
        panel.addView(seekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        panel.addView(voice)
        addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        playPause.setOnClickListener {
            // The check runs before the click acts, so a playing video is paused. notifyOperation
            // reads isPlaying afterwards, so the report carries the new state.
            if (isPlaying) pause() else resume()
            notifyOperation(VideoPlayerView.VIDEO_FUNCTION_PLAY_PAUSE)
        }
        voice.setOnClickListener {
            setVolumeSilence(!mute)
            notifyOperation(VideoPlayerView.VIDEO_FUNCTION_VOICE)
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(bar: SeekBar) {}
            // The seek happens only when the user lets go of the bar, so a drag gives one seek and
            // one report rather than one per progress step.
            override fun onStopTrackingTouch(bar: SeekBar) {
                player?.seek(bar.progress)
                notifyOperation(VideoPlayerView.VIDEO_FUNCTION_SEEK_BAR)
            }
        })
        showState()
    }

    fun bindVideoPlayer(controller: VodPlayerController) {
        player = controller
    }

    fun setDataSource(videoInfo: VideoInfoBean) {
        player?.startPlay(videoInfo.videoUri)
        showState()
    }

    fun pause() {
        player?.pause()
        showState()
    }

    fun resume() {
        player?.resume()
        showState()
    }

    fun stop(clearLastFrame: Boolean) {
        player?.stop(clearLastFrame)
        showState()
    }

    fun setVolumeSilence(isMute: Boolean) {
        mute = isMute
        player?.setMute(isMute)
        showState()
    }

    fun isHiddenControlPanel(isHidden: Boolean) {
        panel.visibility = if (isHidden) GONE else VISIBLE
    }

    /** Repeats an operation done on another player. */
    fun syncOperation(operation: VideoState) {
        when (operation.functionType) {
            VideoPlayerView.VIDEO_FUNCTION_VOICE -> setVolumeSilence(operation.isMute)
            // The incoming state says whether playback ended up running, so the local player is
            // set to that state rather than toggled.
            VideoPlayerView.VIDEO_FUNCTION_PLAY_PAUSE -> if (operation.isPlaying) resume() else pause()
            VideoPlayerView.VIDEO_FUNCTION_SEEK_BAR -> {
                // The bar is set as well as the player, so a later local report carries the synced
                // progress.
                seekBar.progress = operation.progress
                player?.seek(operation.progress)
            }
        }
    }

    fun setVideoOperationListener(listener: IBKVideoOperationListener) {
        this.listener = listener
    }

    private fun notifyOperation(functionType: Int) {
        listener?.onVideoOperation(VideoState(functionType, mute, isPlaying, seekBar.progress))
    }

    private fun showState() {
        playPause.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        voice.setImageResource(if (mute) android.R.drawable.ic_lock_silent_mode else android.R.drawable.ic_lock_silent_mode_off)
    }
}
