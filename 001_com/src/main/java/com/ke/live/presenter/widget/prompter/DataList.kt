/*
 * Parcelable tab pairing a tab name with its TabData entries.
 */
package com.ke.live.presenter.widget.prompter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class DataList(val tabName: String,
               val tabData: List<TabData>) : Parcelable
