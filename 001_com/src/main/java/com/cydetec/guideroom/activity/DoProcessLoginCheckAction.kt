/*
 * Wraps a function so that running the wrapper calls it directly, with no checks of its own.
 */
package com.cydetec.guideroom.activity

class DoProcessLoginCheckAction(private val nextFun: () -> Unit) : () -> Unit {
    override fun invoke() {
        nextFun()
    }
}
