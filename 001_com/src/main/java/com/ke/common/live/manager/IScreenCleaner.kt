/*
 * A view part of a live room that takes part in "clear screen" (see ClearScreenManager): whether it
 * may be hidden or shown now, and how it hides or shows itself.
 */
package com.ke.common.live.manager

interface IScreenCleaner {
    fun canHide(): Boolean
    fun canShow(): Boolean
    fun clearScreen(clear: Boolean)
}
