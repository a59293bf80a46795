/*
 * Keeps a context, a layout and an optional write-board controller, and release hands cleanup to
 * that controller.
 */
package com.ke.live.livehouse.manager

import android.content.Context
import android.widget.RelativeLayout
import com.android.ke.paint.WriteBoardControl

class LiveBrushPaintManager (
    val context: Context,
    val rlt: RelativeLayout,
) {
    private var control: WriteBoardControl? = null // 画板控制器

    /**
     * 销毁
     */
    fun release() {
        // Does nothing while the controller is still null.
        control?.onRelease()
    }

    fun init() {
    }

}
