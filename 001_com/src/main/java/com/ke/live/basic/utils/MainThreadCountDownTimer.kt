/*
 * Counts down on the main thread. start reports the current total, then every interval a posted
 * runnable subtracts the interval and reports what is left until the count reaches zero.
 */
package com.ke.live.basic.utils

import android.os.Handler
import android.os.Looper

class MainThreadCountDownTimer(
    private var totalMillis: Long, private val intervalMillis: Long
) {
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private var mCallback: Callback? = null

    private val mRunnable = Runnable {
        // totalMillis is reduced in place, so calling start after stop resumes from what remains.
        // Example: a total of 1000 with an interval of 300 reports 1000, 700, 400, 100, then 0.
        totalMillis -= intervalMillis
        if (totalMillis > 0) {
            mCallback?.onCountDown(totalMillis)
            loop()
        } else {
            mCallback?.onCountDown(0)
            stop()
        }
    }

    /**
     * 开始计时器
     */
    fun start() {
        stop()
        mCallback?.onCountDown(totalMillis)
        loop()
    }

    /**
     * 开启循环
     */
    private fun loop() {
        mHandler.postDelayed(mRunnable, intervalMillis)
    }

    /**
     * 停止计时器
     */
    fun stop() {
        // Clears every pending post on this handler, which only ever holds mRunnable.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 设置倒计时回调
     */
    fun setCallback(callback: Callback?) {
        mCallback = callback
    }


    /**
     * 计时接口回调类
     */
    interface Callback {
        /**
         * 倒计时执行
         *
         * @param leftMillis 剩余毫秒数
         */
        fun onCountDown(leftMillis: Long)
    }
}
