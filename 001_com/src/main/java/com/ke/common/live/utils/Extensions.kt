/*
 * Kotlin extensions shared by the live screens: ViewModel lookup, optionally tying a ViewModel's
 * loading flag to the activity's loading indicator, LiveData helpers, single-drawable setters for
 * TextView, and visibility setters.
 */
package com.ke.common.live.utils

import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap as lifecycleSwitchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ke.common.live.activity.BaseLoadingActivity
import com.ke.common.live.viewmodel.BaseViewModel
import com.ke.live.basic.utils.UIUtils

fun <T : ViewModel> FragmentActivity.getViewModel(modelClass: Class<T>): T =
    ViewModelProvider(this)[modelClass]

/**
 * Use this overload from a BaseLoadingActivity so every value the ViewModel posts to
 * showLoadingLiveData drives showLoading.
 */
fun <T : BaseViewModel> BaseLoadingActivity.getViewModel(modelClass: Class<T>): T {
    val viewModel = this.getViewModelForLoading(modelClass)
    // The observer is bound to the activity's lifecycle, so it only fires while the activity is
    // active and is removed when it is destroyed.
    viewModel.showLoadingLiveData.observe(this) {
        showLoading(it)
    }
    return viewModel
}

/**
 * Each new source value replaces the LiveData that is being followed, and the result emits only
 * from the most recent one.
 */
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>): LiveData<Y> = lifecycleSwitchMap { transform(it) }

/**
 * Exposes a MutableLiveData under its read-only type, so callers outside the owner cannot post
 * values.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/**
 * Each setter replaces all four compound drawables, so setting one side clears the others.
 */
fun TextView.setLeftDrawable(@DrawableRes id: Int) {
    setCompoundDrawablesWithIntrinsicBounds(UIUtils.getDrawable(this.context, id), null, null, null)
}

fun TextView.setTopDrawable(@DrawableRes id: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, UIUtils.getDrawable(this.context, id), null, null)
}

fun TextView.setRightDrawable(@DrawableRes id: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getDrawable(this.context, id), null)
}

fun TextView.setBottomDrawable(@DrawableRes id: Int) {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, UIUtils.getDrawable(this.context, id))
}

fun TextView.removeAllDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

fun View.visible() {
    // The visibility is written only when it differs from the current state.
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}
