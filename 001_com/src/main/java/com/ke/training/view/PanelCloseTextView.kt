/*
 * Shows one highlighted string at a time and cycles through the list every five seconds by
 * reposting a Runnable on the inner TextView. initViewWithData renders the string at the current
 * index. It creates the rotation task only on its first call with a non-empty list.
 */
package com.ke.training.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.ke.training.R
import com.ke.training.bean.HighLightString
import com.ke.training.utils.HighLightStringUtil
import com.ke.training.utils.UIUtils

class PanelCloseTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val mTv: TextView
    private var runnableTask: Runnable? = null

    private var currentIndex = 0

    init {
        LayoutInflater.from(context).inflate(layoutId(), this)
        mTv = findViewById(R.id.tv)
    }

    private fun layoutId(): Int {
        return R.layout.train_view_panel_close_textview
    }

    fun initViewWithData(strings: List<HighLightString?>?) {
        // currentIndex keeps advancing across calls, so a later call shows the position the
        // rotation has reached, wrapped around the size of this call's list.
        val content = strings?.getOrNull(currentIndex.rem(strings?.size?.takeIf { it > 0 } ?: 1))
        mTv.text = HighLightStringUtil.convertHighLightStringToSpannable(content, UIUtils.getColor(R.color.train_guide_room_main_color), true)

        /**
         * 自动轮播
         */
        if (runnableTask == null && (strings?.size ?: 0) > 0) {
            // The task captures this call's list, so later calls change only the text shown at
            // once, not the strings the rotation cycles through.
            runnableTask = object : Runnable {
                override fun run() {
                    currentIndex += 1
                    // With three strings, currentIndex 4 gives index 1; the size is at least one
                    // here because the task is created only for a non-empty list.
                    val index: Int = currentIndex.rem(strings?.size ?: 0)
                    mTv.text = HighLightStringUtil.convertHighLightStringToSpannable(
                            strings?.getOrNull(index),
                            UIUtils.getColor(R.color.train_guide_room_main_color), true
                    )
                    // Each run schedules the next one, so the text changes every 5000 ms.
                    mTv.postDelayed(this, 5000)
                }
            }
            mTv.postDelayed(runnableTask, 5000)
        }
    }
}
