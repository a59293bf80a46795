/*
 * Abstraction for a dialog that can be shown by tag, dismissed, queried and ordered by priority.
 */
package com.ke.live.presenter.widget.dialog

import androidx.fragment.app.FragmentManager

/**
 * 一个弹窗的抽象
 */
interface DialogTask {
    // 展示
    fun showTask(fm: FragmentManager, tag: String)

    // 隐藏
    fun dismissTask()

    fun isTaskShowing(): Boolean

    // 优先级
    fun getPriority(): Int
}
