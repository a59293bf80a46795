/*
 * Inflates the common_live_anchor_group_btn layout into itself, so this FrameLayout wraps that
 * layout and adds no behaviour of its own.
 */
package com.ke.common.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ke.common.live.R
import com.meituan.robust.ChangeQuickRedirect

class AnchorGroupBtnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        inflate(context, R.layout.common_live_anchor_group_btn, this)
    }
}
