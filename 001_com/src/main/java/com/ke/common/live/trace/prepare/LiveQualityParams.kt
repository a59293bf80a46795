/*
 * Holds the device and network quality-check switches, device result, good-network rate and
 * maximum wait, serializable so it can be passed along.
 */
package com.ke.common.live.trace.prepare

import java.io.Serializable

data class LiveQualityParams(
      //设备质量检测时开关
      var deviceEnable: Int,

      //设备质量检测结果
      var deviceResult: Int,

      //网络质量检测时开关
      var netEnable: Int,

      //网络质量检测好的时间比率
      var netThreshold: Int,

      //网络质量，好网络时间/检测总时间大于此比率算检测通过
      var netGoodRate: Float,

      //网络质量，检测最多等待时间
      var netMaxWaitTime: Long,
) : Serializable
