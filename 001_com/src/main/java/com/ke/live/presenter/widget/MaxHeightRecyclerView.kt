/*
 * A RecyclerView that limits its measured height to a maxHeight value given in XML. When the limit
 * is positive, each measure pass swaps the parent's height spec for AT_MOST that limit. The list
 * then grows with its content up to the limit and scrolls past it.
 */
package com.ke.live.presenter.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ke.live.presenter.R

open class MaxHeightRecyclerView : RecyclerView {
    private var mMaxHeight = 0

    /**
     * No attributes are read here, so the limit stays 0 and the view measures like a plain
     * RecyclerView.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as
        // negative values. The positive check in onMeasure ignores them.
        mMaxHeight = array.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // For example, maxHeight 300px gives AT_MOST 300 even when the parent passed EXACTLY 500.
        super.onMeasure(widthSpec, if (mMaxHeight > 0) MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) else heightSpec)
    }
}
