/*
 * A single image engine for the album picker, made on first use and handed out by getInstance; it
 * passes each photo Uri to Glide to load into the given view.
 */
package com.prirevio.video.publisher.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bk.easyphotos.engine.ImageEngine
import com.bumptech.glide.Glide

/** The album picker's image loading, done by Glide. */
class GlideEngine private constructor() : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    companion object {
        private val engine by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = engine
    }
}
