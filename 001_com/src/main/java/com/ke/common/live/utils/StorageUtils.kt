package com.ke.common.live.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

/**
 * mmkv 键值对存储工具类
 */
public object StorageUtils {

    /**
     * Resolved once, when the object is first touched; every call with a null table uses this
     * instance, and if it is null those calls fall back to the caller's default or return false.
     */
    private val defaultMMKV: MMKV? = MMKV.defaultMMKV()
    /**
     * Cache of instances keyed by table id, so repeated calls for one table reuse the same MMKV
     * object; entries are never removed, so every table used stays cached for the life of the
     * process.
     */
    private val MMKVs = ConcurrentHashMap<String, MMKV>()

    /**
     * The value argument is the default: it comes back when the key is missing or when no instance
     * is available.
     */
    public fun decodeInt(table: String?, key: String, value: Int): Int {
        // A non-null table selects its own MMKV instance by id, and a null table falls through the
        // elvis to defaultMMKV; every method below repeats this same resolution.
        val kv = table?.let {

            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                // If two threads miss the cache for one table at once, both open an instance, but
                // putIfAbsent hands the loser the one stored first, so both use the same cached
                // object; e.g. thread A stores X, thread B gets X back and drops its own Y.
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        // kv is null only when table is null and defaultMMKV is null, and then the default is
        // returned unchanged.
        return kv?.decodeInt(key, value) ?: value
    }

    /**
     * Returns MMKV's own result, or false when there is no instance to write to.
     */
    public fun encodeInt(table: String?, key: String, value: Int): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.encode(key, value) ?: false
    }

    public fun decodeLong(table: String?, key: String, value: Long): Long {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.decodeLong(key, value) ?: value
    }

    public fun encodeLong(table: String?, key: String, value: Long): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.encode(key, value) ?: false
    }


    /**
     * Same pattern for Boolean; e.g. decodeBool(null, "k", true) returns true when "k" was never
     * written.
     */
    public fun decodeBool(table: String?, key: String, value: Boolean): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.decodeBool(key, value) ?: value
    }

    public fun encodeBool(table: String?, key: String, value: Boolean): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.encode(key, value) ?: false
    }

    public fun decodeFloat(table: String?, key: String, value: Float): Float {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.decodeFloat(key, value) ?: value
    }

    public fun encodeFloat(table: String?, key: String, value: Float): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.encode(key, value) ?: false
    }

    /**
     * Float and Double follow the same default and fallback rules as Int.
     */
    public fun decodeDouble(table: String?, key: String, value: Double): Double {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.decodeDouble(key, value) ?: value
    }

    public fun encodeDouble(table: String?, key: String, value: Double): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.encode(key, value) ?: false
    }

    /**
     * Takes no default argument, so the result is null when there is no instance; otherwise it is
     * whatever MMKV returns for the key.
     */
    public fun decodeString(table: String?, key: String): String? {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.decodeString(key)
    }

    public fun encodeString(table: String?, key: String, value: String?): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.encode(key, value) ?: false
    }


    /**
     * Returns null when no instance is available, as decodeString does.
     */
    public fun decodeStringSet(table: String?, key: String): Set<String>? {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.decodeStringSet(key)
    }

    public fun encodeStringSet(table: String?, key: String, value: Set<String>?): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.encode(key, value) ?: false
    }

    /**
     * Returns null when no instance is available, as for strings.
     */
    public fun decodeBytes(table: String?, key: String): ByteArray? {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.decodeBytes(key)
    }

    public fun encodeBytes(table: String?, key: String, value: ByteArray?): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.encode(key, value) ?: false
    }

    /**
     * tClass is passed to MMKV so it can rebuild the stored bytes as an object of that type.
     */
    public fun <T : Parcelable?> decodeParcelable(table: String?, key: String, tClass: Class<T>): T? {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        return kv?.decodeParcelable(key, tClass)
    }

    public fun <T : Parcelable?> encodeParcelable(
        table: String?,
        key: String,
        value: Parcelable?
    ): Boolean {
        val kv = table?.let {
            MMKVs[table] ?: MMKV.mmkvWithID(table).let {
                MMKVs.putIfAbsent(table, it) ?: it
            }
        } ?: defaultMMKV

        // The value is written as a Parcelable, and the call returns false when no instance is
        // available.
        return kv?.encode(key, value) ?: false
    }

}
