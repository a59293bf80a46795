/*
 * Tints a drawable with the main guide colour through a compat wrapper, and does nothing when the
 * drawable is null.
 */
package com.ke.live.components.utils

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import com.ke.live.components.R

object DrawableTintColorUtil {
    fun setDrawableTintMainColor(d: Drawable?) {
        if (d != null) {
            DrawableCompat.setTint(
                DrawableCompat.wrap(d),
                UIUtils.getColor(R.color.guide_main_color)
            );
        }

    }
}
