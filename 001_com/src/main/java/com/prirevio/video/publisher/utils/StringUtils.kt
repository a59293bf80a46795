/*
 * Helpers that serialise objects or key/value lists to UTF-8 JSON request bodies with Gson, plus
 * an MD5 hex digest.
 */
package com.prirevio.video.publisher.utils

import android.util.ArrayMap

import com.google.gson.Gson

import java.math.BigInteger
import java.security.MessageDigest

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

object StringUtils {

    fun buildRequestBody(param: Any): RequestBody {
        return RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(param)
        )
    }

    fun buildJsonString(vararg values: Any): String {
        val map = ArrayMap<Any, Any>()
        var i = 0
        // Arguments are read in pairs, so ("a", 1, "b", 2) maps a to 1 and b to 2. A repeated key
        // keeps its last value, and an odd count reads past the end and throws.
        while (i < values.size) {
            map[values[i++]] = values[i++]
        }
        return Gson().toJson(map)
    }

    fun buildStringBody(vararg values: Any): RequestBody {
        return RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            buildJsonString(*values)
        )
    }

    fun MD5(input: String): String {
        return MessageDigest.getInstance("MD5").digest(input.toByteArray()).let {
            // BigInteger drops leading zero nibbles. A digest that starts with byte 0x0f gives 31
            // hex characters, and the loop pads the result back to 32.
            BigInteger(1, it).toString(16).let { hexString ->
                var tmp = hexString
                while (tmp.length < 32) tmp = "0$tmp"
                tmp
            }
        }
    }
}
