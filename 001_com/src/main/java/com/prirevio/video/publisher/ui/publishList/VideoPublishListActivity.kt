/*
 * Shows the publish list as a tabbed pager with an account switcher and an upload button.
 * `initData` installs the pager adapter and asks the view model to load; the observers in
 * `observerUI` then rebuild one fragment per filter tab, show the checked account and reflect the
 * loading state. Upload runs in order: a type dialog records `resourceType` on the view model, the
 * video picker opens, and `onActivityResult` passes the chosen path and that type to the edit
 * page. Flags in the global store move the pager to the first or last tab. Picking a different
 * account clears cached data and reruns `initData`.
 */
package com.prirevio.video.publisher.ui.publishList

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.listener.OnPageChangeAdapter
import com.prirevio.video.publisher.model.BeikehaoBean
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.ui.base.BaseActivity
import com.prirevio.video.publisher.ui.edit.PublishEditActivity
import com.prirevio.video.publisher.ui.publishList.page.PublishListByTypeFragment
import com.prirevio.video.publisher.ui.publishList.page.PublishListViewModel
import com.prirevio.video.publisher.utils.MediaHelper
import com.prirevio.video.publisher.utils.UIUtils
import com.prirevio.video.publisher.utils.ViewUtils
import com.prirevio.video.publisher.widget.PublishTypeView
import com.prirevio.video.publisher.widget.loadingstate.CommonNetStateView
import com.bk.easyphotos.models.album.entity.Photo
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.cydetec.imageloader2.loader.LJImageLoader
import com.cydetec.router2.annotation.Route

/**
 * @desc 视频发布列表页面
 */
@Route(
    value = ["cydetec://agc/publish/page"],
    desc = "视频发布列表页"
)
class VideoPublishListActivity : BaseActivity() {

    /**
     * Created on first access through the activity-scoped provider, so every use in this class
     * reaches the same view model, including the `resourceType` carried from the dialog to
     * `onActivityResult`.
     */
    private val vm: PublishListViewModel by lazy { ViewModelProviders.of(this).get(PublishListViewModel::class.java) }

    private var videoTypeDialog: Dialog? = null

    private var beikehaoPopView: PopupWindow? = null

    /**
     * Shared store that supplies the type list for the upload dialog and the two jump flags
     * observed in `observerUI`.
     */
    private val globalStore by StoreCreateLazy(CommonGlobalStore::class.java)

    /**
     * Null until `initData` runs; the observers and the page listener fall back to defaults while
     * it is null.
     */
    private var adapter: TypePagerAdapter? = null

    override fun getLayoutResId(): Int = R.layout.activity_video_publisher_list

    override fun bindAction() {
        findViewById<CommonNetStateView>(R.id.net_state_view).setOnRetryClickListener {
            // Retry reruns the same initial load that `initData` starts.
            vm.loadPublishInit()
        }

        findViewById<PublishTypeView>(R.id.view_publish_type).setItemClickListener {
            // The tab strip only moves the pager; highlighting the selected tab happens in the
            // page listener below, so both paths end in the same state.
            findViewById<ViewPager>(R.id.view_pager)?.currentItem = it
        }

        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener { view ->
            ViewUtils.checkQuickClick(view)
            finish()
        }

        findViewById<Button>(R.id.btn_upload_video).setOnClickListener {
            ViewUtils.checkQuickClick(it)
            showVideoTypeSelectDialog()
        }

        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : OnPageChangeAdapter() {

            override fun onPageSelected(position: Int) {
                val publishTypeView = findViewById<PublishTypeView>(R.id.view_publish_type)
                publishTypeView.setItemSelected(position)
                // Scrolls the strip to an edge only for the first or last page. For example, with
                // five tabs, page 4 scrolls fully right and pages 1 to 3 leave the scroll where it
                // is.
                if (position == 0) {
                    //全部
                    publishTypeView.fullScroll(View.FOCUS_LEFT)
                } else if (position == (adapter?.count ?: 0) - 1) {
                    //草稿
                    publishTypeView.fullScroll(View.FOCUS_RIGHT)
                }
            }
        })

