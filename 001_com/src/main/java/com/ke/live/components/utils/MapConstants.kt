/*
 * A marker code packs a house prefix in the hundreds and a type below 100. For example, 304 gives
 * prefix 3 and type 4.
 */
package com.ke.live.components.utils

object MapConstants {
    const val COMMON_BUBBLE_Y_OFFSET = 16
    const val TYPE_COMMON = 1
    const val TYPE_HIDDEN = 2
    const val TYPE_STORE = 4

    fun getMarkerType(type: Int): Int{
        return type % 100
    }

    fun getHousePrefix(type: Int):Int{
        return type / 100
    }
}
