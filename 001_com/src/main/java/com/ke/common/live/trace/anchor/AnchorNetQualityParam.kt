/*
 * Anchor-side network-quality trace settings: the room whose uplink quality is traced, handed by
 * AnchorNetQualityFactory to every ViewModel it builds.
 */
package com.ke.common.live.trace.anchor

import java.io.Serializable

data class AnchorNetQualityParam(var roomId: String?) : Serializable
