/*
 * Lets the user crop one source image into three covers in turn: first at the source's ratio, then
 * square, then 4:3. The image arrives either as bytes in a BigBinder inside a bundle or as a local
 * file path loaded through Glide, and both routes call setStep(1) once the bitmap is shown. Each
 * forward step change stores the current crop in coverBitmapMap under the previous step's number
 * before the aspect ratio switches; going back keeps the stored crops. Finishing calls saveToLocal, which writes every stored crop as a JPEG
 * and passes the path map to the global store before the publish editor opens.
 */
package com.prirevio.video.publisher.ui.cover

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.BigBinder
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.ui.base.BaseActivity
import com.prirevio.video.publisher.ui.edit.PublishEditActivity
import com.prirevio.video.publisher.utils.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.theartofdev.edmodo.cropper.CropImageView
import java.util.LinkedHashMap

class CoverDesignActivity : BaseActivity() {

    /**
     * 0 until an image is shown, 1 to 3 while cropping, and 4 once the user finishes.
     */
    private var step = 0

    /**
     * Changes go through here so that setStepState captures the crop of the step being left on a
     * forward move.
     */
    private fun setStep(step: Int) {
        previousStep = this.step
        this.step = step
        setStepState(step)
    }

    private var previousStep = 0
    private val globalStore: CommonGlobalStore by StoreCreateLazy(CommonGlobalStore::class.java)
    /**
     * Aspect ratio used in step 1: 9:16 by default, replaced by the "originRadio" extra or by the
     * decoded bitmap's size.
     */
    private var originRadio: Pair<Int, Int> = Pair(9, 16)
    /**
     * Holds one crop per key, where each key is step - 1 when setStepState ran on a forward move
     * past step 1; a later visit to the same key overwrites the earlier crop.
     */
    private val coverBitmapMap = mutableMapOf<Int, Bitmap>()

