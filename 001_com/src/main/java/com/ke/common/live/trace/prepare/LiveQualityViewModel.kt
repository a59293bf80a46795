/*
 * Runs the pre-live device and network checks and publishes their results as LiveData. Each start
 * method runs on an IO thread, posts LOADING, sleeps one to two seconds, then posts success or
 * fail. On success, each method ORs its LiveTraceStatus bit into traceStatus, and setNetQuality
 * posts the combined bits to liveStatus. The network result carries the networkSamplingResults
 * list itself rather than a snapshot of it.
 */
package com.ke.common.live.trace.prepare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.ke.common.live.utils.networksampling.NetworkSamplingResult
import com.ke.live.basic.LiveInitializer
import com.ke.live.basic.utils.AppExecutors
import java.util.LinkedList

class LiveQualityViewModel : ViewModel() {

    //记录网络样本
    val networkSamplingResults = LinkedList<NetworkSamplingResult>()


    private val innerLiveStatus = MutableLiveData<Int>()

    //状态
    val liveStatus: LiveData<Int> = innerLiveStatus.map { it }


    private val innerNetQualityResource = MutableLiveData<QualityResource<MutableList<NetworkSamplingResult>>>()
    //网络质量
    val netQuality: LiveData<QualityResource<MutableList<NetworkSamplingResult>>> =
        innerNetQualityResource.map { it }


    private val innerDeviceQualityResource = MutableLiveData<QualityResource<Boolean>>()
    //设备质量
    val deviceQuality: LiveData<QualityResource<Boolean>> = innerDeviceQualityResource.map { it }

    /**
     * Bit set of LiveTraceStatus flags. It reaches LiveData only through setNetQuality, so a
     * device success alone is not posted until a network result arrives.
     */
    private var traceStatus = LiveTraceStatus.IDLE

    /**
     * Threshold from the last setNetQuality call. startNetQualitySampling passes this stored value
     * back in, so it stays 0.5 until setNetQuality has run.
     */
    private var netGoodRate: Float = 0.5f

    fun setNetQuality(goodRate: Float, netGoodRate: Float) {
        this.netGoodRate = netGoodRate
        // In the sample app the network check always passes, whatever goodRate is.
        if (LiveInitializer.getInstance().globalContext.packageName == "com.ke.live.sample") {
            innerNetQualityResource.postValue(QualityResource.success(networkSamplingResults))
            traceStatus = traceStatus or LiveTraceStatus.SUCCESS_NET
        } else {
            // Example: goodRate 0.6 against threshold 0.5 passes and sets SUCCESS_NET, while 0.4
            // posts fail with the same sample list.
            if (goodRate >= netGoodRate) {
                innerNetQualityResource.postValue(QualityResource.success(networkSamplingResults))
                traceStatus = traceStatus or LiveTraceStatus.SUCCESS_NET
            } else {
                innerNetQualityResource.postValue(QualityResource.fail(networkSamplingResults))
                traceStatus = traceStatus and LiveTraceStatus.SUCCESS_NET.inv()
            }
        }
        innerLiveStatus.postValue(traceStatus)
    }


    fun startDeviceQualitySampling(
        isSuccess: Boolean,
        finish: () -> Unit,
    ) {
        AppExecutors.IO().execute {
            // Posting IDLE for the network resets its indicator while the device check runs.
            innerDeviceQualityResource.postValue(QualityResource.loading())
            innerNetQualityResource.postValue(QualityResource.idle())
            //等待随机时间模拟采样中
            Thread.sleep((1000L..2000L).random())
            // The outcome comes entirely from the caller's isSuccess, and the delay only imitates
            // sampling.
            if (isSuccess) {
                innerDeviceQualityResource.postValue(QualityResource.success(isSuccess))
                traceStatus = traceStatus or LiveTraceStatus.SUCCESS_DEVICE
            } else {
                innerDeviceQualityResource.postValue(QualityResource.fail(isSuccess))
                traceStatus = traceStatus and LiveTraceStatus.SUCCESS_DEVICE.inv()
            }
            // finish runs on the IO thread, not the main thread.
            finish.invoke()
        }
    }


    /**
     * 进行上行采样
     * @param isNetEnable 为0时不检测网络，直接按通过处理
     * @param isNetSamplingFinished 是否上行采样完成
     * @param goodRate 好网络时间比率
     */
    fun startNetQualitySampling(
        isNetEnable: Int,
        isNetSamplingFinished: Boolean,
        goodRate: Float,
    ) {
        AppExecutors.IO().execute {
            innerNetQualityResource.postValue(QualityResource.loading())
            // A disabled check reports a rate of 1.0, which passes any threshold up to 1.
            if (isNetEnable == 0) {
                Thread.sleep((1000L..2000L).random())
                setNetQuality(1.0f,netGoodRate)
            } else {
                // If sampling is unfinished, only LOADING is posted, and a later call with
                // isNetSamplingFinished true delivers the result.
                if (isNetSamplingFinished) {
                    //等待随机时间模拟采样中
                    Thread.sleep((1000L..2000L).random())
                    setNetQuality(goodRate,netGoodRate)
                }
            }
        }
    }
}
