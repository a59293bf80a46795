/*
 * Where one pre-live check stands: not started, running, passed, failed, or given up.
 */
package com.ke.common.live.trace.prepare

enum class QualityStatus {
    IDLE, LOADING, SUCCESS, FAILED, CANCEL
}
