/*
 * Wraps one shared Gson for converting between objects, JSON strings and JsonObject trees. That
 * Gson is built with serializeNulls, so null fields are written as JSON null. Every method except
 * toMap goes through GsonInstanceHolder.sInstance; toMap builds its own default Gson and swallows
 * errors.
 */
package com.android.ke.message.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.cydetec.ljlog.protocol.KeLog
import java.lang.reflect.Type

/**
 * JSON序列化工具类
 */
object GsonUtils {

    val gsonInstance: Gson
        get() {
            return GsonInstanceHolder.sInstance
        }

    /**
     * 序列化对象
     */
    fun toJsonString(o: Any?): String {
        return GsonInstanceHolder.sInstance.toJson(o)
    }

    fun <T> toObject(jsonString: String?, clazz: Class<T>?): T? {
        // Null or empty input yields null without parsing; other malformed text makes Gson throw.
        return if (TextUtils.isEmpty(jsonString)) {
            null
        } else GsonInstanceHolder.sInstance
                .fromJson<T>(jsonString, clazz)

    }

    /**
     * True for null or an object with no entries; a key whose value is an empty object still
     * counts as an entry.
     */
    fun isEmpty(jsonObject: JsonObject?): Boolean {
        return jsonObject == null || jsonObject.entrySet().isEmpty()

    }

    /**
     * 将两个jsonObject的 key-value 放到一个新的jsonObject中，只在最外层拼装，键冲突时以 second 为准
     */
    fun combineJsonObject(first: JsonObject?, second: JsonObject?): JsonObject? {
        // If either side is null, the other is returned itself rather than a new object, so the
        // result may be one of the arguments.
        if (first == null) return second
        if (second == null) return first
        val jsonObject = JsonObject()
        for ((key, value) in first.entrySet()) {
            jsonObject.add(key, value)
        }
        // Added after first, so on a duplicate key second's value replaces first's: {a:1} and
        // {a:2} give {a:2}.
        for ((key, value) in second.entrySet()) {
            jsonObject.add(key, value)
        }
        return jsonObject
    }

    /**
     * jsonObject转换到bean
     */
    fun <T> jsonObjectToBean(jsonObject: JsonElement?, tClass: Class<T>?): T {
        return GsonInstanceHolder.sInstance.fromJson(jsonObject, tClass)
    }

    /**
     * jsonObject转换到bean  泛型类
     */
    fun <T> jsonObjectToBean(jsonObject: JsonElement?, type: Type?): T {
        return GsonInstanceHolder.sInstance.fromJson(jsonObject, type)
    }

    /**
     * jsonObject转换为 Map，失败时返回空 Map
     */
    fun toMap(jsonObject: JsonObject?): Map<String, String> {
        if (jsonObject == null) {
            return emptyMap()
        }
        try {
            val gson = Gson()
            val stringStringMap = object : TypeToken<Map<String?, String?>?>() {
                // no-op
            }.type
            return gson.fromJson(jsonObject, stringStringMap)
        } catch (e: Throwable) {
            KeLog.release(e)
            e.printStackTrace()
        }

        return emptyMap()
    }

    /**
     * 静态内部类实现单例
     */
    object GsonInstanceHolder {
        /**
         * Declared as a var, so assigning a new Gson here changes the instance used by every other
         * method in GsonUtils.
         */
        var sInstance: Gson = GsonBuilder().serializeNulls().create()
    }
}
