/*
 * Contract for a dialog that can be shown under a tag, dismissed, queried and ranked by priority.
 */
package com.ke.decorate.live.component.dialog

import androidx.fragment.app.FragmentManager

interface DialogTask {
    fun showTask(manager: FragmentManager, tag: String)
    fun dismissTask()
    fun isTaskShowing(): Boolean
    fun getPriority(): Int
}
