/*
 * One entry of the first-level tab bar: an icon above its text. The selected entry shows the
 * selected picture and bold text, the others the unselected picture.
 */
package com.ke.live.components.widget.firsttab

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ke.live.compose.utils.ImageUtil

/**
 * A vertical icon-over-text tab entry. initView only stores the text and both picture URLs;
 * setSelectState applies them, so the icon stays empty until setSelectState is first called.
 */
class FirstTabItemView(context: Context) : LinearLayout(context) {
    private val iconView = ImageView(context)
    private val textView = TextView(context)
    private var unselectedPicUrl: String? = null
    private var selectedPicUrl: String? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 28dp converted to pixels with the display density (e.g. 84px at density 3), so the icon
        // is square at that size.
        val size = (28 * resources.displayMetrics.density).toInt()
        addView(iconView, LayoutParams(size, size))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun initView(text: String?, unselectedPicUrl: String?, selectedPicUrl: String?) {
        textView.text = text
        this.unselectedPicUrl = unselectedPicUrl
        this.selectedPicUrl = selectedPicUrl
    }

    fun setSelectState(selected: Boolean) {
        isSelected = selected
        textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // Reloads the picture for the new state on every call, with no placeholder or error image;
        // a null URL for that state is passed on unchanged.
        ImageUtil.loadCenterCrop(context, if (selected) selectedPicUrl else unselectedPicUrl, null, null, iconView)
    }
}
