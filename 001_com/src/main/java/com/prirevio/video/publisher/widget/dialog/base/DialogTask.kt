package com.prirevio.video.publisher.widget.dialog.base

import androidx.fragment.app.FragmentManager

/**
 * 每一个dialog都是一个任务Task
 */
interface DialogTask {
    /**
     * 结束任务
     */
    fun dismissTask()

    /**
     * 任务优先级
     */
    fun getPriority(): Int

    /**
     * 任务是否正在执行
     */
    fun isTaskShowing(): Boolean

    /**
     * 开启任务
     */
    fun showTask(manager: FragmentManager, tag: String)
}
