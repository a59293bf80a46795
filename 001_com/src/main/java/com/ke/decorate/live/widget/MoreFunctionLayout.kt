/*
 * Empty FrameLayout subclass; it adds no behaviour beyond its inflatable constructor overloads.
 */
package com.ke.decorate.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MoreFunctionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
