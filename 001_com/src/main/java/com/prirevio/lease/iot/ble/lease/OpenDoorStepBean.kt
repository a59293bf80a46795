package com.prirevio.lease.iot.ble.lease

import com.prirevio.lease.iot.ble.core.BaseStepResultBean

/**
 * Result of an open door (or time adjust) step: the command, its id and the lock's reply frames.
 */
class OpenDoorStepBean(
    cmd: String? = null,
    commandId: String? = null,
    val replyFrames: List<String> = emptyList()
) : BaseStepResultBean(cmd, commandId)
