/*
 * Tab strip that inflates its layout into itself and fills the TabLayout with one tab per item,
 * using the item's text. The selected index comes from the constructor or from initView and is
 * kept in a field.
 */
package com.ke.live.components.widget.secondtab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.ke.live.components.R
import com.ke.live.presenter.bean.SecondTabItemBean

class SecondTabView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    selectedIndex: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var selectedIndex = 0

    init {
        this.selectedIndex = selectedIndex
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_second_tab, this)
    }

    fun initView(
        selectedIndex: Int?,
        dataSet: List<SecondTabItemBean>?
    ) {
        // A null index keeps the value set by the constructor or by an earlier call.
        selectedIndex?.let {
            this.selectedIndex = it
        }
        // A null list adds no tabs. Tabs are appended, so a second call adds to the ones already
        // present.
        dataSet?.forEach {
            findViewById<TabLayout>(R.id.tl_second_tab).let { tabs ->
                val tab = tabs.newTab().apply {
                    text = it.text
                }
                tabs.addTab(tab)
            }
        }
        findViewById<TabLayout>(R.id.tl_second_tab).getTabAt(this.selectedIndex)?.select()
    }
}
