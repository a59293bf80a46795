/*
 * Describes a prioritised dialog that can be shown under a FragmentManager tag, queried and
 * dismissed.
 */
package com.ke.live.compose.manager

import androidx.fragment.app.FragmentManager

interface DialogTask {

    fun getPriority(): Int

    fun isTaskShowing(): Boolean

    fun dismissTask()

    fun showTask(manager: FragmentManager, tag: String)
}