    companion object {
        const val CLIP_COVER_KEY = "clip_cover_key"
        private const val TAG = "CoverDesignActivity"

        @JvmStatic
        fun start(context: Context, data: ByteArray) {
            val intent = Intent(context, CoverDesignActivity::class.java)
            val bundle = Bundle()
            bundle.putBinder("bigData", BigBinder(data))
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, localFilePath: String, originRadio: Pair<Int, Int>) {
            val intent = Intent(context, CoverDesignActivity::class.java)
            intent.putExtra("localFilePath", localFilePath)
            intent.putExtra("originRadio", originRadio)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_cover_design

    override fun initView() {
        super.initView()
        findViewById<CropImageView>(R.id.iv_origin_cover).apply {
            scaleType = CropImageView.ScaleType.FIT_CENTER
            setAutoZoomEnabled(true)
            cropShape = CropImageView.CropShape.RECTANGLE
            setShowProgressBar(true)
            // A fixed ratio keeps the crop window locked to whatever ratio the current step sets.
            setFixedAspectRatio(true)
        }
        findViewById<TextView>(R.id.tv_right_text).apply {
            visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_title_text).apply {
            text = "裁剪封面"
        }
    }

    private fun setStepState(step: Int) {
        // The crop view has no size yet; retry once it has been laid out
        if (findViewById<CropImageView>(R.id.iv_origin_cover).width == 0
            && findViewById<CropImageView>(R.id.iv_origin_cover).height == 0) {
            // The listener calls back with the same step and then removes itself, so the retry
            // happens only once.
            findViewById<CropImageView>(R.id.iv_origin_cover).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setStepState(step)
                    findViewById<CropImageView>(R.id.iv_origin_cover).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            return
        }
        // Keep the crop made in the previous step before switching the aspect ratio
        if (step > 1 && step > previousStep) {
            coverBitmapMap[step - 1] = findViewById<CropImageView>(R.id.iv_origin_cover).croppedImage
        }
        // Every step up to the current one is shown as selected; for example, step 2 selects the
        // labels for steps 1 and 2.
        findViewById<TextView>(R.id.tv_step1).isSelected = step >= 1
        findViewById<TextView>(R.id.tv_step2).isSelected = step >= 2
        findViewById<TextView>(R.id.tv_step3).isSelected = step >= 3
        // Step 4 matches no branch, so only the crop capture and the labels take effect.
        when (step) {
            1 -> {
                findViewById<CropImageView>(R.id.iv_origin_cover).apply {
                    setAspectRatio(originRadio.first, originRadio.second)
                }
            }
            2 -> {
                findViewById<CropImageView>(R.id.iv_origin_cover).apply {
                    setAspectRatio(1, 1)
                }
            }
            3 -> {
                findViewById<CropImageView>(R.id.iv_origin_cover).apply {
                    setAspectRatio(4, 3)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // This unchecked cast assumes the extra was put by the path-based start.
        intent.getSerializableExtra("originRadio")?.also {
            originRadio = it as Pair<Int, Int>
        }
        intent.getBundleExtra("bundle")?.apply {
            get("bigData")?.let {
                if (it is BigBinder) {
                    val data = (it as BigBinder).data
                    val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    findViewById<CropImageView>(R.id.iv_origin_cover).apply {
                        setImageBitmap(bitmap)
                    }
                    // With byte input, the bitmap's own size becomes the step-1 ratio and
                    // overrides any extra; a 1080×1920 bitmap gives 1080:1920.
                    originRadio = Pair(bitmap.width, bitmap.height)
                    setStep(1)
                }
            }
        }
        intent?.apply {
            getStringExtra("localFilePath")?.apply {
                Glide.with(this@CoverDesignActivity)
                    .asBitmap()
                    .load(this)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            findViewById<CropImageView>(R.id.iv_origin_cover).apply {
                                setImageBitmap(resource)
                            }
                            // Reached only after Glide delivers the bitmap, so the step starts
                            // only once an image is shown.
                            setStep(1)
                        }

                        // Nothing taken from the resource is kept apart from the crop view's
                        // bitmap, so there is nothing to release here.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    override fun bindAction() {
        super.bindAction()
        findViewById<TextView>(R.id.tv_right_text).apply {
            setOnClickListener {
                when {
                    // Moving forward from 2 to 3 also relabels the button, so the next press
                    // finishes.
                    step < 3 -> {
                        setStep(step + 1)
                        if (step == 3) {
                            findViewById<TextView>(R.id.tv_right_text).apply {
                                text = "完成"
                            }
                        }
                    }
                    // setStep(4) captures the step-3 crop under key 3 before saving, so
                    // saveToLocal sees the final crop.
                    step == 3 -> {
                        setStep(step + 1)
                        saveToLocal()
                        val intent = Intent(this@CoverDesignActivity, PublishEditActivity::class.java)
                        intent.putExtra(CLIP_COVER_KEY, true)
                        startActivity(intent)
                    }
                }
            }
        }
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener {
            // Going back keeps the stored crops and restores the forward label; at step 1 or
            // earlier the screen closes.
            if (step > 1) {
                setStep(step - 1)
                findViewById<TextView>(R.id.tv_right_text).apply {
                    text = "下一步"
                }
            } else {
                finish()
            }
        }
    }

    private fun saveToLocal() {
        // A LinkedHashMap keeps the order in which coverBitmapMap yields its entries.
        val localCoverPathMap = LinkedHashMap<Int, String>()
        coverBitmapMap.forEach { entry ->
            val pre = when (entry.key) {
                1 -> "origin"
                2 -> "square"
                3 -> "rectangle"
                else -> ""
            }
            // The current time in the name keeps files from repeated saves distinct.
            val path = FileUtils.getCoverPath("${pre}_${System.currentTimeMillis()}.jpg")
            // If a save fails, that key is left out of the map.
            if (FileUtils.saveBitmapToLocalAsJpeg(entry.value, path)) {
                localCoverPathMap[entry.key] = path
            }
        }
        globalStore.localCoverPathMap = localCoverPathMap.toMutableMap()
    }

    /**
     * System back follows the same rules as the title-bar back button.
     */
    override fun onBackPressed() {
        findViewById<ImageView>(R.id.iv_title_back).performClick()
    }
}
