/*
 * Models a project entry with a type, id, name and position name that can be sent through a Parcel
 * between Android components. CREATOR rebuilds instances through the secondary constructor, which
 * must read fields in the same order writeToParcel writes them. Identity rests on id alone, so
 * type and the names never affect set or map lookups. Most methods first ask PatchProxy.proxy
 * whether a patch handles the call and run their own body only when isSupported is false.
 */
package com.prirevio.video.publisher.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class ProjectInfoBean(
    var type: Int, val id: String?, val name: String?, val positionName: String?
) : Parcelable {

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ProjectInfoBean> {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): ProjectInfoBean {
            // When a patch supports this call its object is returned; otherwise the secondary
            // constructor reads the parcel.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 1341, arrayOf<Class<*>>(Parcel::class.java), ProjectInfoBean::class.java)
            if (result.isSupported) {
                return result.result as ProjectInfoBean
            }
            return ProjectInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<ProjectInfoBean?> {
            return arrayOfNulls<ProjectInfoBean>(size)
        }
    }

    /**
     * The read order of int then three strings must match writeToParcel; swapping two readString
     * calls would silently swap id, name and positionName.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    fun getSimpleName(): String? {
        return name
    }

    /**
     * Example: name "A" with positionName "B" gives "A | B", while a null or empty positionName
     * returns name alone.
     */
    fun getDetailName(): String? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 1337, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        if (TextUtils.isEmpty(positionName)) {
            return name
        }
        return name + " | " + positionName
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Beans with the same id are equal even if type or names differ, and two null ids also match;
     * subclass instances never match because javaClass must be identical.
     */
    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, ProjectInfoBean.changeQuickRedirect, false, 1338, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProjectInfoBean

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, ProjectInfoBean.changeQuickRedirect, false, 1339, arrayOf<Class<*>>(), Int::class.java)
        if (result.isSupported) {
            return result.result as Int
        }
        // equals compares only id, so the hash must depend on id alone
        return id?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A supported patch replaces the whole write, so nothing reaches the parcel here.
        if (PatchProxy.proxy(
                arrayOf<Any>(parcel, flags),
                this,
                changeQuickRedirect,
                false,
                1340,
                arrayOf<Class<*>>(Parcel::class.java, Int::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            parcel.writeInt(type)
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(positionName)
        }
    }
}
