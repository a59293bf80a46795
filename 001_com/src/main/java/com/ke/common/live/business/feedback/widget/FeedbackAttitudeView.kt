/*
 * Shows three tappable attitude choices, each a parent row holding an image and a text, and keeps
 * at most one of the three parents selected. setData fills the three texts from the option list
 * and stores that list. onClick then marks the tapped parent selected, clears the other two, and
 * passes the option at the matching index to clickListener.
 */
package com.ke.common.live.business.feedback.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ke.common.live.R
import com.ke.common.live.business.feedback.FeedbackQuestionOption

/**
 * The view listens to its own three parent rows, so a single onClick handles every choice.
 */
class FeedbackAttitudeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val vBadParent: LinearLayout
    private val vBadImage: ImageView
    private val vBadText: TextView
    private val vCommonParent: LinearLayout
    private val vCommonImage: ImageView
    private val vCommonText: TextView
    private val vGoodParent: LinearLayout
    private val vGoodImage: ImageView
    private val vGoodText: TextView
    
    /**
     * This stays null until setData gets a list of at least three options, and while it is null a tap reports null
     * to clickListener.
     */
    private var mOptions: List<FeedbackQuestionOption>? = null
    
    var clickListener: ((FeedbackQuestionOption?) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.common_live_feedback_attitude_view, this)
        vBadParent = findViewById(R.id.bad_parent)
        vBadImage = findViewById(R.id.bad_image)
        vBadText = findViewById(R.id.bad_text)
        vCommonParent = findViewById(R.id.common_parent)
        vCommonImage = findViewById(R.id.common_image)
        vCommonText = findViewById(R.id.common_text)
        vGoodParent = findViewById(R.id.good_parent)
        vGoodImage = findViewById(R.id.good_image)
        vGoodText = findViewById(R.id.good_text)
        // Only the three parents are registered, so onClick compares the clicked view against
        // these three alone.
        vBadParent.setOnClickListener(this)
        vCommonParent.setOnClickListener(this)
        vGoodParent.setOnClickListener(this)
    }

    // Options are expected in the order: bad, common, good.
    fun setData(options: List<FeedbackQuestionOption>?) {
        // A null list, or one with fewer than three options, leaves the previously stored options and texts untouched.
        if (options == null || options.size < 3) {
            return
        }
        mOptions = options
        vBadText.text = options[0].detail
        vCommonText.text = options[1].detail
        vGoodText.text = options[2].detail
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v == vBadParent) {
            // Tapping the choice that is already selected does nothing, so the listener fires only
            // when the choice changes, and no tap ever clears a selection.
            if (!vBadParent.isSelected) {
                vBadParent.isSelected = true
                vCommonParent.isSelected = false
                vGoodParent.isSelected = false
                // Index 0 pairs with the bad row; with no data set yet, null is passed.
                clickListener?.invoke(mOptions?.get(0))
            }
        } else if (v == vCommonParent) {
            if (!vCommonParent.isSelected) {
                vBadParent.isSelected = false
                vCommonParent.isSelected = true
                vGoodParent.isSelected = false
                clickListener?.invoke(mOptions?.get(1))
            }
        } else if (v == vGoodParent) {
            if (!vGoodParent.isSelected) {
                vBadParent.isSelected = false
                vCommonParent.isSelected = false
                vGoodParent.isSelected = true
                clickListener?.invoke(mOptions?.get(2))
            }
        }
    }
}
