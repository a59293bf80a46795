package com.prirevio.lease.iot.ble.core

/**
 * Steps of the firmware upgrade flow.
 */
enum class OTAStepEnum {
    ConnectDone,
    OTAProgress,
    OTADone,
    UnKnow
}
