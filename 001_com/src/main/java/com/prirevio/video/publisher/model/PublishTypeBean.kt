/*
 * Parcelable holder of name, key and value whose parcel code @Parcelize generates; index stays
 * mutable and defaults to -1.
 */
package com.prirevio.video.publisher.model

import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import kotlinx.android.parcel.Parcelize

@Parcelize
class PublishTypeBean(
    val name: String?,
    val key: String?,
    val value: String?,
    var index: Int = -1
) : Parcelable {

    companion object {

        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
