/*
 * A view that stands for one of the live room's icon entries and can hand back the entry it shows.
 */
package com.ke.common.live.widget

import com.ke.common.live.entity.LiveHostInfo

interface IIconInfo {
    fun getIconInfo(): LiveHostInfo.IconInfo?
}
