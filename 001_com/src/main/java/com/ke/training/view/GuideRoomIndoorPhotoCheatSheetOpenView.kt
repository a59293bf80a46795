/*
 * Builds an indoor-photo panel from host-detail items in two modes: a single item of type "6"
 * fills the default house block, and any other list shows the first item's title over a vertical
 * RecyclerView. Before binding, the title and adapter are cleared, so a null or empty list leaves
 * an empty panel rather than earlier content. In list mode a RecyclerViewTracker is created for
 * exposure reporting. This view's exposed and hidden callbacks then drive it by re-triggering
 * exposure or resetting it.
 */
package com.ke.training.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ke.training.R
import com.ke.training.adapter.GuideRoomPanelContentType1ItemAdapter
import com.ke.training.bean.GuideRoomIndoorPhotoCheatSheetHostDetailItemData
import com.ke.training.utils.DensityUtil
import com.ke.training.utils.RecyclerViewTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class GuideRoomIndoorPhotoCheatSheetOpenView @JvmOverloads constructor(
    context: Context,
    attributeSet:
    AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle), RecyclerViewTracker.OnViewExposeListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set only on the list path; until then onViewExposed and onViewHidden act on null and do
     * nothing.
     */
    private var mRecyclerViewTracker: RecyclerViewTracker? = null

    private lateinit var mTvTitle: TextView
    private lateinit var mRvContent: RecyclerView

    private lateinit var mLlDefaultHouse: LinearLayout
    private lateinit var mTvDefaultTitle: TextView
    private lateinit var mTvDefaultContent: TextView

    /**
     * Inflating into this FrameLayout first is required, because the findViewById calls below look
     * only among the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(layoutId(), this)

        mTvTitle = findViewById(R.id.tv_title)
        mRvContent = findViewById(R.id.rv_content)
        mRvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        mLlDefaultHouse = findViewById(R.id.ll_default_house)
        mTvDefaultTitle = findViewById(R.id.tv_title_default_house)
        mTvDefaultContent = findViewById(R.id.tv_content_default_house)
    }

    private fun layoutId(): Int {
        return R.layout.train_view_guide_room_cheat_sheet_indoor_photo
    }

    fun initViewWithData(data: List<GuideRoomIndoorPhotoCheatSheetHostDetailItemData>?) {
        // If PatchProxy.proxy reports the call as supported, the method returns immediately
        // without binding anything; the other methods use the same check.
        if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 28215, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        // Example: one item with type "6" takes this branch; an empty list, a null list, two
        // items, or one item of another type go on to the list path.
        if (data?.size == 1 && data?.get(0)?.type == "6") {
            mTvTitle.visibility = View.GONE
            mRvContent.visibility = View.GONE
            mLlDefaultHouse.visibility = View.VISIBLE

            mTvDefaultTitle.text = data?.get(0)?.title
            // Only the text of the first entry in that item's list is shown in the default block.
            mTvDefaultContent.text = data?.get(0)?.list?.get(0)?.content?.text
            return
        }

        // Clearing first means a later call with null or empty data blanks the panel instead of
        // keeping the previous title and entries.
        mTvTitle.text = ""
        mRvContent.adapter = GuideRoomPanelContentType1ItemAdapter(context, mutableListOf())
        mTvTitle.visibility = View.VISIBLE
        mRvContent.visibility = View.VISIBLE
        mLlDefaultHouse.visibility = View.GONE
        while (mRvContent.itemDecorationCount > 0) {
            mRvContent.removeItemDecorationAt(0)
        }

        // Only the first item is bound; any later items are ignored.
        data?.getOrNull(0)?.let {
            mTvTitle.text = it.title

            // Three decorations set the spacing: 7.5 between items, 6.5 above the first item and
            // 19 below the last, each passed through DensityUtil.dip2px.
            mRvContent.addItemDecoration(
                VerticalSpaceItemDecoration(
                    DensityUtil.dip2px(
                        7.5f
                    )
                )
            )
            mRvContent.addItemDecoration(
                VerticalFirstItemTopMarginDecoration(
                    DensityUtil.dip2px(6.5f)
                )
            )
            mRvContent.addItemDecoration(
                VerticalLastItemBottomMarginDecoration(
                    DensityUtil.dip2px(19f)
                )
            )
            // This adapter replaces the empty one set above, so the list shows the first item's
            // entries.
            mRvContent.adapter = GuideRoomPanelContentType1ItemAdapter(context, it.list)

            // The tracker is created after the real adapter is in place and reports back to this
            // view through OnViewExposeListener.
            RecyclerViewTracker(mRvContent).apply {
                // 设置曝光回调监听
                setExposeListener(this@GuideRoomIndoorPhotoCheatSheetOpenView)
            }.also {
                mRecyclerViewTracker = it
            }

            // The first triggerExpo is posted rather than called directly, so it runs from the
            // view's message queue after this method has returned.
            mRvContent.post(object : Runnable {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
                override fun run() {
                    if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28219, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                        return
                    }
                    mRecyclerViewTracker?.triggerExpo()
                }
            })
        }
    }

    /**
     * Re-triggers exposure when the panel becomes visible again, using the tracker created on the
     * list path.
     */
    override fun onViewExposed() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28217, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mRecyclerViewTracker?.triggerExpo()
    }

    /**
     * Clears the tracker's state when the panel is hidden, ready for the next onViewExposed.
     */
    override fun onViewHidden() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28218, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mRecyclerViewTracker?.reset()
    }

    /**
     * Gets the exposed entries from the tracker; apart from the patch check, the body does nothing
     * with them.
     */
    override fun onExpose(dataList: List<String>) {
        if (PatchProxy.proxy(arrayOf(dataList), this, changeQuickRedirect, false, 28216, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    fun triggerExpo() {}
}
