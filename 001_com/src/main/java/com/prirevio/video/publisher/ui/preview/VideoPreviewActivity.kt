/*
 * Shows a full-screen preview of one publishable video and plays it through a VOD player.
 * Alongside the video it shows the signed-in user's name and avatar, the project line, the summary
 * and a cover image. initData reads the bean from the intent, fills the views and calls
 * prepareVideo, which builds and configures the player and starts playback. Player callbacks
 * arrive in onPlayEvent, which drives the loading spinner, the seek bar and the stopped state. The
 * flags mVideoPlay, mVideoPause and mStartSeek are shared by the click handlers, the player
 * callback and the lifecycle methods, and decide whether to resume, toggle, restart or ignore
 * progress.
 */
package com.prirevio.video.publisher.ui.preview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import com.prirevio.player.BKPlayerGlobalSetting
import com.prirevio.player.BKVodPlayConfig
import com.prirevio.player.BKVodPlayer
import com.prirevio.player.core.BKPlayerInterface
import com.prirevio.player.listener.BKVodPlayListener
import com.prirevio.player.ui.BKVideoView
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.ui.base.BaseActivity
import com.prirevio.video.publisher.utils.UIUtils
import com.prirevio.video.publisher.utils.ViewUtils
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.cydetec.imageloader2.loader.LJImageLoader

import kotlin.jvm.JvmStatic

class VideoPreviewActivity : BaseActivity(), BKVodPlayListener {

    /**
     * Assigned only in prepareVideo; any listener or lifecycle method that touches it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mVodPlayer: BKVodPlayer
    /**
     * Its values are written by setLocalConfig before prepareVideo passes this object to
     * setConfig.
     */
    private var mPlayConfig = BKVodPlayConfig()

    /**
     * True while the user drags the seek bar and for 500 ms after release; while it is set,
     * progress events do not move the bar.
     */
    private var mStartSeek = false
    /**
     * Tracks a pause made by the user. The play-control tap flips it and stopPlayVod clears it.
     * onResume only resumes when it is false, so a video the user paused stays paused after the
     * activity comes back.
     */
    private var mVideoPause = false
    /**
     * True only when startVodPlay returned 0 and no stop event has come since; decides whether a
     * tap on the play control toggles pause or starts playback again.
     */
    private var mVideoPlay = false

    private val globalStore: CommonGlobalStore by StoreCreateLazy(CommonGlobalStore::class.java)




    /**
     * Null when the intent carried no bean; every read goes through ?. so the views fall back and
     * startVodPlay receives null.
     */
    private var videoInfo: PublishVideoBean? = null


    companion object {

        const val PREVIEW_PARAM_VIDEO_INFO = "param_video_info"

        const val TAG = "VideoPreviewActivity"

        @JvmStatic
        fun start(context: Context, videoBean: PublishVideoBean) {
            val intent = Intent(context, VideoPreviewActivity::class.java)
                .putExtra(PREVIEW_PARAM_VIDEO_INFO, videoBean)
            context.startActivity(intent)
        }

        /**
         * Wraps a bare local path in a fresh bean so both entry points share one intent extra; the
         * bean's other fields keep their defaults.
         */
        @JvmStatic
        fun start(context: Context, videoPath: String?) {
            val previewBean = PublishVideoBean()
            previewBean.videoLocalPath = videoPath
            start(context, previewBean)
        }
    }
    override fun getThemeRes() = R.style.DarkAppTheme


    override fun getLayoutResId(): Int  = R.layout.activity_vp_video_preview

    /**
     * Init View
     */
    override fun initView() {
        setGlobalConfig()

        findViewById<ImageView>(R.id.iv_title_back).apply {
            setImageResource(R.drawable.bk_vp_ic_title_white_return)
        }
        findViewById<View>(R.id.custom_title_bar).apply {
            setBackgroundColor(Color.BLACK)
        }
        findViewById<TextView>(R.id.tv_title_text).apply {
            setTextColor(Color.WHITE)
            text = "视频预览"
        }

        findViewById<View>(R.id.line_division).visibility = View.GONE
    }

