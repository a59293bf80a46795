/*
 * One house type of the house-type preview strip: its floor plan, its introduction and its total
 * price. The selected house type is marked as selected.
 */
package com.ke.live.components.widget.housetypepreview

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ke.live.compose.utils.ImageUtil
import com.ke.live.presenter.bean.HouseTypePreviewItemBean

class HouseTypePreviewItem(context: Context) : LinearLayout(context) {
    private val planView = ImageView(context)
    private val introductionView = TextView(context)
    private val priceView = TextView(context)

    init {
        orientation = VERTICAL
        val width = (96 * resources.displayMetrics.density).toInt()
        addView(planView, LayoutParams(width, width * 3 / 4))
        addView(introductionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(priceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun updateView(bean: HouseTypePreviewItemBean) {
        introductionView.text = bean.introduction
        priceView.text = bean.fullPrice
        ImageUtil.loadCenterCrop(context, bean.imageUrl, null, null, planView)
    }

    fun setSelectState(selected: Boolean) {
        isSelected = selected
    }
}
