/*
 * Holds the second-level tab list, which may itself be null.
 */
package com.ke.live.presenter.bean

class SecondTabBean(
    val tabList: MutableList<SecondTabItemBean>?
)
