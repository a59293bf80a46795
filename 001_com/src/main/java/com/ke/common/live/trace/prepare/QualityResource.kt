/*
 * Pairs a QualityStatus with optional data, so one LiveData value carries a check's state and
 * payload. The factory methods fix the status, and idle and loading always carry null data.
 */
package com.ke.common.live.trace.prepare

class QualityResource<T>(var qualityStatus: QualityStatus = QualityStatus.IDLE, var data: T? = null) {


    companion object {
        fun <T> idle(): QualityResource<T> {
            return QualityResource(QualityStatus.IDLE, null)
        }

        fun <T> loading(): QualityResource<T> {
            return QualityResource(QualityStatus.LOADING, null)
        }

        fun <T> success(data: T): QualityResource<T> {
            return QualityResource(QualityStatus.SUCCESS, data)
        }

        fun <T> fail(data: T?): QualityResource<T> {
            return QualityResource(QualityStatus.FAILED, data)
        }

        fun <T> cancel(data: T): QualityResource<T> {
            return QualityResource(QualityStatus.CANCEL, data)
        }
    }


}
