/*
 * Shows one or two highlighted prompt lines stacked vertically in a layout inflated from a
 * resource. setText picks the arrangement by list size and converts every entry with the same
 * highlight color.
 */
package com.ke.training.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ke.training.R
import com.ke.training.bean.HighLightString
import com.ke.training.utils.HighLightStringUtil
import com.ke.training.utils.UIUtils

class PrompterTextView: LinearLayout {

    val mainTextView: TextView
    val subTextView: TextView

    constructor(context: Context):this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?):this(context, attributeSet, 0)

    /**
     * The other constructors delegate here; the inflate call must come before findViewById, which
     * searches the children it just added to this view.
     */
    constructor(context: Context, attributeSet: AttributeSet?, style: Int):super(context, attributeSet, style){
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.train_prompter_textview_layout, this)
        mainTextView = findViewById(R.id.tv_main_text)
        subTextView = findViewById(R.id.tv_subtext)
    }

    /**
     * A null or empty list hides the whole view. With three or more entries, only the first two
     * are shown.
     */
    fun setText(texts :MutableList<HighLightString>?){
        if(texts == null){
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // With two lines, the main text is capped at one line so the subtext fits beneath it.
        if(texts.size >= 2){
            mainTextView.maxLines = 1
            subTextView.visibility = View.VISIBLE
            mainTextView.text = HighLightStringUtil.convertHighLightStringToSpannable(texts[0], UIUtils.getColor(R.color.train_guide_room_main_color),true)
            subTextView.text = HighLightStringUtil.convertHighLightStringToSpannable(texts[1], UIUtils.getColor(R.color.train_guide_room_main_color),true)
        }else if(texts.size == 1){
            // With a single entry, the main text may take two lines and the subtext is hidden.
            mainTextView.maxLines = 2
            subTextView.visibility = View.GONE
            mainTextView.text = HighLightStringUtil.convertHighLightStringToSpannable(texts[0], UIUtils.getColor(R.color.train_guide_room_main_color),true)
        }else {
            visibility = GONE
        }
    }

}
