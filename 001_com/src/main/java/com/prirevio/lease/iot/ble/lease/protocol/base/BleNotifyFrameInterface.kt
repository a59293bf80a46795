/*
 * Assembles multi-frame BLE notifications: first detect the final frame, then resolve all
 * collected frames.
 */
package com.prirevio.lease.iot.ble.lease.protocol.base

interface BleNotifyFrameInterface {
    /**
     * 是否为最后一帧
     * @param frames 目前已经收到的帧
     * @param value 本次的帧内容
     */
    fun isLastFrame(frames: List<String>, value: ByteArray): Boolean

    fun resolveFrameResult(frames: List<String>): Boolean

}
