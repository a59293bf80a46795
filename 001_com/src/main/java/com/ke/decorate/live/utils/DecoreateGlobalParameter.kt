/*
 * Values of the decoration live room that is open now: its room id and the activity hosting it
 * (toasts are shown on it, and the stores clear their LiveData against it on release).
 */
package com.ke.decorate.live.utils

import androidx.fragment.app.FragmentActivity

object DecoreateGlobalParameter {
    @JvmField
    var roomId: String = ""

    @JvmField
    var hostActivity: FragmentActivity? = null
}
