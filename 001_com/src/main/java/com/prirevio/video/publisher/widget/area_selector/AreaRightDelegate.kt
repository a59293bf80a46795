/*
 * Renders the right-hand column of area rows with the same single-selection behaviour as the left
 * column, but shows selection only through text colour and leaves the row background alone. It
 * inflates the same row layout. Tapping an unselected row clears the flag on every other item in
 * the shared list, writes the changed items back and passes the tapped area to clickCallback.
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

internal class AreaRightDelegate(
    private val areaList: MutableObservableList<AreaInfoBean>,
    var clickCallback: ((AreaInfoBean) -> Unit),
) : ListDelegate<AreaInfoBean>(areaList) {

    companion object {
        private const val COLOR_TEXT_DEFAULT = "#2B2B2B"
        private const val COLOR_TEXT_CLICKED = "#3072F6"
    }

    override fun getLayoutRes(position: Int) = R.layout.item_area_left

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<AreaInfoBean> {
        return ViewHolder(parent, layoutRes)
    }

    inner class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
        UnbindableVH<AreaInfoBean>(parent, layoutId), LayoutContainer {
        override val containerView: View get() = this.itemView

        override fun onBind(data: AreaInfoBean) {
            itemView.item_text.text = data?.name

            // A null item or a null flag falls back to the default dark text colour.
            itemView.item_text.setTextColor(
                ColorUtils.parseColor(
                    if (data?.isSelect == true) COLOR_TEXT_CLICKED
                    else COLOR_TEXT_DEFAULT
                )
            )

            itemView.setOnClickListener {
                ViewUtils.checkQuickClick(it)
                if (!data?.isSelect!!) {
                    for ((index, area) in areaList.withIndex()) {
                        val isSelect = area?.isSelect
                        area?.isSelect = area == data

                        // The flag captured before overwriting is compared with the new one, so
                        // moving the selection from index 0 to index 2 writes back only those two
                        // entries.
                        if (area?.isSelect != isSelect) areaList[index] = area
                    }
                    clickCallback(data)
                }
            }
        }
    }
}
