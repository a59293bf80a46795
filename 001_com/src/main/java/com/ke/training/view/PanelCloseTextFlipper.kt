/*
 * Rotates a list of single-line text views, one per highlighted string, every three seconds with
 * slide-in and slide-out animations. setText rebuilds the children and then tries to start
 * flipping. Attaching to a window also tries to start flipping, and detaching stops it.
 * startFlipping refuses to run when canFlip is false, when fewer than two texts are set, or when
 * the parent is missing or not VISIBLE. expoIndex is called when flipping starts and after each
 * showNext.
 */
package com.ke.training.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper

import com.ke.training.R
import com.ke.training.bean.HighLightString
import com.ke.training.utils.CollectionUtils
import com.ke.training.utils.DensityUtil
import com.ke.training.utils.HighLightStringUtil
import com.ke.training.utils.RoomStatus
import com.ke.training.utils.UIUtils

class PanelCloseTextFlipper @JvmOverloads constructor(context: Context, val sopName: String, attributeSet: AttributeSet? = null) : ViewFlipper(context, attributeSet) {

    private var mCurrentIndex = 0

    /**
     * Holds the size of the last non-empty list passed to setText; startFlipping needs at least
     * two.
     */
    private var mTextCount = 0

    private var mTextList: List<HighLightString>? = null

    var canFlip = true

    init {
        setFlipInterval(3000)
         setInAnimation(AnimationUtils.loadAnimation(context, R.anim.train_text_move_in))
         setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.train_text_move_out))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startFlipping()
    }

    override fun startFlipping() {
        // A single text needs no rotation, so flipping starts only with two or more texts.
        if(!canFlip || mTextCount <= 1){
            return
        }
        // Only the parent's visibility is checked, not this view's own.
        val parent = parent as ViewGroup?
        if (parent != null && parent.visibility == View.VISIBLE){
            expoIndex()
            super.startFlipping()
        }
    }

    fun setText(texts: List<HighLightString>?) {
        removeAllViews()
        mCurrentIndex = 0
        mTextList = texts
        // A null or empty list leaves the flipper with no children.
        if (texts == null || CollectionUtils.isEmpty(texts)) {
            return
        }
        removeAllViews()
        for (index in 0 until texts.size) {
            val text = texts[index]
            val textView = TextView(context)
            textView.setSingleLine()
            textView.setTextSize(14f)
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.includeFontPadding = false
            // In a practice room the plain text is shown in one colour; otherwise the highlighted
            // parts are rendered as spans in the guide-room main colour.
            if(RoomStatus.isPracticeRoom()){
                textView.setTextColor(UIUtils.getColor(R.color.train_F2))
                textView.text = text?.text
            }else{
                textView.setTextColor(UIUtils.getColor(R.color.train_main_text_guide))
                textView.text = HighLightStringUtil.convertHighLightStringToSpannable(text, UIUtils.getColor(R.color.train_guide_room_main_color), true)
            }
            textView.typeface = Typeface.DEFAULT_BOLD
            // The padding is 16 dp on the left, 5 dp on top and 11 dp at the bottom, converted to
            // pixels.
            textView.setPadding(DensityUtil.dip2px(16f), DensityUtil.dip2px(5f), 0, DensityUtil.dip2px(11f))
            addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        mTextCount = texts.size
        // Called only after mTextCount is updated, so the size check in startFlipping sees the new
        // list.
        startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlipping()
    }

    override fun showNext() {
        super.showNext()
        // Reads back the displayed index after the flip, which wraps from the last child to 0, so
        // expoIndex sees the text now on screen.
        mCurrentIndex = getDisplayedChild()
        expoIndex()
    }

    private fun expoIndex() {
    }
}
