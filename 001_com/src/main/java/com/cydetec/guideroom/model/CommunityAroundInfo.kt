/*
 * The POIs of one kind around the community, as SurroundContract.View shows them.
 */
package com.cydetec.guideroom.model

data class CommunityAroundInfo(val type: String? = null)
