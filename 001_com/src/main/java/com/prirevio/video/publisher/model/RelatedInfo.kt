/*
 * Groups nullable PermissionState values for projectName, houseCode and resblock. Parcelize
 * generates their Parcel read and write code.
 */
package com.prirevio.video.publisher.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RelatedInfo(
    val projectName: PermissionState?,
    val houseCode: PermissionState?,
    val resblock: PermissionState?
) : Parcelable
