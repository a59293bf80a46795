/*
 * Image loading of the VR guide screens, through the live widgets' Glide loader.
 */
package com.ke.live.basemodule.utils

import android.content.Context
import android.widget.ImageView
import com.ke.live.compose.utils.ImageUtil

object GuideImageUtil {
    @JvmStatic
    fun loadCenterCropWithCircle(context: Context, url: String?, placeholder: Int, error: Int, view: ImageView) {
        ImageUtil.loadCenterCropWithCircle(context, url, placeholder, error, view)
    }
}
