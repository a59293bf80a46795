/*
 * Callback for a clicked item view, its position and optional category.
 */
package com.ke.training.listener

import android.view.View

import com.ke.training.bean.NearbyCategory

interface OnViewItemClickListener {
    fun onItemClicked(itemView: View, pos: Int, bean: NearbyCategory?)
}
