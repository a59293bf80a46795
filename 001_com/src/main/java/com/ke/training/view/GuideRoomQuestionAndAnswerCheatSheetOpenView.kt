/*
 * Shows one cheat-sheet entry of question-and-answer data in one of two ways: a single default
 * question-and-answer block, or a title above a vertical RecyclerView list. The constructor
 * inflates the layout and binds the child views. initViewWithData then picks the style. For the
 * list style it also builds the adapter, the spacing decorations and a RecyclerViewTracker. The
 * exposure callbacks onViewExposed and onViewHidden only reach that tracker, so they have no
 * effect until the list style has been built.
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
import com.ke.training.adapter.GuideRoomQuestionAndAnswerCheatSheetContentItemAdapter
import com.ke.training.bean.GuideRoomQuestionAndAnswerCheatSheetHostDetailItemData
import com.ke.training.utils.DensityUtil
import com.ke.training.utils.RecyclerViewTracker

class GuideRoomQuestionAndAnswerCheatSheetOpenView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attributeSet, defStyle), RecyclerViewTracker.OnViewExposeListener {

    private var mRecyclerViewTracker: RecyclerViewTracker? = null

    private lateinit var mTvTitle: TextView

    private lateinit var mLlDefaultQA: LinearLayout

    private lateinit var mTvDefaultTitle: TextView

    private lateinit var mTvDefaultContent: TextView

    private lateinit var mRvContent: RecyclerView

    private lateinit var mRvContentLayoutManager: LinearLayoutManager

    private lateinit var mRvContentAdapter: GuideRoomQuestionAndAnswerCheatSheetContentItemAdapter

    init {
        LayoutInflater.from(context).inflate(layoutId(), this)
        mTvTitle = findViewById(R.id.tv_title)
        mRvContent = findViewById(R.id.rv_content)
        // The list scrolls vertically and is not reversed; the layout manager is set here, before
        // any adapter is attached.
        mRvContentLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRvContent.layoutManager = mRvContentLayoutManager
        mLlDefaultQA = findViewById(R.id.ll_default_qa)
        mTvDefaultTitle = findViewById(R.id.tv_title_default_qa)
        mTvDefaultContent = findViewById(R.id.tv_content_default_qa)
    }

    private fun layoutId() = R.layout.train_view_guide_room_question_and_answer

    fun initViewWithData(data: List<GuideRoomQuestionAndAnswerCheatSheetHostDetailItemData?>?) {
        // Only the first element is ever read; for null or empty data this is null, so neither
        // branch below changes the views.
        val guideRoomQuestionAndAnswerCheatSheetHostDetailItemData = data?.getOrNull(0)
        // 仅一条且类型为 "6" 时，使用默认问答样式展示
        if (data?.size == 1 && guideRoomQuestionAndAnswerCheatSheetHostDetailItemData?.type == "6") {
            mTvTitle.visibility = View.GONE
            mRvContent.visibility = View.GONE

            mLlDefaultQA.visibility = View.VISIBLE
            // The default style uses the item's title and the content text of the first entry in
            // its list; the list view and its adapter are left untouched.
            mTvDefaultTitle.text = data[0]?.title
            mTvDefaultContent.text = data[0]?.list?.get(0)?.content?.text
            return
        }
        // In the list style, the title and rows come from the first element alone, and any later
        // elements of data are ignored.
        guideRoomQuestionAndAnswerCheatSheetHostDetailItemData?.let {
            mTvTitle.text = guideRoomQuestionAndAnswerCheatSheetHostDetailItemData.title
            mTvTitle.visibility = View.VISIBLE
            mRvContent.visibility = View.VISIBLE
            mLlDefaultQA.visibility = View.GONE
            while (mRvContent.itemDecorationCount > 0) {
                mRvContent.removeItemDecorationAt(0)
            }
            mRvContentAdapter = GuideRoomQuestionAndAnswerCheatSheetContentItemAdapter(context, guideRoomQuestionAndAnswerCheatSheetHostDetailItemData.list)
            // The first row gets a 6.5 dp top margin and every row is spaced 2 dp apart, both
            // converted to pixels by DensityUtil.
            mRvContent.addItemDecoration(VerticalFirstItemTopMarginDecoration(DensityUtil.dip2px(6.5f)))
            mRvContent.addItemDecoration(VerticalSpaceItemDecoration(DensityUtil.dip2px(2f)))
            mRvContent.adapter = mRvContentAdapter
            // The tracker is built only after the adapter is attached, and this view registers
            // itself as the tracker's expose listener.
            mRecyclerViewTracker = RecyclerViewTracker(mRvContent)
            mRecyclerViewTracker?.setExposeListener(this)
        }
    }

    override fun onViewExposed() {
        mRecyclerViewTracker?.triggerExpo()
    }

    /**
     * Resetting on hide lets the next onViewExposed trigger exposure again for the same rows.
     */
    override fun onViewHidden() {
        mRecyclerViewTracker?.reset()
    }

    override fun onExpose(dataList: List<String>) {
    }
}
