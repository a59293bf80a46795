/*
 * Extra tag a channel list is filtered by (sent as JSON with the list request).
 */
package com.ke.common.live

import java.io.Serializable

data class CommonLiveTag(val tagId: String? = null, val tagName: String? = null) : Serializable