    /**
     * Init Data
     */
    override fun initData() {
        videoInfo = intent.getParcelableExtra(PREVIEW_PARAM_VIDEO_INFO)
        // 用户昵称
        findViewById<TextView>(R.id.tv_user_name).text = "@${globalStore.userInfo?.name}"
        // 用户头像
        LJImageLoader.with(this).url(globalStore.userInfo?.agentAvatar)
            .placeHolder(UIUtils.getDrawable(this, R.drawable.bk_vp_place_holder))
            .error(UIUtils.getDrawable(this, R.drawable.bk_vp_place_holder))
            .asCircle()
            .into(findViewById<ImageView>(R.id.iv_user_header))
        ViewUtils.configViewOutlineProvider(
            findViewById<ImageView>(R.id.iv_user_header),
            UIUtils.dp2px(this, 21).toFloat()
        )

        // 房址或者楼盘信息
        videoInfo?.firstProjectInfo.let {
            if(TextUtils.isEmpty(it)) {
                findViewById<FrameLayout>(R.id.flt_project_info).visibility = View.GONE
            }else {
                findViewById<TextView>(R.id.tv_house_title).text = it
            }
        }
        // 视频描述
        findViewById<TextView>(R.id.tv_house_desc).text = videoInfo?.summary ?: "视频标题"

        // 视频封面
        LJImageLoader.with(this)
            .url(videoInfo?.getCoverUrlByLocalPre())
            .scale(1)
            .placeHolder(UIUtils.getDrawable(this, R.drawable.bk_vp_place_holder))
            .error(UIUtils.getDrawable(this, R.drawable.bk_vp_place_holder))
            .centerCropAndRectRound(4)
            .into(findViewById<ImageView>(R.id.iv_cover))

        // Runs last, after the cover and text are set; it assigns mVodPlayer, which the control
        // listeners and lifecycle methods rely on.
        prepareVideo()
    }

