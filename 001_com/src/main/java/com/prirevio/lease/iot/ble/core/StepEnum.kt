package com.prirevio.lease.iot.ble.core

/**
 * Steps of the open (or close) door flow, as reported to OpenDoorStepCallback.
 */
enum class StepEnum {
    ScanDone,
    ConnectDone,
    DiscoverServiceDone,
    RegisterNotifyDone,
    AdjustTimeDone,
    OpenDoorDone,
    UnKnow
}
