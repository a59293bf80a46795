/*
 * Plays one video path, received through the launching intent, on a dark preview screen using
 * BKVodPlayer. initData reads the path and calls prepareVideo, which applies the cache and player
 * settings, builds the player and starts playback. Player callbacks arrive in onPlayEvent, which
 * shows or hides the loading spinner, pause icon and cover and keeps the seek bar in step. The
 * click handler, seek bar, event handler and lifecycle callbacks share three flags: mVideoPlay,
 * mVideoPause and mStartSeek. mVodPlayer is lateinit, so prepareVideo must run before any
 * lifecycle callback touches it, or Kotlin throws.
 */
package com.prirevio.video.publisher.ui.preview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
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
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.ui.base.BaseActivity
import com.prirevio.video.publisher.utils.ViewUtils

class SimpleVideoPreviewActivity : BaseActivity(), BKVodPlayListener {
    /**
     * True only after startVodPlay returned 0, and cleared when playback stops or fails; a tap on
     * the play control toggles pause while it is true and restarts playback while it is false.
     */
    private var mVideoPlay: Boolean = false
    /**
     * Flipped on every tap while playing; onResume reads it so that a pause the user chose
     * survives the app going to the background.
     */
    private var mVideoPause: Boolean = false
    /**
     * Set while the user drags the thumb, so progress events do not move the thumb under the
     * finger.
     */
    private var mStartSeek: Boolean = false
    private lateinit var mVodPlayer: BKVodPlayer //点播
    private val mPlayConfig = BKVodPlayConfig()

    private var videoPath: String = ""
    private fun setGlobalConfig() {
        val dataDir = getExternalFilesDir(null)
        //视频下载缓存目录
        val dataPath = dataDir?.path
        BKPlayerGlobalSetting.inst().setCacheFolderPath("$dataPath/bkcache")
        //最大缓存数目
        BKPlayerGlobalSetting.inst().setMaxCacheSize(50f)
    }

    override fun getLayoutResId(): Int = R.layout.activity_vp_simple_video_preview

    override fun getThemeRes(): Int = R.style.DarkAppTheme

