/*
 * Estimates driving speed from periodic location fixes and fires a callback when it exceeds a
 * configured limit. startCheck validates the config, stores the listener, records a first fix and
 * schedules a repeating timer task. Each tick compares a new fix with the previous one, turns the
 * distance into a per-minute speed and passes it to checkSpeed. Once the allowed reminders are
 * used up, the timer is cancelled and the state becomes STOPPED, and since startCheck only
 * proceeds from ORIGINAL, an instance checks at most once.
 */
package com.ke.common.live.manager

import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.ke.common.live.entity.Exhibition
import com.ke.common.live.utils.LocationUtil
import com.ke.live.basic.callback.Action1
import com.cydetec.ljlog.protocol.KeLog
import java.util.Timer
import java.util.TimerTask

/**
 * 驾驶模式：检验用户是否超速
 */
class DriveCheckManager {

    // 分钟转毫秒
    val minToMilli = 60 * 1000L

    // 超速检测状态
    private var mCheckState = CheckState.ORIGINAL

    // 超速检测配置
    private var mDriveCheckConfig: Exhibition.DriveCheckConfig? = null

    // 上次定位坐标
    internal var mLastLocation: BDLocation? = null

    // 超速检测定时任务
    private val mTimer: Timer by lazy { Timer() }

    // 超速回调
    private var mOverSpeedListener: Runnable? = null

    // 提醒次数
    private var mRemindTimes = 0

    enum class CheckState {
        ORIGINAL,
        CHECKING,
        STOPPED;
    }

    /**
     * 校验当前速度是否超速
     */
    internal fun checkSpeed(speed: Int) {
        mDriveCheckConfig?.apply {
            // Speed must strictly exceed the threshold; with remindTimesThreshold 2, the second
            // over-speed reading brings the count to 2 and stops checking.
            if (speed > speedThreshold && mRemindTimes < remindTimesThreshold) {
                mOverSpeedListener?.run()
                mRemindTimes++
                if (mRemindTimes >= remindTimesThreshold) {
                    stopCheck()
                }
            }
        }
    }

    private fun initTimer(delay: Long, period: Long) {
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                // Location errors are logged rather than escaping run(), which would end the
                // Timer's thread.
                try {
                    LocationUtil.getLocation(Action1 { currentLocation ->
                        mLastLocation?.apply {
                            val distance = LocationUtil.getDistance(
                                LatLng(latitude, longitude),
                                LatLng(currentLocation.latitude, currentLocation.longitude)
                            )
                            // 距离除以间隔分钟数得到速度
                            val speed = (distance / (period / minToMilli)).toInt()
                            checkSpeed(speed)
                        }
                        // The newest fix is always stored, so if there was no previous fix, this
                        // tick only seeds the next comparison.
                        mLastLocation = currentLocation
                    })
                } catch (e: Exception) {
                    KeLog.release(e)
                    e.printStackTrace()
                }
            }
        }, delay, period)
    }

    fun startCheck(driveCheckConfig: Exhibition.DriveCheckConfig, overSpeedListener: Runnable) {
        if (mCheckState != CheckState.ORIGINAL
            || !LocationUtil.withLocationPermission()
            || driveCheckConfig.speedThreshold <= 0
            || driveCheckConfig.checkInterval <= 0
            || driveCheckConfig.remindTimesThreshold <= 0
            || driveCheckConfig.remindInterval <= 0
        ) return

        mOverSpeedListener = overSpeedListener
        mDriveCheckConfig = driveCheckConfig
        mCheckState = CheckState.CHECKING

        // 记录初始定位坐标
        LocationUtil.getLocation(Action1 { t ->
            mLastLocation = t
        })

        // 定时器的延迟时间
        val delay = driveCheckConfig.checkInterval * minToMilli
        // 定时器的间隔时间（提醒间隔时间必须是检测间隔时间的整数倍），取较大值
        val interval = if (driveCheckConfig.checkInterval >= driveCheckConfig.remindInterval) {
            driveCheckConfig.checkInterval * minToMilli
        } else {
            (driveCheckConfig.remindInterval + driveCheckConfig.checkInterval - 1L) / driveCheckConfig.checkInterval * driveCheckConfig.checkInterval * minToMilli
        }
        initTimer(delay, interval)
    }

    fun stopCheck() {
        mTimer.cancel()
        mCheckState = CheckState.STOPPED
    }
}
