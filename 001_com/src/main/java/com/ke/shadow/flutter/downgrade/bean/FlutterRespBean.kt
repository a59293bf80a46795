/*
 * Parcelable server answer mapping keys to FlutterDownGradeBean entries, which can be flattened
 * into nested string maps for callers. writeToParcel writes error_code, error_msg, the entry count
 * with each key and entry, then version, and the Parcel constructor reads them back in exactly
 * that order, so the two must change together. Each public method first asks PatchProxy whether a
 * loaded patch handles the call.
 */
package com.ke.shadow.flutter.downgrade.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class FlutterRespBean : Parcelable {

    var error_code: Int = 0
    var error_msg: String? = null
    var data: HashMap<String, FlutterDownGradeBean>? = null
    var version: Long? = null

    /**
     * Reads fields in the order writeToParcel wrote them; a count of 0 leaves data null, so an
     * empty map written out comes back as null.
     */
    constructor(parcel: Parcel) {
        error_code = parcel.readInt()
        error_msg = parcel.readString()
        val dataSize = parcel.readInt()
        if (dataSize > 0) {
            data = HashMap(dataSize)
            for (i in 0 until dataSize) {
                val key = parcel.readString()!!
                // Entries need FlutterDownGradeBean's class loader to be found; a null entry
                // throws here.
                val value = parcel.readParcelable<Parcelable>(FlutterDownGradeBean::class.java.classLoader)!! as FlutterDownGradeBean
                data!!.put(key, value)
            }
        }
        // A null version was written as 0, so it comes back as 0L rather than null.
        version = parcel.readLong()
    }

    fun toMap(): Map<String, Map<String, String>> {
        val redirectParams = arrayOf<Any?>()
        val redirectClass = arrayOf<Class<*>>()
        val isSupportedResult = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 26118, redirectClass, Map::class.java)
        if (isSupportedResult.isSupported) {
            return isSupportedResult.result as Map<String, Map<String, String>>
        }
        // Each entry is turned into its own map via toMap; with null or empty data the result is
        // an empty map, never null.
        val map = HashMap<String, Map<String, String>>()
        if (data?.isNotEmpty() == true) {
            val iterator = data!!.iterator()
            while (iterator.hasNext()) {
                val mutableEntry = iterator.next()
                val key = mutableEntry.key
                val value = mutableEntry.value
                map[key] = value.toMap()
            }
        }
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val redirectParams = arrayOf<Any?>(dest, flags)
        val paramClasses = arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE)
        val handle = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 26119, paramClasses, Void.TYPE)
        // Writes only when no patch handled the call; otherwise the Parcel is left to the patch.
        if (!handle.isSupported) {
            dest.writeInt(error_code)
            dest.writeString(error_msg)
            if (data?.isNotEmpty() == true) {
                dest.writeInt(data!!.size)
                val iterator = data!!.iterator()
                while (iterator.hasNext()) {
                    val mutableEntry = iterator.next()
                    dest.writeString(mutableEntry.key)
                    dest.writeParcelable(mutableEntry.value, flags)
                }
            } else {
                dest.writeInt(0)
            }
            dest.writeLong(version ?: 0L)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val CREATOR: Parcelable.Creator<FlutterRespBean> = object : Parcelable.Creator<FlutterRespBean> {
            // This object's own patch hook, separate from the class-level one.
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun createFromParcel(source: Parcel): FlutterRespBean {
                val redirectParams = arrayOf<Any?>(source)
                val redirectClass = arrayOf<Class<*>>(Parcel::class.java)
                val isSupportedResult = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 26120, redirectClass, FlutterRespBean::class.java)
                return if (isSupportedResult.isSupported) {
                    isSupportedResult.result as FlutterRespBean
                } else FlutterRespBean(source)
            }

            override fun newArray(size: Int): Array<FlutterRespBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