    override fun initView() {
        setGlobalConfig()
        findViewById<ImageView>(R.id.iv_title_back).setImageResource(R.drawable.bk_vp_ic_title_white_return)
        findViewById<View>(R.id.custom_title_bar).setBackgroundColor(Color.BLACK)
        findViewById<TextView>(R.id.tv_title_text).setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.tv_title_text).text = "视频预览"
        findViewById<View>(R.id.line_division).visibility = View.GONE
    }

    override fun initData() {
        // The extra must be present and non-null, because !! throws otherwise; start accepts a
        // nullable path, so callers must still pass one.
        videoPath = intent.getStringExtra(PARAM_PATH)!!

        prepareVideo()
    }


    override fun bindAction() {
        super.bindAction()
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener { v ->
            ViewUtils.checkQuickClick(v)
            finish()
        }


        findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seek bar progress holds milliseconds taken from EVT_PLAY_PROGRESS_MS, and
                // integer division turns it into whole seconds; for example, 12750 becomes 12.
                mVodPlayer.seek(seekBar.progress / 1000)
                // The flag stays set for another 500 ms, so progress events arriving in that
                // window are still ignored.
                Handler().postDelayed({ mStartSeek = false }, 500)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        })

        findViewById<FrameLayout>(R.id.flt_play_control).setOnClickListener { v ->
            ViewUtils.checkQuickClick(v, 500)
            if (mVideoPlay) {
                if (!mVodPlayer.isPlaying) {
                    mVodPlayer.resume()
                } else {
                    mVodPlayer.pause()
                }
                // Toggled whichever way the player went, and the pause icon follows the new value.
                mVideoPause = !mVideoPause
                findViewById<ImageView>(R.id.iv_pause).visibility =
                    if (mVideoPause) View.VISIBLE else View.GONE
            } else {
                startPlayVod()
            }
        }
    }

    override fun enableStatusBar(): Boolean {
        return false
    }

    private fun prepareVideo() {
        setLocalConfig()

        mVodPlayer = BKVodPlayer.createBKVodPlayer(this)
        mVodPlayer.playerView = findViewById(R.id.video_view)

        mVodPlayer.setVodListener(this)

        mVodPlayer.rate = 1.0f
        mVodPlayer.enableHardwareDecode(false)
        mVodPlayer.renderRotation = 0
        mVodPlayer.renderMode = 1
        mVodPlayer.setConfig(mPlayConfig)
        mVodPlayer.isAutoPlay = true
        startPlayVod()
    }

    private fun setLocalConfig() {
        mPlayConfig.timeout = 15
        mPlayConfig.progressInterval = 5
        mPlayConfig.maxPreloadSize = 10f
        mPlayConfig.maxBufferSize = 10f
    }

    private fun startPlayVod() {
        findViewById<ImageView>(R.id.iv_pause).visibility = View.GONE
        // A nonzero return means the start failed: the pause icon stays visible and mVideoPlay
        // stays false, so the next tap calls this method again. The cover is hidden in both cases.
        mVideoPlay = if (mVodPlayer.startVodPlay(videoPath) != 0) {
            findViewById<ImageView>(R.id.iv_pause).visibility = View.VISIBLE
            false
        } else {
            startLoadingAnimation()
            true
        }
        findViewById<ImageView>(R.id.iv_cover).visibility = View.GONE
    }

    private fun stopPlayVod() {
        findViewById<ImageView>(R.id.iv_pause).visibility = View.VISIBLE
        stopLoadingAnimation()
        mVodPlayer.stopPlay(true)
        // Both flags are reset, so the next tap goes through startPlayVod instead of resume.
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

    /********************************
     * 事件监听
     */
    override fun onPlayEvent(playerCore: BKPlayerInterface?, event: Int, param: Bundle?) {
        // Event 2005 is the one whose bundle is read for progress below, and it is left out of the
        // log.
        if (event != 2005) {
            Log.d(TAG, "onPlayEvent:  event:$event")
        }

        //结束 Loading
        if (event == 2013 || event == 2014) {
            stopLoadingAnimation()
        }

        // This branch does not return, so these negative events also reach the toast at the end.
        if (event == -2303 || event == -2301) {
            stopPlayVod()
            mVideoPlay = false
            findViewById<SeekBar>(R.id.seek_bar).progress = 0
        } else if (event == 2103 || event == 2007) {
            startLoadingAnimation()
        } else if (event == 2003 || event == 2004) {
            stopLoadingAnimation()
        } else if (event == 2006) {
            stopPlayVod()
            mVideoPlay = false
            findViewById<SeekBar>(R.id.seek_bar).progress = 0
        } else if (event == 2005) {

            if (mStartSeek) return

            // Example: with a duration of 60000 and a progress of 15000, the thumb sits a quarter
            // of the way along; the secondary bar shows the playable length from the same bundle.
            if (param != null) {
                val duration = param.getInt("EVT_PLAY_DURATION_MS") // 总长度
                val progress = param.getInt("EVT_PLAY_PROGRESS_MS") //当前进度

                findViewById<SeekBar>(R.id.seek_bar).progress = progress
                findViewById<SeekBar>(R.id.seek_bar).secondaryProgress = param.getInt("EVT_PLAYABLE_DURATION_MS")
                findViewById<SeekBar>(R.id.seek_bar).max = duration
            }
            // Returning here keeps this event away from the negative-event toast.
            return
        }

        // Any negative event that reaches this point shows its EVT_MSG. If the bundle is null, the
        // toast text is null.
        if (event < 0) {
            Toast.makeText(this, param?.getString("EVT_MSG"), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onNetStatus(playerCore: BKPlayerInterface?, param: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        // Resumes only when playback has started and the user has not paused it.
        if (mVideoPlay && !mVideoPause) {
            mVodPlayer.resume()
        }
    }

    override fun onPause() {
        Log.d(TAG, "onPause()")
        super.onPause()
        //Activity退到后台，则pause播放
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
        mVodPlayer.stopPlay(true)
    }

    companion object {
        const val PARAM_PATH = "PARAM_PATH"
        const val TAG = "SVPActivity"
        @JvmStatic
        fun start(context: Context, videoPath: String?) {
            context.startActivity(
                Intent(context, SimpleVideoPreviewActivity::class.java)
                    .putExtra(PARAM_PATH, videoPath)
            )
        }
    }
}
