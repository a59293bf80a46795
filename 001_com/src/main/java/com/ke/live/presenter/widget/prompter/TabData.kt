/*
 * A parcelable named sub-tab that holds its list of SubTabData entries.
 */
package com.ke.live.presenter.widget.prompter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class TabData(
    val subTabName: String,
    val subTabData: List<SubTabData>
) : Parcelable
