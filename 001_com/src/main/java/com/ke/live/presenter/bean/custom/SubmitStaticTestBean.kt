/*
 * Device performance snapshot for a room: CPU hardware, core count, frequencies, RAM totals,
 * process CPU rate, brand and manufacturer, each optional and defaulting to null.
 */
package com.ke.live.presenter.bean.custom

class SubmitStaticTestBean(
    val roomId: Long? = null,
    val cpuHardware: String? = null,
    val coreNumber: Int? = null,
    val maxFrequency : Int? = null,
    val minFrequency : Int? = null,
    val ramTotal : Long? = null,
    val currentFrequency : Int? = null,
    val processCpuRate : Float? = null,
    val ramAvail : Long? = null,
    val mobileBrand : String? = null,
    val manufacturer : String? = null
)
