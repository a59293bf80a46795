/*
 * One of the live room's icon entries as a picture: updateIconInfo shows the entry's first image for
 * the current orientation (cut to a circle when its style asks for it) and remembers the entry.
 */
package com.ke.common.live.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cydetec.imageloader2.loader.LJImageLoader
import com.ke.common.live.entity.LiveHostInfo

class IconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), IIconInfo {

    private var iconInfo: LiveHostInfo.IconInfo? = null

    fun updateIconInfo(info: LiveHostInfo.IconInfo?) {
        iconInfo = info
        val look = info?.landscapePortraitInfo ?: return
        val url = look.firstIcon ?: return
        val builder = LJImageLoader.with(context).url(url)
        if (look.style?.isCircleImage == true) builder.asCircle()
        builder.into(this)
    }

    override fun getIconInfo(): LiveHostInfo.IconInfo? = iconInfo
}
