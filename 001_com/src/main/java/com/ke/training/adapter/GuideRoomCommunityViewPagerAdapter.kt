/*
 * Feeds a ViewPager with one image page per community item. instantiateItem inflates a page, loads
 * the item's url into its ImageView, adds the page to the container and returns the View itself as
 * the page key. isViewFromObject matches pages by identity, and destroyItem removes that same
 * View. Every override first calls PatchProxy with the shared changeQuickRedirect and returns the
 * proxy's result when it reports support.
 */
package com.ke.training.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.ke.training.R
import com.ke.training.bean.GuideRoomCommunityListItemData
import com.ke.training.utils.UIUtils
import com.cydetec.imageloader2.loader.LJImageLoader
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class GuideRoomCommunityViewPagerAdapter(
    private val mContext: Context?,
    private val mData: List<GuideRoomCommunityListItemData>?
) : PagerAdapter() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The page count is the list size, or 0 when the list is null.
     */
    override fun getCount(): Int {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26921, arrayOfNulls<Class<*>>(0), Int::class.java
        )
        return if (result.isSupported) {
            result.result as Int
        } else mData?.size ?: 0
    }

    /**
     * The page is removed only when the key is a View, which is what instantiateItem returns on
     * its normal path.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (PatchProxy.proxy(
                arrayOf(container, position, obj),
                this,
                changeQuickRedirect,
                false,
                26922,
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
            26923,
            arrayOf(ViewGroup::class.java, Int::class.java),
            Any::class.java
        )
        if (result.isSupported) {
            return result.result
        }

        // Inflated with attachToRoot false so that the container's layout params apply. The page
        // is then added explicitly below, because PagerAdapter expects instantiateItem to add its
        // own page.
        val itemView = LayoutInflater.from(mContext).inflate(
            R.layout.train_item_guide_room_community_big, container, false
        )
        val imgHouse = itemView.findViewById(R.id.iv) as ImageView

        // With null data or a null item, the page is still added and returned, but no image is
        // loaded into it.
        if (mData != null) {
            val data = mData.get(position)
            if (data != null) {
                // The same default drawable serves as the placeholder while loading and as the
                // fallback when loading fails.
                LJImageLoader.with(mContext).url(data.url)
                    .placeHolder(UIUtils.getDrawable(R.drawable.train_prirevio_default_image))
                    .error(UIUtils.getDrawable(R.drawable.train_prirevio_default_image))
                    .into(imgHouse)
            }
        }

        container.addView(itemView)

        // The View itself is the page key, and isViewFromObject and destroyItem both rely on that.
        return itemView
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(view, obj),
            this,
            changeQuickRedirect,
            false,
            26920,
            arrayOf(View::class.java, Any::class.java),
            Boolean::class.java
        )
        // Identity comparison suffices because each key is its own page View.
        return if (result.isSupported) {
            result.result as Boolean
        } else view === obj
    }
}
