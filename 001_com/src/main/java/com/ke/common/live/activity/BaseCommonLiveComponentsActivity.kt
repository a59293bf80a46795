/*
 * Base of the common live rooms' screens (anchor and audience), built from components: it says
 * whether the user here is the anchor and, for a viewer, whether they are on the mic (co-hosting),
 * which decides where room widgets such as the like button sit; and the like button itself.
 */
package com.ke.common.live.activity

import android.view.View

abstract class BaseCommonLiveComponentsActivity : BaseLoadingActivity() {

    /** true on the anchor's screen, false on a viewer's. */
    abstract fun isAnchor(): Boolean

    /** true while this viewer is connected on the mic. */
    abstract fun isMic(): Boolean

    /** The room's like button (likes fly up from it), or null while the room has none. */
    abstract fun getLikeIconView(): View?
}
