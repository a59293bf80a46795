/*
 * Holds shared executors that callers pick through the accessors: a single background thread for
 * serial work, the AsyncTask thread pool for IO, and a main-thread executor.
 */
package com.ke.live.basic.utils

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {

    /**
     * Tasks run one at a time, in the order they are submitted.
     */
    private val single: Executor = Executors.newSingleThreadExecutor()

    private val IO: Executor = AsyncTask.THREAD_POOL_EXECUTOR

    private val mainThread: Executor = MainThreadExecutor()

    fun single(): Executor {
        return single
    }

    fun IO(): Executor {
        return IO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    class MainThreadExecutor : Executor {
        private val mainThreadHandler: Handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // post always queues the command on the main looper, even when it is called from the
            // main thread.
            mainThreadHandler.post(command)
        }
    }
}
