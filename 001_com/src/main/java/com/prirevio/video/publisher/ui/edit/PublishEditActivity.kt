/*
 * Hosts the video publish edit page and coordinates its helper managers. The companion's three
 * gotoPage entry points start it with an intent extra. One wraps a local video path and resource
 * type in a PublishVideoBean, one passes a ready bean, and one passes only a content id. initData
 * builds the relevance, draft and upload managers, which all read the activity's views and vm,
 * then runs the base setup; onDestroy releases them. Back press offers saving to drafts only for
 * content without a contentId. onActivityResult routes a searched project to the relevance manager
 * and a reselected video into the view model.
 */
package com.prirevio.video.publisher.ui.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.WindowManager
import android.widget.TextView

import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.ProjectInfoBean
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.ui.base.ScreenBaseActivity
import com.prirevio.video.publisher.utils.BKVideoPublishGlobalConstants.FileUploadState
import com.prirevio.video.publisher.widget.dialog.base.LCommonDialogUtil
import com.bk.easyphotos.models.album.entity.Photo
import com.cydetec.ljlog.protocol.KeLog
import com.cydetec.ui.handler.MainThreadHandler

import androidx.lifecycle.ViewModelProviders

class PublishEditActivity : ScreenBaseActivity() {

    companion object {
        private const val STATE_FLAG = 1
        const val REQUEST_CODE_SELECT_PROJECT = 256
        const val REQUEST_CODE_SELECT_VIDEO = 258
        const val TAG = "PublishEditActivity"
        const val RESULT_KEY_COVER = "key_cover"
        const val RESULT_KEY_SEARCH = "key_search"
        const val PARAM_DRAFT_VIDEO_ID = "key_draft_video_id"
        const val EDIT_PARAM_VIDEO_INFO = "param_video_info"
        const val EDIT_PARAM_VIDEO_CONTENT_ID = "param_video_content_Id"

        fun gotoPage(context: Context, videoPath: String, resourceType: String?) {
            gotoPage(context, PublishVideoBean().apply {
                this.videoLocalPath = videoPath
                this.resourceType = resourceType
            })
        }

        fun gotoPage(context: Context, publishVideoBean: PublishVideoBean) {
            val intent = Intent(context, PublishEditActivity::class.java)
            intent.putExtra(EDIT_PARAM_VIDEO_INFO, publishVideoBean)
            context.startActivity(intent)
        }

        fun gotoPage(context: Context, contentId: String) {
            val intent = Intent(context, PublishEditActivity::class.java)
            intent.putExtra(EDIT_PARAM_VIDEO_CONTENT_ID, contentId)
            context.startActivity(intent)
        }

        ////////////////事件////////////////
        /*** 默认事件 */
        const val EVENT_EDIT_DEFAULT = 0
        /*** 视频上传成功 */
        const val EVENT_VIDEO_UPLOADED = STATE_FLAG shl 31
        /*** 封面上传成功 */
        const val EVENT_COVER_UPLOADED = STATE_FLAG shl 30
        /*** 详情描述修改事件 */
        const val EVENT_VIDEO_DESC = STATE_FLAG shl 29
        /*** 关联项目事件*/
        const val EVENT_RELATED_PROJECT = STATE_FLAG shl 28
    }

    /**
     * Obtained from ViewModelProviders for this activity, so the same view model survives
     * configuration changes and is shared with the managers through `root.vm`.
     */
    internal val vm: PublishEditViewModel by lazy {
        ViewModelProviders.of(this).get(PublishEditViewModel::class.java)
    }

    /*** 关联项目+商圈 */
    internal var relevanceManager: RelevanceManager? = null
    /*** 草稿管理 */
    internal var draftManager: DraftManager? = null
    /*** 上传管理 */
    internal var uploadManager: UploadManager? = null


    override fun getLayoutResId() = R.layout.activity_publish_edit

    override fun setContentBefore() {
        super.setContentBefore()
        // Keeping the screen on stops the device from sleeping while the page is open; ADJUST_PAN
        // pans the window for the keyboard instead of resizing it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The screen object is installed before the content view, so the base class can use it
        // during setup.
        setPageScreen(PublishEditScreen(this))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwarded only when a screen was set; otherwise the new intent is ignored here.
        screen?.onNewIntent(intent)
    }

    override fun initData() {
        relevanceManager = RelevanceManager(this)
        // DraftManager binds the save button in its constructor, so the content view must already
        // be in place when this runs.
        draftManager = DraftManager(this, null)
        uploadManager = UploadManager(this)
        super.initData()
    }

    override fun onBackPressed() {
        // An empty contentId marks new, unpublished content, the only case where saving a draft is
        // offered.
        if (vm.contentId.isNullOrEmpty()) {
            LCommonDialogUtil.showDialog(
                supportFragmentManager,
                "是否保存到草稿箱",
                "",
                "确定",
                "取消",
                {
                    // performClick runs DraftManager's click handler, which saves, toasts and
                    // already finishes; the 300 ms delayed finish runs afterwards as well.
                    findViewById<TextView>(R.id.tv_save_draft).performClick()
                    findViewById<TextView>(R.id.tv_save_draft).postDelayed({
                        finish()
                    }, 300L)
                },
                {
                    // Cancelling leaves through the default back behavior without saving.
                    super.onBackPressed()
                }
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        relevanceManager?.onRelease()
        draftManager?.onRelease()
        uploadManager?.onRelease()
        // Drops any pending main-thread runnables registered under the "publishEdit" tag.
        MainThreadHandler.cancelAllRunnables("publishEdit")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_SELECT_PROJECT -> {
                data ?: return
                // A result without a ProjectInfoBean under RESULT_KEY_SEARCH leaves the current
                // relevance unchanged.
                val projectInfoBean = data.getParcelableExtra<ProjectInfoBean>(RESULT_KEY_SEARCH)
                projectInfoBean?.let {
                    relevanceManager?.updateProjectInfoSource(it)
                }
            }
            REQUEST_CODE_SELECT_VIDEO -> {
                if (data == null) {
                    return
                }
                // An empty list makes selectedList[0] throw; the catch below logs it, and videoUrl
                // is then left as it was.
                val selectedList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult") ?: return
                try {
                    vm.publishVideoData?.run {
                        val path = selectedList[0].path
                        Log.d(TAG, "reChoose video success! path:$path")
                        videoLocalPath = path
                    }
                    vm.publishVideoData?.run {
                        // Clearing videoUrl leaves the data pointing only at the newly chosen
                        // local file, not at an earlier upload.
                        videoUrl = null
                    }
                    vm.uploadVideoStateLD.value = FileUploadState.VIDEO_UN_UPLOAD
                } catch (e: Exception) {
                    // Reported through KeLog's release channel as well as printed, so failures
                    // show up in release builds.
                    KeLog.release(e)
                    e.printStackTrace()
                }
            }
        }
    }
}
