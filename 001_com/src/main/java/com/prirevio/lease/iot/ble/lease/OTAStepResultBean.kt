package com.prirevio.lease.iot.ble.lease

import com.prirevio.lease.iot.ble.core.BaseStepResultBean

/**
 * Result of a firmware upgrade step: the progress (0..100) and the lock's version.
 */
class OTAStepResultBean(
    val progress: Int = 0,
    val version: String? = null
) : BaseStepResultBean()
