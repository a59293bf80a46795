/*
 * One second-level tab, carrying only its label text, which may be null.
 */
package com.ke.live.presenter.bean

class SecondTabItemBean(
    val text: String?,
)
