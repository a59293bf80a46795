/*
 * Counts time up or down in fixed steps, driven by an Android CountDownTimer whose duration is
 * Long.MAX_VALUE, so it keeps ticking until cancel is called. start resets the count to
 * initialMillis and replaces any running timer. Each tick updates mCurrentMillis and passes it to
 * the callback, which setCallback may set before or after start.
 */
package com.ke.live.basic.utils

import android.os.CountDownTimer

/**
 * 一个计时器工具，支持正计时、倒计时，等分计时。
 * initialMillis 是初始的时间；
 * interval是计时的间隔，比如每回调一次增加或者减少1s,就传1000;
 * isCountDown表示是否是倒计时，如果是，就往前减少时间，如果不是就往前增加时间。
 */
class TimerHelper(private val initialMillis: Long = 0,
                  private val intervalMillis: Long = 1000,
                  private val isCountDown: Boolean = false) {

    private var mCurrentMillis = 0L
    private var mCallback: Callback? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Makes the first tick report the initial value unchanged; counting down from 5000 with a 1000
     * ms interval reports 5000, then 4000, then 3000.
     */
    private var mFirstTime = true

    fun getCurrentMillis() = mCurrentMillis

    fun start() {
        mCurrentMillis = initialMillis
        mFirstTime = true
        // Cancels any previous timer so two timers never step mCurrentMillis at once.
        mCountDownTimer?.cancel()

        mCountDownTimer = object : CountDownTimer(Long.MAX_VALUE, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                if (mFirstTime) {
                    mFirstTime = false
                } else {
                    if (isCountDown) {
                        mCurrentMillis -= intervalMillis
                    } else {
                        mCurrentMillis += intervalMillis
                    }
                }

                mCallback?.onTick(mCurrentMillis)
            }

            override fun onFinish() {
            }
        }
        mCountDownTimer?.start()
    }

    fun cancel() {
        mCountDownTimer?.cancel()
    }

    fun setCallback(callback: Callback?) {
        this.mCallback = callback
    }

    interface Callback {
        /**
         * totalMillis 当前的毫秒数
         */
        fun onTick(totalMillis: Long)
    }
}
