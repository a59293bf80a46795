package com.cydetec.media.base.entity

import java.io.Serializable

/** One picture or video of the device's media store, as a MediaLoader hands it out. */
open class Media : Serializable
