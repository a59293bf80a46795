/*
 * Base fragment of the live-house screens: onVisibilityChanged tells when the fragment becomes
 * visible to the user (resumed and not hidden) or stops being so (paused or hidden).
 */
package com.ke.live.livehouse.fragment.fragment.base

import androidx.fragment.app.Fragment

open class GuideBaseFragment : Fragment() {
    private var visibleToUser = false

    open fun onVisibilityChanged(visible: Boolean) {}

    private fun updateVisibility(visible: Boolean) {
        if (visible != visibleToUser) {
            visibleToUser = visible
            onVisibilityChanged(visible)
        }
    }

    override fun onResume() {
        super.onResume()
        updateVisibility(!isHidden)
    }

    override fun onPause() {
        super.onPause()
        updateVisibility(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility(!hidden && isResumed)
    }
}
