/*
 * Loads the live rooms' small animated badges, e.g. the white "playing" bars shown on a house card
 * while the anchor explains that house.
 */
package com.ke.common.live.helper

import android.widget.ImageView
import com.cydetec.imageloader2.loader.LJImageLoader
import com.ke.common.live.R

object GifLoadHelper {
    @JvmStatic
    fun loadGifForWhitePlaying(view: ImageView?) {
        view ?: return
        LJImageLoader.with(view.context).res(R.drawable.common_live_white_playing).into(view)
    }
}
