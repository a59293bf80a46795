/*
 * A rejection reason with a code, an optional name and image URLs, parcelled by
 * Parcelize-generated code.
 */
package com.prirevio.video.publisher.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class RejectReason(val code: String, val name: String?, val imgUrls: List<String?>?) :
        Parcelable
