package com.prirevio.lease.iot.ble.core

import java.io.Serializable

/**
 * What a step hands back besides its error: the command it ran and that command's id.
 */
open class BaseStepResultBean(
    val cmd: String? = null,
    val commandId: String? = null
) : Serializable
