/*
 * Shows one tab title in a pager tab strip as single-line, centred text that reacts to selection
 * and scroll progress. The strip calls onSelected and onDeselected to swap between two solid
 * colours, and calls onEnter and onLeave with a 0–1 fraction to blend the text size between
 * mNormalTextSize and mSelectedTextSize and to switch the boldness. The getContent* methods report
 * the edges of the drawn text, not of the whole view. Every method except setSelectedTextSize
 * first asks PatchProxy with the shared changeQuickRedirect and returns early if the proxy reports
 * the call as supported.
 */
package com.ke.common.live.widget.tabs.core

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class SimplePagerTitleView : TextView, IMeasurablePagerTitleView {
    /**
     * The two size fields are the end points of the size blend; init seeds both from the starting
     * text size, so the blend changes nothing until a setter changes one of them.
     */
    var mSelectedTextSize = 0f
    var mNormalTextSize = 0f
    /**
     * When true, onLeave leaves the typeface alone, so the bold face set by onEnter stays after
     * the tab is left.
     */
    var alwaysBold = false
    /**
     * The colours are applied whole and never blended; both stay 0 until a caller assigns them.
     */
    var selectedColor = 0
    var normalColor = 0

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        //不会重复调用父类的创建方法
        init()
    }

    private fun init() {
        // If the proxy reports the call as supported, the body is skipped, so none of the setup
        // below runs.
        if (PatchProxy.proxy(
                emptyArray<Any>(),
                this,
                changeQuickRedirect,
                false,
                12459,
                emptyArray<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        gravity = Gravity.CENTER
        setSingleLine()
        // Copying the same current size into both ends makes the first onEnter or onLeave keep the
        // text size the same.
        (textSize / resources.displayMetrics.scaledDensity).let {
            mSelectedTextSize = it
            mNormalTextSize = it
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        if (PatchProxy.proxy(
                arrayOf(index, totalCount),
                this,
                changeQuickRedirect,
                false,
                12460,
                arrayOf(Integer.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (PatchProxy.proxy(
                arrayOf(index, totalCount),
                this,
                changeQuickRedirect,
                false,
                12461,
                arrayOf(Integer.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        setTextColor(normalColor)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        val patchRedirect = changeQuickRedirect
        val clazzArr = arrayOf<Class<*>>(
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Float::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!
        )
        if (PatchProxy.proxy(
                arrayOf(index, totalCount, leavePercent, leftToRight),
                this,
                patchRedirect,
                false,
                12462,
                clazzArr,
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Shrinks from the selected size toward the normal size as leavePercent goes from 0 to 1;
        // with 18 and 14 and leavePercent 0.25 the result is 18 - 4 * 0.25 = 17.
        textSize = mSelectedTextSize - (mSelectedTextSize - mNormalTextSize) * leavePercent
        // Unless alwaysBold is set, leaving drops back to the plain default face, whatever the
        // fraction.
        if (!alwaysBold) {
            typeface = Typeface.DEFAULT
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        val patchRedirect = changeQuickRedirect
        val clazzArr = arrayOf<Class<*>>(
            Int::class.javaPrimitiveType!!,
            Int::class.javaPrimitiveType!!,
            Float::class.javaPrimitiveType!!,
            Boolean::class.javaPrimitiveType!!
        )
        if (PatchProxy.proxy(
                arrayOf(index, totalCount, enterPercent, leftToRight),
                this,
                patchRedirect,
                false,
                12463,
                clazzArr,
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Grows from the normal size toward the selected size; with 14 and 18 and enterPercent 0.5
        // the result is 14 + 4 * 0.5 = 16. The bold face is applied on every call, even at
        // fraction 0.
        textSize =
            mNormalTextSize + (mSelectedTextSize - mNormalTextSize) * enterPercent
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun getContentLeft(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            12464,
            emptyArray<Class<*>>(),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        val bound =
            Rect()
        // Measures the tight bounds of the whole current text with the view's paint, so the result
        // follows the current text size.
        paint.getTextBounds(text.toString(), 0, text.length, bound)
        // Centres the text width on the view's middle in the parent's coordinates; with left 100,
        // width 80 and text width 40 this gives 120, and getContentRight gives 160.
        return left + width / 2 - bound.width() / 2
    }

    override fun getContentTop(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            12465,
            emptyArray<Class<*>>(),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // Vertical edges use the font's full top-to-bottom height rather than the bounds of this
        // text, so they do not change with the characters shown.
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        // Computed from height alone, with no offset by top; with height 40 and a font height of
        // 20 this gives 10, and getContentBottom gives 30.
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            12466,
            emptyArray<Class<*>>(),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        val bound =
            Rect()
        paint.getTextBounds(text.toString(), 0, text.length, bound)
        return left + width / 2 + bound.width() / 2
    }

    override fun getContentBottom(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(),
            this,
            changeQuickRedirect,
            false,
            12467,
            emptyArray<Class<*>>(),
            Integer.TYPE
        )
        if (result.isSupported) {
            return result.result as Int
        }
        val metrics = paint.fontMetrics
        val contentHeight = metrics.bottom - metrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    fun setSelectedTextSize(selectedTextSize: Int) {
        // Only stores the value, with no proxy check; the visible size changes only on the next
        // onEnter or onLeave.
        mSelectedTextSize = selectedTextSize.toFloat()
    }

    fun setNormalTextSize(normalTextSize: Int) {
        if (PatchProxy.proxy(
                arrayOf(normalTextSize),
                this,
                changeQuickRedirect,
                false,
                12468,
                arrayOf(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Unlike the selected size, the normal size is applied to the text at once as well as
        // stored for later blending.
        val newSize = normalTextSize.toFloat()
        textSize = newSize
        mNormalTextSize = newSize
    }

    companion object {
        /**
         * A single static slot shared by all instances; while it is null, each guard above goes on
         * to run the normal body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
