/*
 * One Flutter page the server has downgraded: the page is not opened in Flutter but at
 * downgradeUrl (a native or H5 page) while status is 1. Parcelable, so FlutterRespBean can carry
 * a map of them across processes; toMap flattens it into strings.
 */
package com.ke.shadow.flutter.downgrade.bean

import android.os.Parcel
import android.os.Parcelable

class FlutterDownGradeBean() : Parcelable {

    var pageUrl: String? = null //Flutter 页面
    var downgradeUrl: String? = null //降级后打开的地址
    var status: Int = 0 //1降级，0不降级

    constructor(parcel: Parcel) : this() {
        pageUrl = parcel.readString()
        downgradeUrl = parcel.readString()
        status = parcel.readInt()
    }

    fun toMap(): Map<String, String> {
        val map = HashMap<String, String>()
        pageUrl?.let { map["pageUrl"] = it }
        downgradeUrl?.let { map["downgradeUrl"] = it }
        map["status"] = status.toString()
        return map
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageUrl)
        dest.writeString(downgradeUrl)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlutterDownGradeBean> = object : Parcelable.Creator<FlutterDownGradeBean> {
            override fun createFromParcel(source: Parcel): FlutterDownGradeBean = FlutterDownGradeBean(source)

            override fun newArray(size: Int): Array<FlutterDownGradeBean?> = arrayOfNulls(size)
        }
    }
}
