/*
 * Mutable holder pairing a VR link with its cover image URL.
 */
package com.ke.live.presenter.bean

open class VrDataInfo(
    var vrUrl: String?,
    var coverUrl: String?
) {}
