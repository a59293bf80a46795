/*
 * Read-only request made of a house business type, ProjectInfo params and a requested NavComponent
 * list.
 */
package com.ke.live.presenter.bean.component

import com.ke.live.presenter.bean.tab.NavComponent

class ComponentRequestBean(
    val houseBizType: Int?,
    val bizParams: ProjectInfo?,
    val componentTypes: List<NavComponent>?
) {
}
