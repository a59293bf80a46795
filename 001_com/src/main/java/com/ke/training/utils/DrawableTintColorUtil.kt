/*
 * Tints a drawable with the guide room main color through DrawableCompat, using the color resource
 * read via UIUtils; a null drawable is ignored.
 */
package com.ke.training.utils

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import com.ke.training.R

/**
 * 修改drawable 的tint颜色的小功能
 */
object DrawableTintColorUtil {
    fun setDrawableTintMainColor(drawable: Drawable?) {
        if (drawable != null) {
            DrawableCompat.setTint(DrawableCompat.wrap(drawable), UIUtils.getColor(R.color.train_guide_room_main_color))
        }
    }
}
