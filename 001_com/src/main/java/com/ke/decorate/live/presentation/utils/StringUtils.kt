/*
 * Builds JSON request bodies: buildStringBody from alternating keys and values (a null value is
 * sent as null), buildRequestBody from any object.
 */
package com.ke.decorate.live.presentation.utils

import com.ke.live.basic.utils.GsonUtils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object StringUtils {
    private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    @JvmStatic
    fun buildStringBody(vararg keyValues: String?): RequestBody {
        val map = LinkedHashMap<String, String?>()
        var i = 0
        while (i + 1 < keyValues.size) {
            keyValues[i]?.let { map[it] = keyValues[i + 1] }
            i += 2
        }
        return RequestBody.create(JSON, GsonUtils.getGsonInstance().newBuilder().serializeNulls().create().toJson(map))
    }

    @JvmStatic
    fun buildRequestBody(body: Any?): RequestBody = RequestBody.create(JSON, GsonUtils.toJson(body))
}
