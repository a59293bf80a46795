/*
 * Shows an invitation panel in which the first item of the given list supplies the title and its
 * entries fill a vertical RecyclerView through GuideRoomPanelInvitationContentItemAdapter. It has
 * no single-item default mode and no exposure tracking, so after construction initViewWithData is
 * its only entry point.
 */
package com.ke.training.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ke.training.R
import com.ke.training.adapter.GuideRoomPanelInvitationContentItemAdapter
import com.ke.training.bean.GuideRoomInvitationCheatSheetHostDetailItemData
import com.ke.training.utils.DensityUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class GuideRoomInvitationCheatSheetOpenView @JvmOverloads constructor(
    context: Context,
    attributeSet:
    AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attributeSet, defStyle) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var mTvTitle: TextView
    private lateinit var mRvContent: RecyclerView

    /**
     * The layout is inflated with this FrameLayout as parent before the lookups, so the lateinit
     * title and list fields are set before initViewWithData can run.
     */
    init {
        LayoutInflater.from(context).inflate(layoutId(), this)

        mTvTitle = findViewById(R.id.tv_title)
        mRvContent = findViewById(R.id.rv_content)
        mRvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun layoutId(): Int {
        return R.layout.train_view_guide_room_cheat_sheet_invitation
    }

    fun initViewWithData(data: List<GuideRoomInvitationCheatSheetHostDetailItemData>?) {
        // When PatchProxy.proxy reports the call as supported, the method returns without binding
        // any data.
        if (PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 28220, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }

        // Only the first item is used; null or empty data skips the block and leaves the title and
        // list unchanged.
        data?.getOrNull(0)?.let {
            mTvTitle.text = it.title
            while (mRvContent.itemDecorationCount > 0) {
                mRvContent.removeItemDecorationAt(0)
            }

            // Item spacing is a negative value (-9 through DensityUtil.dip2px), and the next
            // decoration adds a 6.5 top margin above the first item.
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
            mRvContent.adapter =
                GuideRoomPanelInvitationContentItemAdapter(context, it.list)
        }
    }
}
