package com.ke.training.view.loadingview

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** An indeterminate ProgressBar whose spinner is a drawable such as ThreeBounce. */
class SpinKitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {
    init {
        isIndeterminate = true
    }
}