    /**
     * 事件绑定
     */
    override fun bindAction() {
        super.bindAction()
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            finish()
        }
        findViewById<SeekBar>(R.id.seek_bar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    bFromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    mStartSeek = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The bar's progress holds milliseconds (set from EVT_PLAY_PROGRESS_MS), so
                    // integer division gives whole seconds: 65400 becomes 65, and the fraction is
                    // dropped.
                    mVodPlayer.seek(seekBar.progress / 1000)
                    // Keeps mStartSeek set briefly so progress events that arrive right after
                    // release do not snap the thumb back to the old position.
                    Handler().postDelayed({ mStartSeek = false }, 500)
                }
            })


        findViewById<FrameLayout>(R.id.flt_play_control).setOnClickListener {
            ViewUtils.checkQuickClick(it,500)
            // Once started, a tap toggles pause and resume. Otherwise it calls startPlayVod, which
            // covers a failed start and a stop by an end or error event.
            if (mVideoPlay) {
                if (!mVodPlayer.isPlaying) {
                    mVodPlayer.resume()
                } else {
                    mVodPlayer.pause()
                }
                // The flag flips on every tap rather than being read from the player, and the
                // pause icon follows the flag.
                mVideoPause = !mVideoPause
                findViewById<ImageView>(R.id.iv_pause).let {
                    it.visibility = if(mVideoPause) View.VISIBLE else View.GONE
                }

            } else {
                startPlayVod()
            }

        }
    }

    private fun prepareVideo() {
        // Comes before setConfig below so the timeout, interval and size limits are already
        // written when the config is handed over.
        setLocalConfig()
        mVodPlayer = BKVodPlayer.createBKVodPlayer(this)
        mVodPlayer.apply {
            playerView = findViewById<BKVideoView>(R.id.video_view)
            // Routes play events to onPlayEvent and network status to onNetStatus, which does
            // nothing.
            vodListener = this@VideoPreviewActivity
            rate = 1.0f
            enableHardwareDecode(false)
            renderRotation = 0
            renderMode = 1
            setConfig(mPlayConfig)
            isAutoPlay = true
        }

        startPlayVod()
    }

    private fun setGlobalConfig() {
        val folder = this.getExternalFilesDir(null)
        // Puts the cache in a bkcache subfolder of the app's external files directory; this global
        // setting is applied every time initView runs.
        BKPlayerGlobalSetting.inst().setCacheFolderPath("${folder?.path}/bkcache")
        BKPlayerGlobalSetting.inst().setMaxCacheSize(50f)
    }

    private fun setLocalConfig() {
        mPlayConfig.timeout = 15
        mPlayConfig.progressInterval = 5
        mPlayConfig.maxPreloadSize = 10f
        mPlayConfig.maxBufferSize = 10f
    }

    private fun startPlayVod() {
        findViewById<ImageView>(R.id.iv_pause).visibility = View.GONE
        // A return of 0 counts as a successful start. Any other value leaves mVideoPlay false and
        // shows the pause icon, so the next tap retries.
        mVideoPlay = (mVodPlayer.startVodPlay(videoInfo?.getVideoUrlByLocalPre()) == 0)
        if (mVideoPlay) {
            startLoadingAnimation()
        } else {
            findViewById<ImageView>(R.id.iv_pause).visibility = View.VISIBLE
        }
        // The cover is hidden even when the start failed.
        findViewById<ImageView>(R.id.iv_cover).visibility = View.GONE
    }

    /**
     * Called from onPlayEvent on the stop events. It shows the cover and pause icon again and
     * clears both flags, so the next tap goes through startPlayVod.
     */
    private fun stopPlayVod() {
        findViewById<ImageView>(R.id.iv_pause).visibility = View.VISIBLE
        stopLoadingAnimation()
        mVodPlayer.stopPlay(true)
        mVideoPause = false
        mVideoPlay = false
        findViewById<ImageView>(R.id.iv_cover).visibility = View.VISIBLE
    }

    private fun startLoadingAnimation() {
        findViewById<ProgressBar>(R.id.loading_view).visibility = View.VISIBLE
    }

    private fun stopLoadingAnimation() {
        findViewById<ProgressBar>(R.id.loading_view).visibility = View.GONE
    }

    override fun onPlayEvent(player: BKPlayerInterface?, event: Int, param: Bundle?) {
        // 2005 为播放进度事件，不打印
        if (event != 2005) {
            Log.d(TAG, "onPlayEvent:  event:$event")
        }
        // Events 2013 and 2014 only hide the spinner; handling continues into the chain below.
        if (event == 2013 || event == 2014) {
            stopLoadingAnimation()
        }
        // Events -2303, -2301 and 2006 all stop playback and reset the seek bar to 0; the negative
        // ones also reach the toast at the end.
        if (event == -2303 || event == -2301) {
            stopPlayVod()
            mVideoPlay = false
            findViewById<SeekBar>(R.id.seek_bar)?.run {
                progress = 0
            }
        } else if (event == 2006) {
            stopPlayVod()
            mVideoPlay = false
            findViewById<SeekBar>(R.id.seek_bar)?.run {
                progress = 0
            }
        } else if (event == 2003) {
            stopLoadingAnimation()
        } else if (event == 2103) {
            startLoadingAnimation()
        } else if (event == 2007) {
            startLoadingAnimation()
        } else if (event == 2004) {
            stopLoadingAnimation()
        } else if (event == 2005) {
            // While the user is dragging, the update is skipped so the player does not move the
            // thumb under their finger.
            if (mStartSeek) return
            param?.run {
                // Both values are milliseconds; a missing key reads as 0 through Bundle.getInt's
                // default.
                val duration = getInt("EVT_PLAY_DURATION_MS")
                val progress = getInt("EVT_PLAY_PROGRESS_MS")
                findViewById<SeekBar>(R.id.seek_bar)?.run {
                    setProgress(progress)
                    secondaryProgress = getInt("EVT_PLAYABLE_DURATION_MS")
                    max = duration
                }
            }
            return
        }
        // Every negative event, including the stop cases above, shows the player's EVT_MSG text as
        // a short toast.
        if(event < 0){
            Toast.makeText(this, param?.getString("EVT_MSG"), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onNetStatus(playerCore: BKPlayerInterface?, param: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // Resumes only a video that was started and not paused by the user; onPause and onStop
        // pause it in every case.
        if (mVideoPlay && !mVideoPause) {
            mVodPlayer.resume()
        }
    }

    override fun onPause() {
        Log.d(TAG, "onPause()")
        super.onPause()
        // Pauses here and again in onStop without touching mVideoPause, so onResume can tell a
        // lifecycle pause from a user pause.
        mVodPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop()")
        mVodPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")
        // Stops the player with the same true argument as stopPlayVod; the flags are not reset
        // here.
        mVodPlayer.stopPlay(true)
    }

    override fun enableStatusBar(): Boolean  = false

}