        findViewById<RelativeLayout>(R.id.flt_account_area).setOnClickListener {
            val btnSwitchView = findViewById<TextView>(R.id.btn_beikehao_switch)
            showBeikehaoPopView(btnSwitchView)
        }
    }

    override fun initView() {
        super.initView()
        findViewById<PublishTypeView>(R.id.view_publish_type).setItemSelected(0)
        findViewById<TextView>(R.id.tv_title_text).setText(R.string.bk_vp_title_prirevio_video_publish)
    }

    override fun initData() {
        super.initData()
        adapter = TypePagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        vm.loadPublishInit()
    }

    override fun observerUI() {
        super.observerUI()
        //接收跳转首页
        globalStore.jumpToHomePage.observe(this) { flag ->
            if (flag) {
                // -1 stands for a missing adapter, so the page is changed only after `initData`
                // has created it.
                val count = adapter?.count ?: -1
                if (count >= 0) {
                    findViewById<ViewPager>(R.id.view_pager)?.currentItem = 0
                }
                findViewById<PublishTypeView>(R.id.view_publish_type).fullScroll(View.FOCUS_LEFT)
            }
        }

        //接收跳转草稿箱
        globalStore.jumpToDraftPage.observe(this) { flag ->
            if (flag) {
                val count = adapter?.count ?: -1
                if (count >= 0) {
                    // Aims the pager at the index equal to the tab count, past the last tab, which
                    // is meant to be the drafts tab.
                    findViewById<ViewPager>(R.id.view_pager)?.currentItem = count
                }
                findViewById<PublishTypeView>(R.id.view_publish_type).fullScroll(View.FOCUS_RIGHT)
            }
        }

        vm.store.publishInitStateLD.observe(this) {
            val netState = findViewById<CommonNetStateView>(R.id.net_state_view)
            // Passes state, first-page flag and error text straight to the state view, which shows
            // loading, error or content.
            netState.updateNetState(it.state, it.isFirstPage(), it.error?.message, true)
        }

        vm.beikehaoListLD.observe(this) { list ->
            validateSelectBeikehao(list)
            // The account area is hidden when there are no accounts. The switch button is shown
            // only from two accounts up, the same limit that `showBeikehaoPopView` checks before
            // opening.
            findViewById<RelativeLayout>(R.id.flt_account_area).visibility = if (list.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            findViewById<TextView>(R.id.btn_beikehao_switch).visibility = if (list.size < 2) View.GONE else View.VISIBLE
        }

        vm.filterTabListLD.observe(this) { list ->
            adapter?.clearFragment()
            list?.let {
                findViewById<PublishTypeView>(R.id.view_publish_type).setDataSource(it.toMutableList())
                it.forEach { tab ->
                    adapter?.addFragment(PublishListByTypeFragment().apply {
                        arguments = Bundle().also {
                            // Each page fragment reads its tab from the `tabKey` argument.
                            it.putParcelable("tabKey", tab)
                        }
                    })
                }
            }
            // Selection is reset to the first tab because the tab set may have changed.
            findViewById<PublishTypeView>(R.id.view_publish_type).setItemSelected(0)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 校验选中的贝壳号回显
     */
    private fun validateSelectBeikehao(list: List<BeikehaoBean>) {
        //选中的贝壳号回显
        val selectedAccount = ArrayList<BeikehaoBean>()
        list.forEach {
            if (it.isChecked) {
                selectedAccount.add(it)
            }
        }
        // Each checked account overwrites the name and avatar, so if several are checked the last
        // one stays shown; if none is checked the views keep what they showed before.
        selectedAccount.forEach {
            findViewById<TextView>(R.id.tv_account_name).text = it.name
            LJImageLoader.with(this)
                .url(it.avatar)
                .placeHolder(UIUtils.getDrawable(this, R.drawable.bk_vp_place_holder))
                .error(UIUtils.getDrawable(this, R.drawable.bk_vp_place_holder))
                .asCircle()
                .into(findViewById(R.id.iv_account_avatar))
            // Applies an outline to the avatar view with a 20 dp value.
            ViewUtils.configViewOutlineProvider(findViewById(R.id.iv_account_avatar), UIUtils.dp2px(this, 20).toFloat())
        }
    }

    private fun showVideoTypeSelectDialog() {
        val dialogUtils = VideoTypeDialogProxy()
        // The dialog is built from the same `createAuthList` that the confirm handler indexes
        // below, so positions line up with list entries.
        videoTypeDialog = dialogUtils.createVideoTypeDialog(this, globalStore.createAuthList)
        videoTypeDialog?.show()

        dialogUtils.addSelectorListener(object : VideoTypeDialogProxy.SelectorListener {
            override fun onConfirmClick(position: Int) {
                Log.d(TAG, "onConfirmClick position:$position")
                //打开视频选择页面
                val list = globalStore.createAuthList
                // Guards the index. For example, with three types, position 3 gives null,
                // `resourceType` keeps its previous value and the picker still opens.
                val ans = if (list?.size?.let { position < it } == true) {
                    list
                } else {
                    null
                }
                ans?.let {
                    vm.resourceType = it[position].resourceType
                }
                MediaHelper.openVideoSelectRadioMethod(this@VideoPublishListActivity, CHOOSE_VIDEO_REQUEST_CODE)
            }

            override fun onCancelClick() {
                Log.d(TAG, "onConfirmClick onCancelClick")
            }
        })
    }

    /**
     * 展示贝壳号选择
     */
    private fun showBeikehaoPopView(anchor: View) {
        val list = vm.beikehaoListLD.value
        list?.let {
            // One account or fewer has nothing to switch to, so no popup is shown.
            if (it.size < 2) return
            val dialogUtils = BeikehaoPopProxy()
            beikehaoPopView = dialogUtils.createBeikehaoPopView(this, it)
            beikehaoPopView?.showAsDropDown(anchor, getBekehaoPopViewXoff(), 0, Gravity.BOTTOM)
            dialogUtils.addItemClickListener { _, position ->
                //点击的相同位置，不刷新
                if (vm.updateBeikehaoCheckState(position)) {
                    vm.cleanCacheDataForBeikehao()
                    initData()
                }
                beikehaoPopView?.dismiss()
            }
        }
    }

    private fun getBekehaoPopViewXoff(): Int {
        // Shifts the popup 20 dp to the left of the anchor.
        return UIUtils.dp2px(this, -20)
    }

    companion object {

        const val TAG = "VPListActivity"

        /**
         * Links the picker launched in `showVideoTypeSelectDialog` to its result in
         * `onActivityResult`.
         */
        const val CHOOSE_VIDEO_REQUEST_CODE = 101
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is matched; the picker result is read from the
        // `keyOfEasyPhotosResult` extra.
        when (requestCode) {
            CHOOSE_VIDEO_REQUEST_CODE -> {
                data?.let {
                    val photos = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
                    photos?.let {
                        // Single-choice picker, so only the first item's path is used, together
                        // with the type chosen in the dialog.
                        val selectedVideoPath = photos[0].path
                        //开始跳转到视频的编辑页
                        PublishEditActivity.gotoPage(this, selectedVideoPath, vm.resourceType)
                        Log.d(TAG, "choose video success! path:$selectedVideoPath")
                    }
                }
            }
        }
    }
}
