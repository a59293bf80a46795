package com.prirevio.video.publisher.listener

import androidx.viewpager.widget.ViewPager

/** A ViewPager page listener whose callbacks do nothing, for listeners that want one of them. */
open class OnPageChangeAdapter : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
