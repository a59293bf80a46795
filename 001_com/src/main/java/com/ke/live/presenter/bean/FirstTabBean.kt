/*
 * Holds the first-level tab list, and the list itself may be null.
 */
package com.ke.live.presenter.bean

class FirstTabBean(
    val tabList: MutableList<FirstTabItemBean>?
)
