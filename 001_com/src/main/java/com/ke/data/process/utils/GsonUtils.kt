/*
 * Gson helpers for converting between objects, JSON strings, JsonElement trees and string maps.
 * All helpers except toMap use the one Gson in GsonInstanceHolder, so replacing it changes them
 * all. By default, null fields are written out rather than omitted.
 */
package com.ke.data.process.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.cydetec.ljlog.protocol.KeLog
import java.lang.reflect.Type

object GsonUtils {

    object GsonInstanceHolder {
        /**
         * This can be replaced at any time, and later helper calls pick up the new instance.
         */
        var sInstance: Gson = GsonBuilder().serializeNulls().create()
            set(value) {
                field = value
            }
    }

    fun getGsonInstance(): Gson {
        return GsonInstanceHolder.sInstance
    }

    fun toJsonString(o: Any?): String {
        return GsonInstanceHolder.sInstance.toJson(o)
    }

    fun <T> toObject(jsonString: String?, clazz: Class<T>?): T? {
        // A null or empty string returns null without parsing; malformed JSON still throws from
        // Gson.
        return if (TextUtils.isEmpty(jsonString)) null else GsonInstanceHolder.sInstance.fromJson(jsonString, clazz)
    }

    fun isEmpty(jsonObject: JsonObject?): Boolean {
        return jsonObject == null || jsonObject.entrySet().isEmpty()
    }

    /**
     * If a key is in both objects, the second wins: {a:1,b:2} with {b:3} gives {a:1,b:3}. If one
     * side is null, the other object itself is returned, not a copy.
     */
    fun combineJsonObject(first: JsonObject?, second: JsonObject?): JsonObject? {
        if (first == null) {
            return second
        } else if (second == null){
            return first
        }
        val jsonObject = JsonObject()
        for (entry in first.entrySet()) {
            jsonObject.add(entry.key, entry.value)
        }
        for (entry in second.entrySet()) {
            jsonObject.add(entry.key, entry.value)
        }
        return jsonObject
    }

    fun <T> jsonObjectToBean(jsonObject: JsonElement?, tClass: Class<T>?): T {
        return GsonInstanceHolder.sInstance.fromJson(jsonObject, tClass)
    }

    fun <T> jsonObjectToBean(jsonObject: JsonElement?, type: Type?): T {
        return GsonInstanceHolder.sInstance.fromJson(jsonObject, type)
    }

    /**
     * JsonObject转为map
     *
     * @param jsonObject
     * @return
     */
    fun toMap(jsonObject: JsonObject?): Map<String, String> {
        if (jsonObject == null) {
            return emptyMap()
        }
        return try {
            // This uses a fresh default Gson, so the shared instance's settings do not apply here;
            // any failure is logged and an empty map is returned.
            val gson = Gson()
            val stringStringMap = object : TypeToken<Map<String?, String?>?>() {}.type
            gson.fromJson(jsonObject, stringStringMap)
        } catch (t: Throwable) {
            KeLog.release(t)
            t.printStackTrace()
            emptyMap()
        }
    }
}
