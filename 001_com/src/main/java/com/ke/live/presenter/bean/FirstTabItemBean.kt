/*
 * One first-level tab's label and picture URLs; only the selected URL is non-nullable.
 */
package com.ke.live.presenter.bean

class FirstTabItemBean(
    val text: String?,
    val unselectedPicUrl: String?,
    val selectedPicUrl: String
)
