/*
 * Serves a caller-built list of fragments to a ViewPager: each page position indexes the list in
 * the order addFragment was called, and only the visible page is resumed.
 */
package com.prirevio.video.publisher.ui.publishList

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * @Title:TypePagerAdapter
 * @Package:com.prirevio.video.publisher.ui.publishList
 */

class TypePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    // Each fragment gets its own id (the fragment manager tags pages by it), so pages built for a
    // new tab list are shown instead of the ones cached for an earlier list at the same position.
    override fun getItemId(position: Int): Long = System.identityHashCode(fragmentList[position]).toLong()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun clearFragment() = fragmentList.clear()
}
