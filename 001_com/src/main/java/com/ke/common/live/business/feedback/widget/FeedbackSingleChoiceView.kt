/*
 * Shows one option's text as a toggle: each tap on the inner text flips its selected state, then
 * notifies clickListener without arguments. The view's own isSelected and setSelected read and
 * write that inner text's state, so callers see the toggle through the outer view.
 */
package com.ke.common.live.business.feedback.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.ke.common.live.R
import com.ke.common.live.business.feedback.FeedbackOption

class FeedbackSingleChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    private val vTextParent: LinearLayout
    private val vText: TextView

    private var mFeedbackOption: FeedbackOption? = null

    /**
     * This runs after the toggle, so reading isSelected inside it gives the new state.
     */
    var clickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.common_live_feedback_single_choice_view, this)
        vTextParent = findViewById(R.id.text_parent)
        vText = findViewById(R.id.text)
        vText.setOnClickListener {
            it.isSelected = !it.isSelected
            clickListener?.invoke()
        }
    }

    fun getData(): FeedbackOption? {
        return mFeedbackOption
    }

    fun setData(option: FeedbackOption?) {
        mFeedbackOption = option
        // A null option clears the shown text.
        vText.text = option?.detail
    }

    // Selection state is held by the inner text view.
    override fun isSelected(): Boolean {
        return vText.isSelected
    }

    override fun setSelected(selected: Boolean) {
        vText.isSelected = selected
    }
}
