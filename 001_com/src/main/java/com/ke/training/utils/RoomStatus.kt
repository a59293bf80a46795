package com.ke.training.utils

/**
 * State of the room the panels are shown in. The training room is the practice run of the guide room: no
 * customer joins it, so the trainee is the only one online.
 */
object RoomStatus {
    fun isPracticeRoom(): Boolean = true

    fun onlineCount(): Int = 1
}
