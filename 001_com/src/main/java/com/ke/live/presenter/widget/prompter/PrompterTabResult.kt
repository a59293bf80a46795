/*
 * Parcelable wrapper holding the full list of DataList tabs, so it can be written into a Parcel.
 */
package com.ke.live.presenter.widget.prompter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class PrompterTabResult(val dataList: List<DataList>) : Parcelable
