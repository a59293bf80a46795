/*
 * Shows a video's frames so the user can pick a cover, either from the video or from an imported
 * image, and hands the choice to CoverDesignActivity. Loading starts in initData:
 * setCoverThumbnail opens the shared MediaMetadataRetriever off the main thread, reads the
 * duration, then fills a strip of evenly spaced thumbnails. setThumbImage grabs one frame and
 * shows it as both the large preview and the seek bar thumb. The seek bar, the confirm button and
 * the image-picker result all depend on videoDuration and on the preview drawable having been set
 * by that earlier load.
 */
package com.prirevio.video.publisher.ui.cover

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.listener.SimpleSeekBarChangeAdapter
import com.prirevio.video.publisher.ui.base.BaseActivity
import com.prirevio.video.publisher.utils.FileUtils
import com.prirevio.video.publisher.utils.MediaHelper
import com.prirevio.video.publisher.utils.MediaUtils
import com.prirevio.video.publisher.utils.UIUtils
import com.prirevio.video.publisher.utils.ViewUtils
import com.bk.easyphotos.models.album.entity.Photo
import com.cydetec.ljlog.protocol.KeLog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.ByteArrayOutputStream
import java.util.ArrayList
import java.util.HashMap

import kotlin.Pair
import kotlin.jvm.JvmStatic

/**
 * @desc 视频封面设计页
 */
class CoverDesignByVideoActivity : BaseActivity() {
    companion object {
        private const val TAG = "CoverDesign"
        const val CHOOSE_COVER_REQUEST_CODE = 102
        @JvmStatic
        fun start(
            context: Context,
            filePath: String?,
        ) {
            // The path travels as the "filePath" extra, which initData reads back before loading.
            val intent =
                Intent(
                    context,
                    CoverDesignByVideoActivity::class.java,
                ).putExtra(
                    "filePath",
                    filePath,
                )
            context.startActivity(
                intent,
            )
        }

        /**
         * Number of equal intervals the video is split into for the thumbnail strip; it also
         * divides the strip width.
         */
        const val MAX_COVER_SIZE = 12
    }

    /**
     * One retriever is shared by the setup pass, MediaUtils.loadThumbnail and every setThumbImage
     * call, so setDataSource must succeed before any frame is requested.
     */
    private val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
    private var filePath: String? = null
    /**
     * Duration in milliseconds; it stays 0 until metadata is read and remains 0 if reading fails.
     */
    private var videoDuration = 0L

    override fun getLayoutResId(): Int {
        return R.layout.activity_cover_design_by_video
    }

    override fun onDestroy() {
        super.onDestroy()
        retriever.release()
    }

