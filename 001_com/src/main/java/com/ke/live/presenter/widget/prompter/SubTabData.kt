/*
 * A parcelable pair of title and content text.
 */
package com.ke.live.presenter.widget.prompter

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class SubTabData(val title: String, val content: String) : Parcelable
