package com.prirevio.video.publisher.utils

import android.view.View

/** Short fades of a view (200 ms); fadeOut runs [end] when the view has faded. */
object AnimUtils {
    private const val DURATION = 200L

    fun fadeIn(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION).setListener(null).start()
    }

    fun fadeOut(view: View, end: (() -> Unit)? = null) {
        view.animate().alpha(0f).setDuration(DURATION).withEndAction {
            view.alpha = 1f
            end?.invoke()
        }.start()
    }
}
