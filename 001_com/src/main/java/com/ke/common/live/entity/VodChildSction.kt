/*
 * Mutable section entry with a nullable title, a playing flag and three long timing values that
 * start at zero.
 */
package com.ke.common.live.entity

class VodChildSction {
    var title: String? = null
    var isPlaying = false
    var vodRelativeTime: Long = 0L
    var vodEndDuration: Long = 0L
    var vodDuration: Long = 0L
}
