/*
 * Delegate for one fixed row of a ReactiveAdapter (a header or footer): it names the row's layout,
 * builds its holder and holds the data the holder is bound with (null for a row without data).
 */
package com.ke.decorate.live.architecture.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class ItemDelegate<T>(val data: T?) {
    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun onCreateVH(parent: ViewGroup, @LayoutRes layoutRes: Int): UnbindableVH<T>
}
