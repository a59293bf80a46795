/*
 * An empty page of the house-type pager, standing for a component until its content is shown.
 */
package com.ke.live.livehouse.fragment.fragment.houseType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ke.live.livehouse.R
import com.ke.live.livehouse.fragment.fragment.base.GuideBaseFragment

open class PlaceHolderFragment : GuideBaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_three_holder, container, false)
}
