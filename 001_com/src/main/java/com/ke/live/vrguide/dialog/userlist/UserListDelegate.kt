/*
 * Binds GuideUserBean items from an observable list into user rows using one item layout. The
 * delegate creates a ViewHolder per row; onBind fills the name, avatar, organization line and a
 * role label, and dims offline users with a shadow view. configUserRole picks the label color from
 * the user's permission code.
 */
package com.ke.live.vrguide.dialog.userlist

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes

import com.ke.live.architecture.adapter.ListDelegate
import com.ke.live.architecture.adapter.UnbindableVH
import com.ke.live.architecture.data.ObservableList
import com.ke.live.basemodule.utils.GuideImageUtil
import com.ke.live.components.widget.bottomlist.LabelView
import com.ke.live.presenter.widget.xtv.XTextView
import com.ke.live.vrguide.R
import com.ke.live.vrguide.bean.GuideUserBean

import kotlinx.android.extensions.LayoutContainer

class UserListDelegate(
        list: ObservableList<GuideUserBean>
) : ListDelegate<GuideUserBean>(list) {

    override fun onCreateVH(parent: ViewGroup, layoutRes: Int): UnbindableVH<GuideUserBean> {
        return ViewHolder(parent, layoutRes)
    }

    /**
     * Every position uses the same row layout, so the list has a single view type.
     */
    override fun getLayoutRes(position: Int): Int {
        return R.layout.item_user_info
    }

    inner class ViewHolder(
            parent: ViewGroup,
            @LayoutRes layoutId: Int
    ) : UnbindableVH<GuideUserBean>(parent, layoutId), LayoutContainer {

        /**
         * Views are looked up by id on each bind, and every visibility is set in both branches so
         * a recycled row never keeps the previous user's state.
         */
        override fun onBind(data: GuideUserBean) {
            val userInfo = data
            itemView.findViewById<XTextView>(R.id.tv_user_name).text = userInfo.nickName
            configUserRole(userInfo)
            // Any onlineStatus other than 1 shows the shadow; only 1 hides it.
            itemView.findViewById<View>(R.id.view_shadow).visibility = if (data.onlineStatus!=1) View.VISIBLE else View.GONE
            // The same placeholder drawable is used while loading and on error.
            GuideImageUtil.loadCenterCropWithCircle(
                    itemView.findViewById<ImageView>(R.id.iv_user_avatar).context,
                    userInfo.icon,
                    R.drawable.bk_guide_user_avart,
                    R.drawable.bk_guide_user_avart,
                    itemView.findViewById<ImageView>(R.id.iv_user_avatar)
            )
            // A null or empty orgName hides the profile line; the text is still assigned
            // afterwards.
            if (TextUtils.isEmpty(data.orgName)) {
                itemView.findViewById<XTextView>(R.id.tv_user_profile).visibility = View.GONE
            } else {
                itemView.findViewById<XTextView>(R.id.tv_user_profile).visibility = View.VISIBLE
            }
            itemView.findViewById<XTextView>(R.id.tv_user_profile).text = data.orgName
        }

        fun configUserRole(data: GuideUserBean) {
            // Codes 11 and 13 get a blue label, 12 an orange one, each with white text and the
            // user's roleName.
            when (data.userPermission) {
                11 -> {
                    itemView.findViewById<LabelView>(R.id.tv_user_role).configLabelView(
                            data.roleName,
                            "#ffffff",
                            "#3072F6"
                    )
                    itemView.findViewById<LabelView>(R.id.tv_user_role).visibility = View.VISIBLE
                }
                12 -> {
                    itemView.findViewById<LabelView>(R.id.tv_user_role).configLabelView(
                            data.roleName,
                            "#ffffff",
                            "#FE8340"
                    )
                    itemView.findViewById<LabelView>(R.id.tv_user_role).visibility = View.VISIBLE
                }
                13 -> {
                    itemView.findViewById<LabelView>(R.id.tv_user_role).configLabelView(
                            data.roleName,
                            "#ffffff",
                            "#3072F6"
                    )
                    itemView.findViewById<LabelView>(R.id.tv_user_role).visibility = View.VISIBLE
                }
                else -> {
                    // Any other permission code hides the role label.
                    itemView.findViewById<LabelView>(R.id.tv_user_role).visibility = View.GONE
                }
            }
        }


        /**
         * Exposes itemView as the container for the LayoutContainer interface.
         */
        override val containerView: View?
            get() = itemView
    }
}
