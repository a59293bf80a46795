/*
 * Reports whether a context is unusable for UI work: null, a non-Activity context, or a finishing
 * or destroyed Activity all count as dead.
 */
package com.ke.training.utils

import android.app.Activity
import android.content.Context

class ContextUtil {
    companion object {
        fun isDead(context: Context?): Boolean {
            if (context != null) {
                // Only a live Activity counts as alive
                return (context !is Activity) || (context.isFinishing || context.isDestroyed)
            }
            return true
        }
    }
}
