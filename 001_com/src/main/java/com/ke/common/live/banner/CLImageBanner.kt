/*
 * Shows a list of image URLs in a ViewPager2, with a row of indicator dots in a horizontal
 * RecyclerView beneath it. setData stores the list and installs both adapters. The dot adapter
 * gets one item per image, while the page adapter repeats the list 100 times when it has more than
 * one image, so swiping seems endless. A page-change callback maps the selected page back to an
 * image index with position modulo the list size, then switches each visible dot between its
 * pencil and point views.
 */
package com.ke.common.live.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ke.common.live.R
import com.ke.live.compose.roundview.BMUIRoundImageView
import com.cydetec.imageloader2.loader.LJImageLoader

/**
 * 直播间的图片轮播组件
 */
class CLImageBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var imageList: List<String> = emptyList()
    private val vp2Cover: ViewPager2
    private val rvBottomPoint: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.common_live_image_banner_layout, this)

        rvBottomPoint = findViewById(R.id.rv_bottom_point)
        rvBottomPoint.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
            false)
        vp2Cover = findViewById(R.id.vp2_cover)
        // The first child is type-checked before use; when it is ViewPager2's inner RecyclerView,
        // disabling overscroll removes the edge glow at the first and last page.
        val innerViewPager = vp2Cover.getChildAt(0)
        if (innerViewPager is RecyclerView) {
            innerViewPager.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        vp2Cover.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val layoutManager = rvBottomPoint.layoutManager

                if (layoutManager is LinearLayoutManager) {
                    val lm = layoutManager
                    var firstIndex = lm.findFirstVisibleItemPosition()
                    val lastIndex = lm.findLastVisibleItemPosition()
                    // Nothing is updated unless at least two dots are visible: one dot gives
                    // firstIndex == lastIndex, and an empty row gives -1 for both.
                    if (firstIndex < lastIndex) {
                        while (firstIndex <= lastIndex) {
                            val pencil =
                                lm.findViewByPosition(firstIndex)?.findViewById<BMUIRoundImageView>(
                                    R.id.iv_pencil)
                            val point =
                                lm.findViewByPosition(firstIndex)?.findViewById<BMUIRoundImageView>(
                                    R.id.iv_point)
                            // Maps the page back to an image: with 3 images, page 7 gives 7 % 3 =
                            // 1, so dot 1 shows its pencil view and every other visible dot shows
                            // its point view.
                            if (firstIndex == position % imageList.size) {
                                pencil?.visibility = View.VISIBLE
                                point?.visibility = View.INVISIBLE
                            } else {
                                pencil?.visibility = View.INVISIBLE
                                point?.visibility = View.VISIBLE
                            }
                            firstIndex++
                        }
                    }
                }
            }
        })
    }

    /**
     * imageList is assigned before the adapters so the page callback divides by the new size; the
     * dot count and the page adapter are both rebuilt from this list.
     */
    fun setData(data: List<String>) {
        imageList = data
        rvBottomPoint.adapter = RvAdapter(imageList.size)
        vp2Cover.adapter = VpAdapter(vp2Cover.context, imageList)
    }

    /**
     * 处理底部的标识小球
     */
    class RvAdapter(private val pointCount: Int) :
        RecyclerView.Adapter<RvAdapter.RvViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.common_live_bottom_point_layout,
                    parent,
                    false)
            return RvViewHolder(view)
        }

        /**
         * Nothing is bound; each dot keeps its layout defaults until the page callback sets its
         * pencil and point visibility.
         */
        override fun onBindViewHolder(holder: RvViewHolder, position: Int) {

        }

        override fun getItemCount(): Int {
            return pointCount
        }

        class RvViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * 处理图片，放了1个，或者当做无限轮训处理
     */
    class VpAdapter(val mContext: Context, private val imageViewUrls: List<String>) :
        RecyclerView.Adapter<VpAdapter.VpViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VpViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.common_live_image_banner_item,
                    parent,
                    false)
            return VpViewHolder(view)
        }

        override fun onBindViewHolder(holder: VpViewHolder, position: Int) {
            // Page positions run past the list and wrap: page 205 of a 3-image list loads image
            // 205 % 3 = 1.
            LJImageLoader.with(mContext)
                .url(imageViewUrls[position % imageViewUrls.size])
                .into(holder.imageView)
        }

        /**
         * A single image gives one page with nothing to swipe. Otherwise the list repeats 100
         * times, so 3 images give 300 pages, and an empty list gives 0.
         */
        override fun getItemCount(): Int {
            if (imageViewUrls.size == 1) {
                return 1
            }
            return imageViewUrls.size * 100
        }

        class VpViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imageView: ImageView

            init {
                imageView = itemView.findViewById<View>(R.id.iv_image_item) as ImageView
            }
        }
    }
}
