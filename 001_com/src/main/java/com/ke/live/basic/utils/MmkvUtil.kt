/*
 * Wraps the process-wide default MMKV instance as static key-value calls usable from Kotlin and
 * Java, initializing MMKV on first access to the object if no root directory is set yet. Writes
 * choose the MMKV overload from the runtime type of the value. Reads return fixed defaults for
 * absent keys. Every call becomes a no-op, or returns null, while the instance is null.
 */
package com.ke.live.basic.utils

import android.os.Parcelable
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import java.util.Collections

/**
 * mmkv
 */
object MmkvUtil {
    private val mmkv: MMKV?

    init {
        // Initializes only when no root directory exists yet, so an earlier app-level initialize
        // is not repeated.
        if (TextUtils.isEmpty(MMKV.getRootDir())) {
            MMKV.initialize(ContextHolder.getContext())
        }

        mmkv = MMKV.defaultMMKV()
    }

    @JvmStatic
    fun encode(key: String, value: Any?) {
        // Values of any other type, and null, match no branch and are not stored.
        when (value) {
            is String -> {
                mmkv?.encode(key, value)
            }
            is Float -> {
                mmkv?.encode(key, value)
            }
            is Boolean -> {
                mmkv?.encode(key, value)
            }
            is Int -> {
                mmkv?.encode(key, value)
            }
            is Long -> {
                mmkv?.encode(key, value)
            }
            is Double -> {
                mmkv?.encode(key, value)
            }
            is ByteArray -> {
                mmkv?.encode(key, value)
            }
        }
    }

    @JvmStatic
    fun <T : Parcelable?> encodeParcelable(key: String, t: T?) {
        // A null value is ignored rather than written, so any value already under the key is kept.
        if (null == t) {
            return
        }
        mmkv?.encode(key, t)
    }

    @JvmStatic
    fun encodeStringSet(key: String, sets: MutableSet<String?>?) {
        // Null or empty sets are skipped, so an existing set under the key is not replaced by an
        // empty one.
        if (CollectionUtil.isEmpty(sets)) {
            return
        }
        mmkv?.encode(key, sets)
    }

    /**
     * An absent key reads as 0, as in the other numeric reads, so a stored 0 and a missing key
     * look the same.
     */
    @JvmStatic
    fun decodeInt(key: String): Int? = mmkv?.decodeInt(key, 0)

    @JvmStatic
    fun decodeDouble(key: String): Double? = mmkv?.decodeDouble(key, 0.0)

    @JvmStatic
    fun decodeLong(key: String): Long? = mmkv?.decodeLong(key, 0)

    @JvmStatic
    fun decodeBoolean(key: String): Boolean? = mmkv?.decodeBool(key, false)

    @JvmStatic
    fun decodeFloat(key: String): Float? = mmkv?.decodeFloat(key, 0F)

    @JvmStatic
    fun decodeByteArray(key: String): ByteArray? = mmkv?.decodeBytes(key)

    /**
     * An absent key returns an empty string, not null; null comes back only when the instance is
     * null.
     */
    @JvmStatic
    fun decodeString(key: String): String? = mmkv?.decodeString(key, "")

    @JvmStatic
    fun <T : Parcelable?> decodeParcelable(key: String, tClass: Class<T>): T? = mmkv?.decodeParcelable(key, tClass)

    /**
     * An absent key yields an empty set.
     */
    @JvmStatic
    fun decodeStringSet(key: String): MutableSet<String>? = mmkv?.decodeStringSet(key, Collections.emptySet())

    @JvmStatic
    fun removeValueForKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    @JvmStatic
    fun clearAll() {
        mmkv?.clearAll()
    }
}
