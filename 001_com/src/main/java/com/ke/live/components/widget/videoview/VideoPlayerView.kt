/*
 * Wraps a Tencent cloud video view and a BKVideoBoxController in one FrameLayout, tying both to a
 * single VodPlayerController when the view is built. Apart from setAutoPlay, which goes straight
 * to the player controller, every public call looks up the box controller by id and forwards to
 * it. That controller was bound to the player in init, so data sources, pause, resume, mute and
 * synced state all reach the same player. The usual order is to set auto-play and a data source,
 * drive playback, then call destroy last.
 */
package com.ke.live.components.widget.videoview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ke.live.components.R
import com.ke.live.framework.core.video.player.VodPlayerController
import com.ke.live.presenter.bean.VideoInfoBean
import com.ke.live.presenter.bean.state.VideoState
import com.tencent.rtmp.ui.TXCloudVideoView

class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val VIDEO_FUNCTION_VOICE = 1001
        const val VIDEO_FUNCTION_PLAY_PAUSE = 1002
        const val VIDEO_FUNCTION_SEEK_BAR = 1003
    }

    /**
     * Declared before the init block, so the controller already exists when init wires it up.
     */
    private val mPlayerController: VodPlayerController = VodPlayerController.build(context)

    init {
        // Inflating into this view attaches the layout's children, so every findViewById in this
        // class depends on it running first.
        View.inflate(context, R.layout.view_video_player, this)
        // The render view is handed to the player before the box controller is bound, so the
        // player has a surface before the box controller receives it.
        mPlayerController.setPlayerView(findViewById(R.id.cloud_video_view))
        mPlayerController.setRenderMode(1)
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        // After this binding, calls made on the box controller drive the same player controller
        // built above.
        videoController.bindVideoPlayer(mPlayerController)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        mPlayerController.setAutoPlay(autoPlay)
    }

    fun setDataSource(videoInfo: VideoInfoBean) {
        // The controller is looked up by id on every call instead of being kept in a field, which
        // works because the layout is inflated exactly once in init.
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        videoController.setDataSource(videoInfo)
    }

    fun pause() {
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        videoController.pause()
    }

    fun resume() {
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        videoController.resume()
    }

    fun isPlaying() {
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        videoController.isPlaying
    }

    fun setVideoMute(isMute: Boolean) {
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        videoController.setVolumeSilence(isMute)
    }

    fun isHiddenControlPanel(isHidden: Boolean) {
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        videoController.isHiddenControlPanel(isHidden)
    }

    fun destroy() {
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        // Playback is stopped through the box controller before the render view's onDestroy runs.
        videoController.stop(true)
        val videoView: TXCloudVideoView = findViewById(R.id.cloud_video_view)
        videoView.onDestroy()
    }

    fun syncOperation(operation: VideoState) {
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        videoController.syncOperation(operation)
    }

    fun setVideoOperationListener(listener: BKVideoBoxController.IBKVideoOperationListener) {
        val videoController: BKVideoBoxController = findViewById(R.id.video_controller)
        videoController.setVideoOperationListener(listener)
    }

    interface IVideoPlayTimeChangeListener {
        fun onUpdate(videoDuration: Int, progressTime: Int)
    }
}
