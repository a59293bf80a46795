/*
 * Hosts the area selector panel with cancel and confirm buttons, and reports which one was tapped
 * through a single replaceable callback.
 */
package com.prirevio.video.publisher.widget.area_selector

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.SelectedAreaInfo
import kotlinx.android.synthetic.main.vp_area_selector_layout.view.*

/**
 * 区域选择器
 */
@SuppressLint("NewApi")
class AreaSelectorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // Starts as a no-op, so taps made before setOnActionClickListener is called are ignored.
    private var actionClickListener = { action: Int, selectedAreaInfo: SelectedAreaInfo? -> }

    // Inflating into this view must come before observerUI, because the button and selector views
    // it reaches come from that layout.
    init {
        LayoutInflater.from(context).inflate(R.layout.vp_area_selector_layout, this)
        initView()
        observerUI()
    }

    private fun initView() {

    }

    private fun observerUI() {
        tv_cancel.setOnClickListener {
            actionClickListener(ACTION_CANCEL, null)
        }
        tv_confirm.setOnClickListener {
            // Confirm reads the selector's current selection at the moment of the tap, while
            // cancel always sends null.
            actionClickListener(ACTION_CONFIRM, area_selector_view.getSelectedAreaInfo())
        }
    }

    fun setOnActionClickListener(listener: (action: Int, selectedAreaInfo: SelectedAreaInfo?) -> Unit) {
        actionClickListener = listener
    }

    companion object {
        const val ACTION_CANCEL = 1
        const val ACTION_CONFIRM = 2
    }
}
