/*
 * Same pair as VrDataInfo, but not open, and coverUrl may be omitted.
 */
package com.ke.live.presenter.bean

class VrImageInfoBean(
    var vrUrl: String?,
    var coverUrl: String? = ""
)
