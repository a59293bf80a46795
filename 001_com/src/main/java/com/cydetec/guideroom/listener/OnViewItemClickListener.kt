/*
 * Reports a click on an item view with its position and an optional NearbyCategory bean.
 */
package com.cydetec.guideroom.listener

import android.view.View

import com.cydetec.guideroom.bean.NearbyCategory

interface OnViewItemClickListener {
    fun onItemClicked(itemView: View, pos: Int, bean: NearbyCategory?)
}
