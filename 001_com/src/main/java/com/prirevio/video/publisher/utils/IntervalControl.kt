/*
 * Runs repeating callbacks on a Handler, keyed by an integer task id. startIntervalTask stores the
 * callback in taskMap and posts a delayed Message whose what is the id and whose obj is the
 * interval. TaskHandler reposts that message on every delivery and then calls taskDispatcher,
 * which looks the id up in taskMap. stopIntervalTask removes both the queued message and the
 * callback. release clears the whole queue and nulls the handler, after which start and stop only
 * log.
 */
package com.prirevio.video.publisher.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import java.lang.ref.WeakReference

/**
 * 定时任务控制器
 * 使用方法
 * startIntervalTask 开启轮训
 * stopIntervalTask  停止轮训
 * checkIntervalTask 检测轮训是否开启
 * release           释放轮训资源
 * 注：轮询是异步的需要的注意线程问题
 */
class IntervalControl {

    /**
     * Holds the callback for each active id; checkIntervalTask reads it, and taskDispatcher looks
     * the running id up here.
     */
    var taskMap: MutableMap<Int, (() -> Unit)> = mutableMapOf()

    /**
     * Nullable so that release can mark the controller as unusable; start and stop check it before
     * doing anything.
     */
    var handler: TaskHandler? = TaskHandler(this@IntervalControl)

    companion object {
        const val TAG = "IntervalControl"
        const val DEFAULE_INTERVAL = 1000L * 60
    }

    init {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Log.w(TAG, "轮询回调在主线程执行")
        }
    }

    /**
     * 开启轮询
     * @param taskId 任务id
     * @param timeInterval 轮询时间间隔毫秒（默认时间 60s）
     * @param callback 执行体
     */
    fun startIntervalTask(taskId: Int, timeInterval: Long = DEFAULE_INTERVAL, callback: () -> Unit) {
        if (handler == null) {
            Log.e(TAG, "轮训器已被释放")
            return
        }
        // The first run happens one interval after the call, not at once; with the default, that
        // is 60 000 ms later.
        handler?.removeMessages(taskId)
        val message = Message.obtain()
        message?.what = taskId
        message?.obj = timeInterval
        handler?.sendMessageDelayed(message, timeInterval)
        taskMap[taskId] = callback
    }

    /**
     * 检查指定任务是否进行中
     * @param taskId 任务id
     * @return 是否执行中
     */
    fun checkIntervalTask(taskId: Int): Boolean {
        return taskMap.containsKey(taskId)
    }

    /**
     * 停止指定任务
     * @param taskId 任务ID
     */
    fun stopIntervalTask(taskId: Int) {
        if (handler == null) {
            Log.e(TAG, "轮训器已被释放")
            return
        }
        // Removing the queued message ends the repost chain, because the next run was scheduled by
        // the message that is now gone.
        handler?.removeMessages(taskId)
        taskMap.remove(taskId)
    }

    /**
     * 释放轮询器与资源
     */
    fun release() {
        // A null token removes every pending message, so all tasks stop repeating together.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        taskMap.clear()
    }

    fun taskDispatcher(taskId: Int) {
        // Keys are unique, so at most one callback runs; an id with no callback does nothing.
        val taskFilter = taskMap.filter { it.key == taskId }
        taskFilter.forEach {
            it.value.invoke()
        }
    }

    class TaskHandler : Handler {
        private var weakReference: WeakReference<IntervalControl>? = null

        constructor(control: IntervalControl) : super(Looper.getMainLooper()) {
            weakReference = WeakReference(control)
        }

        /**
         * The handler reposts a copy of the message before it dispatches, so the next tick is
         * already queued while the callback runs. A message without a Long obj is dispatched once
         * and not repeated.
         */
        override fun handleMessage(msg: Message) {
            val control = weakReference?.get() ?: return
            if (msg.obj is Long) {
                val message = Message.obtain()
                message?.what = msg.what
                message?.obj = msg.obj as Long
                sendMessageDelayed(message, msg.obj as Long)
            }
            // The weak reference means the handler does not keep the controller alive; once the
            // controller is gone, messages are simply dropped here.
            control.taskDispatcher(msg.what)
        }
    }
}
