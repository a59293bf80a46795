/*
 * Pages a fixed list of fragments and titles each page from the TabData at the same index.
 */
package com.ke.live.presenter.widget.prompter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ItemFragmentAdapter(
    fm: FragmentManager,
    private val tabList: List<TabData>,
    private val fragments: List<Fragment>,
    private val context: Context
) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * tabList must be at least as long as fragments, or a higher page index throws
     * IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabList[position].subTabName
    }
}
