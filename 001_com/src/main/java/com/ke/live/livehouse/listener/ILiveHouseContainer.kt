/*
 * Supplies the FrameLayout that hosts the live house view.
 */
package com.ke.live.livehouse.listener

import android.widget.FrameLayout

interface ILiveHouseContainer {

    /**
     * 视频看房容器
     *
     * @return 容器实例
     */
    fun getLiveHouseContainer(): FrameLayout
}
