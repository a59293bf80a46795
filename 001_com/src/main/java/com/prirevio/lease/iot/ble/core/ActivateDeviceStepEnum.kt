package com.prirevio.lease.iot.ble.core

/**
 * Steps of the activate-device flow.
 */
enum class ActivateDeviceStepEnum {
    ConnectDone,
    ActivateDone,
    UnKnow
}
