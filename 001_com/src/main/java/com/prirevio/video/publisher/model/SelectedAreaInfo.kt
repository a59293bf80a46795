/*
 * A selected area with an id and name that may chain to a mutable child subArea, which is
 * parcelled along with it.
 */
package com.prirevio.video.publisher.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class SelectedAreaInfo(val id: String?,val name: String?,var subArea: SelectedAreaInfo?):Parcelable
