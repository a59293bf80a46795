/*
 * The ext of a live room's control message: the users the message is not meant for.
 */
package com.ke.common.live.entity

import java.io.Serializable

data class CommonExtBean(val excludeUserIds: List<String>? = null) : Serializable
