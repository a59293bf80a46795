/*
 * Binds one publish-video entry to an item_publisher_list row: cover image, title, description, a
 * colored status label and up to three action buttons. ListDelegate supplies the data list and
 * creates a ViewHolder per row. onBind fills the views and routes button taps through
 * itemBtnClickListener with an action key from the companion object, so what each action does is
 * left to whoever sets the listener.
 */
package com.prirevio.video.publisher.ui.publishList.page

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.prirevio.video.publisher.R
import com.prirevio.video.publisher.model.PublishVideoBean
import com.prirevio.video.publisher.utils.UIUtils
import com.prirevio.video.publisher.utils.ViewUtils
import com.ke.flux.live.architecture.adapter.ListDelegate
import com.ke.flux.live.architecture.adapter.UnbindableVH
import com.ke.flux.live.architecture.data.ObservableList
import com.cydetec.imageloader2.loader.LJImageLoader
import kotlinx.android.extensions.LayoutContainer

/**
 * @Title:PublishListItemDelegate
 * @Package:com.prirevio.video.publisher.ui.publishList.page
 */

class PublishListItemDelegate(publishList: ObservableList<PublishVideoBean>) : ListDelegate<PublishVideoBean>(publishList) {

    /**
     * The listener receives the tapped view, one of the ACTION_KEY strings and the bound item;
     * while it is null, taps do nothing.
     */
    var itemBtnClickListener: ((View, String, PublishVideoBean)->Unit)? = null

    companion object {
        const val TAG = "PublisherListItemDelegate"

        const val ACTION_KEY_DELETE = "delete"
        const val ACTION_KEY_EDIT = "edit"
        const val ACTION_KEY_REASON = "reason"
    }

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<PublishVideoBean> = ViewHolder(parent, layoutRes)

    /**
     * Every position uses the same layout, so onCreateVH always receives this layout id.
     */
    override fun getLayoutRes(position: Int): Int = R.layout.item_publisher_list

    inner class ViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : UnbindableVH<PublishVideoBean>(parent, layoutId), LayoutContainer {

        override val containerView: View
            get() = itemView

        override fun onBind(data: PublishVideoBean) {
            //cover
            LJImageLoader.with(context).url(data.getCoverUrlByRemotePre()).scale(1)
                .placeHolder(UIUtils.getDrawable(context, R.drawable.bk_vp_place_holder)).error(UIUtils.getDrawable(context, R.drawable.bk_vp_place_holder))
                .centerCropAndRectRound(4)
                .into(containerView.findViewById<ImageView>(R.id.iv_cover))

            // A null summary shows a fixed placeholder title.
            containerView.findViewById<TextView>(R.id.tv_title).text = data.summary ?: "视频标题"

            // relatedProjectInfo is used only when name is null.
            containerView.findViewById<TextView>(R.id.tv_content).text = data.name ?: data.getRelatedProjectInfo()
            //state
            updateItemState(data.status, data.statusTxt)

            val tvDelete = containerView.findViewById<TextView>(R.id.tv_delete)
            tvDelete.visibility = if (data.canDelete) View.VISIBLE else View.GONE

            val tvEdit = containerView.findViewById<TextView>(R.id.tv_edit)
            tvEdit.visibility = if (data.canEdit) View.VISIBLE else View.GONE

            // The bottom bar and its divider hide only when both actions are unavailable, e.g.
            // canEdit false and canDelete true keeps them visible with just the delete button.
            val actionVisibility = if (!data.canEdit && !data.canDelete) View.GONE else View.VISIBLE
            containerView.findViewById<LinearLayout>(R.id.llt_bottom_control).visibility = actionVisibility
            containerView.findViewById<View>(R.id.division_line).visibility = actionVisibility

            val tvReason = containerView.findViewById<TextView>(R.id.tv_reason)
            // The reason button appears only for status "2" with a non-empty rejectReason.
            tvReason.visibility = if (data.status == "2" && (!data.rejectReason.isNullOrEmpty())) View.VISIBLE else View.GONE

            // Listeners are set again on every bind, so each lambda captures the current data and
            // not an item from a recycled row.
            for (view in listOf(tvDelete, tvEdit, tvReason)) {
                view.setOnClickListener {
                    ViewUtils.checkQuickClick(it)
                    // The key is chosen by view identity, and any view that is neither delete nor
                    // edit maps to the reason key.
                    itemBtnClickListener?.invoke(it, when (it) {
                        tvDelete -> ACTION_KEY_DELETE
                        tvEdit -> ACTION_KEY_EDIT
                        else -> ACTION_KEY_REASON
                    }, data)
                }
            }
        }

        /**
         * The status picks a color pair in which the background is the text color with a 1A alpha
         * prefix, e.g. text #FA3F3F on background #1AFA3F3F. Statuses not listed keep the #FFFFFF
         * defaults for both.
         */
        private fun updateItemState(status: String?, statusTxt: String?) {
            val tvState = containerView.findViewById<TextView>(R.id.tv_state)
            tvState.text = statusTxt
            var bgColor = "#FFFFFF"
            var textColor = "#FFFFFF"
            when (status) {
                "1" -> {
                    bgColor = "#1A0984F9"
                    textColor = "#0984F9"
                }
                "2" -> {
                    bgColor = "#1AFA3F3F"
                    textColor = "#FA3F3F"
                }
                "4" -> {
                    bgColor = "#1A00AE66"
                    textColor = "#00AE66"
                }
                "5" -> {
                    bgColor = "#1A0984F9"
                    textColor = "#0984F9"
                }
            }
            tvState.setTextColor(Color.parseColor(textColor))
            tvState.setBackgroundColor(Color.parseColor(bgColor))

            // A null status counts as "0", and "0" hides the label whatever statusTxt holds.
            tvState.visibility = if (status ?: "0" == "0") View.GONE else View.VISIBLE
        }
    }

}
