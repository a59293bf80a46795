/*
 * Outcomes of a time-adjustment step: finished, or not known.
 */
package com.prirevio.lease.iot.ble.core

enum class AdjustTimeStepEnum{
    AdjustTimeDone,
    UnKnow
}
