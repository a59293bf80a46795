/*
 * Shows an icon beside a line of text, inflated from a layout into this RelativeLayout, and runs a
 * caller-supplied action when the content is clicked. The setters only forward to the child views
 * found in init, and the click listener reads the action field at click time, so setClickAction
 * works whether it is called before or after the view is shown.
 */
package com.ke.decorate.live.component.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.ke.decorate.live.component.R
import com.cydetec.sdk.analytics.gradle.AnalyticsEventsBridge

public class CommonTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var vLeftImage: ImageView? = null
    private var vTips: TextView? = null
    /**
     * Null means a click does nothing beyond the analytics call.
     */
    private var action: Runnable? = null

    init {
        init(context)
    }


    private fun init(context: Context) {
        val contentView = View.inflate(context, R.layout.decorate_live_tips_view_layout, this)
        vLeftImage = contentView.findViewById(R.id.left_image)
        vTips = contentView.findViewById(R.id.tips)
        contentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When AnalyticsEventsBridge.onViewClick returns 1, the click ends here and the
                // action is not run.
                if (1 == AnalyticsEventsBridge.onViewClick(v, this)) {
                    return
                }
                action?.run()
            }

        })
    }

    fun setLeftImage(@DrawableRes resId: Int) {
        vLeftImage?.setImageResource(resId)
    }

    fun setTips(tips: String?) {
        vTips?.text = tips
    }

    fun setClickAction(runnable: Runnable?) {
        this.action = runnable
    }
}
