/*
 * Shows a consult entry whose text and height come from a LiveHostInfo.IconInfo, and exposes that
 * info through IIconInfo. setIconInfo stores the info and fills the text. updateLayoutParams later
 * sizes the text view from the stored info, so calling it first falls back to the default height.
 * Each method first lets PatchProxy take over when changeQuickRedirect is set.
 */
package com.ke.common.live.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ke.common.live.R
import com.ke.common.live.entity.LiveHostInfo
import com.ke.live.basic.utils.UIUtils
import com.meituan.robust.PatchProxy

class ConsultView(context: Context) : FrameLayout(context), IIconInfo {
    companion object {
        @JvmField var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    private var tvInput: TextView? = null
    private var iconInfo: LiveHostInfo.IconInfo? = null

    init {
        inflate(context, R.layout.common_live_icon_consult_view, this)
        tvInput = findViewById(R.id.tv_input)
    }

    fun setIconInfo(iconInfo: LiveHostInfo.IconInfo?) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf<Any?>(iconInfo), this, changeQuickRedirect, false, 11929, arrayOf<Class<*>?>(LiveHostInfo.IconInfo::class.java), Void.TYPE)
            if (patchProxy.isSupported) return
        }
        this.iconInfo = iconInfo
        tvInput?.text = iconInfo?.ext?.desc
    }

    fun updateLayoutParams(width: Int) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf(width), this, changeQuickRedirect, false, 11930, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
            if (patchProxy.isSupported) return
        }
        val tvView: View? = tvInput
        if (tvView != null) {
            val linearParams = tvView.layoutParams
            linearParams.width = width
            // The height is the orientation-specific icon height converted by UIUtils.getPixel.
            // With no stored style this is getPixel(40).
            linearParams.height = UIUtils.getPixel(getIconSize())
            tvView.layoutParams = linearParams
        }
    }

    private fun getIconSize(): Float {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11931, arrayOf<Class<*>?>(), Float::class.javaPrimitiveType)
            if (patchProxy.isSupported) return patchProxy.result as Float
        }
        // Chooses the landscape or portrait style from the current orientation. Any null step in
        // the chain yields 40.
        return if (UIUtils.isLandscape()) iconInfo?.landscape?.style?.iconHeight?.toFloat() ?: 40f else iconInfo?.portrait?.style?.iconHeight?.toFloat() ?: 40f
    }

    override fun getIconInfo(): LiveHostInfo.IconInfo? = iconInfo
}
