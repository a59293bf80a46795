/*
 * Shows one tab of the publish list in a RecyclerView backed by an observable list, with the tab
 * chosen by a parcelable type bean passed in the arguments. The draft tab takes its list from the
 * global store and rebuilds it locally. Other tabs start from a cached list and page number held
 * in the shared view model's store, and fetch pages through the view model. onViewCreated runs
 * view setup, the first load, the loading-state observer and the global jump observers in that
 * order, because the later steps read viewModel, tagId and dataSource, which initView sets.
 */
package com.prirevio.video.publisher.ui.publishList.page

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.components.C
import com.prirevio.video.publisher.model.PublishTypeBean
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.store.CommonGlobalStore
import com.prirevio.video.publisher.ui.FailureReasonActivity
import com.prirevio.video.publisher.ui.edit.PublishEditActivity
import com.prirevio.video.publisher.ui.preview.VideoPreviewActivity
import com.prirevio.video.publisher.utils.RXUtils
import com.prirevio.video.publisher.utils.ViewUtils
import com.prirevio.video.publisher.widget.CommonItemDecoration
import com.prirevio.video.publisher.widget.dialog.base.LCommonDialogUtil
import com.prirevio.video.publisher.widget.loadingstate.CommonNetStateView
import com.prirevio.video.publisher.widget.xrecycle.XLoadMoreDelegate
import com.ke.flux.live.architecture.adapter.ReactiveAdapter
import com.ke.flux.live.architecture.data.LoadingState
import com.ke.flux.live.architecture.data.MutableObservableList
import com.ke.flux.live.architecture.ktx.StoreCreateLazy
import com.ke.flux.live.architecture.loadmore.OnBottomCallback
import com.cydetec.ui.handler.MainThreadHandler
import com.cydetec.ui.toast.ToastUtil
import kotlinx.android.synthetic.main.fragment_video_publish_list.*

class PublishListByTypeFragment : Fragment() {

    // Obtained with the activity as scope, so every tab fragment in the same activity shares this
    // instance and its store.
    private lateinit var viewModel: PublishListViewModel

    // pageNum starts at 1. It is reset to 1 on refresh, seeded from the cache in initView, and
    // incremented by the load-more footer before each next-page request.
    private var pageSize = 10
    private var pageNum = 1
    private val globalStore by StoreCreateLazy(CommonGlobalStore::class.java)
    // Assigned once in initView, to either the global draft list or the cached tab list. The
    // adapter, the delete handling and the net state updates all read this same instance.
    private var dataSource: MutableObservableList<PublishVideoBean>? = null


    // Taken from the type bean's value. It keys this tab's loading state and cache in the store
    // and decides the draft checks.
    private var tagId = ""
    private var publishTypeBean: PublishTypeBean? = null

    companion object {
        const val TAB_KEY = "tabKey"
    }

    //是否是草稿标签页面
    private fun isDraftPage(): Boolean {
        return tagId == "10"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_publish_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        bindAction()
        observerUI()
    }

    // Looked up by tagId, so each tab observes only its own loading state. Both bindAction and the
    // load-more footer read it through this method.
    private fun getLoadingStateLV(): MutableLiveData<LoadingState> {
        return viewModel.store.getPublishListLoadingState(tagId)
    }

