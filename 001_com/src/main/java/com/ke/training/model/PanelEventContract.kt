package com.ke.training.model

/** The events a panel sends to its host screen; each panel's contract extends it with its own. */
interface PanelEventContract
