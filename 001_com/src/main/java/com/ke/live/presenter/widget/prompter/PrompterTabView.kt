/*
 * Shows prompter content as tabs: the inflated layout pairs a ViewPager of PrompterFragment pages
 * with a MagicIndicator tab strip that is bound to it. dataSet and framents are parallel lists, so
 * page i is built from dataSet[i].tabData. Both adapters take their count from dataSet. setDataSet
 * is the path for new content: it rebuilds both lists and then notifies the strip and the pager.
 */
package com.ke.live.presenter.widget.prompter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager

import com.ke.live.basic.utils.UIUtils
import com.ke.live.presenter.R

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class PrompterTabView(
    context: Context?,
    val fragmentManager: FragmentManager
) : LinearLayout(context) {

    /**
     * Public and mutable, but it must keep the same size as framents; adding items here without
     * setDataSet lets getItem index past the end of framents.
     */
    val dataSet: MutableList<DataList> = mutableListOf()
    private val framents: MutableList<PrompterFragment> = mutableListOf()
    private var commonNavigator: CommonNavigator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_prompter, this)
        findViewById<ViewPager>(R.id.prompter_view_pager)?.apply {
            adapter = object : FragmentPagerAdapter(fragmentManager) {
                override fun getCount(): Int = dataSet.size

                override fun getItem(index: Int): Fragment {
                    return framents[index]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return dataSet[position].tabName
                }

                // POSITION_NONE marks every page stale on notifyDataSetChanged, so the pager
                // instantiates them all again and picks up the new fragments.
                override fun getItemPosition(`object`: Any): Int {
                    return POSITION_NONE
                }

                // The base class reuses any fragment already registered under this page's tag,
                // which can be an instance from an earlier setDataSet. In that case it is swapped
                // for framents[position] under the same tag, so later tag lookups find the new
                // fragment. commitAllowingStateLoss lets the swap go through even after state has
                // been saved.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    var fragment = super.instantiateItem(container, position) as Fragment
                    val fragmentTag = fragment.tag
                    // Replace a restored fragment that no longer matches the current data
                    if (fragment != getItem(position)) {
                        val ft: FragmentTransaction = fragmentManager.beginTransaction()
                        ft.remove(fragment)
                        fragment = getItem(position)
                        ft.add(container.id, fragment, fragmentTag)
                        ft.attach(fragment)
                        ft.commitAllowingStateLoss()
                    }
                    return fragment
                }

            }
        }

        commonNavigator = CommonNavigator(context).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return dataSet.size
                }

                override fun getTitleView(
                    context: Context,
                    index: Int
                ): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        // 正常的颜色
                        normalColor = Color.parseColor("#222222")
                        // 选中的颜色
                        selectedColor = Color.parseColor("#3072F6")
                        // 设置文本加粗
                        typeface = Typeface.DEFAULT_BOLD
                        // 文本
                        text = dataSet[index].tabName
                        // A tab click makes the pager change page; the scroll listener from
                        // ViewPagerHelper.bind then moves the indicator.
                        setOnClickListener {
                            this@PrompterTabView.findViewById<ViewPager>(R.id.prompter_view_pager).currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // In MODE_EXACTLY, lineWidth gives the underline a fixed width instead of
                        // sizing it to the title.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        setColors(Color.parseColor("#3072F6"))
                        roundRadius = UIUtils.getPixel(1.5F) // 设置圆角
                        lineWidth = UIUtils.getPixel(16F) // 设置宽度
                        lineHeight = UIUtils.getPixel(3F)
                    }
                }
            }
        }
        // The navigator must be set before bind, so that pager scroll events drive this navigator.
        findViewById<MagicIndicator>(R.id.tab_indicator).navigator = commonNavigator
        ViewPagerHelper.bind(
            findViewById<MagicIndicator>(R.id.tab_indicator),
            findViewById<ViewPager>(R.id.prompter_view_pager)
        )


    }

    /**
     * Both lists are filled before the adapters are notified, because each adapter reads
     * dataSet.size during the refresh. An empty list leaves no tabs and no pages.
     */
    fun setDataSet(list: List<DataList>) {
        dataSet.clear()
        framents.clear()
        dataSet.addAll(list)
        list.forEach {
            framents.add(PrompterFragment.newInstance(it.tabData))
        }
        // 标题设置
        commonNavigator?.adapter?.notifyDataSetChanged()
        // view pager适配器设置
        findViewById<ViewPager>(R.id.prompter_view_pager)?.adapter?.notifyDataSetChanged()
    }

    /**
     * Setting a new listener replaces the old one, so only the most recent callback runs.
     */
    fun registerCloseListener(callback: () -> Unit) {
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            callback.invoke()
        }
    }

}