    private fun observerUI() {
        // When the home jump flag becomes true, the list scrolls to the top, the net view is set
        // to state 1, and a reset load is posted to run after 3000 ms.
        globalStore.jumpToHomePage.observe(viewLifecycleOwner, Observer { isJump ->
            if (isJump == true) {
                recycle_view.scrollToPosition(0)
                net_state_view.updateNetState(LoadingState.STATE_LOADING)
                // The tag passed here is the one onDestroy cancels.
                MainThreadHandler.postDelayed("DELAY_LOADING_DATA", {
                    loadData(true)
                }, 3000)
            }
        })
        globalStore.jumpToDraftPage.observe(viewLifecycleOwner, Observer { isJump ->
            if (isJump == true) {
                recycle_view.scrollToPosition(0)
                loadData(true)
            }
        })
        // Draft tab only: every change emitted by the list sets the net view to 2 when it has
        // items and to 4 when it is empty. The subscription is disposed with the view.
        if (isDraftPage()) {
            dataSource?.observe()
                ?.`as`(
                    RXUtils.autoDispose(
                        viewLifecycleOwner
                    )
                )?.subscribe {
                    net_state_view?.updateNetState(
                        if ((dataSource?.size ?: 0) > 0) {
                            LoadingState.STATE_SUCCESS
                        } else {
                            LoadingState.STATE_EMPTY
                        }
                    )
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears both one-shot flags on resume. The observers act only on true, so the posted
        // false causes no reload.
        if (globalStore.jumpToDraftPage.value == true) {
            globalStore.jumpToDraftPage.postValue(false)
        }
        if (globalStore.jumpToHomePage.value == true) {
            globalStore.jumpToHomePage.postValue(false)
        }
    }

    private fun bindAction() {
        // The refresh spinner stops as soon as loading ends. Only first-page states clear the list
        // on failure and reach the net view; later-page states are shown by the footer, and items
        // already loaded stay in place.
        getLoadingStateLV().observe(viewLifecycleOwner, Observer {
            if (!it.isLoading()) {
                refresh_layout.isRefreshing = false
            }
            if (it.page == 1) {
                if (it.isFail()) {
                    dataSource?.clear()
                }
                net_state_view.updateNetState(it.state, it.isFirstPage(), it.error?.message, true)
            } else if (it.isFail()) {
                pageNum = it.page - 1
            }
        })
    }

    private fun initView() {
        viewModel =
            ViewModelProviders.of(activity!!).get(PublishListViewModel::class.java)
        publishTypeBean = arguments?.getParcelable(TAB_KEY)
        // Without a type value, setup ends here, leaving tagId, dataSource, the adapter and the
        // listeners unset.
        if (publishTypeBean?.value == null) {
            return
        }
        tagId = publishTypeBean?.value ?: "0"

        if (isDraftPage()) {
            dataSource = globalStore.draftDataSource
        } else {
            //用缓存
            val localPublishTabListCache = viewModel.store.getLocalPublishTabListCache(tagId)
            // The cache pair holds the page number to convert with toInt and the list. For
            // example, a cached page of 3 makes the next load-more request ask for page 4.
            pageNum = localPublishTabListCache.first.toInt()
            dataSource = localPublishTabListCache.second
        }

        val delegate = PublishListItemDelegate(dataSource!!)

        recycle_view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = ReactiveAdapter(delegate, viewLifecycleOwner)
        adapter.setOnItemClickListener(object : ReactiveAdapter.OnItemClickListener() {
            override fun onItemClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                super.onItemClick(view, holder, position)
                // Checks the position against the current size because the list can shrink, for
                // example after a delete, before the click arrives.
                if (context != null && (dataSource?.size ?: 0) > position) {
                    VideoPreviewActivity.start(
                        context!!,
                        dataSource!![position]
                    )
                }
            }
        })
        recycle_view.adapter = adapter
        adapter.addFooter(
            0, XLoadMoreDelegate(
                recycle_view, OnBottomCallback { pageNum++; loadData(false) },
                getLoadingStateLV(), viewLifecycleOwner
            )
        )
        recycle_view.addItemDecoration(CommonItemDecoration(16))

        // The button listener passes an action string. Actions other than the three handled below
        // do nothing.
        delegate.itemBtnClickListener = { itemVew, action, bean ->
            ViewUtils.checkQuickClick(itemVew)
            when (action) {
                "edit" -> {
                    context?.let {
                        // Items with a contentId open the editor by id; otherwise the whole bean
                        // is passed.
                        if (!TextUtils.isEmpty(bean.contentId)) {
                            PublishEditActivity.gotoPage(it, bean.contentId!!)
                        } else {
                            PublishEditActivity.gotoPage(it, bean)
                        }
                    }
                }
                "delete" -> {
                    LCommonDialogUtil.showDialog(
                        childFragmentManager,
                        "是否删除此视频",
                        "",
                        "确定",
                        "取消"
                    ) {
                        // A draft is deleted from the preferences, and the global draft list is
                        // then rebuilt, which the draft subscription reflects. Other items are
                        // deleted through the view model and removed from the local list only when
                        // it reports success; otherwise the returned message is shown in a toast.
                        if (isDraftPage()) {
                            C.preference()?.deleteDraft(bean.draftId)
                            globalStore.updateDraftDataSource()
                        } else {
                            viewModel.deletePublishItem(bean.contentId) { isSuccess, msg ->
                                if (isSuccess == true) {
                                    dataSource?.remove(bean)
                                } else {
                                    ToastUtil.toast(context, "删除失败 原因：$msg")
                                }
                            }
                        }
                    }
                }
                "reason" -> {
                    FailureReasonActivity.start(context!!, bean.rejectReason)
                }
            }
        }

        refresh_layout.setOnRefreshListener {
            loadData(true) //刷新
        }
        net_state_view.setOnRetryClickListener {
            loadData(true)
        }
    }

    private fun initData() {
        // Loads only when the list exists and is empty. A cached list is shown without a request,
        // and a null list skips loading.
        if (dataSource?.isEmpty() == true) {
            loadData(true)
        }
    }


    private fun loadData(isReset: Boolean) {
        // The draft branch finishes immediately and ignores isReset: it rebuilds the global list,
        // sets the net view from the list size and stops the spinner. Other tabs reset to page 1
        // on refresh and then ask the view model; results arrive through the loading-state
        // LiveData and the list.
        if (isDraftPage()) {
            globalStore.updateDraftDataSource()
            dataSource?.let {
                net_state_view?.updateNetState(
                    if ((dataSource?.size ?: 0) > 0) {
                        LoadingState.STATE_SUCCESS
                    } else {
                        LoadingState.STATE_EMPTY
                    }
                )
            }
            refresh_layout?.isRefreshing = false
        } else {
            if (isReset) {
                this.pageNum = 1
            }
            viewModel.loadPublishList(tagId, pageSize, pageNum)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the delayed reload posted by the home jump so it cannot run after the fragment
        // is destroyed.
        MainThreadHandler.cancelAllRunnables("DELAY_LOADING_DATA")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
