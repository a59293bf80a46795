/*
 * The speaking rule (发言规则) of an explained house's recording: whether viewers may speak while it
 * plays, and the rule's text.
 */
package com.ke.common.live.business.vod

import java.io.Serializable

data class SpeakTool(val canSpeak: Boolean = true, val rule: String? = null) : Serializable
