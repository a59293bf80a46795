/*
 * Renders the left-hand column of area rows for a list adapter and keeps exactly one row marked as
 * selected. Each bound row shows the area name, with a white background and blue text when
 * selected and a grey background and dark text otherwise. Tapping an unselected row walks the
 * shared observable list and sets isSelect true only on the tapped item. It then writes back the
 * items that changed and hands the tapped area to clickCallback.
 */
package com.prirevio.video.publisher.widget.area_selector

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.AreaInfoBean
import com.prirevio.video.publisher.utils.ColorUtils
import com.prirevio.video.publisher.utils.ViewUtils
import com.ke.flux.live.architecture.adapter.ListDelegate
import com.ke.flux.live.architecture.adapter.UnbindableVH
import com.ke.flux.live.architecture.data.MutableObservableList
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_area_left.view.*

internal class AreaLeftDelegate(
    private val areaList: MutableObservableList<AreaInfoBean>,
    var clickCallback: ((AreaInfoBean) -> Unit),
) : ListDelegate<AreaInfoBean>(areaList) {

    companion object {
        private const val COLOR_BACKGROUND_DEFAULT = "#F8F8F8"
        private const val COLOR_BACKGROUND_CLICKED = "#FFFFFF"

        private const val COLOR_TEXT_DEFAULT = "#2B2B2B"
        private const val COLOR_TEXT_CLICKED = "#3072F6"
    }

    override fun getLayoutRes(position: Int) = R.layout.item_area_left

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<AreaInfoBean> {
        return ViewHolder(parent, layoutRes)
    }

    inner class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        UnbindableVH<AreaInfoBean>(parent, layoutId), LayoutContainer {
        override val containerView: View get() = itemView

        override fun onBind(data: AreaInfoBean) {
            itemView.item_text.text = data!!.name

            itemView.setBackgroundColor(
                ColorUtils.parseColor(
                    if (data.isSelect) COLOR_BACKGROUND_CLICKED
                    else COLOR_BACKGROUND_DEFAULT))
            itemView.item_text.setTextColor(
                ColorUtils.parseColor(
                    if (data.isSelect) COLOR_TEXT_CLICKED
                    else COLOR_TEXT_DEFAULT))

            itemView.setOnClickListener {
                ViewUtils.checkQuickClick(it)
                // Tapping the row that is already selected does nothing, so the callback fires
                // only when the selection actually moves.
                if (!data.isSelect) {
                    areaList.forEachIndexed { index, area ->
                        val isSelect = area!!.isSelect
                        area.isSelect = area == data

                        // The flag read before overwriting decides whether the item is written
                        // back, so only rows that flipped are set again. For example, moving the
                        // selection from index 1 to index 3 writes back just those two entries.
                        if (area.isSelect != isSelect) areaList[index] = area
                    }
                    clickCallback(data)
                }
            }
        }
    }
}
