/*
 * Renders a panel from a list of host-detail items in one of two modes. A lone item of type "6"
 * fills a plain title-and-text frame. Otherwise the first item's title heads a vertical
 * RecyclerView of that item's entries. In list mode a RecyclerViewTracker is attached to the
 * RecyclerView, and this view, as its listener, re-triggers exposure on onViewExposed and resets
 * it on onViewHidden. The tracker exists only after initViewWithData has taken the list path, so
 * before that the listener callbacks do nothing.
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
import com.ke.training.adapter.GuideRoomPanelContentType2ItemAdapter
import com.ke.training.bean.GuideRoomFrameCheatSheetHostDetailItem
import com.ke.training.utils.DensityUtil
import com.ke.training.utils.RecyclerViewTracker
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * The JvmOverloads constructor lets the view be built in code from just a Context or inflated from
 * XML with attributes and a default style.
 */
class GuideRoomFrameCheatSheetOpenView @JvmOverloads constructor(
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
     * Stays null until initViewWithData reaches the list path; every use is a safe call, so
     * exposure callbacks before then have no effect.
     */
    private var mRecyclerViewTracker: RecyclerViewTracker? = null

    private lateinit var mTvTitle: TextView
    private lateinit var mRvContent: RecyclerView

    private lateinit var mLlDefaultFrame: LinearLayout
    private lateinit var mTvDefaultTitle: TextView
    private lateinit var mTvDefaultContent: TextView

    /**
     * Inflating with this FrameLayout as parent makes the findViewById calls below search the
     * inflated children, so all lateinit fields are set before any public method can run.
     */
    init {
        LayoutInflater.from(context).inflate(layoutId(), this)

        mTvTitle = findViewById(R.id.tv_title)
        mRvContent = findViewById(R.id.rv_content)
        mRvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        mLlDefaultFrame = findViewById(R.id.ll_default_frame)
        mTvDefaultTitle = findViewById(R.id.tv_title_default_frame)
        mTvDefaultContent = findViewById(R.id.tv_content_default_frame)
    }

    private fun layoutId(): Int {
        return R.layout.train_view_guide_room_cheat_sheet_frame
    }

    fun initViewWithData(data: List<GuideRoomFrameCheatSheetHostDetailItem>?) {
        // When PatchProxy.proxy reports the call as supported, the method returns at once and none
        // of its body runs; every method below opens with the same check.
        if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 28210, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        // Example: a list of exactly one item whose type is "6" takes this branch, while two
        // items, or one item of any other type, fall through to the list path; null data gives a
        // null size and also falls through.
        if (data?.size == 1 && data?.get(0)?.type == "6") {
            mTvTitle.visibility = View.GONE
            mRvContent.visibility = View.GONE
            mLlDefaultFrame.visibility = View.VISIBLE

            mTvDefaultTitle.text = data?.get(0)?.title
            // The frame's body shows only the text of the first entry in that item's list.
            mTvDefaultContent.text = data?.get(0)?.list?.get(0)?.content?.text
            return
        }

        // Only the first item is rendered and later items are ignored; null or empty data leaves
        // every view as it was.
        data?.getOrNull(0)?.let {
            mTvTitle.text = it.title
            mTvTitle.visibility = View.VISIBLE
            mRvContent.visibility = View.VISIBLE
            mLlDefaultFrame.visibility = View.GONE

            while (mRvContent.itemDecorationCount > 0) {
                mRvContent.removeItemDecorationAt(0)
            }

            // Spacing between items is given as a negative value (-9 passed through
            // DensityUtil.dip2px), while the next decoration gives the first item its own 6.5 top
            // margin.
            mRvContent.addItemDecoration(
                VerticalSpaceItemDecoration(
                    DensityUtil.dip2px(-9f)
                )
            )
            mRvContent.addItemDecoration(
                VerticalFirstItemTopMarginDecoration(
                    DensityUtil.dip2px(6.5f)
                )
            )
            mRvContent.adapter = GuideRoomPanelContentType2ItemAdapter(context, it.list)

            // The tracker is built only after the adapter is set, and it registers this view so
            // its OnViewExposeListener callbacks reach the methods below.
            RecyclerViewTracker(mRvContent).apply {
                setExposeListener(this@GuideRoomFrameCheatSheetOpenView)
            }.also {
                mRecyclerViewTracker = it
            }

            // Posting defers the first triggerExpo until the view's message queue runs it, after
            // this call has handed the new adapter to the RecyclerView, instead of firing in the
            // same call.
            mRvContent.post(object : Runnable {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
                override fun run() {
                    if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28214, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                        return
                    }
                    mRecyclerViewTracker?.triggerExpo()
                }
            })
        }
    }

    /**
     * Runs when the panel is shown again and re-triggers exposure on the tracker, or does nothing
     * if no list has been bound yet.
     */
    override fun onViewExposed() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28212, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mRecyclerViewTracker?.triggerExpo()
    }

    /**
     * Resets the tracker when the panel is hidden, so the next onViewExposed triggers exposure
     * from that reset state.
     */
    override fun onViewHidden() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 28213, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mRecyclerViewTracker?.reset()
    }

    /**
     * Receives the exposed entries from the tracker; beyond the patch check, the body does nothing
     * with them.
     */
    override fun onExpose(dataList: List<String>) {
        if (PatchProxy.proxy(arrayOf(dataList), this, changeQuickRedirect, false, 28211, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
    }
}
