package com.prirevio.process.utils

import android.os.Bundle
import android.os.Message

/**
 * Packs one value into a Message of the process bus (its what is the data type asked for or answered; the
 * value rides in the data Bundle under "value") and reads it back: a String, Boolean, Int or DoubleArray, with
 * "", false, 0 or an empty array when the Message has none.
 */
object MessageUtils {
    private const val KEY_VALUE = "value"

    @JvmStatic
    fun fillMsg(what: Int): Message = Message.obtain().also { it.what = what }

    @JvmStatic
    fun fillMsg(what: Int, value: Any?): Message {
        val msg = fillMsg(what)
        val data = Bundle()
        when (value) {
            null -> {}
            is String -> data.putString(KEY_VALUE, value)
            is Boolean -> data.putBoolean(KEY_VALUE, value)
            is Int -> data.putInt(KEY_VALUE, value)
            is Long -> data.putLong(KEY_VALUE, value)
            is Double -> data.putDouble(KEY_VALUE, value)
            is DoubleArray -> data.putDoubleArray(KEY_VALUE, value)
            is LongArray -> data.putLongArray(KEY_VALUE, value)
            else -> data.putString(KEY_VALUE, value.toString())
        }
        msg.data = data
        return msg
    }

    @JvmStatic
    fun getMsgVal(msg: Message?): String = msg?.data?.get(KEY_VALUE)?.toString() ?: ""

    @JvmStatic
    fun getMsgValBoolean(msg: Message?): Boolean = msg?.data?.getBoolean(KEY_VALUE, false) ?: false

    @JvmStatic
    fun getMsgValInt(msg: Message?): Int = msg?.data?.getInt(KEY_VALUE, 0) ?: 0

    /** The coordinates-like array of a Message (stored as doubles; longs are widened). */
    @JvmStatic
    fun getMsgValLongArray(msg: Message?): DoubleArray {
        val data = msg?.data ?: return DoubleArray(0)
        data.getDoubleArray(KEY_VALUE)?.let { return it }
        return data.getLongArray(KEY_VALUE)?.map { it.toDouble() }?.toDoubleArray() ?: DoubleArray(0)
    }
}
