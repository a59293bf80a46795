/*
 * Runs queued tasks one at a time on the given looper's thread, keeping at least interval
 * milliseconds between the end of one task and the start of the next. Only one posted runnable
 * drives the chain at a time, and it reschedules itself while tasks remain.
 */
package com.ke.common.live.utils

import android.os.Handler
import android.os.Looper

import com.cydetec.ljlog.protocol.KeLog

import java.util.concurrent.LinkedBlockingQueue

class RunnableIntervalQueue(private val interval: Long, looper: Looper) {
    private val handler = Handler(looper)
    private val queue = LinkedBlockingQueue<Runnable>()

    private var lastExecutionTime: Long = 0
    private var chainActive = false

    fun enqueue(task: Runnable) {
        synchronized(queue) {
            queue.offer(task)
            if (!chainActive) { // If no chain is running, start the execution
                chainActive = true
                scheduleNext()
            }
        }
    }

    fun cancelAllTask() {
        synchronized(queue) {
            queue.clear()
            chainActive = false
            lastExecutionTime = 0
            handler.removeCallbacksAndMessages(null)
        }
    }

    private fun scheduleNext() {
        val currentTime = System.currentTimeMillis()
        // A delay of 0 applies on the first run and after cancelAllTask. For example, with an
        // interval of 1000 and the last run 400 ms ago, the delay is 600.
        val delay = if (lastExecutionTime == 0L) 0L else (interval - (currentTime - lastExecutionTime)).coerceAtLeast(0)

        handler.postDelayed({
            val task = queue.poll()
            if (task != null) {
                // A throwing task is logged so that the chain keeps going.
                try {
                    task.run()
                } catch (e: Exception) {
                    KeLog.release(e)
                    e.printStackTrace()
                }
                lastExecutionTime = System.currentTimeMillis()
            }
            synchronized(queue) {
                if (!queue.isEmpty()) scheduleNext() else chainActive = false
            }
        }, delay)
    }
}
