/*
 * Pairs an action code with an untyped event payload, both nullable.
 */
package com.ke.live.presenter.bean.custom

class LiveControlMessage(
    val action: Int?,
    val event: Any?
) {
}
