/*
 * Pages through a mutable list of PlaceHolderFragment instances that add can grow. Item ids come
 * from each fragment's hash code, and getItemPosition always returns POSITION_NONE, so a data set
 * change makes the pager re-query every page instead of keeping cached positions.
 */
package com.ke.live.livehouse.fragment.fragment.houseType

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ComponentPagerAdapter(fm: FragmentManager, private var fragments: MutableList<PlaceHolderFragment>) :
    FragmentPagerAdapter(fm) {

    private var fm: FragmentManager? = fm

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    fun add(fragment: PlaceHolderFragment) {
        fragments.add(fragment)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
