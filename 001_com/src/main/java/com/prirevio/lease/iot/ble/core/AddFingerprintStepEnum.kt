package com.prirevio.lease.iot.ble.core

/**
 * Steps of the add-fingerprint flow.
 */
enum class AddFingerprintStepEnum {
    ConnectDone,
    AddFingerprintStart,
    AddFingerprintProgress,
    AddFingerprintDone,
    UnKnow
}
