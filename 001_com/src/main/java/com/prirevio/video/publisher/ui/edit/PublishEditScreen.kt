/*
 * Drives the publish-video edit page: it loads the video either by content id through the view
 * model or from a parcelable extra, and renders the result from publishInfoLD. Readiness is
 * tracked as four single-bit flags in the view model's publishStateLD, for video, cover,
 * description and related project. The observers use these flags to style the publish button, and
 * the publish click uses them to show a toast for the first missing one. Cover and frame previews
 * come from Glide and video metadata, and they resize the video container through reMeasure.
 * Delayed work posted under the "publishEdit" tag is cancelled in onDestroy.
 */
package com.prirevio.video.publisher.ui.edit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.components.C
import com.prirevio.video.publisher.listener.TextWatcherAdapter
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.ui.base.PageBaseScreen
import com.prirevio.video.publisher.ui.cover.CoverDesignByVideoActivity
import com.prirevio.video.publisher.ui.preview.VideoPreviewActivity
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalConstants.FileUploadState
import com.prirevio.video.publisher.utils.FileUtils
import com.prirevio.video.publisher.utils.MediaHelper
import com.prirevio.video.publisher.utils.UIUtils
import com.prirevio.video.publisher.utils.ViewUtils
import com.prirevio.video.publisher.widget.RecProgressLayout
import com.prirevio.video.publisher.widget.loadingstate.CommonNetStateView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ke.flux.live.architecture.data.LoadingState
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.cydetec.imageloader2.loader.LJImageLoader
import com.cydetec.ljlog.protocol.KeLog
import com.cydetec.ui.handler.MainThreadHandler
import com.cydetec.ui.toast.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PublishEditScreen(
    var root: PublishEditActivity,
) : PageBaseScreen(root) {

    companion object {
        const val TAG = "PublishEditScreen"
    }

    /**
     * Shared store that supplies the city name, the locally clipped cover paths and the
     * jump-to-home signal that is posted after a successful publish.
     */
    val globalStore by StoreCreateLazy(CommonGlobalStore::class.java)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A returning intent that carries clip_cover_key shows the freshly clipped cover and then
        // starts its upload; any other new intent changes nothing here.
        if (intent?.getBooleanExtra("clip_cover_key", false) == true) {
            updateVideoCover()
            root.uploadManager?.startUploadCover()
        }
    }

    override fun perInit() {
        super.perInit()
        // An existing content id takes priority: the view model fetches the info, and
        // publishInfoStateLD drives the loading and retry view. Otherwise the passed
        // PublishVideoBean is posted straight into publishInfoLD. With neither, the page shows a
        // toast and closes.
        val videoContentId = root.intent.getStringExtra("param_video_content_Id")
        if (!TextUtils.isEmpty(videoContentId)) {
            root.vm.contentId = videoContentId
            root.vm.getPublishVideoInfo()
        } else {
            val videoInfo =
                root.intent.getParcelableExtra<PublishVideoBean>("param_video_info")
            if (videoInfo != null) {
                root.vm.store.publishInfoLD.postValue(videoInfo)
            } else {
                ToastUtil.toast(root, "视频信息为空")
                root.finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        root.findViewById<TextView>(R.id.tv_title_text)
            .setText(R.string.bk_vp_title_prirevio_publish_video)
        ViewUtils.configViewOutlineProvider(root.findViewById<RecProgressLayout>(R.id.rec_process_layout),4f)
        // The gradient runs diagonally from the top-left corner to a point 130 dp by 172 dp away,
        // and CLAMP keeps the end colour beyond that point.
        val gradient = LinearGradient(
            0f, 0f,
            UIUtils.dp2px(root, 130).toFloat(),
            UIUtils.dp2px(root, 172).toFloat(),
            Color.parseColor("#5795FF"),
            Color.parseColor("#D0E3FF"),
            Shader.TileMode.CLAMP
        )
        root.findViewById<RecProgressLayout>(R.id.rec_process_layout).shader=gradient
        // Retry repeats only the fetch by content id; the parcelable path never shows an error
        // state here.
        root.findViewById<CommonNetStateView>(R.id.net_state_view).setOnRetryClickListener {
            root.vm.getPublishVideoInfo()
        }
    }

    private fun initPublishState() {
        root.vm.apply {
            // Every publishInfoLD emission rebuilds the page: frame size, project relation, upload
            // states, description, city and draft button. A value posted in perInit before this
            // observer is registered is still delivered, because LiveData hands its latest value
            // to a new active observer.
            store.publishInfoLD.observe(root) {
                updateVideoFrame()
                //项目关联
                root.relevanceManager?.relateProject(it)
                // This check runs after relateProject, so a bean with neither a local path nor a
                // URL is still passed to the relevance manager before the page finishes.
                if (it.videoLocalPath.isNullOrEmpty() && it.videoUrl.isNullOrEmpty()) {
                    ToastUtil.toast(root, "未找到视频资源")
                    root.finish()
                    return@observe
                }
                // A remote URL wins over a local path, so a bean that has both gets the first
                // state value.
                if (!it.videoUrl.isNullOrEmpty()) {
                    uploadVideoStateLD.value = FileUploadState.VIDEO_UPLOADED
                } else if (!it.videoLocalPath.isNullOrEmpty()) {
                    uploadVideoStateLD.value = FileUploadState.VIDEO_UN_UPLOAD
                }
                // The cover counts as complete only when the horizontal head picture, cut11 and
                // cut43 are all non-empty; missing any one of them gives COVER_UN_UPLOAD.
                uploadCoverStateLD.value =
                    if (!it.horizontalHeadPic.isNullOrEmpty()
                        && !it.cut11.isNullOrEmpty()
                        && !it.cut43.isNullOrEmpty()
                    ) {
                        FileUploadState.COVER_UPLOADED
                    } else {
                        FileUploadState.COVER_UN_UPLOAD
                    }
                //描述信息
                it.summary?.let { summary ->
                    root.findViewById<EditText>(R.id.edit_video_desc).setText(summary)
                    val length = summary.length
                    // Mirrors the text watcher's rule: a summary of 1 to 20 characters sets the
                    // description flag, and an empty or longer one clears it.
                    val isChecked = length in 1..20
                    updatePublishState(PublishEditActivity.EVENT_VIDEO_DESC, isChecked)
                }
                //城市名称
                root.findViewById<TextView>(R.id.tv_city_name).text = globalStore.cityName
                //草稿按钮信息
                root.findViewById<TextView>(R.id.tv_save_draft).visibility =
                    if (!contentId.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initData() {
        super.initData()
        // The temp video and cover folders are wiped before the observer is registered. A failure
        // is only logged, so the page still loads.
        try {
            //清除临时视频及封面目录
            FileUtils.deleteFolderFile(FileUtils.getTempVideoDir().absolutePath, true)
            FileUtils.deleteFolderFile(FileUtils.getTempCoverDir().absolutePath, true)
        } catch (e: Exception) {
            KeLog.release(e)
            e.printStackTrace()
            Log.e(TAG, "deleteFolderFile error")
        }
        initPublishState()
    }

    override fun bindAction() {
        super.bindAction()

        root.findViewById<FrameLayout>(R.id.flt_change_video).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            MediaHelper.openVideoSelectRadioMethod(root, PublishEditActivity.REQUEST_CODE_SELECT_VIDEO)
        }

        root.findViewById<FrameLayout>(R.id.fl_root_view).setOnClickListener {
            hideKeyBoard()
        }

        root.findViewById<TextView>(R.id.tv_edit_cover).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            // Nothing opens when there is no publish data or no preview video URL, whereas
            // flt_add_cover below opens the cover activity even with a null URL.
            root.vm.publishVideoData?.getVideoUrlByLocalPre()?.let { it1 ->
                CoverDesignByVideoActivity.start(root, it1)
            }
        }

        root.findViewById<TextView>(R.id.tv_publish_video).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            //状态位：视频、封面、描述、相关项目
            val isAllChecked = listOf(
                PublishEditActivity.EVENT_VIDEO_UPLOADED,
                PublishEditActivity.EVENT_COVER_UPLOADED,
                PublishEditActivity.EVENT_VIDEO_DESC,
                PublishEditActivity.EVENT_RELATED_PROJECT
            ).firstOrNull { status -> !checkEditState(status) }?.let { status ->
                when (status) {
                    PublishEditActivity.EVENT_VIDEO_UPLOADED -> {
                        ToastUtil.toast(root, "请上传视频")
                    }
                    PublishEditActivity.EVENT_COVER_UPLOADED -> {
                        ToastUtil.toast(root, "请添加封面")
                    }
                    PublishEditActivity.EVENT_VIDEO_DESC -> {
                        ToastUtil.toast(root, "请填写视频描述")
                    }
                    PublishEditActivity.EVENT_RELATED_PROJECT -> {
                        ToastUtil.toast(root, "请选择相关项目")
                    }
                    else -> {}
                }
            } == null
            if (!isAllChecked) {
                return@setOnClickListener
            }
            // 发布中loading
            root.findViewById<CommonNetStateView>(R.id.net_state_view).updateNetState(LoadingState.STATE_LOADING)

            // Compression is requested only when the radio_yes button is checked; no selection
            // counts as no compression.
            val isCompress = root.findViewById<RadioGroup>(R.id.radio_group)
                .checkedRadioButtonId == R.id.radio_yes
            // The callback first hides the loading view in both outcomes. On success it deletes
            // the draft by draftId, tells the home page to show, and finishes after 300 ms.
            root.vm.publishVideo(isCompress) { success, msg ->
                // 发布中loading消失
                root.findViewById<CommonNetStateView>(R.id.net_state_view).showNetState(
                    CommonNetStateView.NetState.CONTENT
                )
                if (success == true) {
                    ToastUtil.toast(root, "发布成功")
                    C.preference()?.deleteDraft(root.vm.publishVideoData?.draftId)
                    globalStore.jumpToHomePage.postValue(true)
                    // The delayed finish is tagged "publishEdit", so onDestroy can cancel it if
                    // the page is destroyed first.
                    MainThreadHandler.postDelayed("publishEdit",{
                        root.finish()
                    }, 300)
                } else {
                    ToastUtil.toast(
                        root,
                        "发布失败 原因：${msg}"
                    )
                }
            }
        }

        root.findViewById<TextView>(R.id.tv_preview_video).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            root.vm.publishVideoData?.let { videoData ->
                VideoPreviewActivity.start(root, videoData)
            }
        }

        root.findViewById<FrameLayout>(R.id.flt_add_cover).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            val publishBean = root.vm.publishVideoData
            CoverDesignByVideoActivity.start(root, publishBean?.getVideoUrlByLocalPre())
        }

        root.findViewById<ImageView>(R.id.iv_title_back).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            root.onBackPressed()
        }

        root.findViewById<EditText>(R.id.edit_video_desc)
            .addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    // For more than 20 characters the toast is shown and the counter keeps its
                    // previous text. The summary is still stored, and the description flag is
                    // cleared. For example, 25 characters store the text and set the flag to
                    // false.
                    if (editable.length > 20) {
                        ToastUtil.toast(this@PublishEditScreen.root, "超过了20个字符的限制")
                    } else {
                        root.findViewById<TextView>(R.id.tv_desc_count).text =
                            "${editable.length}/20"
                    }
                    root.vm.publishVideoData?.summary =
                        root.findViewById<EditText>(R.id.edit_video_desc).text.toString()
                    val length = editable.length
                    val isChecked = length in 1..20
                    root.vm.updatePublishState(PublishEditActivity.EVENT_VIDEO_DESC, isChecked)
                }
            })
    }

    override fun observerUI() {
        super.observerUI()
        // The publish button is styled as selected only when all four flags are set in the current
        // bitmask. The check is the same AND test that checkEditState applies to each flag.
        root.vm.publishStateLD.observe(root) {
            root.findViewById<TextView>(R.id.tv_publish_video).isSelected =
                listOf(
                    PublishEditActivity.EVENT_VIDEO_UPLOADED,
                    PublishEditActivity.EVENT_COVER_UPLOADED,
                    PublishEditActivity.EVENT_VIDEO_DESC,
                    PublishEditActivity.EVENT_RELATED_PROJECT
                ).all { status ->
                    (it and status) == status
                }
        }

        // Forwards the fetch state to the net state view, which shows loading, error with message,
        // or content for the content-id path.
        root.vm.store.publishInfoStateLD.observe(root) {
            root.findViewById<CommonNetStateView>(R.id.net_state_view).updateNetState(
                it.state,
                it.isFirstPage(),
                it.error?.message,
                true
            )
        }
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so it works whichever field has
     * focus.
     */
    private fun hideKeyBoard() {
        (root.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            root.window.decorView.windowToken, 0
        )
    }

    /**
     * Reports whether every bit of status is set in publishStateLD. Before the view model posts
     * any state, the value is null and every flag counts as unset.
     */
    private fun checkEditState(status: Int): Boolean {
        val currentState: Int? = root.vm.publishStateLD.value
        if (currentState != null) {
            return ((currentState and status) == status)
        }
        return false
    }

    @SuppressLint("CheckResult")
    private fun updateVideoFrame() {
        val videoInfo = root.vm.publishVideoData
        // This first load only measures: the drawable is decoded at about 130 dp by 172 dp and its
        // intrinsic size feeds reMeasure. The load below is the one that shows the cover.
        Glide.with(root)
            .asDrawable()
            .load(videoInfo?.getCoverUrlByLocalPre())
            .apply(
                RequestOptions()
                    .override(UIUtils.dp2px(root, 130), UIUtils.dp2px(root, 172))
            )
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val width = resource.intrinsicWidth
                    val height = resource.intrinsicHeight
                    reMeasure(width, height)
                }
            })
        Glide.with(root).load(videoInfo?.getCoverUrlByLocalPre()).into(root.findViewById<ImageView>(R.id.iv_cover))
        ViewUtils.configViewOutlineProvider(root.findViewById<ImageView>(R.id.iv_cover),4f)
        // When a local or remote horizontal head picture exists, the cover-based sizing above is
        // the only one, and the metadata read is skipped.
        val videoPath = videoInfo?.horizontalHeadLocalPic ?: videoInfo?.horizontalHeadPic
        if (!TextUtils.isEmpty(videoPath)) {
            return
        }
        // Runs on an IO thread and falls back to 130 dp by 172 dp when there is no video URL or
        // when reading fails. The default is portrait, so reMeasure then fixes the height at 172
        // dp.
        Observable.fromCallable {
            var finalWidth = UIUtils.dp2px(root, 130)
            var finalHeight = UIUtils.dp2px(root, 172)
            val mmr = MediaMetadataRetriever()
            videoInfo?.getVideoUrlByLocalPre()?.let {
                try {
                    // Remote URLs need the overload that takes a header map; local paths use the
                    // plain one.
                    if (FileUtils.checkRemoteUrl(it)) {
                        mmr.setDataSource(it, HashMap<String, String>())
                    } else {
                        mmr.setDataSource(it)
                    }
                    var width =
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                            .toInt()
                    var height =
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                            .toInt()
                    val degree =
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)!!
                            .toInt()
                    // Rotated video reports its stored size, so a 90 or 270 degree rotation swaps
                    // the dimensions. For example, 1920x1080 with rotation 90 becomes 1080x1920.
                    // The apply idiom returns the old width while assigning the old height to
                    // width.
                    if (degree == 90 || degree == 270) {
                        height = width.apply { width = height }
                    }
                    finalWidth = width
                    finalHeight = height
                } catch (e: Exception) {
                    KeLog.release(e)
                    e.printStackTrace()
                }
            }
            try {
                mmr.release()
            } catch (e: Exception) {
                KeLog.release(e)
            }
            Pair(finalWidth, finalHeight)
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                reMeasure(it.first, it.second)
            }
    }

    /**
     * Fits the container so that its longer side is 172 dp and the aspect ratio is kept. For
     * example, 1920x1080 gives a width of 172 dp and a height of 0.5625 of that. A 1080x1920 video
     * gives the mirror result, and a square takes the first branch with both sides at 172 dp.
     */
    private fun reMeasure(vWidth: Int, vHeight: Int) {
        val frameLayout = root.findViewById<FrameLayout>(R.id.ft_video_container)
        val layoutParams = frameLayout.layoutParams
        if (vWidth >= vHeight) {
            layoutParams.width = UIUtils.dp2px(root, 172)
            layoutParams.height = ((vHeight/vWidth.toFloat()) * layoutParams.width).toInt()
        } else {
            layoutParams.height = UIUtils.dp2px(root, 172)
            layoutParams.width = ((vWidth/vHeight.toFloat()) * layoutParams.height).toInt()
        }
        frameLayout.layoutParams = layoutParams
    }

    private fun updateVideoCover() {
        // Reads the clipped cover path stored under key 1. If there is none, the image view keeps
        // whatever it already shows.
        val videoClipCover = globalStore.localCoverPathMap[1]
        videoClipCover?.let {
            LJImageLoader.with(root).url(it)
                .error(UIUtils.getDrawable(root, R.drawable.bk_vp_place_holder))
                .placeHolder(UIUtils.getDrawable(root, R.drawable.bk_vp_place_holder))
                .into(root.findViewById<ImageView>(R.id.iv_cover))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed finish and any other runnable posted under the same tag, so
        // nothing runs against a destroyed page.
        MainThreadHandler.cancelAllRunnables("publishEdit")
    }

}
