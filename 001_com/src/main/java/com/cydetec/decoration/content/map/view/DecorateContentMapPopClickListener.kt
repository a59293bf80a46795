/*
 * Receives a tapped map pop's bean and notPlot flag; either may be null.
 */
package com.cydetec.decoration.content.map.view

import com.cydetec.decoration.content.bean.SearchSiteListBean

interface DecorateContentMapPopClickListener {
    fun onPopClick(bean: SearchSiteListBean?,notPlot :Boolean? )
}