    override fun initView() {
        super.initView()
        ViewUtils.configViewOutlineProvider(findViewById<FrameLayout>(R.id.flt_clip_cover), 4f)
        findViewById<TextView>(R.id.tv_title_text).text = "添加封面"
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener { view ->
            ViewUtils.checkQuickClick(view)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // filePath must be assigned before setCoverThumbnail, because the background work reads
        // it.
        filePath = intent.getStringExtra("filePath")
        setCoverThumbnail()
    }

    @SuppressLint("CheckResult")
    private fun setCoverThumbnail() {
        // Opening the source and reading metadata can block, so this runs on the io scheduler and
        // the views are built on the main thread.
        Observable.fromCallable {
            try {
                // 远程视频需带 headers 设置数据源
                if (filePath != null && FileUtils.checkRemoteUrl(filePath!!)) {
                    retriever.setDataSource(filePath, HashMap<String, String>())
                } else {
                    retriever.setDataSource(filePath)
                }
                // A missing duration makes the !! throw inside the try, so the failure is logged
                // and videoDuration keeps 0.
                videoDuration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
            } catch (e: Throwable) {
                KeLog.release(e)
                e.printStackTrace()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A zero duration means loading failed, so no strip or initial frame is built.
                if (videoDuration == 0L) {
                    return@subscribe
                }
                // For example, a 60000 ms video gives 5000 ms between thumbnails.
                val duration = videoDuration / MAX_COVER_SIZE
                val timeList = mutableListOf<Long>()
                val thumbList = mutableListOf<ImageView>()
                // The range is exclusive, so 12 slots are made, from time 0 up to the start of the
                // last interval.
                for (i in 0 until MAX_COVER_SIZE) {
                    val imageView = ImageView(this)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    val imageView2 = ImageView(this)
                    imageView2.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Each slot is one twelfth of the clip container's width, which is read after
                    // layout on the main thread.
                    val layoutParams =
                        ViewGroup.LayoutParams(findViewById<FrameLayout>(R.id.flt_clip_cover).width / MAX_COVER_SIZE, LinearLayout.LayoutParams.WRAP_CONTENT)
                    findViewById<LinearLayout>(R.id.ll_cover_container).addView(imageView2, layoutParams)
                    thumbList.add(imageView2)
                    // Times are converted from milliseconds to the microseconds the retriever
                    // expects; with 5000 ms spacing, slot 11 gets 55,000,000.
                    timeList.add(i * duration * 1000)
                }
                MediaUtils.loadThumbnail(retriever, timeList, thumbList)
                // Time 0 shows the first frame as the default cover and seek bar thumb.
                setThumbImage(0)
            }
    }

    @SuppressLint("CheckResult")
    private fun setThumbImage(
        time: Long,
    ) {
        Observable.fromCallable {
            // The time is in microseconds; OPTION_CLOSEST looks for the frame nearest that exact
            // time.
            retriever.getFrameAtTime(
                time,
                MediaMetadataRetriever.OPTION_CLOSEST,
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ frame ->
                val size = UIUtils.dp2px(this, 48)
                // Only the seek bar thumb uses this 48dp scaled copy; the preview gets the
                // full-size frame.
                val thumbnail = Bitmap.createScaledBitmap(frame, size, size, true)
                findViewById<ImageView>(R.id.iv_cover).setImageBitmap(frame)
                // The confirm button appears only once a frame is shown, since its click reads the
                // preview's bitmap.
                findViewById<TextView>(R.id.tv_right_text).visibility = View.VISIBLE
                val bd1: Drawable = BitmapDrawable(resources, thumbnail)
                bd1.setBounds(0, 0, size, size)
                val bd2: Drawable = getDrawable(R.drawable.bk_vp_cover_seekbar_thumb)!!
                // The frame is drawn first and the thumb drawable is layered over it.
                val bd: Array<Drawable> = arrayOf(bd1, bd2)
                val bitmapDrawable = LayerDrawable(bd)
                bitmapDrawable.setBounds(0, 0, size, size)
                findViewById<SeekBar>(R.id.seek_bar).thumb = bitmapDrawable
            }, { e ->
                KeLog.release(e)
            })
    }

    override fun bindAction() {
        super.bindAction()
        findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(
            object : SimpleSeekBarChangeAdapter() {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    super.onProgressChanged(seekBar, progress, fromUser)
                    Log.d(TAG, "onProgressChanged progress = $progress")
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    super.onStopTrackingTouch(seekBar)
                    seekBar?.let {
                        val progress = it.progress//拖动条进度，按百分比换算为视频时间
                        // Progress is read as a percentage: 50 on a 60000 ms video gives 50 *
                        // 60000 / 100 * 1000 = 30,000,000 microseconds. Until the duration loads
                        // this is always 0.
                        setThumbImage(progress * videoDuration / 100 * 1000)
                    }
                }
            },
        )

        findViewById<TextView>(R.id.tv_right_text).setOnClickListener {
            // The cast holds because setThumbImage set the preview from a Bitmap.
            val bitmap = (findViewById<ImageView>(R.id.iv_cover).drawable as BitmapDrawable).bitmap
            bitmap?.let {
                enterClipCoverPage(it)
            }
        }

        findViewById<TextView>(R.id.tv_local_import).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            MediaHelper.openImageSelectRadioMethod(this, CHOOSE_COVER_REQUEST_CODE)
        }
    }

    private fun enterClipCoverPage(bitmap: Bitmap) {
        //将bitmap压缩为JPEG字节数组后传递
        val bos = ByteArrayOutputStream()
        // The frame is sent as JPEG bytes at quality 100 rather than as a Bitmap object.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        CoverDesignActivity.start(
            this,
            bos.toByteArray(),
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHOOSE_COVER_REQUEST_CODE && data != null) {
            val selectList: ArrayList<Photo> =
                data.getParcelableArrayListExtra("keyOfEasyPhotosResult") ?: return
            // Only the first selected photo is used.
            val path = selectList[0].path
            Log.d(TAG, "choose image success! path:$path")

            // The current frame's width and height go along with the imported image's path; this
            // happens only if a preview frame is already shown.
            val bitmap = (findViewById<ImageView>(R.id.iv_cover).drawable as? BitmapDrawable)?.bitmap
            bitmap?.let {
                CoverDesignActivity.start(this, path, Pair(it.width, it.height))
            }
        }
    }
}
