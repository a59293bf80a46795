/*
 * Carries up to three nullable video address strings and passes them through an Android Parcel,
 * writing and reading them in one fixed order.
 */
package com.prirevio.video.publisher.model

import android.os.Parcel
import android.os.Parcelable

class VideoResource() : Parcelable {
    var origin : String? = null
    var hd : String? = null
    var local : String? = null

    /**
     * Reads the fields in the order writeToParcel writes them, so reordering either side swaps
     * values.
     */
    constructor(parcel: Parcel) : this() {
        origin = parcel.readString()
        hd = parcel.readString()
        local = parcel.readString()
    }

    /**
     * True only when all three strings are null or empty.
     */
    fun isEmpty(): Boolean {
        return origin.isNullOrEmpty() && hd.isNullOrEmpty() && local.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(origin)
        parcel.writeString(hd)
        parcel.writeString(local)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<VideoResource> {
        override fun createFromParcel(parcel: Parcel): VideoResource {
            return VideoResource(parcel)
        }

        override fun newArray(size: Int): Array<VideoResource?> {
            return arrayOfNulls(size)
        }
    }
}
