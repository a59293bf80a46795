package com.ke.training.view.slidinguppanel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The layout whose bottom panel slides up over the room; a PanelStateController moves its panel between the
 * states below.
 */
class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    enum class PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }
}
