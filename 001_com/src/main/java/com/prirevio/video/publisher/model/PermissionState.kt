package com.prirevio.video.publisher.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 是否报备
 */
@Parcelize
data class PermissionState(val require:Int,var text:String?) : Parcelable
