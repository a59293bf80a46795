/*
 * Lets callers open, close, query or directly set a SlidingUpPanelLayout panel's state.
 */
package com.cydetec.guideroom.model

import com.cydetec.guideroom.view.slidinguppanel.SlidingUpPanelLayout

interface PanelStateController {

    fun openPanel()

    fun closePanel()

    fun isPanelExpanding(): Boolean

    fun setPanelState(state: SlidingUpPanelLayout.PanelState)
}
