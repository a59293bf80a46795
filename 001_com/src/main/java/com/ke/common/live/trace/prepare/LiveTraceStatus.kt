/*
 * Bit flags for passed checks, where SUCCESS means both device and network passed.
 */
package com.ke.common.live.trace.prepare

class LiveTraceStatus {


    companion object {
        const val IDLE = 0
        const val SUCCESS_DEVICE = 1 shl 0
        const val SUCCESS_NET  = 1 shl 4

        const val SUCCESS = SUCCESS_DEVICE or SUCCESS_NET

    }




}
