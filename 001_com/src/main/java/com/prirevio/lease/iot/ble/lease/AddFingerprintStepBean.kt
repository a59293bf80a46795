package com.prirevio.lease.iot.ble.lease

import com.prirevio.lease.iot.ble.core.BaseStepResultBean

/**
 * Result of an add-fingerprint step: the command, its id, and the progress (0..100) and
 * fingerprint id the lock reported.
 */
class AddFingerprintStepBean(
    cmd: String? = null,
    commandId: String? = null,
    val progress: Int = 0,
    val fingerprintId: String? = null
) : BaseStepResultBean(cmd, commandId)
