/*
 * Nav tab with two integer type codes, both defaulting to 0.
 */
package com.ke.live.presenter.bean.component

class ComponentHolderInfo(
    var navTab: String? = null,
    var componentType: Int? = 0,
    var subHouseBizType : Int? = 0
) {
}
