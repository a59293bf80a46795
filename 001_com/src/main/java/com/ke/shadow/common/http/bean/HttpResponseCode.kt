/*
 * Named values for HttpResponse.error_code: 0 for no data, 200 for data, and two codes for invalid
 * or missing parameters.
 */
package com.ke.shadow.common.http.bean

object HttpResponseCode {
    /**
     * 无数据
     */
    const val HTTP_REQUEST_NO_DATA = 0
    /**
     * 有数据
     */
    const val HTTP_REQUEST_OK_DATA = 200
    /**
     * 参数不合法
     */
    const val HTTP_REQUEST_PARAM_INVALID = 100000
    /**
     * 参数缺失
     */
    const val HTTP_REQUEST_PARAM_MISSED = 100001
}
