/*
 * Lets callers set, open, close and query the state of a sliding-up panel.
 */
package com.ke.training.model

import com.ke.training.view.slidinguppanel.SlidingUpPanelLayout

interface PanelStateController {
    fun setPanelState(state: SlidingUpPanelLayout.PanelState)
    fun openPanel()
    fun closePanel()
    fun isPanelExpanding(): Boolean
}
