/*
 * Caps a RecyclerView's measured height at a maxHeight read from XML attributes, while still
 * letting it shrink to fit fewer items. initialize reads the attribute once in the XML
 * constructors, and onMeasure swaps the parent's height spec for an AT_MOST spec of that size.
 */
package com.ke.decorate.live.component.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ke.decorate.live.component.R
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class MaxHeightRecyclerView : RecyclerView {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A value of zero or below means no cap; the one-argument constructor never reads attributes,
     * so the value stays 0 there.
     */
    private var mMaxHeight = 0

    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {

        if (PatchProxy.proxy(
                arrayOf(context, attrs),
                this,
                changeQuickRedirect,
                false,
                14027,
                arrayOf(Context::class.java, AttributeSet::class.java),
                Void.TYPE
            ).isSupported
        ) return

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // getLayoutDimension also accepts match_parent or wrap_content, which come back as
        // negative values and so leave the height uncapped in onMeasure.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight)
        typedArray.recycle()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    Integer.valueOf(widthMeasureSpec),
                    Integer.valueOf(heightMeasureSpec)
                ), this, changeQuickRedirect, false, 14028, arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // For example, with mMaxHeight 400 and a parent spec of EXACTLY 1000, the list is measured
        // with AT_MOST 400 and ends at most 400 px tall; the parent's mode and size are ignored
        // whenever a cap is set.
        super.onMeasure(
            widthMeasureSpec,
            if (mMaxHeight > 0) MeasureSpec.makeMeasureSpec(
                mMaxHeight, MeasureSpec.AT_MOST
            ) else heightMeasureSpec
        )
    }
}
