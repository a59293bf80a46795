/*
 * Feeds a ViewPager with one indoor-photo page per item. instantiateItem inflates the page layout,
 * loads the item's url into its ImageView, attaches the page to the container and hands back the
 * View as the key. isViewFromObject compares by identity, and destroyItem detaches that View
 * again. Each override first consults PatchProxy with the shared changeQuickRedirect and, when the
 * proxy reports support, returns its result instead of running the body.
 */
package com.ke.training.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.ke.training.R
import com.ke.training.bean.GuideRoomIndoorPhotoListItemData
import com.ke.training.utils.UIUtils
import com.cydetec.imageloader2.loader.LJImageLoader
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class GuideRoomIndoorPhotoViewPagerAdapter(
    private val mContext: Context?,
    private val mData: List<GuideRoomIndoorPhotoListItemData>?
) : PagerAdapter() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Returns the number of photos, or 0 for a null list.
     */
    override fun getCount(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26934, arrayOfNulls<Class<*>>(0), Int::class.java
        )
        return if (result.isSupported) {
            result.result as Int
        } else mData?.size ?: 0
    }

    /**
     * Only a View key is detached, matching the View that instantiateItem returns on its normal
     * path.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (PatchProxy.proxy(
                arrayOf(container, position, obj),
                this,
                changeQuickRedirect,
                false,
                26935,
                arrayOf(ViewGroup::class.java, Int::class.java, Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val result = PatchProxy.proxy(
            arrayOf(container, position),
            this,
            changeQuickRedirect,
            false,
            26936,
            arrayOf(ViewGroup::class.java, Int::class.java),
            Any::class.java
        )
        if (result.isSupported) {
            return result.result
        }

        // Not attached during inflation, so the container supplies the layout params. The page is
        // added by hand below, because the pager requires instantiateItem to place its own page.
        val itemView = LayoutInflater.from(mContext).inflate(
            R.layout.train_item_guide_room_indoor_photo_big, container, false
        )
        val imgHouse = itemView.findViewById(R.id.iv) as ImageView

        // A null list or a null item still yields an added, returned page, just without a loaded
        // photo.
        if (mData != null) {
            val data = mData.get(position)
            if (data != null) {
                // The default drawable is shown both while the photo loads and when loading fails.
                LJImageLoader.with(mContext).url(data.url)
                    .placeHolder(UIUtils.getDrawable(R.drawable.train_prirevio_default_image))
                    .error(UIUtils.getDrawable(R.drawable.train_prirevio_default_image))
                    .into(imgHouse)
            }
        }

        container.addView(itemView)

        // Returning the page View as its own key is what lets isViewFromObject and destroyItem
        // find it.
        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(view, obj),
            this,
            changeQuickRedirect,
            false,
            26933,
            arrayOf(View::class.java, Any::class.java),
            Boolean::class.java
        )
        // A page matches its key only when they are the same object.
        return if (result.isSupported) {
            result.result as Boolean
        } else view === obj
    }

}
