package com.cydetec.guideroom.model

/**
 * What a guide-room panel reports to its host; each panel's listener (SurroundPanelEvent...) extends it.
 */
interface PanelEventContract
