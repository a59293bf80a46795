/*
 * Caps the height a ScrollView measures itself to. The limit comes from the train_max_height
 * attribute or from setMaxHeight.
 */
package com.ke.training.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import com.ke.training.R

class MaxHeightScrollView : ScrollView {

    /**
     * A value of -1 means no limit; any other value is a cap in pixels.
     */
    private var mMaxHeight = -1

    /**
     * This constructor reads no attributes, so the limit stays -1 until setMaxHeight is called.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.train_MaxHeightScrollView)
        mMaxHeight = attributes.getDimensionPixelSize(R.styleable.train_MaxHeightScrollView_train_max_height, mMaxHeight)
        attributes.recycle()
    }

    fun setMaxHeight(maxHeight: Int) {
        this.mMaxHeight = maxHeight
        postInvalidate()
    }

    /**
     * Only the size is clamped and the parent's mode is kept: an EXACTLY 1200 px spec with a 600
     * px limit is measured as EXACTLY 600.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        var size = MeasureSpec.getSize(heightMeasureSpec)
        if (mMaxHeight != -1 && size > mMaxHeight) {
            size = mMaxHeight
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, mode))
    }
}
